/*
 * Draws a one-time-code entry as a row of fixed-size character boxes laid over a hidden text field
 * that takes the keyboard input. The caller owns the code string: the field reports each accepted
 * edit through onValueChange, and the boxes redraw from the code passed back in. The hidden
 * field's menu, selection colours, text and cursor are all made invisible, so only the boxes show.
 * Focus and error state come from the caller and colour every box the same way.
 */
package com.zenneto.citynexus.design.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTextStyle

// Suppresses the copy/paste menu on the hidden input field.
private val EmptyTextToolbar = object : TextToolbar {
    // Status always reports Hidden, so the menu is never treated as showing.
    override val status: TextToolbarStatus
        get() = TextToolbarStatus.Hidden

    override fun hide() {}

    // Every callback is ignored, so long-press copy, paste, cut and select-all do nothing.
    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) = Unit
}

/**
 * Transparent handles and highlight keep any selection on the hidden field from being drawn.
 */
private val TransparentSelectionColors = TextSelectionColors(
    handleColor = Color.Transparent,
    backgroundColor = Color.Transparent
)

/**
 * One 48 by 56 dp box showing a single character. The border checks isError first, so an error
 * colour overrides the focused colour.
 */
@Composable
private fun OTPCodeV2(
    code: String,
    focused: Boolean,
    isError: Boolean = false
) {
    Box(
        modifier = Modifier
            .size(48.dp, 56.dp)
            .background(AppColors.background(), RoundedCornerShape(8.dp))
            .border(
                0.5.dp,
                if (isError) AppColors.error() else if (focused) AppColors.borderFocused() else AppColors.borderDefault(),
                RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            code,
            modifier = Modifier.align(Alignment.Center),
            color = AppColors.textPrimary(),
            style = AppTextStyle()
        )
    }
}

/**
 * maxLength sets both the number of boxes and the longest accepted code. focused is not read from
 * the field itself, so the caller must track focus, for example through the focusRequester it
 * passes in.
 */
@Composable
fun OTPTextFieldV2(
    code: String,
    modifier: Modifier = Modifier,
    maxLength: Int = 6,
    focused: Boolean = false,
    focusRequester: FocusRequester? = null,
    isError: Boolean = false,
    onValueChange: (String) -> Unit
) {
    Box(modifier = modifier) {
        // Invisible text field that receives the keyboard input behind the digit boxes.
        CompositionLocalProvider(
            LocalTextToolbar provides EmptyTextToolbar,
            LocalTextSelectionColors provides TransparentSelectionColors
        ) {
            DisableSelection {
                // The selection is rebuilt at the end of code on each recomposition, so the caret
                // stays after the last character. Edits longer than maxLength, or ones that leave
                // the text unchanged such as a caret move, are dropped. For example, with
                // maxLength 6 and code "12345", typing 6 reports "123456", but a seventh digit is
                // ignored. matchParentSize spreads the field under the whole row. A zero font size
                // and an unspecified cursor brush keep its own text and caret hidden.
                BasicTextField(
                    value = TextFieldValue(text = code, selection = TextRange(code.length)),
                    onValueChange = { value ->
                        val next = value.text
                        if (next.length <= maxLength && next != code) onValueChange(next)
                    },
                    modifier = Modifier
                        .matchParentSize()
                        .then(focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier),
                    textStyle = TextStyle.Default.copy(
                        color = Color.Transparent,
                        fontSize = 0.sp
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    cursorBrush = SolidColor(Color.Unspecified)
                )
            }
        }

        // The row is placed after the field, so it draws on top. SpaceBetween spreads the boxes
        // across the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Each index shows that character of code, or an empty string past its end. For
            // example, code "12" with 6 boxes shows 1, 2 and four empty boxes.
            repeat(maxLength) { index ->
                OTPCodeV2(
                    code = code.getOrNull(index)?.toString().orEmpty(),
                    focused = focused,
                    isError = isError
                )
            }
        }
    }
}
