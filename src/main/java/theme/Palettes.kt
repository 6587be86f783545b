package theme

import androidx.compose.ui.graphics.Color

// Names under which screens read the AppColors object.

typealias AppColorsV2 = AppColors
typealias AppColorsLight = AppColors
typealias Palette = AppColors
typealias PaletteColors = AppColors
typealias BaseColors = AppColors
typealias BrandColors = AppColors
typealias ThemeColors = AppColors
typealias TextColors = AppColors
typealias ColorTokens = AppColors
typealias ProgressColors = AppColors

/** The colours of the filled buttons: their label colour and their disabled container. */
object ExtendedColors {
    fun text(): Color = AppColors.onPrimary

    fun disabledContainer(): Color = AppColors.disabledContainer()
}
