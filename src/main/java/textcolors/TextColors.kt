package textcolors

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** Body text on a light background. */
val textBlack: Color = AppColors.textPrimary
