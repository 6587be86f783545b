package com.zenneto.citynexus.e_voucher.feature.scanner

import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import repository.VoucherRepository

/**
 * The merchant to pay: its QR as scanned ("mall|outletCode|outletName"), or its outlet code as
 * typed, which the backend names (getPromoInfo). qr holds the merchant's QR once it is known.
 */
data class PayByScanOrManualUiState(
    val code: String = "",
    val error: String = "",
    val isLoading: Boolean = false,
    val qr: String? = null,
)

class PayByScanOrManualViewModel(
    private val dranoToRepo: VoucherRepository,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(PayByScanOrManualUiState())
    val uiState = mutableState.asStateFlow()

    fun onCodeChange(code: String) {
        mutableState.update { it.copy(code = code, error = "") }
    }

    fun onScanned(raw: String) {
        mutableState.update {
            if (raw.split("|").size == 3) it.copy(qr = raw, error = "") else it.copy(error = "Invalid QR code")
        }
    }

    fun submit() {
        val code = mutableState.value.code.trim()
        mutableState.update { it.copy(isLoading = true) }
        launchRequest(
            block = { dranoToRepo.getPromoInfo(code) },
            onComplete = { mutableState.update { it.copy(isLoading = false) } },
            onError = { mutableState.update { it.copy(error = "Invalid outlet code") } },
            onSuccess = { outlet ->
                mutableState.update { it.copy(qr = listOf(outlet.mallName, outlet.code, outlet.name).joinToString("|")) }
            },
        )
    }

    /** The merchant's QR has been handed on. */
    fun onNavigated() {
        mutableState.update { it.copy(qr = null) }
    }
}
