package form

import com.zenneto.citynexus.design.template.FormTemplateItem

/** Takes a new value entered for a form item. */
fun interface ItemUpdater {
    fun update(item: FormTemplateItem, value: String)
}
