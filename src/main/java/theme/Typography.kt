package theme

/** The app typography under the name the appointment summary reads (see AppTypography). */
val Typography: androidx.compose.material3.Typography get() = AppTypography.typography
