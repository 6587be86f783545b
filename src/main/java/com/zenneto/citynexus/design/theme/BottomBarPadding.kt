package com.zenneto.citynexus.design.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.compositionLocalOf

/** The space the home screen's bottom navigation bar takes from the screens it hosts. */
val LocalBottomBarPadding = compositionLocalOf { PaddingValues() }
