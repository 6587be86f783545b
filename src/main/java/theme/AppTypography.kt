package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * The app's Material typography (Material 3's default scale). Callers read it as
 * AppTypography.typography, AppTypography.typography() or AppTypography.get().
 */
object AppTypography {

    val typography: Typography = Typography()

    fun typography(): Typography = typography

    fun get(): Typography = typography

    val bodyLarge: TextStyle get() = typography.bodyLarge
    val bodyMedium: TextStyle get() = typography.bodyMedium
    val titleMedium: TextStyle get() = typography.titleMedium
    val labelLarge: TextStyle get() = typography.labelLarge
    val labelMedium: TextStyle get() = typography.labelMedium
}

/** The same typography, read by some screens as a top-level value. */
val typography: Typography get() = AppTypography.typography

val appTypography: Typography get() = AppTypography.typography
