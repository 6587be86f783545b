/*
 * Turns payment states into the payment screen's UI state and, once a payment is confirmed, issues
 * the vouchers through background work. handlePaymentState maps each PaymentUiState to loading,
 * payment intent or error fields. On Confirm it enqueues work carrying the stored intent id, the
 * user id and the vouchers given through setVouchers. The work's progress is then collected and
 * mapped to loading, to the issued vouchers with reformatted times, or to a failure message. A
 * Submit state and setVouchers must come before Confirm, which reads the intent and the voucher
 * list.
 */
package com.zenneto.citynexus.e_voucher.feature.buyvoucher.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import app.voucher2.IssuedVoucherDataParam
import app.voucher2.IssuedVoucherItem
import app.voucher2.IssuedVouchersData
import com.zenneto.citynexus.payment.ui.PaymentUiState
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import db.DateFormatter
import db.JsonUtils
import evoucherpayment.PayWithDealState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

class DranoToPaymentViewModel(
    repo: UserRepository,
    private val issueVoucherWorkManager: IssueVoucherWorkManager,
) : BaseViewModel() {
    /**
     * Starts in loading, so the screen shows progress before any payment state arrives.
     */
    private val _uiState = MutableStateFlow(PayWithDealState(isLoading = true))
    val uiState = _uiState.asStateFlow()
    /**
     * Made once per view model instance, so every Confirm enqueues with this same request id.
     */
    private val uuid = UUID.randomUUID()
    /**
     * Read once at construction and sent with each issue request.
     */
    private val userId = repo.getCdlUserId()
    /**
     * Empty until setVouchers is called; Confirm sends whatever this holds at that moment.
     */
    private var vouchers = listOf<IssuedVoucherItem>()

    fun clearError() {
        // Replaces the whole state with a fresh PayWithDealState, so every field goes back to its
        // default, not just the error ones.
        _uiState.update { PayWithDealState() }
    }

    fun handlePaymentState(state: PaymentUiState) {
        when(state) {
            PaymentUiState.Loading -> {
                _uiState.update { it.copy(isLoading = true) }
            }
            is PaymentUiState.Submit -> {
                // The payment intent is made: the screen may now pay it.
                _uiState.update { it.copy(isLoading = false, paymentIntent = state.paymentIntent) }
            }
            PaymentUiState.Confirm -> {
                // Needs an earlier Submit to have stored the intent.
                val intent = uiState.value.paymentIntent!!
                // The work manager hands the work's LiveData to observeWorkInfo, which collects
                // it.
                issueVoucherWorkManager.enqueue(
                    requestId = uuid,
                    param = IssuedVoucherDataParam(
                        intent.paymentIntentId,
                        userId,
                        vouchers,
                        false,
                    ),
                    observer = ::observeWorkInfo,
                )
            }
            is PaymentUiState.InvalidAmount -> {
                // Over-limit amounts get a fixed message and flag the amount field; other invalid
                // amounts show their own message text with isAmountError false.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = if (state.exceedsLimit) {
                            "E-Voucher balance cannot exceed \$1,000."
                        } else {
                            state.message.text
                        },
                        isAmountError = state.exceedsLimit,
                    )
                }
            }
            is PaymentUiState.Error -> {
                // Payment errors go into paymentError, kept apart from errorMessage, which amount
                // and issuing failures use.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        paymentError = state.message
                    )
                }
            }
            // These two states leave the UI state unchanged.
            PaymentUiState.Initial,
            PaymentUiState.Idle -> { }
        }
    }

    private fun observeWorkInfo(data: LiveData<WorkInfo>) {
        // Collected in viewModelScope, so collecting stops when the view model is cleared;
        // collectLatest drops handling of an older WorkInfo when a newer one arrives.
        viewModelScope.launch {
            data.asFlow().collectLatest {
                when(it.state) {
                    WorkInfo.State.RUNNING -> {
                        _uiState.update { current ->
                            current.copy(
                                isLoading = true,
                            )
                        }
                    }
                    WorkInfo.State.SUCCEEDED -> {
                        // The worker writes its result as JSON under the same key it reads its
                        // input from.
                        val json = it.outputData.getString(IssuePaymentWork.key_issuevoucher)
                        val outputData = JsonUtils.fromJson(json, IssuedVouchersData::class.java)

                        // Each voucher's issue time is rewritten from the first date pattern into
                        // the second one.
                        val list = outputData.issuedVoucherList.map { vouchers ->
                            vouchers.withIssuedOn(
                                DateFormatter.format(vouchers.voucherIssuedOn, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy, h:mm a")
                            )
                        }

                        // Keeps the transaction id and issued date and swaps in only the
                        // reformatted voucher list.
                        _uiState.update { current ->
                            current.copy(
                                isLoading = false,
                                issuedVouchers = outputData.copy(outputData.transactionID, list, outputData.issuedDate)
                            )
                        }
                    }
                    // The worker returns failure without output data, so only this fixed message
                    // can be shown.
                    WorkInfo.State.FAILED -> {
                        _uiState.update { current ->
                            current.copy(
                                isLoading = false,
                                errorMessage = "Your E-Vouchers could not be issued."
                            )
                        }
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * Must be called before Confirm, since the list is read when the work is enqueued.
     */
    fun setVouchers(vouchers: List<IssuedVoucherItem>) {
        this.vouchers = vouchers
    }

}

/** The voucher with another issue time (the Java model has no named copy). */
private fun app.voucher2.UserVoucherItem.withIssuedOn(issuedOn: String) = app.voucher2.UserVoucherItem(
    typeValue, validFrom, validTo, issuedOn, voucherUsedOn, voucherNo, voucherTypeCode, voucherTypeName,
    redeemedOutletName, redeemedOutletCode, transactionId, paymentMethod, voucherCategory, isTenantVoucher, imageUrl, outletCodes
)
