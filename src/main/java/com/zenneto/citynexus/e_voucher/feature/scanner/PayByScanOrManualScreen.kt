package com.zenneto.citynexus.e_voucher.feature.scanner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.zenneto.citynexus.design.component.scanner.CdlScanner
import com.zenneto.citynexus.design.v2.CDLTextFieldV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.navigationBarV2

/** The merchant to pay: its QR in the scanner's frame, or its outlet code typed in. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PayByScanOrManualScreen(
    viewModel: PayByScanOrManualViewModel,
    onClickBack: () -> Unit,
    navigateToPay: (String) -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(state.qr) {
        state.qr?.let {
            viewModel.onNavigated()
            navigateToPay(it)
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        navigationBarV2(title = "Pay", onBackClick = onClickBack)
        CdlScanner(
            modifier = Modifier.fillMaxWidth().height(320.dp),
            hint = "Scan merchant's QR",
            onResult = viewModel::onScanned,
        )
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)) {
            CDLTextFieldV2(
                label = "Outlet Code",
                value = state.code,
                placeholder = "Enter outlet code",
                error = state.error,
                onValueChange = viewModel::onCodeChange,
            )
            Spacer(modifier = Modifier.height(20.dp))
            CdlDefaultButtonV2(
                text = "Proceed",
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading && state.code.isNotBlank(),
                onClick = viewModel::submit,
            )
        }
    }
}
