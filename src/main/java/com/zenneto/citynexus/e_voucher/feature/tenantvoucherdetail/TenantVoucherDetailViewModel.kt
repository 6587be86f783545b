package com.zenneto.citynexus.e_voucher.feature.tenantvoucherdetail

import androidx.lifecycle.SavedStateHandle
import app.voucher2.TenantVoucherDetail
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import repository.VoucherRepository

/** The state of a tenant voucher's detail: loading, the detail, or what went wrong. */
data class TenantVoucherDetailUiState(
    val isLoading: Boolean = true,
    val detail: TenantVoucherDetail? = null,
    val error: String? = null,
)

/** A tenant voucher's detail (image, name, where it is taken, terms) by its voucher code in the route. */
class TenantVoucherDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val voucherRepository: VoucherRepository,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(TenantVoucherDetailUiState())
    val uiState = mutableState.asStateFlow()

    init {
        val voucherCode = checkNotNull(savedStateHandle.get<String>(VOUCHER_CODE))
        launchRequest(
            block = { voucherRepository.getVoucherDetail(voucherCode) },
            onError = { error -> mutableState.update { it.copy(isLoading = false, error = error.message) } },
            onSuccess = { detail -> mutableState.update { it.copy(isLoading = false, detail = detail) } },
        )
    }

    companion object {
        const val VOUCHER_CODE = "voucherCode"
    }
}
