package com.zenneto.citynexus.explore.detail.redemption.otp.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.ids.StringIds

import com.zenneto.citynexus.design.v2.FilledButtonV2 as filledButtonV2

import theme.AppColors
import theme.AppTheme

/**
 * Shown once a code redeemed the voucher (or an event's coupon): the redemption is done, and the
 * button takes the user back to home.
 */
@Composable
fun oTPSuccessScreen(
    isEventCoupon: Boolean,
    onBackToHomeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp)
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = if (isEventCoupon) "Your event coupon has been redeemed." else "Congratulations, redemption completed.",
                style = AppTheme.typography().bodyLarge,
                color = AppColors.textColor(),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        filledButtonV2(
            text = stringResource(StringIds.lbl_back_to_home),
            modifier = Modifier.fillMaxWidth(),
            onClick = onBackToHomeClick
        )
    }
}
