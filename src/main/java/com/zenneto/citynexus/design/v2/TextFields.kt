/*
 * Builds the form inputs for a Compose screen: a phone field with a country-code box, a multi-line
 * field with a character counter, a clickable text-only field, a generic option dropdown and a
 * labelled single-line field. The caller owns all state. Each field shows the `value` it is given
 * and sends every edit out through `onValueChange`, so the caller must pass the new text back or
 * the field will not change. An empty or null `error` means no error. A non-empty one turns the
 * 1dp border to the error colour, and most fields then add an error line below. The single-line
 * fields pass their bordered 44dp row to the private `CoreTextFieldV2`, sometimes through
 * `CoreLabelTextFieldV2`, which adds the label above it.
 */
package com.zenneto.citynexus.design.v2

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.res3.DrawableIds
import theme.AppColorsLight
import theme.AppTypography
import theme.AppColors
import theme.AppTheme

/**
 * Phone-number input with a country-code box (88dp wide) to the left of a single-line text field,
 * both 44dp tall. The box shows `countryCode` exactly as passed. Tapping it only calls
 * `onCountryCodeClick`, so picking a code and passing it back is the caller's job. No `maxLength`
 * is passed, so the default `Int.MAX_VALUE` means no limit. With `trailingIcon` at 0 the clear
 * button shows whenever the field holds text and is editable.
 */
@Composable
fun CDLMobileTextFieldV2(
    label: String,
    value: String,
    placeholder: String,
    countryCode: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int = 0,
    @DrawableRes trailingIcon: Int = 0,
    error: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean = false,
    onCountryCodeClick: () -> Unit = {},
    focusRequester: FocusRequester? = null,
    onValueChange: (String) -> Unit,
) {
    // `animateContentSize` animates the height change when the error line below appears or
    // disappears, so the layout does not jump.
    Column(modifier = modifier.animateContentSize()) {
        Column {
            // Unlike the other fields, the label is drawn even when `label` is empty, so the field
            // keeps the same vertical offset.
            CoreLabelTextV2(label)
            Row {

                // Country code selector
                Row(
                    modifier = Modifier
                        .height(44.dp)
                        .width(88.dp)
                        .border(
                            1.dp,
                            if (error.isNotEmpty()) AppColors.error() else AppColors.border(),
                            RoundedCornerShape(4.dp)
                        )
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(
                            enabled = !readOnly,
                            onClick = onCountryCodeClick
                        )
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The code text uses the same style as the input text, so both sides of the
                    // row read as one field.
                    Text(
                        text = countryCode,
                        style = AppTheme.typography.bodyLarge.copy(
                            color = AppColorsLight.text(),
                            fontWeight = FontWeight.W400,
                            lineHeight = 19.sp,
                        ),
                    )
                    // The weighted spacer pushes the arrow to the right edge. The 12dp padding
                    // comes after `clickable`, which leaves a content area of 88 − 24 = 64dp by 44
                    // − 24 = 20dp, and the arrow box is exactly 20dp.
                    Spacer(modifier = Modifier.weight(1f))
                    Box(
                        modifier = Modifier.size(20.dp),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // The arrow always uses the border colour, even when the box border has
                        // turned to the error colour.
                        Icon(
                            painter = painterResource(DrawableIds.ic_drop_down_hep),
                            contentDescription = null,
                            tint = AppColors.border()
                        )
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))
                // `isError` comes from the same `error` string as the code box, so both borders
                // change colour together.
                CoreTextFieldV2(
                    value = value,
                    onValueChange = onValueChange,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    placeholder = placeholder,
                    isError = error.isNotEmpty(),
                    singleLine = true,
                    focusRequester = focusRequester,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    readOnly = readOnly,
                )
            }
        }

        // The error line only enters the layout when it has text, and the outer
        // `animateContentSize` animates that change.
        if (error.isNotEmpty()) CoreErrorTextV2(error)
    }
}

