package com.alromex.boyan.navigation

import android.app.Activity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.alromex.home_view.ui.appseting.addWorkProfileListing
import com.zenneto.citynexus.care.hep.feature.create.createCareGraph
import com.zenneto.citynexus.care.hep.feature.create.navigateToCareType
import com.zenneto.citynexus.care.hep.feature.detail.careDetailGraph
import com.zenneto.citynexus.care.hep.feature.list.careListScreen
import com.zenneto.citynexus.e_voucher.feature.dranotoGraph
import com.zenneto.citynexus.explore.exploreFeatureScreens
import com.zenneto.citynexus.work.feature.addworkprofile.addWorkProfileGraph

/**
 * The pages ExternalLinkNavigator opens, in either Compose host (the home, the link page): Explore and a happening,
 * My Account, e-vouchers and deals, the work profiles and adding one, customer care. [onBack] leaves a page,
 * [onHome] goes back to where the host started.
 */
fun NavGraphBuilder.linkedPages(activity: Activity, controller: NavHostController, onBack: () -> Unit, onHome: () -> Unit) {
    exploreGraph(controller)
    exploreFeatureScreens(controller, activity, onHome, NavigateComposeScreenFunction(controller))
    moreGraph(activity, controller)
    dranotoGraph(controller, onExit = onBack)
    addWorkProfileGraph(controller, activity)
    addWorkProfileListing(navigateToAddWorkProfile = HomeGraphAddWorkProfile(controller), navigateToBack = { controller.popBackStack() })
    careListScreen(onClickBack = onBack, navigateToCreate = { controller.navigateToCareType(it) })
    createCareGraph(controller)
    careDetailGraph(controller, navigateBackToHome = onHome)
}
