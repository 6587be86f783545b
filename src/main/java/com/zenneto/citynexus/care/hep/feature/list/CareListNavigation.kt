/*
 * Registers the care list as a fragment destination whose route takes a required string argument
 * named type, and hands the fragment the back and right-bar callbacks. Callers reach it by putting
 * a CustomerCareType name into that route.
 */
package com.zenneto.citynexus.care.hep.feature.list

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import carelist.CareListRoute
import com.zenneto.citynexus.care.hep.feature.CustomerCareType
import com.zenneto.citynexus.navigation.navigator.fragment.fragment

fun NavGraphBuilder.careListScreen(
    onClickBack: () -> Unit,
    navigateToCreate: (CustomerCareType) -> Unit
) {
    fragment(
        route = CareListRoute.route,
        clazz = CareListFragment::class.java,
        arguments =
            listOf(
                navArgument("type") {
                    type = NavType.StringType
                    // With nullable false, the type argument must be present when this route is
                    // navigated to.
                    nullable = false
                }
            )
    ) { fragment, _ ->
        fragment.setOnClickBackIcon(onClickBack)
        fragment.setOnClickRightBarIcon(navigateToCreate)
    }
}

fun NavHostController.navigateToCareList(careType: CustomerCareType) {
    // The enum constant's exact name replaces the {type} placeholder, so the value read back must
    // match a CustomerCareType name. If the placeholder is absent, replace leaves the route
    // unchanged.
    navigate(
        route = CareListRoute.route.replace("{type}", careType.name)
    )
}

/** The same, in the form the home navigation's callbacks call it. */
@JvmName("navigateToCareListOf")
fun navigateToCareList(navController: NavHostController, type: CustomerCareType) = navController.navigateToCareList(type)
