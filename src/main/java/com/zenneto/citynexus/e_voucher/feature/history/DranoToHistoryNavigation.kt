package com.zenneto.citynexus.e_voucher.feature.history

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import dranoto.history.DranoToHistoryRoute
import dranoto.history.SingleHistory

fun NavHostController.navigateToDranoToHistory() {
    navigate(DranoToHistoryRoute.route)
}

/** The e-voucher history; a row tapped goes to onClickItem. */
fun NavGraphBuilder.dranoToHistoryScreen(
    onClickBack: () -> Unit,
    onClickItem: (SingleHistory) -> Unit,
) {
    composable(DranoToHistoryRoute.route) {
        DranoToHistoryScreen(onClickBack = onClickBack, onClickItem = onClickItem)
    }
}
