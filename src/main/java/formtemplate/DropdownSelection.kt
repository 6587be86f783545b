package formtemplate

import com.zenneto.citynexus.design.template.FormTemplateItem

/** The option chosen in a dropdown item (its answer), or null while none is chosen. */
fun FormTemplateItem.DropdownItem.selectedOption(): String? = value.takeIf { it.isNotEmpty() }
