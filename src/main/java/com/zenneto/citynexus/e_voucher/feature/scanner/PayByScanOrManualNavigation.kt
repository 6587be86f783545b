package com.zenneto.citynexus.e_voucher.feature.scanner

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.zenneto.citynexus.navigation.screens.DranoTo
import org.koin.androidx.compose.koinViewModel

fun NavHostController.navigateToPayByScanOrManual() {
    navigate(DranoTo.Scanner.route)
}

/** Scanning (or typing) the merchant to pay; its QR goes to navigateToPay. */
fun NavGraphBuilder.payByScanOrManualScreen(
    onClickBack: () -> Unit,
    navigateToPay: (String) -> Unit,
) {
    composable(DranoTo.Scanner.route) {
        PayByScanOrManualScreen(koinViewModel(), onClickBack, navigateToPay)
    }
}
