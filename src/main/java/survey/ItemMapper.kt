package survey

import com.zenneto.citynexus.design.template.FormTemplateItem

/** The rules over a form's items as a whole. */
object ItemMapper {
    /** A form can be sent when each of its items is valid (each required one answered). */
    @JvmStatic
    fun validate(items: List<FormTemplateItem>): Boolean = items.all { it.isValid() }
}
