package com.zenneto.citynexus.design.template

import androidx.compose.runtime.Composable
import com.zenneto.citynexus.design.v2.CDLDropdownV2
import com.zenneto.citynexus.design.v2.OptionItem

/** A dropdown question of a template form: one of the options, none to pick from while read-only. */
@Composable
fun templateDropdown(
    label: String,
    selectedItem: String?,
    items: List<String>,
    disabledInput: Boolean,
    onSelectedItem: (String) -> Unit,
) {
    CDLDropdownV2(
        label = label,
        placeholder = "",
        selectedOption = selectedItem?.let { OptionItem(it, it) },
        options = if (disabledInput) emptyList() else items.map { OptionItem(it, it) },
        onItemSelected = { onSelectedItem(it.value) },
    )
}
