/*
 * Renders a two-step mobile verification flow: a mobile-number entry step and a six-digit OTP
 * entry step, with a horizontal slide between them chosen by state.step. All data comes in through
 * VerifyMobileUiState and every user action leaves through a callback, so the composables keep no
 * state of their own beyond focus requesters and a coroutine scope. A LaunchedEffect keyed on
 * otpStatus turns final OTP outcomes into navigation callbacks. Each step asks for keyboard focus
 * on its field 200 ms after it first appears.
 */
package com.zenneto.citynexus.e_voucher.feature.verify

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.BrandColors
import theme.AppColors
import theme.AppTheme
import verify.VerifyMobileUiState
import com.zenneto.citynexus.design.v2.CardInfoV2
import com.zenneto.citynexus.design.v2.OTPTextFieldV2
import com.zenneto.citynexus.design.v2.FilledButtonV2 as filledButtonV2
import com.zenneto.citynexus.design.v2.CDLMobileTextFieldV2 as mobileTextField
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun VerifyMobileScreen(
    state: VerifyMobileUiState,
    onMobileNumberChange: (String) -> Unit,
    onVerifyClick: () -> Unit,
    onOTPChange: (String) -> Unit,
    onClickBack: () -> Unit,
    onResendClick: () -> Unit,
    onDranoToRegistered: () -> Unit,
    navigateToCodes: (countryCode: String) -> Unit,
    onMobileUpdated: () -> Unit,
) {
    // The controller can be null, so every use goes through a safe call.
    val controller = LocalSoftwareKeyboardController.current
    CDLTopBarScreenV2(
        onBack = {
            controller?.hide()
            onClickBack()
        },
        title = "Verify your mobile",
        modifier = Modifier.imePadding(),
    ) {
        // The new step slides in from the right (offset +width) and the old one slides out to the
        // left (offset -width). This spec does not look at direction, so going back from OTP to
        // mobile entry also slides leftward.
        AnimatedContent(
            targetState = state.step,
            transitionSpec = {
                slideInHorizontally { width -> width } togetherWith
                        slideOutHorizontally { width -> -width }
            },
            label = "verify_status"
        ) { step ->
            when (step) {
                Step.MobileValidation -> MobileInputContent(
                    state = state,
                    controller = controller,
                    onMobileNumberChange = onMobileNumberChange,
                    navigateToCodes = navigateToCodes,
                    onVerifyClick = onVerifyClick
                )

                Step.OtpVerification -> OTPInputContent(
                    state = state,
                    onOtpChange = onOTPChange,
                    onResendClick = onResendClick
                )
            }
        }
    }

    // The dialog is placed outside the top bar content, so it covers both steps whenever
    // state.loading is true.
    LoadingDialogV2(visible = state.loading)

    // System back calls onClickBack directly and does not hide the keyboard, unlike the top bar
    // back action.
    BackHandler {
        onClickBack()
    }

    // The effect is keyed on otpStatus, so it runs once for each new status value, and setting the
    // same status again will not repeat the navigation. Verified and DranoToMobileUpdated both
    // lead to onMobileUpdated. Any other status, such as Invalid, is ignored here; Invalid is
    // shown instead by the error flag on the OTP field.
    LaunchedEffect( state.otpStatus ) {
        when (state.otpStatus) {
            OtpStatus.DranoToRegistered -> {
                onDranoToRegistered.invoke()
            }
            OtpStatus.Verified, OtpStatus.DranoToMobileUpdated -> {
                onMobileUpdated()
            }
            else -> {}
        }
    }
}

/**
 * Mobile-number step with a country-code picker and a Verify button that takes its enabled state
 * from state.canVerifyNow.
 */
