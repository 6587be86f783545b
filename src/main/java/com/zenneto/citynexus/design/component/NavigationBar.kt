/*
 * Two animated-visibility slot contents for a navigation bar: a circular indicator dot and a
 * full-size circular selected background, both colored from AppColors.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import theme.AppColors

/**
 * Clipping before the background keeps the fill circular. No size is set, so the parent's
 * constraints decide the dot's size.
 */
val navigationIndicatorDot: @Composable AnimatedVisibilityScope.() -> Unit = { 
    Spacer(modifier=Modifier.clip(CircleShape).background(AppColors.indicator))
}
/**
 * The background takes CircleShape directly instead of clipping.
 */
val navigationSelectedBackground: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier=Modifier.fillMaxSize().background(AppColors.selectedBackground,CircleShape))
}
