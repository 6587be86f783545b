package com.zenneto.citynexus.e_voucher.feature.buyvoucher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenneto.citynexus.payment.ui.PaymentUiState
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.result.toApiError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.VoucherRepository
import voucher.ui.BuyVoucherUiModel
import voucher.ui.VoucherMappersKt

/** The vouchers on sale with the quantity the user picked of each. */
data class BuyVoucherUiState(
    val vouchers: List<BuyVoucherUiModel> = emptyList(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
)

/**
 * Buying e-vouchers: loads the vouchers on sale, counts the quantities the user picks, and keeps
 * the payment the buy screen started for the payment screen.
 */
class BuyVoucherViewModel(
    userRepository: UserRepository,
    private val voucherRepository: VoucherRepository,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(BuyVoucherUiState(isLoading = true))
    val uiState: StateFlow<BuyVoucherUiState> = mutableUiState.asStateFlow()

    val userId: String = userRepository.getCdlUserId()

    /** The vouchers picked (a quantity above 0). */
    val vouchers: StateFlow<List<BuyVoucherUiModel>> = uiState.map { state -> state.vouchers.filter { it.count > 0 } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val voucherCount: StateFlow<Int> = uiState.map { state -> state.vouchers.sumOf { it.count } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val totalValue: StateFlow<Double> = uiState.map { state -> state.vouchers.sumOf { it.totalValue } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    val totalPrice: StateFlow<Double> get() = totalValue

    private val mutablePaymentState = MutableStateFlow<PaymentUiState>(PaymentUiState.Idle)
    val paymentState: StateFlow<PaymentUiState> = mutablePaymentState.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                val onSale = voucherRepository.fetchVoucherList().items.map { VoucherMappersKt.toBuyVoucherUiModel(it) }
                mutableUiState.update { it.copy(vouchers = onSale, isLoading = false) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableUiState.update { it.copy(isLoading = false, errorMessage = e.toApiError().message) }
            }
        }
    }

    /** The voucher with its new quantity takes the place of the one of its type. */
    fun onChangeVoucherCount(voucher: BuyVoucherUiModel) {
        mutableUiState.update { state ->
            state.copy(vouchers = state.vouchers.map { if (it.voucher.typeCode == voucher.voucher.typeCode) voucher else it })
        }
    }

    /** The payment the buy screen started failed. */
    fun onPaymentError(state: PaymentUiState) {
        mutablePaymentState.value = state
    }

    /** The payment the buy screen started is ready to be paid (its payment intent is made). */
    fun onPaymentReady(state: PaymentUiState.Submit) {
        mutablePaymentState.value = state
    }
}