@Composable
fun MobileInputContent(
    state: VerifyMobileUiState,
    controller: SoftwareKeyboardController?,
    onMobileNumberChange: (String) -> Unit,
    navigateToCodes: (countryCode: String) -> Unit,
    onVerifyClick: () -> Unit,
) {
    // The requester is remembered so the text field and the focus effect below share one instance
    // across recompositions.
    val requester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    Column(Modifier
        .fillMaxSize()
        .padding(20.dp)) {
        CardInfoV2(
            text = "Please verify your mobile number to purchase E-Voucher, redeem deals or rewards.",
            backgroundColor = BrandColors.infoBackground
        )
        Spacer(Modifier.height(24.dp))
        mobileTextField(
            label = "Mobile Number *",
            value = state.mobileNumber,
            placeholder = "",
            onValueChange = onMobileNumberChange,
            countryCode = state.countryCode,
            error = state.validationError,
            focusRequester = requester,
            onCountryCodeClick = {
                scope.launch {
                    controller?.hide()
                    // The keyboard is hidden and then the code waits 200 ms before navigating. The
                    // current state.countryCode is passed on to the code picker.
                    delay(200)
                    navigateToCodes(state.countryCode)
                }
            }
        )
        // The weighted spacer takes up all leftover height, which pushes the Verify button to the
        // bottom of the column.
        Spacer(Modifier.weight(1f))
        filledButtonV2(
            text = "Verify now",
            modifier = Modifier.padding(vertical = 4.dp),
            enabled = state.canVerifyNow,
            onClick = {
                controller?.hide()
                onVerifyClick()
            }
        )
    }
    // Keyed on Unit, this runs only when this content enters composition, so focus is requested
    // again each time the step animates in.
    LaunchedEffect(Unit) {
        delay(200L) // Wait briefly before requesting focus
        requester.requestFocus()
    }
}

/**
 * OTP step showing the formatted number, a six-character code field and either a resend link or a
 * countdown.
 */
@Composable
fun OTPInputContent(
    state: VerifyMobileUiState,
    onOtpChange: (String) -> Unit,
    onResendClick: () -> Unit,
) {
    val requester = remember { FocusRequester() }
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 40.dp), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Enter the 6-digit verification code\nsent to ${state.otpMobileFormatted}",
            textAlign = TextAlign.Center,
            style = AppTheme.typography.titleMedium.copy(color = AppColors.textPrimary)
        )
        Spacer(Modifier.height(40.dp))
        // maxLength 6 matches the "6-digit" prompt above. The field shows an error only when
        // otpStatus is Invalid.
        OTPTextFieldV2(
            code = state.otpCode,
            maxLength = 6,
            isError = state.otpStatus == OtpStatus.Invalid,
            focusRequester = requester,
            onValueChange = onOtpChange
        )
        // An empty otpTimeOutFormatted means no countdown is shown, so the resend link appears.
        // Any non-empty value hides the link and shows the countdown row instead; for example ""
        // shows the link, while any text shows the countdown.
        if (state.otpTimeOutFormatted.isEmpty()) {
            Spacer(Modifier.height(28.dp))
            TextButton(
                onClick = onResendClick,
                colors = ButtonDefaults.textButtonColors(contentColor = BrandColors.primary)
            ) {
                Text("Didn't receive code?")
            }
        } else {
            Spacer(Modifier.height(40.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both texts use alignByBaseline, so their baselines line up even though their
                // font weights differ.
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = "Resend new OTP in",
                    style = AppTheme.typography.labelSmall.copy(
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.W400,
                    )
                )

                Spacer(modifier = Modifier.width(8.dp))

                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = state.otpTimeOutFormatted,
                    style = AppTheme.typography.labelSmall.copy(
                        color = BrandColors.primary,
                        fontWeight = FontWeight.W700,
                    )
                )
            }

        }
    }
    // This matches the focus effect in MobileInputContent: it waits 200 ms once on entry and then
    // focuses the OTP field.
    LaunchedEffect(Unit) {
        delay(200L) // Wait briefly before requesting focus
        requester.requestFocus()
    }
}
