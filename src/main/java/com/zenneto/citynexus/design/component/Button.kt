/*
 * Wraps Material 3 filled, outlined and text buttons in composables that take their font weight,
 * typography and colors from AppColors and AppTypography, while callers can override the text,
 * colors, size and click action. Each function passes its arguments straight into one Material
 * button with a single Text child. None of them holds state, so the caller owns the enabled flag
 * and reacts to clicks. The first two give every parameter a default so they can render as
 * previews without arguments.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.AppColors
import theme.AppTypography

/**
 * Starts disabled by default, so a caller must pass enabled = true for the button to react to
 * clicks; the default modifier fills the available width.
 */
@Composable
@Preview(uiMode = 16)
fun CdlDefaultButton(
    text: String = "Confirm",
    containerColor: Color = AppColors.containerColor(),
    disabledContainerColor: Color = AppColors.disabledContainerColor(),
    fontSize: Int = 14,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = false,
    verticalPadding: Dp = 8.dp,
    onClick: () -> Unit = {},
) {
    // Modifier.then(modifier) resolves to the caller's modifier itself, so a caller's modifier
    // replaces the fillMaxWidth default.
    Button(
        onClick = onClick,
        modifier = Modifier.then(modifier),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = Color.White,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = AppColors.disabledContentColor()
        )
    ) {
        // The explicit Text color takes precedence over the button's contentColor: enabled shows
        // primaryColor text, disabled shows white. The vertical padding adds to the button's own
        // content padding, so the default 8.dp makes the button taller.
        Text(
            text=text,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = verticalPadding),
            color =  if (enabled ) AppColors.primaryColor() else Color.White ,
            fontSize = fontSize.sp,
            fontWeight = FontWeight.Medium,
            style = AppTypography.typography().bodyMedium
        )
    }
}

@Composable
@Preview(uiMode = 16)
fun CdlOutlineButton(
    modifier: Modifier = Modifier,
    text: String = "Confirm",
    enabled: Boolean = true,
    borderColor: Color = AppColors.primaryColor(),
    contentColor: Color = AppColors.primaryColor(),
    containerColor: Color = Color.White,
    disabledContainerColor: Color = AppColors.disabledContainerColor(),
    fontSize: Int = 14,
    contentPadding: PaddingValues = PaddingValues(horizontal = 5.dp, vertical = 10.dp),
    onClick: () -> Unit = {},
) {
    // The border is always 0.75.dp in borderColor, whether enabled or not.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = BorderStroke(0.75.dp, borderColor),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            disabledContainerColor = disabledContainerColor
        ),
        contentPadding = contentPadding
    ) {
        // contentColor is applied whether or not the button is enabled, so disabling changes only
        // the container color here.
        Text(
            text,
            color = contentColor,
            fontSize = fontSize.sp,
            fontWeight = FontWeight.Medium,
            style = AppTypography.typography().titleSmall
        )
    }
}

@Composable
fun CdlTextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.then(modifier)
    ) {
        // Unlike the other two buttons, this one styles its text from MaterialTheme typography
        // rather than AppTypography, always in bold primaryColor.
        Text(
            text = text,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = AppColors.primaryColor(),
                fontWeight = FontWeight.Bold
            )
        )
    }
}
