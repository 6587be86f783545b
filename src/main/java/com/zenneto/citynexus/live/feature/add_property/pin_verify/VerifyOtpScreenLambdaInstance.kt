/*
 * Renders a fixed "Resend OTP" label in label-large type; the RowScope receiver means it can only
 * be called inside a Row's content.
 */
package com.zenneto.citynexus.live.feature.add_property.pin_verify

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppTypography

@Composable
fun RowScope.verifyOtpScreenLambdaInstance(){
    Text(text = "Resend OTP",
        style = AppTypography.typography().labelLarge
    )
}
