/*
 * Wires the mobile-verification screen into Compose navigation: a NavHostController extension
 * builds the route arguments and navigates, and a NavGraphBuilder extension registers the
 * destination. The destination gets its own VerifyMobileViewModel from Koin, plus
 * MyDranoToViewModel and MyDealsViewModel taken from the parent graph's back-stack entry when one
 * exists. UI state is collected with lifecycle awareness and passed to VerifyMobileScreen, whose
 * callbacks forward to the view model. Further code reacts to state: a country code returned
 * through saved state, an error toast and a duplicate-number dialog.
 */
package com.zenneto.citynexus.e_voucher.feature.verify

import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import theme.ErrorToastBackground
import theme.ErrorToastContent
import com.zenneto.citynexus.design.theme.LocalActivity
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.theme.ToastData
import com.zenneto.citynexus.e_voucher.feature.mydeals.MyDealsViewModel
import com.zenneto.citynexus.e_voucher.feature.myvouchers.MyDranoToViewModel
import com.zenneto.citynexus.e_voucher.feature.redeem.TryAgainDialog
import com.zenneto.citynexus.navigation.screens.DranoTo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.compose.koinViewModel
import resources.R

/**
 * Null or empty arguments are left out of the bundle rather than stored as empty strings; for
 * example, slotNo "" with a non-empty phoneCode gives use case RegisterDranoTo and only the
 * CountryCode argument.
 */
fun NavHostController.navigateToVerifyMobile(slotNo: String? = null, phoneCode: String? = null) {
    val bundle = Bundle()
    // Without a mobile number the flow registers for e-vouchers, otherwise it updates the profile
    val useCase = if (slotNo.isNullOrEmpty()) "RegisterDranoTo" else "UpdateProfileMobile"
    bundle.putString(DranoTo.VerifyMobile.Arg.UseCase.name, useCase)
    if (!slotNo.isNullOrEmpty()) {
        bundle.putString(DranoTo.VerifyMobile.Arg.MobileNo.name, slotNo)
    }
    if (!phoneCode.isNullOrEmpty()) {
        bundle.putString(DranoTo.VerifyMobile.Arg.CountryCode.name, phoneCode)
    }
    navigate(DranoTo.VerifyMobile.createRoute(bundle))
}

fun NavGraphBuilder.verifyMobileScreen(
    controller: NavHostController,
    onClickBack: () -> Unit,
    onDranoToRegistered: () -> Unit,
    navigateToCodes: (String) -> Unit,
) {
    composable(DranoTo.VerifyMobile.route()) { entry ->
        val viewModel: VerifyMobileViewModel = koinViewModel()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // When the destination sits in a nested graph, this view model is bound to the parent
        // graph's entry, so it can be the same instance the list screens in that graph use and a
        // refresh reaches them. With no parent route a screen-scoped instance is created instead.
        // remember(entry) keeps the back-stack lookup from repeating on each recomposition.
        val viewModelMyDranoTo: MyDranoToViewModel = entry.destination.parent?.route?.let { parentId ->
            val parentEntry = remember(entry) { controller.getBackStackEntry(parentId) }
            koinViewModel<MyDranoToViewModel>(
                viewModelStoreOwner = parentEntry,
            )
        } ?: koinViewModel()
        val viewModelMyDeals: MyDealsViewModel = entry.destination.parent?.route?.let { parentId ->
            val parentEntry = remember(entry) { controller.getBackStackEntry(parentId) }
            koinViewModel<MyDealsViewModel>(
                viewModelStoreOwner = parentEntry,
            )
        } ?: koinViewModel()

        val activity = LocalActivity.current

        VerifyMobileScreen(
            state = uiState.value,
            onMobileNumberChange = { viewModel.updateMobileNo(it) },
            onVerifyClick = { viewModel.submit() },
            onClickBack = onClickBack,
            onOTPChange = { viewModel.updateOtp(it) },
            onResendClick = { viewModel.resendOtp() },
            onDranoToRegistered = {
                // Refresh the list of the screen the user came from
                when (controller.previousBackStackEntry?.destination?.route) {
                    // A refresh runs only when the previous entry is one of these two lists. Any
                    // other origin skips straight to onDranoToRegistered.
                    DranoTo.MyEVouchers.route() -> viewModelMyDranoTo.refresh()
                    DranoTo.MyDeals.route() -> viewModelMyDeals.refresh()
                }
                onDranoToRegistered()
            },
            navigateToCodes = navigateToCodes,
            onMobileUpdated = {
                activity.finish()
            },
        )

        // The country code chosen on another screen comes back through the saved state
        LaunchedEffect(Unit) {
            // drop(1) skips the first value the state flow emits, which is the stored value or the
            // empty default, so only later writes under "code" reach updateCountryCode. The
            // collection runs in the effect's scope and ends when the screen leaves composition.
            entry.savedStateHandle
                .getStateFlow("code", "")
                .drop(1)
                .onEach {
                    viewModel.updateCountryCode(it)
                }
                .launchIn(this)
        }

        val toastHostState = LocalToastOverlay.current
        if (uiState.value.error != null) {
            // Keyed on Unit, this effect runs once each time the error branch enters composition
            // and only restarts if that branch leaves composition and comes back. resetState is
            // called 300 ms after the toast data is set.
            LaunchedEffect(Unit) {
                uiState.value.error?.let {
                    toastHostState.value = ToastData(
                        true,
                        it,
                        ErrorToastBackground,
                        ErrorToastContent,
                        R.drawable.ic_warningcircle,
                        R.drawable.ic_close_hep_error_red,
                    )
                    delay(300)
                    viewModel.resetState()
                }
            }
        }

        // Dismissing the dialog only clears the error, while its button also calls restartTimeout.
        if (uiState.value.mobileNoDuplicateError) {
            TryAgainDialog(
                onDismissRequest = { viewModel.clearError() },
                onClick = {
                    viewModel.clearError()
                    viewModel.restartTimeout()
                },
                title = "Uh oh!",
                message = "Looks like there's an issue \nwith this number. Please contact Customer Care for assistance.",
            )
        }
    }
}
