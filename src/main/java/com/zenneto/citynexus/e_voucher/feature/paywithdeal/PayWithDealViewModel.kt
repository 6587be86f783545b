/*
 * Manages the screen state for paying at an outlet with selected deal vouchers, held in one state
 * flow seeded from the navigation arguments. On creation it mirrors the repository's progress
 * values into that state and loads the user's active deal vouchers. The UI toggles vouchers in or
 * out of the selection, then calls submitPayment, which sends the selection to the repository. The
 * result is then stored either as a mapped payment result or as an error pair.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithdeal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zenneto.citynexus.dranoto_data.model.VoucherCategory
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.mapPaymentResult
import app.voucher2.UtilizeVouchersPayload
import app.api2.ApiError
import repository.VoucherRepository
import voucher.ui.UserVoucherUiModel
import uimodel.toUserVoucherUiModel

class PayWithDealViewModel(
    savedStateHandle: SavedStateHandle,
    private val dranoToRepo: VoucherRepository,
) : BaseViewModel() {

    /**
     * Must stay declared above the init block, because Kotlin runs property initializers and init
     * blocks in source order, and init reads and updates this flow.
     */
    private val _uiState =
        MutableStateFlow(createInitialState(PayWithDealArgs(savedStateHandle)))
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest on viewModelScope keeps copying each progress value into the state
            // until the ViewModel is cleared.
            dranoToRepo.progress().collectLatest { value ->
                _uiState.update { it.copy(progress = value) }
            }
        }
        fetchDeals()
    }

    /**
     * Maps the positional argument parts onto named fields: the first part is the mall, the second
     * the outlet code and the third the outlet name. The decoded value is kept for mapping the
     * payment result later.
     */
    private fun createInitialState(args: PayWithDealArgs): PayWithDealState {
        return PayWithDealState(
            mall = args.firstPart,
            outletCode = args.secondPart,
            outletName = args.thirdPart,
            decoded = args.decoded,
        )
    }

    /**
     * Clears only the error; isLoading is left as it is.
     */
    fun hideLoading() {
        _uiState.update {
            it.copy(error = null)
        }
    }

    fun clearVouchers() {
        _uiState.update {
            it.copy(
                selectedVouchers = emptyList()
            )
        }
    }

    /**
     * Removal relies on UserVoucherUiModel equality and drops only the first matching entry.
     */
    fun toggleVoucher(isSelected: Boolean, voucher: UserVoucherUiModel) {
        _uiState.update {
            val updated = it.selectedVouchers.toMutableList()
            if (isSelected) updated.add(voucher) else updated.remove(voucher)
            it.copy(selectedVouchers = updated)
        }
    }

    // Stops loading and stores the error flag together with the error
    private fun setError(hasComplex: Boolean, result: ApiError) {
        _uiState.update { state ->
            state.copy(
                isLoading = false,
                error = hasComplex to result
            )
        }
    }

    fun submitPayment(hasComplex: Boolean) {
        _uiState.update { state -> state.copy(isLoading = true) }
        // The payload total is the sum of each selected voucher's type amount, so vouchers of 50
        // and 30 send 80. On error, the server's error is replaced by a fixed message.
        launchRequest(
            block = {
                dranoToRepo.utilizeVouchers(
                    UtilizeVouchersPayload(
                        _uiState.value.selectedVouchers.map { it.voucherNo },
                        _uiState.value.outletCode,
                        _uiState.value.outletName,
                        _uiState.value.mall,
                        _uiState.value.selectedVouchers
                            .sumOf { voucher -> voucher.voucher.type.amount }

                    )
                )
            },
            onFailure = {
                _uiState.update { state -> state.copy(isLoading = false) }
            },
            onError = {
                setError(
                    hasComplex, result = ApiError("Please try again or contact Customer Care for assistance.")
                )
            },
            onSuccess = { data ->
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        paymentResult = mapPaymentResult(
                            data,
                            _uiState.value.decoded
                        )
                    )
                }
            }
        )
    }

    /**
     * Keeps only active vouchers whose category is DEALS and converts each one to a UI model
     * before storing it. Any error is stored with the flag set to true.
     */
    private fun fetchDeals() {
        launchRequest(
            block = { dranoToRepo.fetchDealVouchers() },
            onFailure = {
                _uiState.update { state -> state.copy(isLoading = false) }
            },
            onError = {
                setError(
                    hasComplex = true,
                    result = it
                )
            },
            onSuccess = { userVoucher ->
                val deals = userVoucher.activeVoucherLists.filter { voucher ->
                    voucher.voucherCategory == VoucherCategory.DEALS
                }.map { voucher ->
                    voucher.toUserVoucherUiModel()
                }
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        dealVouchers = deals
                    )
                }
            }
        )
    }
}
