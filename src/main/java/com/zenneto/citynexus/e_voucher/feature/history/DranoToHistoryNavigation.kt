package com.zenneto.citynexus.e_voucher.feature.history

import androidx.navigation.NavHostController
import dranoto.history.DranoToHistoryRoute

fun NavHostController.navigateToDranoToHistory() {
    navigate(DranoToHistoryRoute.route)
}
