/*
 * Registers the bottom sheet that asks the user to confirm cancelling a care submission, plus a
 * helper that opens it. When the sheet's destination has a parent graph route, it shares the
 * CareSubmissionDetailViewModel scoped to that graph's back stack entry, so cancelling acts on the
 * same state as the detail screen. Confirm calls cancelCare, and LoadingDialogV2 follows
 * isLoading. Once cancelTicketSuccess turns true, the sheet calls onNavigateToCancelSuccess and
 * then clearMessage.
 */
package com.zenneto.citynexus.care.hep.feature.detail.cancel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zenneto.citynexus.care.hep.feature.success.CareSubmissionDetailViewModel
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2
import com.zenneto.citynexus.navigation.navigator.bottomsheet.BottomSheetProperties
import com.zenneto.citynexus.navigation.navigator.bottomsheet.bottomSheet
import com.zenneto.citynexus.navigation.utils.LocalNavController
import org.koin.androidx.compose.koinViewModel
import app.route.SupportRoutes

@OptIn(ExperimentalMaterial3Api::class)
fun NavGraphBuilder.careSubmissionCancelBS(
    onClickBack: () -> Unit,
    onNavigateToCancelSuccess: () -> Unit,
) {
    bottomSheet(
        route = SupportRoutes.customerCareCancelRoute,
        bottomSheetProperties = BottomSheetProperties(
            // Every sheet state change is rejected
            confirmValueChange = { false }
        )
    ) { backStackEntry ->
        val navController = LocalNavController.current
        // With no parent route there is no graph entry to share, so the view model falls back to
        // the composition's default owner.
        val parentViewModel: CareSubmissionDetailViewModel = when (val parentEntry = backStackEntry.destination.parent?.route) {
            null -> koinViewModel()
            else -> {
                // Keyed on backStackEntry so the parent entry is looked up once per sheet entry
                // rather than on every recomposition.
                val viewModelStoreOwner = remember(backStackEntry) { navController.getBackStackEntry(parentEntry) }
                koinViewModel(viewModelStoreOwner = viewModelStoreOwner)
            }
        }
        val uiState by parentViewModel.uiStateFlow.collectAsStateWithLifecycle()
        // The effect reruns whenever the flag changes, but only a true value navigates; false or
        // null does nothing.
        LaunchedEffect(uiState.cancelTicketSuccess) {
            if (uiState.cancelTicketSuccess == true) {
                onNavigateToCancelSuccess()
                parentViewModel.clearMessage()
            }
        }
        CancelTicketBottomSheet(
            onClickBack = onClickBack,
            onConfirm = parentViewModel::cancelCare
        )
        LoadingDialogV2(visible = uiState.isLoading)
    }
}

/**
 * Opens the sheet, which is defined by careSubmissionCancelBS under the same route.
 */
fun NavHostController.navigateToCareSubmissionCancel() {
    navigate(SupportRoutes.customerCareCancelRoute)
}
