package theme

import androidx.compose.ui.graphics.Color

// Colours that screens read as top-level values under capitalised names; each is the AppColors
// colour of the same role.

val TextPrimary: Color get() = AppColors.textPrimary
val TextSecondary: Color get() = AppColors.textSecondary
val TextTertiary: Color get() = AppColors.tertiaryText
val PrimaryTextColor: Color get() = AppColors.textPrimary
val BodyTextColor: Color get() = AppColors.textSecondary
val HintTextColor: Color get() = AppColors.placeholder
val SectionTitleColor: Color get() = AppColors.textPrimary
val WeekdayLabelColor: Color get() = AppColors.textSecondary
val AccentColor: Color get() = AppColors.accent
val HighlightColor: Color get() = AppColors.primary
val LinkColor: Color get() = AppColors.link
val SurfaceColor: Color get() = AppColors.surface
val AppSurfaceColor: Color get() = AppColors.surface
val AppPrimaryTextOnLightColor: Color get() = AppColors.textPrimary
val CardBackground: Color get() = AppColors.cardBackground
val CardContent: Color get() = AppColors.textPrimary
val InfoBackgroundColor: Color get() = AppColors.infoBackground
val InactiveTrackColor: Color get() = AppColors.divider
val ErrorToastBackground: Color get() = AppColors.errorContainer
val ErrorToastContent: Color get() = AppColors.error
