package com.zenneto.citynexus.design.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography

/** A radio button with its label; tapping either calls onClick. */
@Composable
fun CdlRadioButton(
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    labelStyle: TextStyle = AppTypography.typography.bodyMedium.copy(color = AppColors.textPrimary),
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.selectable(selected = selected, role = Role.RadioButton, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = null,
            modifier = Modifier.size(24.dp),
            colors = RadioButtonDefaults.colors(
                selectedColor = AppColors.primary,
                unselectedColor = AppColors.unselectedControl(),
            ),
        )
        Text(text = label, modifier = Modifier.padding(start = 8.dp), style = labelStyle)
    }
}

/**
 * A labelled group of radio buttons, one per option, of which the one equal to selectedOption is
 * checked (none when it is null). Choosing an option reports its index and text.
 */
@Composable
fun CdlRadioButton(
    groupLabel: String,
    options: List<String>,
    selectedOption: String?,
    modifier: Modifier = Modifier,
    onOptionSelected: (Int, String) -> Unit,
) {
    Column(modifier = modifier) {
        Text(
            text = groupLabel,
            style = AppTypography.typography.bodyMedium.copy(
                color = AppColors.labelText(),
                fontWeight = FontWeight.W500,
            ),
        )
        options.forEachIndexed { index, option ->
            Spacer(Modifier.height(12.dp))
            CdlRadioButton(
                label = option,
                selected = option == selectedOption,
                onClick = { onOptionSelected(index, option) },
            )
        }
    }
}
