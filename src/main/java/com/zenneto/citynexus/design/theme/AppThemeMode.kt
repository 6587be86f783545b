package com.zenneto.citynexus.design.theme

import androidx.compose.ui.graphics.Color
import app.res3.DrawableIds
import theme.AppColors

/**
 * What the toast overlay (ToastOverlayV2) shows: the message with its colours and its leading and
 * trailing icons. The toast is shown while it is visible and its timer flag isTimed is set; the
 * overlay clears isTimed three seconds after the toast appears.
 */
data class AppThemeMode(
    val visible: Boolean = false,
    val message: String = "",
    val backgroundColor: Color = AppColors.errorBackground(),
    val contentColor: Color = AppColors.errorContent(),
    val icon: Int? = null,
    val trailingIcon: Int? = null,
    val isTimed: Boolean = true,
) {

    fun isVisible(): Boolean = visible && isTimed

    companion object {

        /** An error toast showing the message. */
        fun fromMessage(message: String?): AppThemeMode = AppThemeMode(
            visible = true,
            message = message.orEmpty(),
            backgroundColor = AppColors.errorBackground(),
            contentColor = AppColors.errorContent(),
            icon = DrawableIds.ic_warningcircle,
            trailingIcon = DrawableIds.ic_close_hep_error_red,
        )

        fun from(message: String?): AppThemeMode = fromMessage(message)

        fun of(message: String?): AppThemeMode = fromMessage(message)

        fun error(message: String?): AppThemeMode = fromMessage(message)

        /** A success toast showing the message. */
        fun create(message: String?): AppThemeMode = AppThemeMode(
            visible = true,
            message = message.orEmpty(),
            backgroundColor = AppColors.successContainer,
            contentColor = AppColors.success,
            icon = DrawableIds.ic_check_circle_toast,
            trailingIcon = DrawableIds.ic_close_toast_success,
        )
    }
}

// Names under which screens build the toast state.
typealias ToastData = AppThemeMode
typealias ToastState = AppThemeMode
typealias ToastMessage = AppThemeMode
typealias ToastOverlayType = AppThemeMode
