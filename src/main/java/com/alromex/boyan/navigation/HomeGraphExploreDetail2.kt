/*
 * A function object that opens the explore detail for a given HappeningItem, using
 * navigateToHappeningItem under the import alias navigateToExploreDetail.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import app.happening.HappeningItem
import com.zenneto.citynexus.explore.detail.navigateToHappeningItem as navigateToExploreDetail

internal class HomeGraphExploreDetail2(
    private val navController: NavHostController,
) : (HappeningItem) -> Unit by {
    navController.navigateToExploreDetail(it)
}
