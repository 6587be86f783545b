/*
 * Registers the work profile listing under Routes.workProfileList() and navigates to that same
 * route, so both ends must share it.
 */
package com.alromex.home_view.ui.appseting

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zenneto.citynexus.navigation.navigator.fragment.fragment as fragmentDestination
import routes.Routes

/**
 * 工作档案列表
 */

fun NavHostController.navigateToWorkProfileList() {
    navigate(Routes.workProfileList())
}
// 注册工作档案列表目的地并设置回调
fun NavGraphBuilder.addWorkProfileListing(
    navigateToAddWorkProfile: () -> Unit,
    navigateToBack: () -> Unit,
) {
    // Each created fragment gets both callbacks through the chained setters.
    fragmentDestination(Routes.workProfileList(), WorkProfileListingFragment::class.java) { fragment, _ ->
        fragment.setOnBackPress(navigateToBack).setOnClickAddWorkProfile(navigateToAddWorkProfile)
    }

}
