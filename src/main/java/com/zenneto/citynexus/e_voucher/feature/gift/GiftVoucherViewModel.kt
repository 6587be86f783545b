/*
 * Runs the gift-voucher purchase: it loads the voucher catalogue, collects the selections and the
 * gift details into one GiftVoucherUiState flow, and reacts to payment events. Payment state is
 * kept apart in a second flow that only setPaymentState writes. The calls must come in order. A
 * Submit event stores the payment intent id. Confirm then enqueues issuing work, which needs that
 * id. When issuing succeeds, its observer enqueues the gift work, which needs the issued voucher
 * numbers and every recipient field to be set. setProcessing restarts whichever of the two steps
 * has no result yet.
 */
package com.zenneto.citynexus.e_voucher.feature.gift

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import app.api2.ApiError
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.payment.IssueVoucherWorkManager
import com.zenneto.citynexus.e_voucher.feature.gift.buy.worker.GiftBuyWorker
import com.zenneto.citynexus.payment.ui.PaymentUiState
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import dateutil.DateParser
import db.JsonUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.VoucherRepository
import app.voucher2.GiftVoucherData
import app.voucher2.GiftVouchersPayload
import app.voucher2.IssuedVoucherDataParam
import app.voucher2.IssuedVouchersData
import voucher.ui.BuyVoucherUiModel
import voucherui.toBuyVoucherUiModel

/**
 * userRepository is not kept as a property; it is read only while the ViewModel is built, to seed
 * the user id and the sender name.
 */
