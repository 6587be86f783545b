/*
 * Draws a checkbox with a text label in which the whole row, not only the box, toggles the value.
 * A tap on the row calls onCheckedChange with the opposite of checked, while the inner Checkbox
 * only shows the state. The state belongs to the caller, so the box changes only when the caller
 * passes the new value back as checked.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTypography

/**
 * Standard checkbox with a text label
 *
 * @param modifier modifier
 * @param label text label
 * @param checked whether the checkbox is checked
 * @param style text style, default is based on `typography.bodyMedium`
 * @param onCheckedChange triggered when the checkbox state is toggled
 */
@Composable
fun LabeledCheckBox(
    modifier: Modifier = Modifier,
    label: String,
    checked: Boolean = false,
    style: TextStyle = AppTypography.typography().bodyMedium.copy(
        color = AppColors.textPrimary(),
        fontWeight = FontWeight.W500,
        lineHeight = 16.41.sp
    ),
    onCheckedChange: (Boolean) -> Unit,
) {
    // remember keeps one interaction source across recompositions, so the press and ripple state
    // of the row survives redraws.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(
        bounded = false,
        color = MaterialTheme.colorScheme.primary
    )
    // The clip comes before clickable, so the unbounded ripple is still cut to the small shape.
    // requiredHeight comes after clickable, so the tap area covers the full button minimum height,
    // and padding insets the content inside it.
    Row(
        modifier
            .clip(MaterialTheme.shapes.small)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = { onCheckedChange(!checked) }
            )
            .requiredHeight(ButtonDefaults.MinHeight)
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With onCheckedChange null, the Checkbox takes no clicks of its own. A tap therefore
        // reaches only the row, and one tap gives one toggle.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = AppColors.textPrimary(),
                uncheckedColor = AppColors.textPrimary(),
            )
        )
        Spacer(Modifier.size(8.dp))
        Text(text = label, style = style)
    }
}
