package theme

// Names under which screens read the AppColors object.

typealias AppColorsV2 = AppColors
typealias AppColorsLight = AppColors
typealias Palette = AppColors
typealias PaletteColors = AppColors
typealias BaseColors = AppColors
typealias ExtendedColors = AppColors
typealias BrandColors = AppColors
typealias ThemeColors = AppColors
typealias TextColors = AppColors
typealias ColorTokens = AppColors
typealias ProgressColors = AppColors
