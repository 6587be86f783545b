package survey

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.Alignment
import com.alromex.net.model.response.template.PropertyTemplateFieldResp
import com.zenneto.citynexus.design.template.FormTemplateItem

/**
 * A template's field as the form shows it, by its type (hep_text, hep_select ...): its label, its value and whether it
 * must be filled; a field of a type the form has no row for is left out (a DefaultItem). Edits are handed to
 * onValueChange with the field's id.
 */
fun PropertyTemplateFieldResp.toFormField(onValueChange: (String, String) -> Unit): FormTemplateItem {
    val label = props.label
    val value = value.orEmpty()
    val updater = form.ItemUpdater { _, changed -> onValueChange(id, changed) }
    return when (props.type) {
        PropertyTemplateFieldResp.TYPE_TEXT ->
            FormTemplateItem.TextItem("", KeyboardOptions.Default, id, required, label, value, false, updater)
        PropertyTemplateFieldResp.TYPE_NUMBER ->
            FormTemplateItem.TextItem("", KeyboardOptions(keyboardType = KeyboardType.Phone), id, required, label, value, false, updater)
        PropertyTemplateFieldResp.TYPE_LONG_TEXT -> FormTemplateItem.HintTextItem("", id, required, label, value, false, updater)
        PropertyTemplateFieldResp.TYPE_SINGLE_SELECT ->
            FormTemplateItem.ChoiceItem(props.options.orEmpty(), id, required, label, value, false, updater)
        PropertyTemplateFieldResp.TYPE_MULTI_SELECT ->
            FormTemplateItem.DropdownItem(props.options.orEmpty(), id, required, label, value, false, updater)
        PropertyTemplateFieldResp.TYPE_DATE -> FormTemplateItem.DateItem(id, required, label, value, false, updater)
        PropertyTemplateFieldResp.TYPE_DATE_RANGE -> FormTemplateItem.DateRangeItem(id, required, label, value, false, updater)
        PropertyTemplateFieldResp.TYPE_RATING ->
            FormTemplateItem.AlignedNumberItem(props.total ?: 5, Alignment.Start, id, required, label, value, false, updater)
        PropertyTemplateFieldResp.TYPE_SIGNATURE -> FormTemplateItem.ImageItem(id, required, label, value, false, updater)
        else -> FormTemplateItem.DefaultItem.INSTANCE
    }
}
