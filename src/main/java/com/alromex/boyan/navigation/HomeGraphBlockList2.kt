/*
 * A function object that passes an optional title and a HappeningList unchanged to
 * navigateToBlockList on the held NavHostController.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import app.happening.HappeningList

internal class HomeGraphBlockList2(
    private val navController: NavHostController,
) : ((String?, HappeningList) -> Unit) by { title, list ->
    navController.navigateToBlockList(title, list)
}
