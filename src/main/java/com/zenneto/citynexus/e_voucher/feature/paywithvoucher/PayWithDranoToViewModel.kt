/*
 * Holds the state for paying with vouchers in one state flow. The state starts from the
 * saved-state arguments, and the user's active vouchers load when the view model is created. The
 * screen can then pick vouchers by hand, type an amount, or auto-select vouchers toward the typed
 * amount. Each selection change resets both amounts to the selected vouchers' sum, and pay sends
 * the selected voucher numbers and their total to the repository, storing a mapped payment result.
 * All changes go through stateFlow.update, and failures land in isError.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithvoucher

import androidx.lifecycle.SavedStateHandle
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import dispatcher.DispatcherProvider
import dateutil.DateParser
import voucher.ui.UserVoucherUiModel
import uimodel.toUserVoucherUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import mapper.PaymentResultMapper
import app.api2.ApiError
import com.zenneto.citynexus.e_voucher.usecase.AutoSelectUseCase
import timber.log.Timber
import app.voucher2.UtilizeVouchersPayload
import repository.VoucherRepository

internal class PayWithDranoToViewModel(
    savedStateHandle: SavedStateHandle,
    private val dranoToRepo: VoucherRepository,
    private val dispatchers: DispatcherProvider,
    private val autoSelectVouchers: AutoSelectUseCase
) : BaseViewModel() {

    /**
     * The initial state holds only the outlet name, mall and outlet code read through
     * PayWithDranoToArgs.
     */
    private val stateFlow: MutableStateFlow<PayWithDealState> =
        MutableStateFlow(createInitialState(PayWithDranoToArgs(savedStateHandle)))
    val state: StateFlow<PayWithDealState> = stateFlow.asStateFlow()

    /**
     * fetchVouchers runs once for each view model instance.
     */
    init {
        fetchVouchers()
    }

    fun onVoucherSelected(
        isChecked: Boolean,
        voucher: UserVoucherUiModel
    ) = stateFlow.update {
        // remove drops only the first equal entry, and checking a voucher that is already selected
        // adds it a second time, so it counts twice in the sum.
        val newSelectedVouchers = it.selectedVouchers.toMutableList()
        if (isChecked) {
            newSelectedVouchers.add(voucher)
        } else {
            newSelectedVouchers.remove(voucher)
        }

        it.copy(selectedVouchers = newSelectedVouchers)
    }.also {
        // This runs after the selection update, so the sum reads the new list; vouchers of 10 and
        // 25.5 give displayAmount 35.5 and amount "35", because toInt drops the fraction.
        stateFlow.update {
            val total = it.selectedVouchers.sumOf { voucher -> voucher.voucher.type.amount }
            it.copy(displayAmount = total.toFloat(), amount = total.toInt().toString())
        }
    }

    fun onAmountChanged(amount: String) {
        // Commas are stripped before parsing, so "1,250.50" gives 1250.5 while the raw text stays
        // as amount; text that fails to parse, such as "abc", is logged and gives 0 with the text
        // kept.
        val (value, formattedValue) = runCatching {
            val value =
                amount.trim().replace(",", "").toFloat()

            val formattedInput = amount
            Pair(value, formattedInput)
        }.onFailure {
            Timber.tag("MNMAMT").e("onValueChangeError: ${it.message}")
        }
            .getOrElse { Pair(0f, amount) }

        stateFlow.update { it.copy(displayAmount = value, amount = formattedValue) }
    }

    /**
     * On error the selection is cleared and isCombinePressed is set to false; on success the
     * returned list replaces the selection.
     */
    fun onApplyAutSelect() {
        launchRequest(
            block = { autoSelectVouchers() },
            dispatcher = dispatchers.main(),
            onError = {
                updateAutoSelectedVouchers(vouchers = emptyList())
            },
            onSuccess = ::updateAutoSelectedVouchers
        )
    }

    /**
     * isCombinePressed becomes true only when at least one voucher came back; resetState sets it
     * to false again.
     */
    private fun updateAutoSelectedVouchers(vouchers: List<UserVoucherUiModel>) {
        stateFlow.update {
            it.copy(
                selectedVouchers = vouchers.toList(),
                displayAmount = vouchers.sumOf { voucher -> voucher.voucher.type.amount }.toFloat(),
                amount = vouchers.sumOf { voucher -> voucher.voucher.type.amount }.toInt().toString(),
                isCombinePressed = vouchers.isNotEmpty()
            )
        }
    }

    /**
     * The target is the current displayAmount. Each loaded voucher becomes a candidate whose value
     * is truncated to a whole number and whose expiry is parsed from validTo.
     */
    private fun autoSelectVouchers(): List<UserVoucherUiModel> {
        val currentState = stateFlow.value
        val targetAmount = currentState.displayAmount
        val candidates = currentState.vouchers.map { voucher ->
            AutoSelectUseCase.Candidate(
                id = voucher.voucherNo,
                value = voucher.voucher.type.amount.toInt(),
                expiry = DateParser.parse(voucher.voucher.validTo, "yyyy-MM-dd'T'HH:mm:ss")
            )
        }

        val selectedIds = autoSelectVouchers.select(
            targetAmount = targetAmount,
            candidates = candidates
        )

        // Keeps the order of the loaded list, whatever order selectedIds has.
        return currentState.vouchers.filter { it.voucherNo in selectedIds}
    }

    /**
     * showError is stored with any failure in isError; the loading flag is set before the request
     * and cleared in onComplete.
     */
    fun pay(showError: Boolean) {
        stateFlow.update { it.copy(isLoading = true) }

        launchRequest(
            block = {
                dranoToRepo.utilizeVouchers(
                    UtilizeVouchersPayload(
                        stateFlow.value.selectedVouchers.map { it.voucherNo },
                        stateFlow.value.outletCode,
                        stateFlow.value.outletName,
                        stateFlow.value.mall,
                        stateFlow.value.selectedVouchers.sumOf { it.voucher.type.amount },
                    )
                )
            },
            dispatcher = dispatchers.io(),
            onComplete = { stateFlow.update { state -> state.copy(isLoading = false) } },
            onError = {
                setErrorState(showError, ApiError("Please try again or contact Customer Care for assistance."))
            },
            onSuccess = { data ->
                stateFlow.update {
                    // orderId is read from the state at the time of success.
                    it.copy(
                        isLoading = false,
                        paymentResult = PaymentResultMapper.map(
                            data,
                            stateFlow.value.orderId
                        )
                    )
                }
            }
        )
    }

    /**
     * Only the combine flag changes; the selection and amounts stay.
     */
    fun resetState() {
        stateFlow.update { it.copy(isCombinePressed = false) }
    }

    fun clearPaymentResult() {
        stateFlow.update { it.copy(paymentResult = null) }
    }

    /**
     * totalPrice sums every loaded voucher, not only the selected ones, and load errors are always
     * marked to be shown.
     */
    private fun fetchVouchers() {
        launchRequest(
            block = { dranoToRepo.fetchUserVouchers() },
            dispatcher = dispatchers.io(),
            onComplete = { stateFlow.update { state -> state.copy(isLoading = false) } },
            onError = { error -> setErrorState(true, error) },
            onSuccess = { vouchers ->
                val uiModels = vouchers.activeVoucherLists.map { it.toUserVoucherUiModel() }
                stateFlow.update {
                    it.copy(
                        isLoading = false,
                        vouchers = uiModels,
                        totalPrice = uiModels.sumOf { voucher ->
                            voucher.voucher.type.amount
                        },
                    )
                }
            }
        )
    }

    private fun setErrorState(showError: Boolean, error: ApiError) {
        // clearError sets this pair back to null.
        stateFlow.update { it.copy(isLoading = false, isError = showError to error) }
    }

    fun clearError() {
        stateFlow.update { it.copy(isError = null) }
    }

    private fun createInitialState(args: PayWithDranoToArgs) = PayWithDealState(
        name = args.outletName,
        mall = args.mall,
        outletCode = args.outletCode
    )
}
