package com.alromex.boyan

import androidx.navigation.NavGraphBuilder
import com.zenneto.citynexus.navigation.base.FeatureComposeActivity
import androidx.navigation.NavHostController
import com.alromex.boyan.home.homeGraph
import com.alromex.boyan.navigation.HomeGraphAddWorkProfile
import com.alromex.boyan.navigation.NavigateComposeScreenFunction
import com.alromex.boyan.navigation.exploreGraph
import com.alromex.boyan.navigation.NavigateToLoginRef
import com.alromex.boyan.navigation.moreGraph
import com.alromex.boyan.navigation.PopBackStackAndRunShortcut
import com.alromex.home_view.ui.appseting.addWorkProfileListing
import com.zenneto.citynexus.care.hep.feature.create.createCareGraph
import com.zenneto.citynexus.care.hep.feature.create.navigateToCareType
import com.zenneto.citynexus.care.hep.feature.detail.careDetailGraph
import com.zenneto.citynexus.care.hep.feature.list.careListScreen
import com.zenneto.citynexus.e_voucher.feature.dranotoGraph
import com.zenneto.citynexus.explore.exploreFeatureScreens
import com.zenneto.citynexus.live.navigation.addLiveRoutes
import com.zenneto.citynexus.work.feature.addworkprofile.addWorkProfileGraph
import com.zenneto.citynexus.work.feature.shortcuts.workShortcutsBottomSheet
import navigation.HomeDestination
import screen.Screen

/**
 * The Compose home (the app route /app/home and the home deep link): its graph first, then the
 * pages its tabs open (happening details, the work profiles and adding one, the workplace functions sheet and
 * the Live tab's pages), the More destination (the My Account hub), and the e-voucher and customer-care pages
 * that a happening's link opens.
 */
class EntranceActivity : FeatureComposeActivity() {

    override val defaultScreen: Screen = object : Screen {
        override val route = HomeDestination.INSTANCE.homeRoute
    }

    override fun onLoadFeature() {
        if (intent.getStringExtra(NAVIGATION_PATH) == null) intent.putExtra(NAVIGATION_PATH, defaultScreen.route)
    }

    override fun featureNavGraph(builder: NavGraphBuilder, controller: NavHostController) {
        builder.homeGraph(this, controller)
        builder.exploreFeatureScreens(controller, this, { controller.popBackStack(defaultScreen.route, false) }, NavigateComposeScreenFunction(controller))
        builder.addWorkProfileGraph(controller, this)
        builder.addWorkProfileListing(navigateToAddWorkProfile = HomeGraphAddWorkProfile(controller), navigateToBack = { controller.popBackStack() })
        builder.workShortcutsBottomSheet(onClickShortcut = { item ->
            controller.popBackStack()
            PopBackStackAndRunShortcut(this, item)(controller)
        })
        builder.addLiveRoutes(controller, navigateToLogin = NavigateToLoginRef(this), onClickBack = { finish() })
        builder.moreGraph(this, controller)
        builder.exploreGraph(controller)
        // The pages ExternalLinkNavigator opens from a happening's link: e-vouchers and deals, customer care.
        builder.dranotoGraph(controller, onExit = { controller.popBackStack() })
        builder.careListScreen(onClickBack = { controller.popBackStack() }, navigateToCreate = { controller.navigateToCareType(it) })
        builder.createCareGraph(controller)
        builder.careDetailGraph(controller, navigateBackToHome = { controller.popBackStack(defaultScreen.route, false) })
    }

    private companion object {
        /** The extra FeatureComposeActivity opens its first screen from. */
        const val NAVIGATION_PATH = "NAV_COMPOSE_NAVIGATION_PATH"
    }
}
