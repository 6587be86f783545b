/*
 * Lays out the voucher redemption page as a navigation bar titled with the voucher name, followed
 * by one of two bodies chosen by the redemption status. Until the status is REDEMPTION_COMPLETE,
 * the OTP form is shown and wired to the OTP and redeem callbacks. Once it is complete, the
 * success view replaces the form and a redemption analytics event is sent. The column's bottom
 * padding comes from the LocalEntryPadding composition local.
 */
package com.zenneto.citynexus.explore.detail.redemption

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.design.theme.LocalEntryPadding as localEntryPadding
import com.zenneto.citynexus.design.v2.navigationBarV2
import com.zenneto.citynexus.explore.detail.redemption.otp.OTPScreen
import com.zenneto.citynexus.explore.detail.redemption.otp.success.oTPSuccessScreen
import com.zenneto.citynexus.happening.model.HappeningType
import events.TrackingEvent
import events.TrackingPayload
import voucher.UseVoucherUiState

@Composable
fun UseVoucherScreen(
    state: UseVoucherUiState,
    onNavigateBack: () -> Unit,
    onBackToHomeClick: () -> Unit,
    onRedeemClick: () -> Unit,
    onOtpChanged: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = localEntryPadding.current.calculateBottomPadding()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Null details give an empty title.
        navigationBarV2(title = state.details?.title.orEmpty(), onBackClick = onNavigateBack)
        // weight(1f) is taken inside the Column scope, so whichever body is shown fills the space
        // left under the navigation bar.
        Modifier.weight(1f).let { modifier ->
            if (state.status != SuccessStatus.REDEMPTION_COMPLETE) {
                // With null details nothing is drawn under the bar. FULLY_REDEEMED and NONE both
                // keep the form visible, with the error passed in as its message.
                state.details?.title
                    ?.let {
                        OTPScreen(
                            code = state.otp,
                            voucherName = it,
                            errorMessage = state.error,
                            onValueChange = onOtpChanged,
                            onRedeem = onRedeemClick,
                            modifier = modifier
                        )
                    }
            } else {
                oTPSuccessScreen(isEventCoupon = false, onBackToHomeClick = onBackToHomeClick, modifier = modifier)

                // Tracking runs once when the success branch enters composition. With
                // null details the id and title fall back to empty strings and isHome is false.
                LaunchedEffect(Unit) {
                    EventTracker.tracker.track(
                        TrackingEvent(
                            payload = TrackingPayload.Redemption(
                                couponId = state.details?.id.orEmpty(),
                                couponTitle = state.details?.title.orEmpty(),
                                isHome = state.details?.type == HappeningType.HOME
                            )
                        )
                    )
                }
            }
        }
    }
}
