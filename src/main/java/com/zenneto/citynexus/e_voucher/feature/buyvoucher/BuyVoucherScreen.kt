/*
 * Shows the buy-voucher flow: a navigation bar, minimum info, a two-column voucher grid and a
 * footer that starts payment. The voucher list, count and total come from BuyVoucherViewModel
 * flows, while payment runs through a PaymentViewModel taken from Koin. A LaunchedEffect on the
 * payment state clears the shared loading flag, passes results to the voucher view model and calls
 * reset on the payment view model. An InvalidAmount result sets a local balanceValidation value,
 * which keeps PaymentErrorDialog on screen until it is dismissed.
 */
package com.zenneto.citynexus.e_voucher.feature.buyvoucher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalEntryPadding as localEntryPadding
import com.zenneto.citynexus.design.theme.LocalLoading as localLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay as localToastOverlay
import com.zenneto.citynexus.design.v2.navigationBarV2
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.components.BuyVoucher
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.components.BuyVoucherFooter
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.components.BuyVoucherMinimumInfo
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.payment.PaymentErrorDialog
import com.zenneto.citynexus.payment.ui.PaymentUiState
import com.zenneto.citynexus.payment.ui.PaymentViewModel
import theme.AppColors
import app.drawable2.DrawableIds
import voucher.ui.BuyVoucherUiModel
import payment.model.PaymentData

@Composable
fun BuyVoucherScreen(
    viewModel: BuyVoucherViewModel,
    onPaymentError: () -> Unit = {},
    onBack: () -> Unit = {},
    onNavigateToPayment: () -> Unit = {},
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The derived state reads the delegated uiState, so it updates with every new ui state. The
    // grid receives the State itself and reads its value inside its own scope.
    val vouchers = remember { derivedStateOf { uiState.vouchers } }
    val voucherCount by viewModel.voucherCount.collectAsStateWithLifecycle()
    val totalValue by viewModel.totalValue.collectAsStateWithLifecycle()

    val loading = localLoading.current
    val toast = localToastOverlay.current
    // Null means no dialog. A non-null value picks the dialog's title and description further
    // down.
    val balanceValidation: MutableState<BalanceValidation?> = remember {
        mutableStateOf(null)
    }

    val paymentViewModel = koinViewModel<PaymentViewModel>()
    val paymentState by paymentViewModel.state.collectAsStateWithLifecycle()

    // Runs again each time paymentState changes. The Initial, Idle, Loading and Confirm states are
    // ignored here.
    LaunchedEffect(paymentState) {
        when (val state = paymentState) {
            PaymentUiState.Initial,
            PaymentUiState.Idle,
            PaymentUiState.Loading,
            PaymentUiState.Confirm -> Unit

            is PaymentUiState.Submit -> {
                // The payment intent is made: the payment screen pays it.
                loading.value = false
                // The voucher view model receives the Submit state before the payment state is
                // reset and navigation begins.
                viewModel.onPaymentReady(state)
                paymentViewModel.reset()
                onNavigateToPayment()
            }

            is PaymentUiState.InvalidAmount -> {
                loading.value = false
                // This maps to the "Oops!" dialog, whose message gives the $1,000 balance limit.
                balanceValidation.value = BalanceValidation.EXCEED_MAX
                paymentViewModel.reset()
            }

            is PaymentUiState.Error -> {
                loading.value = false

                // The error goes to the voucher view model before the caller's onPaymentError
                // callback runs, and both happen before the reset.
                viewModel.onPaymentError(state)

                onPaymentError()

                paymentViewModel.reset()
            }
        }
    }

    // On every uiState change, loading is set to uiState.isLoading. A toast is set only when
    // errorMessage is non-null, and this effect never hides it.
    LaunchedEffect(uiState) {
        loading.value = uiState.isLoading
        if (uiState.errorMessage != null) {
            toast.value = AppThemeMode(
                visible = true,
                message = uiState.errorMessage.orEmpty(),
                backgroundColor = AppColors.toastBackground,
                icon = DrawableIds.ic_warningcircle,
                trailingIcon = DrawableIds.ic_close_hep_error_red,
            )
        }
    }

    val bottomInsets = localEntryPadding.current.calculateBottomPadding()
    // Measures the bar 2 × 20dp wider than the column allows, reports the original width and
    // places it 20dp to the left, so it spans the column's horizontal padding. For example, at 2.5
    // density paddingPx is 50. A 320px column then measures the bar at up to 420px, reports 320px
    // and places it at x = -50.
    val adjustedNavigationBarModifier = Modifier.layout { measurable, constraints ->
        val paddingPx = 20.dp.roundToPx()
        val measurableWidth = constraints.offset(horizontal = paddingPx * 2)
        val placeable = measurable.measure(measurableWidth)
        layout(placeable.width - paddingPx * 2, placeable.height) {
            placeable.place(-paddingPx, 0)
        }
    }
    val toolbarTitle = "Buy E-Voucher"

    // The footer and dialog are siblings of the Column inside the Box, so they draw over it.
    Box(modifier = Modifier.fillMaxSize().padding(bottom = bottomInsets)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            navigationBarV2(
                title = toolbarTitle,
                modifier = adjustedNavigationBarModifier,
                onBackClick = onBack
            )

            BuyVoucherMinimumInfo()

            DranoToGridSection(vouchers, viewModel::onChangeVoucherCount)
        }

        // Proceed is enabled only once the total reaches 10.0. The amount sent is
        // totalValue.toInt(), which truncates, so 25.75 is paid as 25.
        BuyVoucherFooter(
            count = voucherCount,
            amount = totalValue,
            enabled = totalValue >= 10.0,
            onClickProceed = {
                loading.value = true
                paymentViewModel.pay(
                    PaymentData(
                        totalValue.toInt(),
                        viewModel.userId
                    )
                )
            },
        )

        if (balanceValidation.value != null) {
            // ALREADY_PEAK gets a title but an empty description. Any other value gets empty text
            // for both.
            val title: String = when (balanceValidation.value) {
                BalanceValidation.ALREADY_PEAK -> "Transaction Unsuccessful"
                BalanceValidation.EXCEED_MAX -> "Oops!"
                else -> ""
            }

            val description: String = when (balanceValidation.value) {
                BalanceValidation.EXCEED_MAX -> "E-Voucher balance cannot exceed \$1,000."
                else -> ""
            }

            // Dismiss clears balanceValidation and hides the dialog. Confirm goes back only for
            // ALREADY_PEAK.
            PaymentErrorDialog(
                title = title,
                message = description,
                onDismiss = { balanceValidation.value = null },
                onConfirm = {
                    if (balanceValidation.value == BalanceValidation.ALREADY_PEAK) {
                        onBack()
                    }
                }
            )
        }
    }
}

/**
 *  Grid Section for Buy E-Voucher
 */
@Composable
fun DranoToGridSection(
    state: State<List<BuyVoucherUiModel>> = mutableStateOf(
        BuyVoucherUiModel.VOUCHERS
    ),
    onChange: (BuyVoucherUiModel) -> Unit = {},
) {
    // Two fixed columns with 16dp between rows. Each voucher card reports changes through
    // onChange.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2), // Fix the number of columns
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(state.value) { voucher ->
            BuyVoucher(voucher, onChange)
        }
        // This trailing item takes one cell and adds 80dp of scroll room at the end, so the last
        // cards can scroll clear of the footer drawn over the grid.
        item {
            Spacer(modifier = Modifier.height(80.dp))
        }
    }
}
