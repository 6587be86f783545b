package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Named text styles built on AppTypography. The colour is left unset, so a style takes the
 * colour of its surroundings unless the caller copies one in.
 */
object AppTheme {

    val typography: Typography get() = AppTypography.typography

    fun typography(): Typography = AppTypography.typography

    fun body(): Typography = AppTypography.typography

    val TextStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)

    val tabStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)

    val tagStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)

    fun get(): TextStyle = bodyStyle()

    fun headline(): TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp)

    fun headlineStyle(): TextStyle = headline()

    fun sectionHeadline(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 28.sp)

    fun title(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)

    fun titleStyle(): TextStyle = title()

    fun titleTextStyle(): TextStyle = title()

    fun sectionHeader(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp)

    fun itemTitle(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp)

    fun itemSubtitle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

    fun bodyStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

    fun bodyText(): TextStyle = bodyStyle()

    fun bodyTextStyle(): TextStyle = bodyStyle()

    fun bodyReg(): TextStyle = bodyStyle()

    fun textStyle(): TextStyle = bodyStyle()

    fun labelStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)

    fun caption(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)
}

/** The default text style of a plain text (AppTheme's body style). */
fun AppTextStyle(): TextStyle = AppTheme.bodyStyle()

/** Text styles that some screens read as top-level values. */
val bodyMedium: TextStyle get() = AppTypography.typography.bodyMedium

val bodyTextStyle: TextStyle get() = AppTheme.bodyStyle()

val titleTextStyle: TextStyle get() = AppTheme.title()
