package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours. Callers read them either as properties (AppColors.primary) or as calls
 * (AppColors.primary()); both forms give the same colour.
 */
object AppColors {

    // Brand
    @JvmStatic
    @get:JvmName("getPrimary")
    val primary: Color = Color(0xFF24625A)
    @JvmStatic
    @get:JvmName("getOnPrimary")
    val onPrimary: Color = Color.White
    val primaryContainer: Color = Color(0xFFD7EBE8)
    val secondary: Color = Color(0xFF3B7F76)
    val accent: Color = Color(0xFFA15C00)
    val onAccent: Color = Color.White
    val accentText: Color = Color(0xFF7A4500)
    val link: Color = Color(0xFF1A73E8)

    // Text
    val textPrimary: Color = Color(0xFF1F1F1F)
    val textSecondary: Color = Color(0xFF5F6368)
    val tertiaryText: Color = Color(0xFF80868B)
    val placeholder: Color = Color(0xFF9AA0A6)
    val textGray: Color = Color(0xFF757575)
    val disabledContent: Color = Color(0xFFBDBDBD)

    // Surfaces and lines
    val surface: Color = Color.White
    val surfaceVariant: Color = Color(0xFFF1F3F4)
    val cardBackground: Color = Color(0xFFF5F6F7)
    val sectionBackground: Color = Color(0xFFF8F9FA)
    val screenBackground: Color = Color(0xFFF8F9FA)
    val imageBackground: Color = Color(0xFFE8EAED)
    val circleBackground: Color = Color(0xFFE8EAED)
    val divider: Color = Color(0xFFE0E0E0)
    val border: Color = Color(0xFFDADCE0)
    val outline: Color = Color(0xFFDADCE0)
    val scrim: Color = Color(0x99000000)

    // States
    val error: Color = Color(0xFFD93025)
    val errorContainer: Color = Color(0xFFFCE8E6)
    val success: Color = Color(0xFF1E8E3E)
    val successContainer: Color = Color(0xFFE6F4EA)
    val warning: Color = Color(0xFFF29900)
    val warningContainer: Color = Color(0xFFFEF7E0)
    val infoBackground: Color = Color(0xFFE8F0FE)
    val infoText: Color = Color(0xFF1967D2)
    val noteBackground: Color = Color(0xFFFEF7E0)
    val liveBadge: Color = Color(0xFFD93025)
    val toastBackground: Color = errorContainer

    // Selection
    val selected: Color = primary
    val selectedBackground: Color = primaryContainer
    val selectedContainer: Color = primaryContainer
    val inactive: Color = Color(0xFFBDBDBD)
    val indicator: Color = primary

    // Properties also read under other names
    val textColor: Color = textPrimary
    val primaryText: Color = textPrimary
    val titleText: Color = textPrimary
    val bodyText: Color = textSecondary
    val actionText: Color = primary
    val iconTint: Color = textSecondary
    val icon: Color = textSecondary
    val content: Color = textPrimary
    val labelColor: Color = textSecondary
    val dateText: Color = textSecondary
    val borderColor: Color = border
    val buttonPrimary: Color = primary

    fun primary(): Color = primary
    fun primaryColor(): Color = primary
    fun onPrimary(): Color = onPrimary
    fun primaryContainer(): Color = primaryContainer
    fun secondary(): Color = secondary
    fun secondaryColor(): Color = secondary
    fun accent(): Color = accent
    fun onAccent(): Color = onAccent
    fun actionColor(): Color = primary
    fun actionText(): Color = actionText
    fun linkColor(): Color = link
    fun linkText(): Color = link
    fun active(): Color = primary
    fun progressIndicator(): Color = primary
    fun trackActive(): Color = primary
    fun trackInactive(): Color = divider
    fun track(): Color = divider

    fun textPrimary(): Color = textPrimary
    fun textSecondary(): Color = textSecondary
    fun tertiaryText(): Color = tertiaryText
    fun textColor(): Color = textPrimary
    fun text(): Color = textPrimary
    fun primaryText(): Color = textPrimary
    fun contentPrimary(): Color = textPrimary
    fun titleText(): Color = textPrimary
    fun titleTextColor(): Color = textPrimary
    fun titleColor(): Color = textPrimary
    fun titleOnImage(): Color = Color.White
    fun valueText(): Color = textPrimary
    fun defaultTextColor(): Color = textPrimary
    fun dropdownTextColor(): Color = textPrimary
    fun textActive(): Color = textPrimary
    fun secondaryText(): Color = textSecondary
    fun bodyText(): Color = textSecondary
    fun labelText(): Color = textSecondary
    fun label(): Color = textSecondary
    fun prefixText(): Color = textSecondary
    fun noticeText(): Color = textSecondary
    fun highlightText(): Color = primary
    fun textInactive(): Color = placeholder
    fun placeholder(): Color = placeholder
    fun iconTint(): Color = iconTint
    fun onSurface(): Color = textPrimary
    fun onSurfaceVariant(): Color = textSecondary

    fun surface(): Color = surface
    fun background(): Color = surface
    fun surfaceCard(): Color = cardBackground
    fun surfaceMuted(): Color = surfaceVariant
    fun cardBackground(): Color = cardBackground
    fun cardColor(): Color = cardBackground
    fun containerColor(): Color = surface
    fun rowBackground(): Color = cardBackground
    fun chipBackground(): Color = surfaceVariant
    fun bannerBackground(): Color = primaryContainer
    fun carouselBackground(): Color = imageBackground
    fun iconBackground(): Color = surfaceVariant
    fun navigationBarBackground(): Color = surface
    fun loadingContainer(): Color = surface
    fun uploadButtonBackground(): Color = surfaceVariant
    fun infoBackground(): Color = infoBackground
    fun infoContent(): Color = infoText
    fun scrim(): Color = scrim

    fun divider(): Color = divider
    fun dividerColor(): Color = divider
    fun border(): Color = border
    fun borderDefault(): Color = border
    fun borderFocused(): Color = primary
    fun dragHandleColor(): Color = divider

    fun error(): Color = error
    fun errorText(): Color = error
    fun errorContent(): Color = error
    fun errorBackground(): Color = errorContainer

    fun selectedBackground(): Color = selectedBackground
    fun selectedContentColor(): Color = primary
    fun unselectedContentColor(): Color = textSecondary
    fun unselected(): Color = inactive
    fun unselectedControl(): Color = inactive
    fun unselectedIndicatorColor(): Color = inactive
    fun indicatorInactive(): Color = inactive
    fun inactive(): Color = inactive

    fun disabledContainer(): Color = placeholder
    fun disabledContainerColor(): Color = placeholder
    fun disabledContentColor(): Color = disabledContent
    fun disabledBorder(): Color = divider
    fun disabledIcon(): Color = disabledContent
    fun outlineDisabled(): Color = divider

    fun tagText(): Color = textPrimary
    fun tagBorder(): Color = border
    fun tagSelectedBackground(): Color = primaryContainer
    fun starSelected(): Color = Color(0xFFFBBC04)
    fun starUnselected(): Color = divider

    /** The label colour of an upcoming item whose type has no colour of its own. */
    @JvmStatic
    @JvmName("defaultTypeColor")
    fun defaultTypeColor(): Color = primary
    fun expiredText(): Color = textSecondary
    fun expiredBackground(): Color = surfaceVariant
    fun redeemedText(): Color = success
    fun redeemedBackground(): Color = successContainer
    fun sellingFastText(): Color = error
    fun sellingFastBackground(): Color = errorContainer
}
