package theme

import androidx.compose.ui.graphics.Color

// Colours that screens read as top-level values; each is the AppColors colour of the same role.

val primary: Color get() = AppColors.primary
val primaryColor: Color get() = AppColors.primary
val textPrimary: Color get() = AppColors.textPrimary
val titleColor: Color get() = AppColors.textPrimary
val titleTextColor: Color get() = AppColors.textPrimary
val bodyTextColor: Color get() = AppColors.textSecondary
val iconTint: Color get() = AppColors.iconTint
val closeIconColor: Color get() = AppColors.textPrimary
val borderColor: Color get() = AppColors.border
val divider: Color get() = AppColors.divider
val cardBackground: Color get() = AppColors.cardBackground
val accentBackground: Color get() = AppColors.primaryContainer
val errorText: Color get() = AppColors.error
val errorContent: Color get() = AppColors.error
val errorBackground: Color get() = AppColors.errorContainer
val errorContainer: Color get() = AppColors.errorContainer
val successContent: Color get() = AppColors.success
val successContainer: Color get() = AppColors.successContainer
val tabBackground: Color get() = AppColors.surface
val tabIndicator: Color get() = AppColors.primary
val tabText: Color get() = AppColors.textPrimary
val white: Color get() = Color.White
val black: Color get() = Color.Black