/**
 * Multi-line input with an optional label, placeholder, error line and character counter.
 * `minLines` is passed as both `minLines` and `maxLines`, so the box is always that many lines
 * tall (7 by default), and longer text scrolls inside it. Leaving `maxLength` at `Int.MAX_VALUE`
 * means no limit and hides the counter.
 */
@Composable
fun CDLMultiLineTextFieldV2(
    modifier: Modifier = Modifier.fillMaxWidth(),
    value: String,
    onValueChange: (String) -> Unit,
    label: String? = null,
    isRequired: Boolean = false,
    placeholder: String? = null,
    minLines: Int = 7,
    maxLength: Int = Int.MAX_VALUE,
    error: String? = null,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {

    Column(modifier = modifier.animateContentSize()) {
        // A null or empty label drops the whole label line, and the `isRequired` flag is then
        // ignored.
        if (!label.isNullOrEmpty()) {
            // For example, label "Notes" with `isRequired` set renders as "Notes *". A label too
            // long for one line is cut with an ellipsis.
            Text(
                text = "$label${if (isRequired) " *" else ""}",
                modifier = Modifier.padding(bottom = 2.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.bodyMedium.copy(
                    color = AppColorsLight.label(),
                    lineHeight = 16.sp
                ),
            )
        }

        // The read-only state gets the surface background. Otherwise the box is transparent and
        // only the border marks the field.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    if (!error.isNullOrEmpty()) AppColorsLight.error() else AppColors.border(),
                    RoundedCornerShape(4.dp)
                )
                .background(
                    color = if (readOnly) AppColors.surface() else Color.Transparent,
                )
                .padding(12.dp)
        ) {
            BasicTextField(
                value = value,
                // Input longer than maxLength is ignored
                onValueChange = { newText ->
                    if (newText.length <= maxLength) {
                        onValueChange(newText)
                    }
                },
                modifier = Modifier.fillMaxSize(),
                readOnly = readOnly,
                textStyle = AppTheme.typography.bodyLarge.copy(
                    color = AppColorsLight.text(),
                    fontWeight = FontWeight.W400,
                    lineHeight = 19.sp
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = false,
                maxLines = minLines,
                minLines = minLines,
                decorationBox = { innerTextField ->
                    Box {
                        // The placeholder sits in the same `Box` as the inner field and shows only
                        // while `value` is empty. It disappears with the first accepted character.
                        if (value.isEmpty() && !placeholder.isNullOrEmpty()) {
                            Text(
                                text = placeholder,
                                style = AppTheme.typography.bodyLarge.copy(
                                    color = AppColorsLight.placeholder(),
                                    fontWeight = FontWeight.W400,
                                    lineHeight = 19.sp
                                )
                            )
                        }
                        // `innerTextField` is composed after the placeholder, so the cursor and
                        // text draw on top of it.
                        innerTextField()
                    }
                }
            )
        }
        // The footer row appears when there is an error, a length limit, or both. The 0.8/0.2
        // weights give the error text four fifths of the width and the counter the rest.
        if (!error.isNullOrEmpty() || maxLength != Int.MAX_VALUE) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp)
            ) {
                // A null error becomes an empty string, so the counter keeps its right-hand fifth
                // even when there is no error to show.
                Text(
                    text = error ?: "",
                    modifier = Modifier.weight(0.8f),
                    style = AppTypography.typography.bodyMedium.copy(
                        color = AppColorsLight.error(),
                        lineHeight = 16.sp
                    )
                )

                // Character counter, shown only when a length limit is set
                Text(
                    text = if (maxLength != Int.MAX_VALUE) "${value.length}/$maxLength" else "",
                    modifier = Modifier.weight(0.2f),
                    color = AppColorsLight.text(),
                    textAlign = TextAlign.End,
                    style = AppTypography.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Read-only display that looks like a text field. It shows `value`, or `placeholder` when `value`
 * is empty, and calls `onFieldClick` on tap unless `readOnly` is set. Any picker that opens is the
 * caller's job. The caller also supplies `endIcon` as a `BoxScope` lambda, so it can align itself
 * within a 44dp square.
 */
@Composable
fun CDLDropdownTextV2(
    modifier: Modifier = Modifier,
    label: String,
    placeholder: String,
    value: String,
    error: String = "",
    endIcon: @Composable BoxScope.() -> Unit = { },
    readOnly: Boolean = false,
    showEndIcon: Boolean = true,
    onFieldClick: () -> Unit = {},
) {
    Column(modifier = modifier.animateContentSize()) {
        // An empty label is skipped here, so the field moves up to the top of the column.
        if (label.isNotEmpty()) {
            CoreLabelTextV2(label)
        }
        // The clip comes before `clickable`, so the press ripple stays inside the 4dp rounded
        // corners.
        Row(
            modifier = Modifier
                .height(44.dp)
                .border(
                    1.dp,
                    if (error.isNotEmpty()) AppColors.error() else AppColors.border(),
                    RoundedCornerShape(4.dp)
                )
                .background(if (readOnly) AppColors.surface() else Color.Transparent)
                .clip(RoundedCornerShape(4.dp))
                .clickable(
                    enabled = !readOnly,
                    onClick = { onFieldClick() }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes the text take all width not used by the end icon. The colour
            // switches to the placeholder colour exactly when the placeholder text is the one
            // shown.
            Text(
                text = value.ifEmpty { placeholder },
                modifier = Modifier
                    .weight(1f)
                    .padding(12.dp),
                style = AppTheme.typography.bodyLarge.copy(
                    color = if (value.isNotEmpty()) AppColorsLight.text() else AppColorsLight.placeholder(),
                    fontWeight = FontWeight.W400,
                    lineHeight = 19.sp
                ),
            )


            // When `showEndIcon` is false the 44dp box is not composed at all, and the text gets
            // the full row width.
            if (showEndIcon) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                ) {
                    endIcon()
                }
            }
        }

        // The error line appears only for a non-empty error, as in the other single-line fields.
        if (error.isNotEmpty()) CoreErrorTextV2(error)
    }
}

/**
 * Dropdown over OptionItem options. It shows the selected option's label, or the placeholder
 * when selectedOption is null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> CDLDropdownV2(
    modifier: Modifier = Modifier,
    label: String,
    placeholder: String,
    selectedOption: OptionItem<T>? = null,
    options: List<OptionItem<T>>,
    error: String = "",
    onItemSelected: (OptionItem<T>) -> Unit = {},
) {
    Column(modifier) {
        // `expanded` lives only in this composable. The row tap opens the menu, and a dismissal or
        // a choice closes it. The chosen option is not stored here, so the caller must pass it
        // back as `selectedOption`.
        var expanded by remember { mutableStateOf(false) }
        // With no options the row is not clickable and gets the surface background, the same look
        // as a read-only field.
        val isEnabled = options.isNotEmpty()

        if (label.isNotEmpty()) {
            CoreLabelTextV2(label)
        }

        // `onExpandedChange` does nothing, so the box's own toggling never changes state. Opening
        // the menu depends only on the row's `clickable`.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { },
            modifier = Modifier.fillMaxWidth()
        ) {
            // `menuAnchor` marks this row as the anchor. The menu is positioned below it, and
            // `exposedDropdownSize` sizes the menu to its width.
            Row(
                modifier = Modifier
                    .height(44.dp)
                    .border(
                        1.dp,
                        if (error.isNotEmpty()) AppColors.error() else AppColors.border(),
                        RoundedCornerShape(4.dp)
                    )
                    .clip(RoundedCornerShape(4.dp))
                    .background(if (isEnabled) Color.Transparent else AppColors.surface())
                    .clickable(
                        enabled = isEnabled,
                        onClick = { expanded = true }
                    )
                    .menuAnchor(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label comes straight from `selectedOption`. It is not checked against
                // `options`, so any item the caller passes is shown.
                Text(
                    text = selectedOption?.label ?: placeholder,
                    modifier = Modifier
                        .weight(1f)
                        .padding(12.dp),
                    style = AppTheme.typography.bodyLarge.copy(
                        color = AppColorsLight.text(),
                        fontWeight = FontWeight.W400,
                        lineHeight = 19.sp
                    ),
                )

                Box(
                    modifier = Modifier.size(44.dp)
                ) {
                    // The arrow icon is the same whether the menu is open or closed.
                    Icon(
                        imageVector = ImageVector.vectorResource(DrawableIds.ic_down),
                        contentDescription = "end-icon",
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

            // With an empty list the menu is not composed at all. This matches the disabled row,
            // which can never open it anyway.
            if (options.isNotEmpty()) {
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier
                        .background(Color.White)
                        .exposedDropdownSize()
                ) {
                    // Each option is a clickable `Text` with 12dp padding. Options show in list
                    // order, and duplicate labels appear as separate rows.
                    options.forEach { option ->
                        Text(
                            text = option.label,
                            style = AppTheme.typography.bodyLarge,
                            modifier = Modifier
                                .clickable {
                                    // The callback runs before the menu closes, so the caller
                                    // receives the choice in the same click that dismisses the
                                    // menu.
                                    onItemSelected(option)
                                    expanded = false
                                }
                                .padding(12.dp)
                        )
                    }
                }
            }
        }

        CoreErrorTextV2(error)
    }
}

/**
 * Labelled single-line input. A non-empty `error` turns the border to the error colour and shows
 * the message below. `maxLength` blocks edits that would go over the limit, and `leadingContent`
 * is drawn inside the border, before the editable text. When `trailingIcon` is 0 and
 * `showClearIcon` is true, a clear button appears once the field has text, unless the field is
 * read-only.
 */
@Composable
fun CDLTextFieldV2(
    label: String,
    value: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int = 0,
    @DrawableRes trailingIcon: Int = 0,
    error: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    onTrailingIconClick: () -> Unit = {},
    onValueChange: (String) -> Unit,
    showClearIcon: Boolean = true,
    leadingContent: @Composable () -> Unit = {}
) {
    Column(modifier = modifier.animateContentSize()) {
        // The error string becomes a plain `isError` flag here. The message itself is drawn by
        // this function, below the bordered row.
        CoreLabelTextFieldV2(
            label = label,
            value = value,
            placeholder = placeholder,
            onValueChange = onValueChange,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            isError = error.isNotEmpty(),
            singleLine = true,
            readOnly = readOnly,
            showClearIcon = showClearIcon,
            maxLength = maxLength,
            onTrailingIconClick = onTrailingIconClick,
            leadingContent = leadingContent
        )
        // The error line sits inside the animated column, so its appearance animates the column's
        // height.
        if (error.isNotEmpty()) CoreErrorTextV2(error)
    }
}

/**
 * Puts the label above the bordered input row and passes every other setting through unchanged. An
 * empty label is omitted.
 */
@Composable
private fun CoreLabelTextFieldV2(
    label: String,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int = 0,
    @DrawableRes trailingIcon: Int = 0,
    focusRequester: FocusRequester? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    singleLine: Boolean = true,
    readOnly: Boolean,
    showClearIcon: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    onTrailingIconClick: () -> Unit = {},
    leadingContent: @Composable () -> Unit = {}
) {
    Column(modifier = modifier) {
        if (label.isNotEmpty()) {
            CoreLabelTextV2(label)
        }
        CoreTextFieldV2(
            value = value,
            onValueChange = onValueChange,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            placeholder = placeholder,
            isError = isError,
            singleLine = singleLine,
            focusRequester = focusRequester,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            showClearIcon = showClearIcon,
            readOnly = readOnly,
            maxLength = maxLength,
            onTrailingIconClick = onTrailingIconClick,
            leadingContent = leadingContent
        )
    }
}

/**
 * Draws the 44dp bordered input row: an optional 44dp leading image, a weighted text area, then
 * either a clickable trailing image or a clear button. A drawable id of 0 means no icon.
 * `maxLength` is enforced here, in the `onValueChange` wrapper.
 */
@Composable
private fun CoreTextFieldV2(
    value: String,
    onValueChange: (String) -> Unit,
    leadingIcon: Int,
    trailingIcon: Int,
    placeholder: String,
    isError: Boolean,
    singleLine: Boolean,
    focusRequester: FocusRequester? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    showClearIcon: Boolean = true,
    readOnly: Boolean,
    maxLength: Int = Int.MAX_VALUE,
    onTrailingIconClick: () -> Unit = {},
    leadingContent: @Composable () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .height(44.dp)
            .border(
                1.dp,
                if (isError) AppColors.error() else AppColors.border(),
                RoundedCornerShape(4.dp)
            )
            .background(if (readOnly) AppColors.surface() else Color.Transparent),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // 0 is the "no icon" value for both `leadingIcon` and `trailingIcon`. Any other value is
        // loaded with `painterResource`.
        if (leadingIcon != 0) {
            Box(
                modifier = Modifier
                    .size(44.dp)
            ) {
                Image(
                    painter = painterResource(leadingIcon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }

        // The horizontal padding is only needed where no 44dp icon box provides spacing. With no
        // icons the text area gets 12dp on both sides. With a leading icon the start padding is 0.
        // The end padding stays 12dp while the clear button shows, because that case has
        // `trailingIcon` 0.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = if (leadingIcon == 0) 12.dp else 0.dp,
                    end = (if (trailingIcon == 0) 12 else 0).dp
                )
        ) {
            // `leadingContent` comes before the text in the same row, and the field's
            // `fillMaxWidth` fills whatever width remains.
            Row {
                leadingContent()
                BasicTextField(
                    value = value,
                    // Input longer than maxLength is ignored
                    onValueChange = { newText ->
                        if (newText.length <= maxLength) {
                            onValueChange(newText)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier),
                    readOnly = readOnly,
                    textStyle = AppTheme.typography.bodyLarge.copy(
                        color = AppColorsLight.text(),
                        fontWeight = FontWeight.W400,
                        lineHeight = 19.sp
                    ),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                )
            }
            // The placeholder is stacked at the top-start of the text area's `Box`, over the empty
            // field. It is removed as soon as `value` has any character.
            if (value.isEmpty()) {

                Text(
                    text = placeholder,
                    style = AppTheme.typography.bodyLarge.copy(
                        color = AppColors.placeholder(),
                        fontWeight = FontWeight.W400,
                        lineHeight = 19.sp
                    ),
                )
            }
        }

        // A trailing icon takes priority: when one is set, the clear button never appears, and
        // taps go to `onTrailingIconClick`.
        if (trailingIcon != 0) {
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clickable(onClick = onTrailingIconClick)
            ) {
                Image(
                    painter = painterResource(trailingIcon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        } else if (value.isNotEmpty() && showClearIcon && !readOnly) {
            // Clear button empties the field
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clickable { onValueChange("") }
            ) {
                // The clear button's click sends "" straight to the caller's `onValueChange`,
                // outside the length filter. An empty string always fits any limit, so this makes
                // no difference.
                Image(
                    painter = painterResource(DrawableIds.ic_close_text_field),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Draws the label above a field, in the label colour, with 2dp between it and the field. It is
 * public, so code outside this file can use the same label style.
 */
@Composable
fun CoreLabelTextV2(label: String) {
    Text(
        text = label,
        modifier = Modifier.padding(bottom = 2.dp),
        style = AppTheme.typography.bodyMedium.copy(
            color = AppColorsLight.label(),
            lineHeight = 16.sp
        )
    )
}

/**
 * Draws the error message 2dp below its field, in the error colour and at the same text size as
 * the label.
 */
@Composable
private fun CoreErrorTextV2(error: String) {
    Text(
        text = error,
        modifier = Modifier.padding(top = 2.dp),
        style = AppTypography.typography.bodyMedium.copy(
            color = AppColorsLight.error(),
            lineHeight = 16.sp
        )
    )
}
