/*
 * Builds the app's themed Compose buttons over the Material3 Button, OutlinedButton and
 * TextButton, drawing colors and text styles from AppColors, ExtendedColors and AppTypography.
 * Each composable is independent: it takes colors, sizes and callbacks as parameters and passes
 * them to the Material button, with the label as a single Text. The progress variant adds a
 * loading mode that swaps the label for a spinning drawable and sends clicks to a separate
 * callback. None of them hold state beyond the spinner's animation.
 */
package com.zenneto.citynexus.design.v2.component

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.ExtendedColors
import app.res3.DrawableIds
import theme.AppColors
import theme.AppTypography

/**
 * Filled button whose label color follows enabled, using textColor when enabled and
 * disabledTextColor when disabled, and whose shape is Material's default unless a corner radius is
 * given. The defaults let the preview render it without arguments.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun CdlDefaultButtonV2(
	text: String = "Confirm",
	containerColor: Color = AppColors.primary(),
	disabledContainerColor: Color = ExtendedColors.disabledContainer(),
	fontSize: Int = 14,
	modifier: Modifier = Modifier.fillMaxWidth(),
	enabled : Boolean = true,
	verticalPadding: Dp = 3.dp,
	textColor: Color = ExtendedColors.text(),
	disabledTextColor : Color = Color.White,
	elevation: Dp = 0.dp,
	cornerRadius: Dp? = null,
	onClick: () -> Unit = {},
) {
	// The default modifier is fillMaxWidth, so the button stretches across its parent unless the
	// caller passes a modifier of its own.
	Button(
		onClick = onClick,
		modifier = Modifier.then(modifier),
		enabled = enabled,
		shape = cornerRadius?.let { RoundedCornerShape(it) } ?: ButtonDefaults.shape,
		elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation),
		colors = ButtonDefaults.buttonColors(
			containerColor = containerColor,
			disabledContainerColor = disabledContainerColor
		)
	) {
		// An explicit Text color overrides the button's content color, so buttonColors only needs
		// the container colors.
		Text(
			text = text,
			modifier = Modifier.padding(horizontal = 0.dp, vertical = verticalPadding),
			color = if (enabled) textColor else disabledTextColor,
			fontSize = fontSize.sp,
			fontWeight = FontWeight.W500,
			style = AppTypography.typography().bodyMedium
		)
	}
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun CdlOutlineButtonV2(
	modifier: Modifier = Modifier,
	text: String = "Confirm",
	enabled : Boolean = true,
	borderColor: Color = AppColors.accent(),
	textColor: Color = AppColors.accent(),
	containerColor : Color = Color.White,
	disabledContainerColor: Color = AppColors.outlineDisabled(),
	fontSize: Int = 14,
	contentPadding: PaddingValues = PaddingValues(horizontal = 5.dp, vertical = 8.dp),
	onClick: () -> Unit = {},
) {
	// Filled buttonColors are passed to the outlined button, so its background is containerColor
	// (white by default) instead of transparent.
	OutlinedButton(
		onClick = onClick,
		modifier = modifier,
		enabled = enabled,
		colors = ButtonDefaults.buttonColors(
			containerColor = containerColor,
			disabledContainerColor = disabledContainerColor
		),
		border = BorderStroke(1.dp, borderColor),
		contentPadding = contentPadding,
	) {
		Text(
			text = text,
			color = textColor,
			fontSize = fontSize.sp,
			fontWeight = FontWeight.W500,
			style = AppTypography.typography().titleSmall
		)
	}
}


@Preview
@Composable
fun CdlProgressButtonV2(
	modifier: Modifier = Modifier,
	text: String = "Confirm",
	enabled: Boolean = true,
	isLoading: Boolean = false,
	textColor: Color = AppColors.accent(),
	containerColor: Color = AppColors.primary(),
	loadingContainerColor: Color = AppColors.loadingContainer(),
	disabledContainerColor: Color = ExtendedColors.disabledContainer(),
	fontSize: Int = 14,
	loadingAllowsClick: Boolean = true,
	verticalPadding: Dp = 3.dp,
	onClick: () -> Unit = {},
	onLoadingClick: () -> Unit = {},
) {
	// The transition runs whether or not isLoading is true. LinearOutSlowInEasing makes each turn
	// start fast and slow toward 360, so the spin speed is not constant.
	val infiniteTransition = rememberInfiniteTransition("")
	// Runs from 0 to 360 degrees in 1000 ms and restarts each cycle, a full turn each loop.
	val rotationAngle by infiniteTransition.animateFloat(
		initialValue = 0f,
		targetValue = 360f,
		animationSpec = infiniteRepeatable(animation = tween(1000, easing = LinearOutSlowInEasing)),
		label = ""
	)

	// While loading, the container takes loadingContainerColor. The disabled color shows only when
	// the Button's computed enabled is false.
	val buttonColors = ButtonDefaults.buttonColors(
		containerColor = if (isLoading) loadingContainerColor else containerColor,
		disabledContainerColor = disabledContainerColor
	)
	// While loading, clicks go to onLoadingClick and enabled comes from loadingAllowsClick alone.
	// For example, enabled=false, isLoading=true and loadingAllowsClick=true gives a clickable
	// button that calls onLoadingClick.
	Button(
		onClick = { if (isLoading) onLoadingClick() else onClick() },
		modifier = Modifier.then(modifier),
		enabled = if (isLoading) loadingAllowsClick else enabled,
		colors = buttonColors
	) {
		Row(
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.spacedBy(8.dp)
		) {
			// Shows a 24 dp loading image, cropped to fit and turned by rotationAngle on each
			// frame.
			AnimatedVisibility(visible = isLoading) {
				Image(
					painter = painterResource(DrawableIds.loading),
					contentDescription = "",
					modifier = Modifier
						.size(24.dp)
						.rotate(rotationAngle),
					contentScale = ContentScale.Crop
				)
			}
			// The label and the spinner switch on the same flag with default enter and exit
			// animations, so during a switch both can be on screen briefly, 8 dp apart in the Row.
			AnimatedVisibility(visible = !isLoading) {
				Text(
					text = text,
					modifier = Modifier.padding(horizontal = 0.dp, vertical = verticalPadding),
					color = textColor,
					fontSize = fontSize.sp,
					fontWeight = FontWeight.W500,
					style = AppTypography.typography().bodyMedium
				)
			}
			AnimatedVisibility(visible = isLoading) {

			}
		}
	}
}


/**
 * Text-only button whose label always uses AppColors.primary at weight W500, set through a copy of
 * bodyMedium, whatever the enabled state. Unlike the others, text and onClick have no defaults, so
 * callers must supply both.
 */
@Composable
fun CdlTextButtonV2(
	text: String,
	modifier: Modifier = Modifier,
	enabled : Boolean = true,
	onClick: () -> Unit
) {
	TextButton(
		onClick = onClick,
		modifier = Modifier.then(modifier),
		enabled = enabled,
	) {
		Text(
			text = text,
			style = AppTypography.typography().bodyMedium.copy(
				color = AppColors.primary(),
				fontWeight = FontWeight.W500
			)
		)
	}
}
