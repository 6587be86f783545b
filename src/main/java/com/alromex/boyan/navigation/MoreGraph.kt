package com.alromex.boyan.navigation

import android.app.Activity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.zenneto.citynexus.libs.country_region.countryRegionScreen
import com.zenneto.citynexus.libs.country_region.navigateToCountryRegion
import com.zenneto.citynexus.libs.countrycode.countryCodesScreen
import com.zenneto.citynexus.libs.countrycode.navigateToCountryCode
import com.zenneto.citynexus.libs.datePicker.datePickerScreen
import com.zenneto.citynexus.libs.datePicker.dateRangePicker2Screen
import com.zenneto.citynexus.libs.datePicker.navigateToDatePicker
import com.zenneto.citynexus.myaccount.feature.MyAccountUpdateScreen
import com.zenneto.citynexus.myaccount.feature.myprofile.myProfileScreen
import com.zenneto.citynexus.myaccount.feature.policiesterms.policiesTermsScreen
import com.zenneto.citynexus.navigation.base.navigate
import com.zenneto.citynexus.navigation.base.openPage
import com.zenneto.citynexus.navigation.base.openPageAndClearStack
import com.zenneto.citynexus.navigation.base.startCommonPage
import com.zenneto.citynexus.navigation.screens.DranoTo
import java.time.LocalDate
import navigation.MoreDestination

/**
 * The More destination (MoreDestination, where the my-account link goes): the My Account hub and the
 * pages it opens in the same graph (my profile with its pickers, policies and terms); its other
 * entries open their pages as the Account tab does.
 */
fun NavGraphBuilder.moreGraph(activity: Activity, navController: NavHostController) {
    navigation(route = MoreDestination.INSTANCE.homeRoute, startDestination = MoreDestination.INSTANCE.videoListRoute) {
        composable(MoreDestination.INSTANCE.videoListRoute) {
            MyAccountUpdateScreen(
                onOpenAccount = NavigateToMyProfileRef(navController),
                onBack = { if (!navController.popBackStack()) activity.finish() },
                onVoucher = { navigate(activity, DranoTo.MyEVouchers, null) },
                onDeals = { navigate(activity, DranoTo.MyDeals, null) },
                onFeedback = { openPage(activity, "/care/request/customer_care_list", null) },
                onPolicies = NavigateToPoliciesTermsRef(navController),
                onSettings = { openPage(activity, "/homeview/ui_seting_businessprofile", null) },
                onLogoutComplete = { openPageAndClearStack(activity, "/auth/oktalogin", null) },
            )
        }
        myProfileScreen(
            onClickBack = { navController.popBackStack() },
            onBirthdayClick = { date -> navController.navigateToDatePicker(date, LocalDate.of(1900, 1, 1)..LocalDate.now()) },
            onCountryCodeClick = { code -> navController.navigateToCountryCode(code) },
            onCountryRegionClick = { region -> navController.navigateToCountryRegion(region) },
        )
        datePickerScreen(navController)
        dateRangePicker2Screen(navController)
        countryCodesScreen(ReturnCodeFunction(navController))
        countryRegionScreen(ReturnCountryRegionFunction(navController))
        policiesTermsScreen(
            onClickBack = { navController.popBackStack() },
            navigateToCommonPage = { activity.startCommonPage(it) },
        )
    }
}
