package com.zenneto.citynexus.payment.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenneto.citynexus.payment.data.PaymentRepository
import com.zenneto.citynexus.util.result.toApiError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import payment.model.PaymentData

/**
 * Starts a card payment: an amount that would take the wallet over its limit is refused, else the
 * backend makes the payment intent, which the payment sheet then pays (Submit).
 */
class PaymentViewModel(
    private val repository: PaymentRepository,
) : ViewModel() {

    private val mutableState = MutableStateFlow<PaymentUiState>(PaymentUiState.Initial)
    val state: StateFlow<PaymentUiState> = mutableState.asStateFlow()

    fun pay(data: PaymentData) {
        if (repository.balance() + data.totalAmount > MAX_BALANCE) {
            mutableState.value = PaymentUiState.InvalidAmount(true, AnnotatedString("E-Voucher balance cannot exceed \$1,000."))
            return
        }
        mutableState.value = PaymentUiState.Loading
        viewModelScope.launch {
            mutableState.value = try {
                PaymentUiState.Submit(repository.createPaymentIntent(data))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                PaymentUiState.Error(e.toApiError().message.orEmpty())
            }
        }
    }

    fun reset() {
        mutableState.value = PaymentUiState.Idle
    }

    companion object {
        /** The most an e-voucher wallet may hold. */
        const val MAX_BALANCE = 1000f
    }
}
