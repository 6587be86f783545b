package com.zenneto.citynexus.e_voucher.feature

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.buyDranoTo
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.navigateToBuyVoucher
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.payment.navigateToDranoToPayment
import com.zenneto.citynexus.e_voucher.feature.gift.giftVoucherGraph
import com.zenneto.citynexus.e_voucher.feature.gift.navigateToGiftVoucher
import com.zenneto.citynexus.e_voucher.feature.history.DranoToHistoryScreen
import com.zenneto.citynexus.e_voucher.feature.history.navigateToDranoToHistory
import com.zenneto.citynexus.e_voucher.feature.mydeals.MyDealsScreen
import com.zenneto.citynexus.e_voucher.feature.mydeals.MyDealsViewModel
import com.zenneto.citynexus.e_voucher.feature.myvouchers.DranoToDetailBottomSheet
import com.zenneto.citynexus.e_voucher.feature.myvouchers.MyDranoToViewModel
import com.zenneto.citynexus.e_voucher.feature.myvouchers.MyDranotoScreen
import com.zenneto.citynexus.e_voucher.feature.redeem.navigateToRedeemGift
import com.zenneto.citynexus.e_voucher.feature.redeem.redeemGiftScreen
import com.zenneto.citynexus.e_voucher.feature.redeem.success.navigateToRedemptionSuccess
import com.zenneto.citynexus.e_voucher.feature.redeem.success.redemptionSuccessScreen
import app.redeemgift.RedeemGiftRoute
import dranoto.history.DranoToHistoryRoute
import voucherhistory.toUserVoucherUiModel
import com.zenneto.citynexus.e_voucher.feature.paywithdeal.navigateToPayWithDeal
import com.zenneto.citynexus.e_voucher.feature.paywithdeal.payWithDealGraph
import com.zenneto.citynexus.e_voucher.feature.paywithvoucher.payWithDranoToScreen
import com.zenneto.citynexus.e_voucher.feature.scanner.navigateToPayByScanOrManual
import com.zenneto.citynexus.e_voucher.feature.scanner.payByScanOrManualScreen
import com.zenneto.citynexus.e_voucher.feature.tenantvoucherdetail.navigateToTenantVoucherDetail
import com.zenneto.citynexus.e_voucher.feature.tenantvoucherdetail.tenantVoucherDetailScreen
import com.zenneto.citynexus.e_voucher.feature.verify.navigateToVerifyMobile
import com.zenneto.citynexus.e_voucher.feature.verify.verifyMobileScreen
import com.zenneto.citynexus.libs.countrycode.countryCodesScreen
import com.zenneto.citynexus.libs.countrycode.navigateToCountryCode
import com.zenneto.citynexus.navigation.navigator.bottomsheet.bottomSheet
import com.zenneto.citynexus.navigation.screens.DranoTo
import org.koin.androidx.compose.koinViewModel

/** The sheet with the details of the voucher the wallet (or the history) opened. */
private const val VOUCHER_DETAIL_ROUTE = "dranoto/voucher_detail"

fun NavHostController.navigateToDranoto() {
    navigate(DranoTo.Root.route)
}

fun NavHostController.navigateToMyEVouchers() {
    navigate(DranoTo.MyEVouchers.route)
}

fun NavHostController.navigateToMyDeals() {
    navigate(DranoTo.MyDeals.route)
}

/**
 * The e-voucher screens (DranoTo.Root): the wallet first. The wallet's view model belongs to the
 * graph's entry, so the detail sheet and the screens that refresh the wallet share it. onExit
 * leaves the e-voucher screens.
 */
