package form

import com.zenneto.citynexus.design.template.FormTemplateItem

/** The options a form item offers: those of a choice or dropdown item; other items offer none. */
object ItemOptions {
    @JvmStatic
    fun options(item: FormTemplateItem): List<String> = when (item) {
        is FormTemplateItem.ChoiceItem -> item.options
        is FormTemplateItem.DropdownItem -> item.options
        else -> emptyList()
    }
}
