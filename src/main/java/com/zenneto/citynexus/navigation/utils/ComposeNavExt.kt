/*
 * Supplies Compose navigation helpers: a one-shot reader for results stored in a back stack
 * entry's saved state, a dialog destination that stretches its window to the hosting Activity's
 * window and manages system bars, and lookups for the Activity and dialog windows. The dialog
 * builder finds both windows during composition, copies the Activity window's attributes in a
 * SideEffect, and changes bar colors and visibility in DisposableEffects that undo them when the
 * destination leaves composition.
 */
package com.zenneto.citynexus.navigation.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * 读取 savedStateHandle 中 keyResult 对应的结果，处理一次后将其置回 null（键仍在，后来的结果照样收到）
 */
@Composable
fun <T> NavBackStackEntry.GetResultOnce(
    keyResult: String,
    onResult: (T) -> Unit
) {
    val result: T? = savedStateHandle.getStateFlow<T?>(keyResult, null).collectAsStateWithLifecycle().value
    if (result != null) {
        onResult.invoke(result)
        // Writing null makes the flow emit null, so later recompositions skip onResult; without it
        // the same result would be delivered on every recomposition.
        savedStateHandle[keyResult] = null
    }
}

/**
 * 为Dialog页面设置全屏
 */
fun NavGraphBuilder.dialogFullScreen(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    dialogProperties: DialogProperties = DialogProperties(),
    isFullScreen: Boolean = false,
    darkIcons: Boolean = false,
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    // Only the dismiss and secure settings come from the caller's dialogProperties; caller values
    // for width and decor fitting are replaced by the fixed ones below.
    dialog(
        route = route,
        arguments = arguments,
        deepLinks = deepLinks,
        dialogProperties = DialogProperties(
            dismissOnBackPress = dialogProperties.dismissOnBackPress,
            dismissOnClickOutside = dialogProperties.dismissOnClickOutside,
            securePolicy = dialogProperties.securePolicy,
            usePlatformDefaultWidth = true,
            decorFitsSystemWindows = false, //否则下面的内容，无法覆盖系统状态栏
        )
    ) { backStackEntry ->
        val activityWindow = getActivityWindow()
        val window = getDialogWindow()
        val parentView = LocalView.current.parent as View

        // 用 Activity 窗口的属性覆盖弹窗窗口的属性（保留弹窗自身的 type），并让弹窗内容与 Activity 窗口同尺寸
        SideEffect {
            if (activityWindow != null && window != null) {
                val p = WindowManager.LayoutParams()
                p.copyFrom(activityWindow.attributes)
                // Keeping the dialog's own window type keeps it layered as a dialog instead of
                // taking the Activity window's type.
                p.type =  window.attributes.type

                window.attributes = p
                // The container gets the decor view's current pixel size, e.g. a 1080x2400 decor
                // view yields 1080x2400 layout params.
                val parentParams = FrameLayout.LayoutParams(activityWindow.decorView.width, activityWindow.decorView.height)
                parentView.layoutParams = parentParams
            }
        }

        val windowSystemUi = rememberSystemUiController(activityWindow)
        val dialogSystemUi = rememberSystemUiController(window)

        // Remember the activity window's original bar colors
        val currentStatusBarColor = remember(activityWindow) {
            // Keyed on the window, so the color is captured once, before the effect below makes
            // the bar transparent; a null window gives Color(0), fully transparent.
            Color(activityWindow?.statusBarColor ?: 0)
        }
        val currentNavigationBarColor = remember(activityWindow) {
            Color(activityWindow?.navigationBarColor ?: 0)
        }

        // Make the status bars transparent on open and restore the original colors on close
        DisposableEffect(windowSystemUi, dialogSystemUi) {
            windowSystemUi.setStatusBarColor(color = Color.Transparent, darkIcons = darkIcons)
            dialogSystemUi.setStatusBarColor(color = Color.Transparent, darkIcons = darkIcons)

            onDispose {
                windowSystemUi.setStatusBarColor(color = currentStatusBarColor)
                windowSystemUi.setNavigationBarColor(color = currentNavigationBarColor)
                dialogSystemUi.setStatusBarColor(color = currentStatusBarColor)
            }
        }

        // On disposal the bars are always made visible, whatever their state was before the dialog
        // opened.
        DisposableEffect(isFullScreen) {
            windowSystemUi.isSystemBarsVisible = !isFullScreen
            dialogSystemUi.isSystemBarsVisible = !isFullScreen

            onDispose {
                windowSystemUi.isSystemBarsVisible = true
                dialogSystemUi.isSystemBarsVisible = true
            }
        }

        // A transparent surface filling the enlarged dialog lets content draw behind the
        // transparent bars.
        Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
            content(backStackEntry)
        }
    }
}

@Composable
fun getActivityWindow(): Window? =
    LocalView.current.context.findWindow()

/**
 * Unwraps baseContext links until an Activity is found; returns null when the chain ends at a
 * non-wrapper context, such as the application context.
 */
fun Context.findWindow(): Window? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context.window
        context = context.baseContext
    }
    return null
}
/**
 * Null when the composed view's parent is not a DialogWindowProvider, as outside a Compose dialog.
 */
@Composable
fun getDialogWindow(): Window? =
    (LocalView.current.parent as? DialogWindowProvider)?.window
