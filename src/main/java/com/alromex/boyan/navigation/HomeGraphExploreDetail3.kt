/*
 * Behaves the same as HomeGraphExploreDetail2: each call passes the HappeningItem to the aliased
 * navigateToHappeningItem on the held controller.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import app.happening.HappeningItem
import com.zenneto.citynexus.explore.detail.navigateToHappeningItem as navigateToExploreDetail

internal class HomeGraphExploreDetail3(
    private val navController: NavHostController,
) : (HappeningItem) -> Unit by {
    navController.navigateToExploreDetail(it)
}
