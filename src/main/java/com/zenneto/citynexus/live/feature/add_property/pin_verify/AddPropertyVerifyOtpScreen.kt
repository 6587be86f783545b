/*
 * Shows the PIN verification step of adding a property, driven by the `uiState` flow of
 * `AddPropertyViewModel`. The stateful entry point collects that state and copies loading and
 * error into the shared composition locals. It also runs side effects when the navigate-to-login
 * and verified flags turn true. It then passes only plain state and callbacks to a stateless
 * screen. That screen focuses the PIN field, shows an error banner when the status is `Invalid`,
 * and shows either a resend button or a countdown, depending on `resendText`.
 */
package com.zenneto.citynexus.live.feature.add_property.pin_verify

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.v2.OTPTextFieldV2
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.live.feature.add_property.form.AddPropertyUiState
import com.zenneto.citynexus.live.feature.add_property.form.AddPropertyViewModel
import com.zenneto.citynexus.work.feature.addworkprofile.OtpStatus
import app.resources3.DrawableIds
import app.resources3.StringResourceIds
import theme.AppColors
import theme.AppTypography
import theme.BaseColors
import events.AnalyticsAction
import events.AnalyticsEvent
import kotlinx.coroutines.delay

/**
 * Stateful wrapper: each `LaunchedEffect` below is keyed on one state field, so it reruns only
 * when that field's value changes, not on every recomposition.
 */
@Composable
fun AddPropertyVerifyOtpScreen(
    viewModel: AddPropertyViewModel,
    onBack: () -> Unit = {},
    navigateToLogin: () -> Unit,
    onVerified: () -> Unit = {},
) {
    // Lifecycle-aware collection stops reading the flow while the screen is below the started
    // state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val dialogState = LocalToastOverlay.current
    val loading = LocalLoading.current

    LaunchedEffect(uiState.isLoading) {
        // Mirrors the flag into the shared loading holder, so a global indicator follows this
        // screen's requests.
        loading.value = uiState.isLoading
    }

    LaunchedEffect(uiState.error) {
        uiState.error?.let {
            // Clearing the error right after showing it moves the key to null. A later error equal
            // to this one then changes the key again and is shown too.
            dialogState.value = AppThemeMode.fromMessage(it.message)
            viewModel.clearError()
        }
    }

    LaunchedEffect(uiState.shouldNavigateToLogin) {
        if (uiState.shouldNavigateToLogin) {
            // If the flag turns false or the screen leaves composition during the 700 ms wait, the
            // effect is cancelled and navigation does not happen.
            delay(700)
            navigateToLogin.invoke()
        }
    }

    LaunchedEffect(uiState.isVerified) {
        if (uiState.isVerified) {
            // The callback runs before the analytics event, and the tab label is an empty string
            // when no item is selected.
            onVerified()
            EventTracker.track(
                event = AnalyticsEvent(
                    action = AnalyticsAction.OtpVerified(tabType = uiState.selectedItem?.label ?: "")
                )
            )
        }
    }

    // Method references hand over only the two actions the UI needs, so the stateless screen never
    // holds the view model.
    AddPropertyVerifyOtpStatelessScreen(
        state = uiState,
        onBack = onBack,
        onInputChanged = viewModel::onChangeOtpCode,
        onResend = viewModel::sendOtp,
    )
}

/**
 * Every parameter has a default, so the preview renders with `AddPropertyUiState.initial()` and
 * no-op callbacks.
 */
@Composable
@Preview(showBackground = true)
private fun AddPropertyVerifyOtpStatelessScreen(
    state: AddPropertyUiState = AddPropertyUiState.initial(),
    onBack: () -> Unit = {},
    onInputChanged: (String) -> Unit = {},
    onResend: () -> Unit = {},
) {
    // Remembered so the same requester survives recomposition and stays attached to the PIN field
    // below.
    val focusRequester = remember { FocusRequester() }

    // Focus the OTP input shortly after the screen appears, unless input is locked
    LaunchedEffect(Unit) {
        // Because the key is `Unit`, `isLocked` is read only at first composition, and unlocking
        // later does not request focus again.
        if (!state.isLocked) {
            delay(300)
            focusRequester.requestFocus()
        }
    }

    CDLTopBarScreenV2(
        modifier = Modifier.imePadding(),
        title = stringResource(StringResourceIds.title_otp_verify),
        onBack = onBack,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                Spacer(modifier = Modifier.height(40.dp))

                Icon(
                    imageVector = ImageVector.vectorResource(DrawableIds.ic_otp_mobile),
                    contentDescription = "ico-phone-sms",
                    modifier = Modifier
                        .size(56.dp),
                    tint = BaseColors.textPrimary(),
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = "Enter the 6 digit PIN sent to\n${state.maskedPhone}",
                    style = AppTypography.typography().titleMedium.copy(color = BaseColors.textPrimary(), lineHeight = 25.sp),
                    textAlign = TextAlign.Center
                )

                // The banner and the 40 dp spacer stand in for each other, so the PIN field stays
                // a similar distance below the prompt in both cases.
                if (state.otpStatus == OtpStatus.Invalid) {
                    InvalidOtpError()
                } else Spacer(modifier = Modifier.height(40.dp))

                // `maxLength` is 6 to match the prompt, and each edit is forwarded unchanged to
                // the view model through `onInputChanged`.
                OTPTextFieldV2(
                    code = state.otpCode,
                    maxLength = 6,
                    focusRequester = focusRequester,
                    onValueChange = onInputChanged
                )

                Spacer(modifier = Modifier.height(40.dp))

                // An empty `resendText` means no countdown is running, so the resend button is
                // offered. Otherwise the remaining time is shown and resending is not possible.
                if (state.resendText.isEmpty()) {
                    TextButton(
                        onClick = onResend,
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = AppColors.primary(),
                        ),
                    ) {
                        verifyOtpScreenLambdaInstance()
                    }
                } else {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both texts align by baseline, so the two different type styles share one
                        // text line despite the row's top alignment.
                        Text(
                            modifier = Modifier.alignByBaseline(),
                            text = "Resend new OTP in",
                            style = AppTypography.typography().bodyMedium.copy(color = BaseColors.textPrimary())
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            modifier = Modifier.alignByBaseline(),
                            text = state.resendText,
                            style = AppTypography.typography().labelLarge.copy(color = AppColors.primary()),
                        )
                    }
                }
            }
        }
    )
}

/**
 * Fixed error banner with an info icon and a two-line styled message. It takes no parameters, so
 * it always shows the same text.
 */
@Composable
@Preview
private fun InvalidOtpError() {
    // The 14 dp vertical padding sits outside the rounded background as margin, and the later
    // padding sits inside it as inner spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp)
            .background(color = AppColors.errorBackground(), RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(DrawableIds.ic_hep_info),
            contentDescription = "ico-info",
            modifier = Modifier
                .padding(top = 3.dp)
                .size(24.dp),
            tint = AppColors.error(),
        )

        // `remember` has no keys, so the styled string and the error color it reads are built once
        // per composition of this banner.
        val titleSt = remember {
            buildAnnotatedString {
                withStyle(SpanStyle(color = AppColors.error(), fontSize = 16.sp, fontWeight = FontWeight.W500)) {
                    append("Error\n")
                }

                withStyle(SpanStyle(color = AppColors.error(), fontSize = 14.sp, fontWeight = FontWeight.W400)) {
                    append("Validation Failed")
                }
            }
        }

        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = titleSt,
        )
    }
}
