package greycolors

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The grey of a field's label above its value. */
val labelGrey: Color = AppColors.textGray
