/*
 * Renders a pill-shaped, selectable text tag in Compose. CdlTag and CdlTagV2 fix the text color to
 * AppColors.tagText() and pass everything else to CoreCdlTag. CoreCdlTag works out font size,
 * weight, background, border and padding from the selected, large, compact and bordered flags.
 * CdlTag gives no compact flag, so it always gets the non-compact layout.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun CdlTag(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    containerColor: Color=Color.Transparent,
    borderColor:Color= AppColors.tagBorder(),
    large: Boolean=false,
    bordered: Boolean=true,
    onClick: () -> Unit = {},
) {
    // Compact is not passed here, so CoreCdlTag's default of false applies.
    CoreCdlTag(text = text, selected = selected, containerColor = containerColor, contentColor = AppColors.tagText(), borderColor = borderColor, large = large, modifier = modifier, bordered = bordered, onClick = onClick)
}

@Composable
fun CdlTagV2(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    containerColor: Color=Color.Transparent,
    borderColor:Color= AppColors.tagBorder(),
    compact: Boolean=false,
    large: Boolean=false,
    bordered: Boolean=true,
    onClick: () -> Unit = {},
) {
    // Compact only cuts vertical padding to 2dp and keeps selected text at normal weight.
    CoreCdlTag(text = text, selected = selected, containerColor = containerColor, contentColor = AppColors.tagText(), borderColor = borderColor, compact = compact, large = large, modifier = modifier, bordered = bordered, onClick = onClick)
}

@Composable
internal fun CoreCdlTag(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    containerColor: Color=Color.Transparent,
    contentColor:Color= AppColors.tagText(),
    borderColor:Color= AppColors.tagBorder(),
    large: Boolean=false,
    bordered: Boolean=true,
    compact: Boolean=false,
    onClick: () -> Unit = {},
) {
    // A 50 percent corner radius rounds both ends fully, whatever the tag's height.
    val shape = RoundedCornerShape(50)
    // For example, selected and large gives 14sp bold, while selected and compact gives normal
    // weight.
    val textStyle =
        MaterialTheme.typography.labelMedium.copy(color = contentColor, fontSize = if (large) 14.sp else 10.sp, fontWeight = if (selected && !compact) FontWeight.Bold else FontWeight.Normal)
    // Background, border and selectable come before padding, so the fill, outline and touch area
    // all include the padded space.
    Text(
        text = text,
        modifier =
            modifier
                .background(if (selected) AppColors.tagSelectedBackground() else containerColor, RoundedCornerShape(50))
                .then(
                    if (selected) {
                        // A selected tag gets a borderColor outline only when large; small
                        // selected tags show just the selected background.
                        if (large) Modifier.border(width = 0.5.dp, color = borderColor, shape = shape) else Modifier
                    } else {
                        // Unselected small tags are outlined in contentColor, not borderColor;
                        // bordered has no effect on selected or large tags.
                        if (!large && bordered) Modifier.border(width = 0.5.dp, color = contentColor, shape = shape) else Modifier
                    },
                ).selectable(
                    selected = selected,
                    onClick = onClick,
                ).padding(horizontal = if (large) 16.dp else 8.dp, vertical = if (compact) 2.dp else if (large) 8.dp else 4.dp),
        textAlign = TextAlign.Center,
        style = textStyle,
    )
}
