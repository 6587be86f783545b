/*
 * Renders the screen for entering a six-character redemption code: a line naming the voucher, an
 * optional error alert, a prompt, the code field and a redeem button at the bottom. The caller
 * owns all state. It passes in the current code and error message, gets each edit through
 * onValueChange and gets button taps through onRedeem. The default values let the preview render
 * without a caller.
 */
package com.zenneto.citynexus.explore.detail.redemption.otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.ids.StringIds

import com.zenneto.citynexus.design.v2.OTPTextFieldV2
import com.zenneto.citynexus.design.v2.ErrorAlertV2 as errorAlertV2
import com.zenneto.citynexus.design.v2.FilledButtonV2 as filledButtonV2

import theme.AppColors
import theme.AppTheme

/**
 * With the defaults, the preview shows an empty code, a disabled button and no alert.
 */
@Preview(showBackground = true)
@Composable
fun OTPScreen(
    code: String = "",
    voucherName: String = "",
    errorMessage: String? = "",
    onValueChange: (String) -> Unit = {},
    onRedeem: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp)
    ) {
        // The weight of 1 makes this inner column fill the height left over in the outer column,
        // which pushes the button to the bottom edge.
        Column(
            // push button to end
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // You are redeeming (voucher name)
            Text(
                text = "You are redeeming $voucherName",
                style = AppTheme.typography().bodyLarge,
                color = AppColors.textColor(),
                modifier = Modifier.fillMaxWidth()
            )
            // A null message and an empty message both hide the alert.
            if (!errorMessage.isNullOrEmpty()) {
                errorAlertV2(
                    errorMessage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 18.dp)
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            // enter 6-digit code
            Text(
                text = stringResource(StringIds.enter_6_digits),
                style = AppTheme.typography().bodyLarge,
                color = AppColors.textColor(),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The field is marked as an error only when there is a message and the code is full,
            // so a 4-character code shows the alert but no red field.
            OTPTextFieldV2(
                code = code,
                modifier = Modifier.fillMaxWidth(),
                isError = code.length == 6 && !errorMessage.isNullOrEmpty(),
                onValueChange = onValueChange
            )
        }
        // The button is enabled only at exactly 6 characters, so 5 or 7 characters leave it
        // disabled.
        filledButtonV2(
            text = "Redeem Now",
            enabled = code.length == 6,
            onClick = onRedeem
        )
    }
}
