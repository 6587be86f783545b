/*
 * Adds the composable destination shown after a care submission, plus a navigation call that fills
 * its ticketId and enquiryType placeholders. The destination takes the
 * CareSubmissionDetailViewModel from the parent graph's back stack entry when it is nested, and
 * otherwise from the local ViewModelStoreOwner. The update screen resolves the view model the same
 * way, so both screens share one instance while that parent entry lives.
 */
package com.zenneto.citynexus.care.hep.feature.success

import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.care.CareSubmissionRoute
import com.zenneto.citynexus.care.hep.feature.create.EnquiryType
import com.zenneto.citynexus.navigation.utils.LocalNavController
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

fun NavGraphBuilder.careSubmissionSuccessScreen(
    onClickBack: () -> Unit,
    onNavigateBackToHome: () -> Unit,
    onNavigateToDetail: () -> Unit
) {
    composable(route = CareSubmissionRoute.route) { backStackEntry ->
        val topLevel = LocalNavController.current
        // This is checked even when the parent entry ends up being used, so a missing owner fails
        // in either branch.
        val viewModelStoreOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        // Shares the view model with the parent graph's back stack entry when there is one
        val sharedViewModel: CareSubmissionDetailViewModel =
            backStackEntry.destination.parent
                ?.route
                ?.let { parentRoute ->
                    val parentEntry = remember(backStackEntry) {
                        // Keyed on backStackEntry, so the lookup runs once per entry rather than
                        // on each recomposition. getBackStackEntry throws if the parent route is
                        // not on the back stack.
                        topLevel.getBackStackEntry(parentRoute)
                    }
                    koinViewModel(
                        viewModelStoreOwner = parentEntry,
                        key = null,
                        scope = LocalKoinScope.current
                    )
                }
                ?: koinViewModel(viewModelStoreOwner = viewModelStoreOwner)

        // A missing ticketId becomes an empty string rather than null.
        val ticketId = backStackEntry.arguments?.getString("ticketId").orEmpty()
        val enquiryType =
            remember {
                // With no enquiryType argument, PlayWork is used. A name that matches no
                // EnquiryType constant makes valueOf throw IllegalArgumentException.
                backStackEntry.arguments
                    ?.getString("enquiryType")
                    ?.let { name -> EnquiryType.valueOf(name) }
                    ?: EnquiryType.PlayWork
            }

        CareSubmissionSuccess(
            navigateBackIconClick = onClickBack,
            navigateBackToHome = onNavigateBackToHome,
            navigateToDetail = onNavigateToDetail,
            viewModel = sharedViewModel,
            ticketId = ticketId,
            enquiryType = enquiryType
        )
    }
}

fun NavHostController.navigateToCareSubmissionSuccess(
    ticketId: String,
    enquiryType: EnquiryType
) {
    // ticketId goes in as given and the enum by its name, matching the arguments the destination
    // reads back.
    navigate(
        route =
            CareSubmissionRoute
                .route
                .replace("{ticketId}", ticketId)
                .replace("{enquiryType}", enquiryType.name)
    )
}
