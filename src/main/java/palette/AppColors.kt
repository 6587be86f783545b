package palette

/** My Property reads the app's colours under this name: the same object as theme.AppColors. */
typealias AppColors = theme.AppColors
