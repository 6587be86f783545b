/*
 * Builds the Compose pieces of a form template: a row of chips and a column of radio buttons for
 * picking among string options, a two-field date range, an e-signature field and a rating bar.
 * Each public composable keeps no state of its own. It draws only from its arguments and reports
 * taps through callbacks such as onSelect or onRatingChange, so the caller must hold the selection
 * and pass the new values back before anything on screen changes. The private TitleText draws the
 * heading for the chip row, the radio column and the rating bar, while TemplateChip and
 * TemplateRadioButton each draw a single option.
 */
package com.zenneto.citynexus.design.template

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenneto.citynexus.design.component.CdlRatingBar
import com.zenneto.citynexus.design.component.CdlTextField
import com.zenneto.citynexus.design.v2.CDLDropdownTextV2 as dropdownTextField

import theme.AppTypography
import theme.BaseColors
import theme.AppColors
import theme.AppTheme

/**
 * Draws one option as pill-shaped text. The first padding comes before the background, so it adds
 * space below and outside the pill, and the last padding comes after it, so it adds space inside
 * the pill around the text.
 */
@Composable
private fun TemplateChip(
    text: String,
    selected: Boolean,
    disabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Text(
        text = text,
        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.W400, letterSpacing = 0.sp),
        modifier = modifier
            .padding(bottom = 8.dp)
            .background(AppColors.surface, shape = RoundedCornerShape(50))
            .then(if (selected) Modifier.border(1.dp, AppColors.primary, RoundedCornerShape(50)) else Modifier)
            .selectable(selected = selected, onClick = onClick, enabled = !disabled)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        color = AppColors.primary
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TemplateChipRow(
    title: String,
    selection: List<String>,
    options: List<String>,
    disabled: Boolean,
    modifier: Modifier = Modifier,
    onSelect: (String) -> Unit
) {
    Column(modifier.fillMaxWidth()) {
        TitleText(title)
        Spacer(Modifier.height(16.dp))
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // An option counts as selected when the selection list contains it, so several chips
            // can be selected at once, and the caller decides in onSelect whether a tap toggles or
            // replaces. Empty options leave only the title. A duplicated option draws two chips
            // that report the same string.
            options.forEach {
                TemplateChip(
                    text = it,
                    selected = selection.contains(it),
                    disabled = disabled,
                    onClick = { onSelect(it) }
                )
            }
        }
    }
}

@Composable
fun TemplateDateRange(
    item: FormTemplateItem.DateRangeItem,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClickDateRange: () -> Unit
) {
    // animateContentSize animates any change in this column's size instead of jumping to the new
    // size.
    Column(modifier.animateContentSize()) {
        Text(
            text = item.label,
            style = AppTheme.typography.bodyMedium.copy(color = BaseColors.dateText, lineHeight = 16.sp),
            modifier = Modifier.padding(bottom = 2.dp)
        )
        Row(verticalAlignment = Alignment.Top) {
            // Both fields get weight 1f and split the row width left over after the 16dp spacer.
            // Both also call the same onClickDateRange, so one picker sets the start and end dates
            // together. enabled only maps to readOnly here, so whether a disabled field still
            // passes on clicks depends on the dropdown field.
            dropdownTextField(
                Modifier.weight(1f),
                placeholder = "",
                label = "",
                value = item.startDate,
                readOnly = !enabled,
                error = "",
                onFieldClick = onClickDateRange
            )
            Spacer(Modifier.width(16.dp))
            dropdownTextField(
                Modifier.weight(1f),
                placeholder = "",
                label = "",
                value = item.endDate,
                readOnly = !enabled,
                error = "",
                onFieldClick = onClickDateRange
            )
        }
    }
}

@Composable
fun TemplateESign(
    title: String,
    signed: Boolean,
    signature: ImageBitmap?,
    onNavigateESign: () -> Unit
) {
    Column {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 2.dp),
            style = AppTypography.typography.labelLarge.copy(
                color = BaseColors.labelColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            )
        )
        // signed and signature are passed by position, so their order must match the field's
        // parameters. The trailing lambda forwards the field's click to onNavigateESign.
        CdlTextField(signed, signature) { onNavigateESign() }
    }
}

@Composable
private fun TemplateRadioButton(
    text: String,
    selected: Boolean,
    disabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The whole row is selectable, not just the circle, and its background changes color while the
    // option is selected.
    Row(
        modifier
            .fillMaxWidth()
            .background(if (selected) BaseColors.selectedBackground else Color.Transparent)
            .selectable(selected = selected, onClick = onClick, enabled = !disabled),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button has its own onClick, so a tap on the circle and a tap elsewhere in the row
        // both end in the same callback.
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(selectedColor = AppColors.primary),
            enabled = !disabled
        )
        Text(
            text = text,
            color = AppColors.primary,
            style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.W400, letterSpacing = 0.sp)
        )
    }
}

@Composable
fun TemplateRadioColumn(
    title: String,
    selection: List<String>,
    options: List<String>,
    disabled: Boolean,
    modifier: Modifier = Modifier,
    onSelect: (String) -> Unit
) {
    Column(modifier.fillMaxWidth()) {
        TitleText(title)
        Spacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // As with the chips, each option is marked when the selection list contains it, so the
            // caller can make several buttons show as checked.
            options.forEach {
                TemplateRadioButton(
                    text = it,
                    selected = selection.contains(it),
                    disabled = disabled,
                    onClick = { onSelect(it) }
                )
            }
        }
    }
}

@Composable
fun TemplateRatingBar(
    title: String,
    rating: Int,
    count: Int,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    horizontal: Alignment.Horizontal = Alignment.Start,
    onRatingChange: (Int) -> Unit
) {
    // horizontal aligns only the rating bar. The title is held at Start by its own align modifier,
    // so a centered bar still has a left-aligned title.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontal,
        modifier = modifier.fillMaxWidth()
    ) {
        TitleText(
            title,
            Modifier.align(Alignment.Start),
            MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp, fontWeight = FontWeight.W400)
        )
        Spacer(Modifier.height(16.dp))
        // rating is passed straight through, and the bar only reports changes, so it redraws only
        // when the caller updates rating from onRatingChange.
        CdlRatingBar(
            count = count,
            rating = rating,
            onRatingChange = onRatingChange,
            enabled = enabled
        )
    }
}

/**
 * The default style is bodyMedium at weight W400, always in the primary color, and
 * TemplateRatingBar overrides the style with a 14sp size.
 */
@Composable
private fun TitleText(text: String, modifier: Modifier = Modifier, style: TextStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.W400)) {
    Text(
        text = text,
        style = style,
        modifier = modifier,
        color = AppColors.primary
    )
}
