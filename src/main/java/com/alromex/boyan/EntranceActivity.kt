package com.alromex.boyan

import androidx.navigation.NavGraphBuilder
import com.zenneto.citynexus.navigation.base.FeatureComposeActivity
import androidx.navigation.NavHostController
import com.alromex.boyan.home.homeGraph
import com.alromex.boyan.navigation.NavigateToLoginRef
import com.alromex.boyan.navigation.linkedPages
import com.alromex.boyan.navigation.PopBackStackAndRunShortcut
import com.zenneto.citynexus.live.navigation.addLiveRoutes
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
        builder.workShortcutsBottomSheet(onClickShortcut = { item ->
            controller.popBackStack()
            PopBackStackAndRunShortcut(this, item)(controller)
        })
        builder.addLiveRoutes(controller, navigateToLogin = NavigateToLoginRef(this), onClickBack = { finish() })
        builder.linkedPages(this, controller, onBack = { controller.popBackStack() }, onHome = { controller.popBackStack(HomeDestination.INSTANCE.videoListRoute, false) })
    }

    private companion object {
        /** The extra FeatureComposeActivity opens its first screen from. */
        const val NAVIGATION_PATH = "NAV_COMPOSE_NAVIGATION_PATH"
    }
}
