package com.zenneto.citynexus.e_voucher.feature.redeem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.redeemgift.RedeemGiftUiState
import com.zenneto.citynexus.design.v2.CDLTextFieldV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.navigationBarV2

/**
 * "Add Code": a gift e-voucher code or a promotion code (exactly one of them), each field with its
 * own error, and the button that submits it.
 */
@Composable
fun RedeemGiftScreen(
    uiState: RedeemGiftUiState,
    onGiftCodeChange: (String) -> Unit,
    onPromoCodeChange: (String) -> Unit,
    isExactlyOneCodeEntered: (String, String) -> Boolean,
    onSubmit: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        navigationBarV2(title = "Add Code", onBackClick = onNavigateBack)
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp)) {
            CDLTextFieldV2(
                label = "Gift E-Voucher Code",
                value = uiState.code,
                placeholder = "Enter gift E-Voucher code",
                error = uiState.invalidCodeMessage,
                onValueChange = onGiftCodeChange,
            )
            Spacer(modifier = Modifier.height(20.dp))
            CDLTextFieldV2(
                label = "Promotion Code",
                value = uiState.promoCode,
                placeholder = "Enter promotion code",
                error = uiState.invalidPromoCodeMessage,
                onValueChange = onPromoCodeChange,
            )
            Spacer(modifier = Modifier.height(32.dp))
            CdlDefaultButtonV2(
                text = "Submit",
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.isLoading && isExactlyOneCodeEntered(uiState.code, uiState.promoCode),
                onClick = onSubmit,
            )
        }
    }
}
