/*
 * Builds the customer care creation flow as a nested navigation graph. Its start screen is the
 * submission form, which gets a care type from the route. The picker and contact-us screens sit in
 * the same graph. The form's view model is scoped to the nested graph's back stack entry when
 * there is one, so its state survives trips to those screens. A successful submission pops the
 * whole graph before the success screen opens.
 */
package com.zenneto.citynexus.care.hep.feature.create

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.routes.CustomerCareRoute
import com.zenneto.citynexus.care.hep.feature.CustomerCareType
import com.zenneto.citynexus.care.hep.feature.create.categorypicker.navigateToPicker
import com.zenneto.citynexus.care.hep.feature.create.categorypicker.selectionPicker
import com.zenneto.citynexus.care.hep.feature.create.contactus.contactUs
import com.zenneto.citynexus.care.hep.feature.create.contactus.navigateToContactUs
import com.zenneto.citynexus.care.hep.feature.success.navigateToCareSubmissionSuccess
import org.koin.androidx.compose.koinViewModel

fun NavHostController.navigateToHomeCare() {
    navigateToCareType(CustomerCareType.HOME)
}

fun NavHostController.navigateToCareType(careType: CustomerCareType) {
    // The enum name replaces the literal {type} placeholder, so HOME fills the type segment with
    // "HOME". The placeholder must keep the name declared in the navArgument below.
    val route = CustomerCareRoute.ROUTE_PATTERN.replace("{type}", careType.name)
    navigate(route)
}

fun NavGraphBuilder.createCareGraph(navController: NavHostController) {
    navigation(
        startDestination = CustomerCareRoute.ROUTE_PATTERN,
        route = CustomerCareRoute.ROUTE,
    ) {
        composable(
            route = CustomerCareRoute.ROUTE_PATTERN,
            arguments = listOf(
                navArgument("type") {
                    type = NavType.StringType
                    // The argument is required, so every route into this destination must carry a
                    // type.
                    nullable = false
                },
            ),
        ) {
            // Share the view model with the enclosing graph's back stack entry when there is one
            val graphRoute = it.destination.parent?.route
            val vm: CareSubmissionViewModel = if (graphRoute == null) {
                koinViewModel()
            } else {
                // Keying on this entry stops the lookup from running again on each recomposition.
                // getBackStackEntry throws if the graph route is not on the back stack.
                val parentEntry = remember(it) { navController.getBackStackEntry(graphRoute) }
                koinViewModel(viewModelStoreOwner = parentEntry)
            }
            // On success the pop is inclusive of the graph route, so pressing back from the
            // success screen skips the finished form.
            CareSubmissionScreen(
                viewModel = vm,
                onNavigateToSelectionPicker = { type ->
                    navController.navigateToPicker(type)
                },
                onNavigateToContactUs = {
                    navController.navigateToContactUs()
                },
                onNavigateBack = {
                    navController.popBackStack()
                },
                onSubmissionSuccess = { ticketId, enquiry ->
                    navController.popBackStack(CustomerCareRoute.ROUTE, true)
                    navController.navigateToCareSubmissionSuccess(ticketId, enquiry)
                },
            )
        }
        // Both sub-screens only pop back, returning to the form and its shared view model.
        selectionPicker(
            onNavigateBack = {
                navController.popBackStack()
            }
        )
        contactUs(
            onNavigateBack = {
                navController.popBackStack()
            },
        )
    }
}
