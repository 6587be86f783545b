package com.zenneto.citynexus.navigation.utils

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavController

/**
 * No default: reading this without a provider throws during composition.
 */
val LocalNavController: ProvidableCompositionLocal<NavController> =
    compositionLocalOf<NavController> { error("No NavController found!") }