class GiftVoucherViewModel(
    userRepository: UserRepository,
    private val dranoToRepo: VoucherRepository,
    private val issueVoucherWorkManager: IssueVoucherWorkManager,
    private val giftWorkManager: GiftBuyWorker,
) : BaseViewModel() {

    /**
     * userId is set once here; issueVouchers passes it on unchanged.
     */
    private val mutableUiState =
        MutableStateFlow(GiftVoucherUiState(userId = userRepository.getCdlUserId()))

    private val mutablePaymentState = MutableStateFlow<PaymentUiState>(PaymentUiState.Idle)

    val uiState = mutableUiState.asStateFlow()

    val paymentState = mutablePaymentState.asStateFlow()

    /**
     * fetchVouchers only starts the request, so the sender name below is usually filled in before
     * the catalogue arrives; each update copies the whole state, so neither write overwrites the
     * other's fields.
     */
    init {
        fetchVouchers()
        mutableUiState.update {
            it.copy(senderName = userRepository.getUserName().orEmpty())
        }
    }

    /**
     * The limit is 30 characters: a 30-character name passes and a 31-character one gets the
     * error. updateValidity runs afterwards so the form flag reflects the new error.
     */
    fun updateRecipientName(name: String) {
        mutableUiState.update {
            it.copy(
                recipientName = name,
                errorRecipientName = if (name.length >= 31) {
                    "Limit input to 30 characters or less"
                } else {
                    null
                }
            )
        }
        updateValidity()
    }

    fun updateSenderName(name: String) {
        mutableUiState.update {
            it.copy(
                senderName = name,
                errorSenderName = if (name.length >= 31) {
                    "Limit input to 30 characters or less"
                } else {
                    null
                }
            )
        }
        updateValidity()
    }

    /**
     * Each edit clears the email error; only validateEmail sets it again.
     */
    fun updateEmail(email: String) {
        mutableUiState.update { it.copy(recipientEmail = email, errorRecipientEmail = null) }
        updateValidity()
    }

    fun setPaymentState(state: PaymentUiState) {
        mutablePaymentState.update { state }
    }

    /**
     * Expects recipientEmail to have been set through updateEmail, because the value is
     * force-unwrapped. A match sets shouldConfirmEmail and clears the error.
     */
    fun validateEmail() {
        mutableUiState.update {
            val confirm = Patterns.EMAIL_ADDRESS.matcher(it.recipientEmail!!).matches()
            it.copy(
                shouldConfirmEmail = confirm,
                errorRecipientEmail = if (confirm) null else "Invalid email"
            )
        }
    }

    /**
     * Replaces the entry whose typeCode matches buyVoucher and moves it to the end of the list. If
     * nothing matches, the list stays as it was and buyVoucher is dropped.
     */
    fun updateSelectedVouchers(
        buyVoucher: BuyVoucherUiModel
    ) {
        mutableUiState.update {
            val currentVouchers = it.vouchers.toMutableList()
            currentVouchers
                .find { uiModel ->
                    uiModel.voucher.typeCode == buyVoucher.voucher.typeCode
                }?.also { uiModel ->
                    currentVouchers.remove(uiModel)
                    currentVouchers += buyVoucher
                }

            // Totals are taken over all entries. For example, counts 2 and 1 with totals 5.0 and
            // 10.0 give a count of 3 and an amount of 15.0, so isValidAmount is true; 9.5 would
            // make it false.
            val voucherCount = currentVouchers.sumOf { buyVoc -> buyVoc.count }
            val sumValue = currentVouchers.sumOf { buyVoc -> buyVoc.totalValue }
            it.copy(
                selectedVoucherCount = voucherCount,
                isValidAmount = sumValue >= 10.0,
                amount = sumValue,
                vouchers = currentVouchers
            )
        }
    }

    fun onPaymentEvent(state: PaymentUiState) {
        // Only the loading and confirm states keep the loading indicator on
        setButtonEnabled(state is PaymentUiState.Loading || state is PaymentUiState.Confirm)
        when (state) {
            PaymentUiState.Idle -> Unit
            is PaymentUiState.Initial -> Unit
            is PaymentUiState.InvalidAmount -> {
                // The first argument, false, ends up as the first half of the error pair.
                showMessage(
                    false,
                    ApiError(
                        if (state.exceedsLimit)
                            "E-Voucher balance cannot exceed $1,000." else state.message.text
                    ),
                    isWalletLimitError = state.exceedsLimit
                )
            }

            is PaymentUiState.Error -> {
                // Stores the intent id carried by the error, which may be null, so a later
                // issueVouchers uses whatever intent this event had.
                mutableUiState.update {
                    it.copy(paymentIntentId = state.paymentIntent?.paymentIntentId)
                }
            }

            is PaymentUiState.Loading -> {
                // Clears the results of any earlier attempt, so setProcessing cannot skip a step
                // because of stale issued or gift data.
                mutableUiState.update {
                    it.copy(
                        paymentIntentId = null,
                        paymentSucceeded = false,
                        issuedVoucherData = null,
                        giftVoucherData = null
                    )
                }
            }

            is PaymentUiState.Confirm -> {
                // The flag is set before issuing so that a retry through setProcessing knows the
                // payment already went through.
                mutableUiState.update { it.copy(paymentSucceeded = true) }
                issueVouchers()
            }

            is PaymentUiState.Submit -> {
                // the payment intent is made: the sheet may now be opened to pay it
                mutableUiState.update { it.copy(paymentIntentId = state.paymentIntent.paymentIntentId) }
            }
        }
    }

    /**
     * Clears the error, then resumes. With a successful payment and no issued data it issues
     * again; with issued data but no gift data it submits the gift. If both exist, or the payment
     * has not succeeded, nothing is enqueued.
     */
    fun setProcessing(isRetry: Boolean) {
        mutableUiState.update { it.copy(retry = isRetry, error = null) }
        if (mutableUiState.value.paymentSucceeded) {
            if (mutableUiState.value.issuedVoucherData == null) {
                issueVouchers()
            } else if (mutableUiState.value.giftVoucherData == null) {
                submitGift()
            }
        }
    }

    /**
     * data becomes the first half of the error pair; callers pass true, false or the current retry
     * flag.
     */
    fun showMessage(
        data: Boolean,
        apiError: ApiError?,
        isWalletLimitError: Boolean = false
    ) {
        mutableUiState.update {
            it.copy(
                loading = false,
                error = data to apiError,
                isWalletLimitError = isWalletLimitError
            )
        }
    }

    /**
     * The name aside, this only sets the loading flag.
     */
    fun setButtonEnabled(status: Boolean) {
        mutableUiState.update {
            it.copy(loading = status)
        }
    }

    /**
     * The recipient info is valid only when a design has been chosen (selectedDesign above -1),
     * all four text fields are non-empty and no field holds an error.
     */
    fun updateValidity() {
        mutableUiState.update { state ->
            state.copy(
                isValidRecipientInfo = state.selectedDesign > -1 &&
                        !state.recipientEmail.isNullOrEmpty() &&
                        state.errorRecipientEmail == null &&
                        !state.messageOfGift.isNullOrEmpty() &&
                        state.errorSenderName == null &&
                        !state.senderName.isNullOrEmpty() &&
                        !state.recipientName.isNullOrEmpty() &&
                        state.errorRecipientName == null
            )
        }
    }

    fun clearMessages() {
        mutableUiState.update { it.copy(shouldConfirmEmail = false) }
    }

    fun resetState() {
        mutableUiState.update { it.copy(error = null) }
    }

    /**
     * On success the items replace the voucher list and loading is turned off. The designs are
     * fixed to 1 through 5 whatever the response holds.
     */
    fun fetchVouchers() {
        launchRequest(
            { dranoToRepo.fetchVoucherList() },
            onError = { setButtonEnabled(false) },
            onFailure = { showMessage(true, it) },
            onSuccess = { buyVoc ->
                mutableUiState.update { it.copy(loading = false, vouchers = buyVoc.items.map { voucher -> voucher.toBuyVoucherUiModel() }, designs = (1..5).toList()) }
            }
        )
    }

    /**
     * Works on a snapshot of uiState and stops early when no vouchers have been issued. The amount
     * is truncated, so 15.9 is sent as "15". The work is enqueued under giftUUID.
     */
    private fun submitGift() = with(uiState.value) {
        issuedVoucherData ?: return@with
        giftWorkManager.enqueue(
            giftUUID,
            GiftVouchersPayload(
                issuedVoucherData.issuedVoucherList.map { it.voucherNo },
                recipientEmail!!,
                senderName!!,
                recipientName!!,
                messageOfGift!!,
                amount.toInt().toString(),
                selectedDesign.toString()
            ),
            ::observeGiftWorkInfo
        )
    }

    /**
     * paymentIntentId must already come from a Submit or Error event. The work is enqueued under
     * issueUUID.
     */
    fun issueVouchers() = with(uiState.value) {
        issueVoucherWorkManager.enqueue(
            issueUUID,
            IssuedVoucherDataParam(
                paymentIntentId!!,
                userId,
                issuedVoucherItems(),
                true
            ),
            ::observeIssueWorkInfo
        )
    }

    /**
     * The value is stored as selectedDesign, which updateValidity checks.
     */
    fun setVoucherCount(count: Int) {
        mutableUiState.update { it.copy(selectedDesign = count) }
        updateValidity()
    }

    fun setMessage(message: String) {
        mutableUiState.update { it.copy(messageOfGift = message) }
        updateValidity()
    }

    /**
     * RUNNING turns loading on. SUCCEEDED parses the output and turns loading off, but a missing
     * key or a failed parse leaves loading on. FAILED shows the error with the current retry flag.
     */
    private fun observeGiftWorkInfo(liveData: LiveData<WorkInfo>) {
        viewModelScope.launch {
            liveData.asFlow().collectLatest {
                when (it.state) {
                    WorkInfo.State.RUNNING -> {
                        setButtonEnabled(true)
                    }
                    WorkInfo.State.SUCCEEDED -> {
                        it.outputData.getString("KEY_GIFT_VOUCHERS_DATA")?.let { jsonString ->
                            JsonUtils.gsonToBean(jsonString, GiftVoucherData::class.java)?.let { data ->
                                mutableUiState.update { state ->
                                    state.copy(loading = false, giftVoucherData = data)
                                }
                            }
                        }
                    }
                    WorkInfo.State.FAILED -> {
                        showMessage(
                            uiState.value.retry,
                            ApiError("An error has occurred when gift.")
                        )
                    }
                    WorkInfo.State.ENQUEUED -> Unit
                    WorkInfo.State.CANCELLED -> Unit
                    WorkInfo.State.BLOCKED -> Unit
                }
            }
        }
    }

    /**
     * Handles the states the same way as the gift observer, except that success stores the issued
     * data and then starts the gift step.
     */
    private fun observeIssueWorkInfo(liveData: LiveData<WorkInfo>) {
        viewModelScope.launch {
            liveData.asFlow().collectLatest {
                when (it.state) {
                    WorkInfo.State.RUNNING -> {
                        setButtonEnabled(true)
                    }
                    WorkInfo.State.SUCCEEDED -> {
                        it.outputData.getString("key_issuevoucher")?.let { json ->
                            JsonUtils.gsonToBean(json, IssuedVouchersData::class.java)?.let { data ->
                                mutableUiState.update { state ->
                                    val formatedDate = DateParser.reformat(
                                        data.issuedDate,
                                        "yyyy-MM-dd'T'HH:mm:ss",
                                        "dd MMM yyyy, h:mm a"
                                    )
                                    // issuedDate is rewritten from the ISO-style pattern into the
                                    // display pattern before it is stored.
                                    state.copy(issuedVoucherData = data.copy(data.transactionID, data.issuedVoucherList, formatedDate))
                                }
                                // Must run after the update above, because submitGift reads
                                // uiState.value and returns early while issuedVoucherData is null.
                                submitGift()
                            }
                        }
                    }
                    WorkInfo.State.FAILED -> {
                        showMessage(
                            uiState.value.retry,
                            ApiError("An error has occurred when issue.")
                        )
                    }
                    WorkInfo.State.ENQUEUED -> Unit
                    WorkInfo.State.CANCELLED -> Unit
                    WorkInfo.State.BLOCKED -> Unit
                }
            }
        }
    }
}
