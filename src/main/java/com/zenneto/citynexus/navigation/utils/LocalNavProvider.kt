package com.zenneto.citynexus.navigation.utils

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavController
import androidx.navigation.NavHostController

/**
 * No default: reading this without a provider throws during composition.
 */
val LocalNavController: ProvidableCompositionLocal<NavController> =
    compositionLocalOf<NavController> { error("No NavController found!") }

/** Runs [block] on this controller: several pops and navigations in one step. */
fun NavHostController.popBackStackWith(block: NavHostController.() -> Unit) {
    block()
}
