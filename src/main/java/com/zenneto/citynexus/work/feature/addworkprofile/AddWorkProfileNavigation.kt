package com.zenneto.citynexus.work.feature.addworkprofile

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.zenneto.citynexus.design.v2.OTPTextFieldV2
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.navigation.base.openPage
import com.zenneto.citynexus.navigation.base.startCommonPage
import com.zenneto.citynexus.navigation.navigator.bottomsheet.bottomSheet
import feature.workonboard.AddWorkProfileDestination
import org.koin.androidx.compose.koinViewModel
import theme.AppColors

private const val ADD_WORK_DROPDOWN_ROUTE = "add_work_profile_dropdown"
private const val ADD_WORK_VERIFY_ROUTE = "add_work_profile_verify"

/** The page where a sent request for a work profile ends (RequestSentActivity). */
private const val REQUEST_SENT_PATH = "/onboarding/requesetsent"

fun NavHostController.navigateToAddWorkProfile() {
    navigate(AddWorkProfileDestination.routeName)
}

/**
 * Adding a work profile: the form, the bottom sheet it picks the building and the company from and
 * the page the code sent to the work e-mail is typed on; one view model serves the three. A request
 * sent ends on the request-sent page.
 */
fun NavGraphBuilder.addWorkProfileGraph(navController: NavHostController, activity: Activity) {
    navigation(route = AddWorkProfileDestination.routeName, startDestination = AddWorkProfileDestination.destinationName) {
        composable(AddWorkProfileDestination.destinationName) {
            AddWorkProfileScreen(
                viewModel = addWorkProfileViewModel(navController),
                onClickBack = { navController.popBackStack() },
                navigateToBottomSheet = { navController.navigate(ADD_WORK_DROPDOWN_ROUTE) },
                navigateToVerify = { navController.navigate(ADD_WORK_VERIFY_ROUTE) },
                navigateToOnboard = { navController.popBackStack() },
                navigateBack = { navController.popBackStack() },
                navigateToCommonPage = { activity.startCommonPage(it) },
                navigateToSuccess = {
                    navController.popBackStack(AddWorkProfileDestination.routeName, inclusive = true)
                    openPage(activity, REQUEST_SENT_PATH, bundleOf("VERIFY_CODE_TYPE" to "VERIFY_CODE_TYPE_WORK_PROFILE"))
                }
            )
        }
        bottomSheet(ADD_WORK_DROPDOWN_ROUTE) {
            AddWorkDropdownBottomSheet(addWorkProfileViewModel(navController), onDismiss = { navController.popBackStack() })
        }
        composable(ADD_WORK_VERIFY_ROUTE) {
            AddWorkVerifyScreen(addWorkProfileViewModel(navController), onClickBack = { navController.popBackStack() })
        }
    }
}

@Composable
private fun addWorkProfileViewModel(navController: NavHostController): AddWorkProfileViewModel {
    val owner = remember(navController) { navController.getBackStackEntry(AddWorkProfileDestination.routeName) }
    return koinViewModel(viewModelStoreOwner = owner)
}

/**
 * The code sent to the work e-mail: six digits, verified as soon as they are typed; a new code once
 * the countdown ends. A verified code goes back to the form, which ends the flow on its step.
 */
@Composable
private fun AddWorkVerifyScreen(viewModel: AddWorkProfileViewModel, onClickBack: () -> Unit) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(state.addWorkStep) {
        if (state.addWorkStep == AddWorkStep.REQUEST_SENT || state.addWorkStep == AddWorkStep.DONE) onClickBack()
    }
    CDLTopBarScreenV2(title = "Verify your work email", onBack = onClickBack) {
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
            Text(text = "Enter the 6-digit code sent to ${state.workEmail}")
            Spacer(modifier = Modifier.height(24.dp))
            OTPTextFieldV2(
                code = state.otpCode,
                isError = state.otpStatus == OtpStatus.Invalid,
                onValueChange = viewModel::onChangeOtp
            )
            if (state.otpStatus == OtpStatus.Invalid) {
                Text(text = "Invalid code. Please try again.", color = AppColors.error, modifier = Modifier.padding(top = 12.dp))
            }
            Spacer(modifier = Modifier.height(24.dp))
            if (state.otpTimeOutFormatted.isNotEmpty()) {
                Text(text = "Resend code in ${state.otpTimeOutFormatted}")
            } else {
                Text(text = "Resend code", color = AppColors.link, modifier = Modifier.clickable(onClick = viewModel::resendOtp))
            }
        }
    }
}
