/*
 * Sets up the app's Material theme and the composition locals that screens read for padding, the
 * host activity, a loading flag and a toast overlay. Errors reach the overlay through
 * ErrorToastEffect, which writes the message into the overlay's shared state and then reports back
 * once the display time has passed.
 */
package com.zenneto.citynexus.design.theme

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import theme.AppColors
import theme.AppTypography
import kotlinx.coroutines.delay

/**
 * Wraps content in MaterialTheme with the light scheme defined below and AppTypography's
 * typography.
 */
@Composable
fun CdlTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    highContrast: Boolean = false,
    content: @Composable () -> Unit
) {

    MaterialTheme(
        colorScheme = lightColorScheme,
        typography = AppTypography.typography(),
        content = content
    )
}

@Composable
fun ErrorToastEffect(
    durationMillis: Long = 300,
    message: String?,
    onErrorShown: () -> Unit
){
    val toastOverlay = LocalToastOverlay.current
    if (message != null) {
        // Keyed on Unit, the effect starts once when message becomes non-null and does not restart
        // if the text changes; onErrorShown should clear message so that a later error can show.
        LaunchedEffect(Unit) {
            showToastTimed(toastOverlay,message,durationMillis)
            // Runs only after the delay finishes; if the effect leaves composition sooner, the
            // coroutine is cancelled and this call is skipped.
            onErrorShown()
        }
    }
}

private val lightColorScheme = lightColorScheme(
    primary = AppColors.primary(),
    surface = Color.White,
    background = Color.White,
    onBackground = Color.Black
)


// Shows the toast, then suspends for the given duration.
private suspend fun showToastTimed(
    toastOverlay: MutableState<AppThemeMode>,
    message: String,
    durationMillis: Long
) {

    toastOverlay.value = AppThemeMode.fromMessage(message)

    delay(durationMillis)
}

val LocalEntryPadding = compositionLocalOf { PaddingValues() }

/**
 * Reading this without an enclosing provider throws an error.
 */
val LocalActivity = staticCompositionLocalOf<AppCompatActivity> {
    error("No Component Activity Found!")
}

fun MutableState<AppThemeMode>.showToastMessage(message: String) {
    this.value = AppThemeMode.fromMessage(message)
}

val LocalToastOverlay = compositionLocalOf<MutableState<AppThemeMode>> {
    mutableStateOf(AppThemeMode())
}

val LocalLoading = compositionLocalOf<MutableState<Boolean>> {
    mutableStateOf(false)
}
