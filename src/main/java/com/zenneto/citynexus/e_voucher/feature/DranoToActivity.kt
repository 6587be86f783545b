package com.zenneto.citynexus.e_voucher.feature

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zenneto.citynexus.navigation.base.FeatureComposeActivity
import com.zenneto.citynexus.navigation.screens.DranoTo
import screen.Screen

/**
 * The page of the e-voucher screens: shows the e-voucher graph at the screen its intent names
 * (extra NAV_COMPOSE_NAVIGATION_PATH, a DranoTo route; see navigation.base.navigate).
 */
class DranoToActivity : FeatureComposeActivity() {

    override val defaultScreen: Screen = object : Screen {
        override val route: String = DranoTo.MyEVouchers.route
    }

    override fun featureNavGraph(builder: NavGraphBuilder, controller: NavHostController) {
        builder.dranotoGraph(controller, onExit = { finish() })
    }
}
