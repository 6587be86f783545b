package com.alromex.boyan.navigation

import android.app.Activity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.zenneto.citynexus.myaccount.feature.MyAccountUpdateScreen
import com.zenneto.citynexus.myaccount.feature.policiesterms.policiesTermsScreen
import com.zenneto.citynexus.navigation.base.navigate
import com.zenneto.citynexus.navigation.base.openPage
import com.zenneto.citynexus.navigation.base.startCommonPage
import com.zenneto.citynexus.navigation.screens.DranoTo
import navigation.MoreDestination

/**
 * The More destination (MoreDestination, where the my-account link goes): the My Account hub and the
 * pages it opens in the same graph (policies and terms); its other entries open their pages as the
 * Account tab does.
 */
fun NavGraphBuilder.moreGraph(activity: Activity, navController: NavHostController) {
    navigation(route = MoreDestination.INSTANCE.homeRoute, startDestination = MoreDestination.INSTANCE.videoListRoute) {
        composable(MoreDestination.INSTANCE.videoListRoute) {
            MyAccountUpdateScreen(
                onBack = { if (!navController.popBackStack()) activity.finish() },
                onVoucher = { navigate(activity, DranoTo.MyEVouchers, null) },
                onDeals = { navigate(activity, DranoTo.MyDeals, null) },
                onFeedback = { openPage(activity, "/care/request/customer_care_list", null) },
                onPolicies = NavigateToPoliciesTermsRef(navController),
                onSettings = { openPage(activity, "/homeview/ui_seting_businessprofile", null) },
            )
        }
        policiesTermsScreen(
            onClickBack = { navController.popBackStack() },
            navigateToCommonPage = { activity.startCommonPage(it) },
        )
    }
}
