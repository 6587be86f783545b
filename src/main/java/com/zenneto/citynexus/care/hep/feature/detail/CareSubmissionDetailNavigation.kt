/*
 * Builds the care submission nested navigation graph, whose start destination is the submission
 * route, and adds the success, detail, cancel sheet, cancel-success and update destinations to it.
 * Each destination gets plain callbacks that drive the shared NavHostController. Several back and
 * finish actions call popBackStack(CareSubmissionRoute.route, true), which removes that start
 * destination and everything stacked above it. The detail screen takes its view model from the
 * parent graph's back stack entry when one exists, so it lives as long as the graph does.
 */
package com.zenneto.citynexus.care.hep.feature.detail

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.care.CareSubmissionRoute
import com.zenneto.citynexus.care.hep.feature.cancel_success.addCareSubmissionCancelSuccessScreen
import com.zenneto.citynexus.care.hep.feature.cancel_success.onCancelSuccessPopBack
import com.zenneto.citynexus.care.hep.feature.detail.cancel.careSubmissionCancelBS
import com.zenneto.citynexus.care.hep.feature.detail.cancel.navigateToCareSubmissionCancel
import com.zenneto.citynexus.care.hep.feature.success.CareSubmissionDetailViewModel
import com.zenneto.citynexus.care.hep.feature.success.careSubmissionSuccessScreen
import com.zenneto.citynexus.care.hep.feature.update.careSubmissionUpdateScreen
import com.zenneto.citynexus.care.hep.feature.update.navigateToCareSubmissionUpdate
import com.zenneto.citynexus.navigation.utils.LocalNavController
import com.zenneto.citynexus.navigation.utils.popBackStackWith
import caredetail.CareDetailRoutes
import org.koin.androidx.compose.koinViewModel

fun NavGraphBuilder.careDetailGraph(
    controller: NavHostController,
    navigateBackToHome: () -> Unit
) {
    navigation(
        startDestination = CareSubmissionRoute.route,
        route = CareDetailRoutes.graphRoute,
    ) {
        careSubmissionSuccessScreen(
            onClickBack = controller::popBackStack,
            onNavigateBackToHome = navigateBackToHome,
            onNavigateToDetail = { controller.navigateToCareSubmissionDetail() },
        )

        // Back from detail pops inclusively to the start route rather than one step, so the whole
        // flow leaves the stack together.
        careSubmissionDetailScreen(
            onClickBack = { controller.popBackStack(CareSubmissionRoute.route, true) },
            onNavigateBackToHome = navigateBackToHome,
            onNavigateToUpdate = { controller.navigateToCareSubmissionUpdate() },
            onNavigateToCancel = { controller.navigateToCareSubmissionCancel() }
        )

        careSubmissionCancelBS(
            onClickBack = controller::popBackStack,
            onNavigateToCancelSuccess = {
                controller.popBackStackWith {
                    // The inclusive pop runs before onCancelSuccessPopBack(), so that call acts on
                    // a stack that no longer holds the cancelled flow.
                    this.popBackStack(CareSubmissionRoute.route, true)
                    onCancelSuccessPopBack()
                }
            }
        )

        addCareSubmissionCancelSuccessScreen(
            onClickBack = {
                controller.popBackStack(CareSubmissionRoute.route, true)

            },
            onClickPrimaryButton = navigateBackToHome
        )

        // After an update, navigateToCareList drops the whole flow with the same inclusive pop
        // instead of going back one step.
        careSubmissionUpdateScreen(
            onClickBack = controller::popBackStack,
            navigateToCareList = {
                controller.popBackStack(CareSubmissionRoute.route, true)
            }
        )
    }
}

internal fun NavGraphBuilder.careSubmissionDetailScreen(
    onClickBack: () -> Unit,
    onNavigateBackToHome: () -> Unit,
    onNavigateToUpdate: () -> Unit,
    onNavigateToCancel: () -> Unit,
) {
    composable(
        route = CareDetailRoutes.detailRoute
    ) {
        val navController =LocalNavController.current
        // Share the view model with the parent graph entry when there is one
        val parentRoute = it.destination.parent?.route
        val detailViewModel: CareSubmissionDetailViewModel = if (parentRoute != null) {
            // Keyed on this entry, so getBackStackEntry runs once per entry instead of on every
            // recomposition; it throws if parentRoute is not on the back stack.
            val parentEntry = remember(it) {
                navController.getBackStackEntry(parentRoute)
            }
            // Using the parent entry as owner makes every destination that resolves the view model
            // this way get the same instance.
            koinViewModel<CareSubmissionDetailViewModel>(
                viewModelStoreOwner = parentEntry
            )
        } else {
            // With no parent route, the view model is scoped to this destination's own entry.
            koinViewModel<CareSubmissionDetailViewModel>()
        }

        CareSubmissionDetailScreen(
            onClickBack,
            onNavigateBackToHome,
            onNavigateToUpdate,
            onNavigateToCancel,
            detailViewModel,
        )
    }
}

/**
 * Pushes the detail route on top of the current stack, with no pop options.
 */
internal fun NavHostController.navigateToCareSubmissionDetail(
) = this.navigate(CareDetailRoutes.detailRoute)