fun NavGraphBuilder.dranotoGraph(controller: NavHostController, onExit: () -> Unit) {
    val back: () -> Unit = { if (!controller.popBackStack()) onExit() }
    // "Go to My E-Voucher(s)": the wallet below, else (a link opened the screen) the wallet in place of the screens
    val toWallet: () -> Unit = {
        if (!controller.popBackStack(DranoTo.MyEVouchers.route, false)) controller.navigate(DranoTo.MyEVouchers.route) { popUpTo(DranoTo.Root.route) }
    }
    navigation(route = DranoTo.Root.route, startDestination = DranoTo.MyEVouchers.route) {
        composable(DranoTo.MyEVouchers.route) { entry ->
            val walletViewModel = graphViewModel<MyDranoToViewModel>(controller, entry)
            val walletState by walletViewModel.uiState.collectAsStateWithLifecycle()
            LaunchedEffect(walletState.needsMobileVerification) {
                if (walletState.needsMobileVerification) {
                    walletViewModel.onMobileVerificationOpened()
                    controller.navigateToVerifyMobile()
                }
            }
            MyDranotoScreen(
                viewModel = walletViewModel,
                onBack = back,
                onVoucherClick = { controller.navigate(VOUCHER_DETAIL_ROUTE) },
                onHistoryClick = { controller.navigateToDranoToHistory() },
                navigateToGift = { controller.navigateToGiftVoucher() },
                navigateToScanner = { controller.navigateToPayByScanOrManual() },
                onBuyVoucher = { controller.navigateToBuyVoucher() },
                onAddCode = { controller.navigateToRedeemGift() },
            )
        }
        bottomSheet(VOUCHER_DETAIL_ROUTE) { entry ->
            val viewModel = graphViewModel<MyDranoToViewModel>(controller, entry)
            val voucher by viewModel.selectedVoucher.collectAsStateWithLifecycle()
            voucher?.let {
                DranoToDetailBottomSheet(it) { voucherCode ->
                    controller.navigateToTenantVoucherDetail(voucherCode) {
                        popUpTo(VOUCHER_DETAIL_ROUTE) { inclusive = true }
                    }
                }
            }
        }
        composable(DranoTo.MyDeals.route) { entry ->
            val walletViewModel = graphViewModel<MyDranoToViewModel>(controller, entry)
            MyDealsScreen(
                viewModel = graphViewModel<MyDealsViewModel>(controller, entry),
                onBackClick = back,
                onVoucherClick = {
                    walletViewModel.selectVoucher(it)
                    controller.navigate(VOUCHER_DETAIL_ROUTE)
                },
                onHistoryClick = { controller.navigateToDranoToHistory() },
                navigateToGift = { controller.navigateToGiftVoucher() },
                navigateToScanner = { controller.navigateToPayByScanOrManual() },
                onBuyClick = { controller.navigateToBuyVoucher() },
                onAutoClose = back,
            )
        }
        composable(DranoToHistoryRoute.route) { entry ->
            val walletViewModel = graphViewModel<MyDranoToViewModel>(controller, entry)
            DranoToHistoryScreen(onClickBack = back, onClickItem = {
                walletViewModel.selectVoucher(it.toUserVoucherUiModel())
                controller.navigate(VOUCHER_DETAIL_ROUTE)
            })
        }
        redeemGiftScreen(
            onSuccess = { templateId ->
                controller.navigateToRedemptionSuccess(templateId) {
                    popUpTo(RedeemGiftRoute.INSTANCE.videoListRoute) { inclusive = true }
                }
            },
            onNavigateBack = back,
        )
        redemptionSuccessScreen(
            onDismiss = back,
            navigateToEVouchers = toWallet,
        )
        payByScanOrManualScreen(onClickBack = back, navigateToPay = { controller.navigateToPayWithDeal(it) })
        val paid: () -> Unit = { if (!controller.popBackStack(DranoTo.MyEVouchers.route, false)) onExit() }
        payWithDealGraph(controller, onClickBack = back, navigateWhenSuccess = paid)
        payWithDranoToScreen(onClickBack = back, navigateWhenSuccess = paid)
        giftVoucherGraph(controller, onClickBack = back, onDone = paid)
        tenantVoucherDetailScreen(onClickBack = back)
        verifyMobileScreen(
            controller,
            onClickBack = back,
            onDranoToRegistered = back,
            navigateToCodes = { controller.navigateToCountryCode(it) },
        )
        countryCodesScreen(onCodeSelect = { code ->
            controller.previousBackStackEntry?.savedStateHandle?.set("code", code)
            controller.popBackStack()
        })
        buyDranoTo(
            controller = controller,
            onNavigateToPayment = { controller.navigateToDranoToPayment() },
            onPaySuccess = toWallet,
            onNavigateBack = back,
        )
    }
}

/** The view model of the graph's entry (one for all the graph's screens); the screen's own outside a graph. */
@Composable
inline fun <reified T : ViewModel> graphViewModel(controller: NavHostController, entry: NavBackStackEntry): T {
    val parentRoute = entry.destination.parent?.route ?: return koinViewModel<T>()
    val parentEntry = remember(entry) { controller.getBackStackEntry(parentRoute) }
    return koinViewModel<T>(viewModelStoreOwner = parentEntry)
}
