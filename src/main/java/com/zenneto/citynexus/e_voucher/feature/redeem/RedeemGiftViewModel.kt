/*
 * Holds the state of a screen that redeems either a gift E-Voucher code or a promotion code, and
 * turns field edits and submits into repository requests. onSubmit sets loading, then sends the
 * gift code if it has text, otherwise the promo code. Each request's launchRequest callbacks clear
 * loading and set either success with a template id or error messages. Editing a field clears only
 * that field's inline message. Every state change goes through `with`, which rebuilds the whole
 * state from the current one.
 */
package com.zenneto.citynexus.e_voucher.feature.redeem

import androidx.lifecycle.viewModelScope
import app.api2.ApiError
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.redeemgift.RedeemGiftUiState
import repository.VoucherRepository
import app.voucher2.VoucherItem

class RedeemGiftViewModel(
    private val repository: VoucherRepository,
    private val dispatchers: DispatcherProvider
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(RedeemGiftUiState())
    val state = mutableState.asStateFlow()

    fun onGiftCodeChanged(code: String) =
        mutableState.update { it.with(code = code, invalidCodeMessage = "") }

    fun clearErrors() = mutableState.update { it.with(error = null) }

    fun onPromoCodeChanged(code: String) {
        mutableState.update { it.with(promoCode = code, invalidPromoCodeMessage = "") }
    }

    /**
     * Codes are read from state after loading is set, and the gift code takes precedence when both
     * fields have text.
     */
    fun onSubmit() {
        mutableState.update { it.with(loading = true) }

        val code = mutableState.value.code
        val promoCode = mutableState.value.promoCode

        if (code.isNotEmpty()) {
            redeemGiftCode(code)
        } else if (promoCode.isNotEmpty()) {
            utilizePromo(promoCode)
        }
    }

    fun dismissDialog() = mutableState.update { it.with(success = false) }

    private fun updateRedeemCodeError(error: ApiError, isPromoCode: Boolean = false) {
        // A 400 becomes an inline message under the submitted field with no main error. A 429 or a
        // detail mentioning the maximum becomes the main error, and anything else shows the
        // error's own message. Because 400 is checked first, a 400 whose detail mentions the
        // maximum still gets the inline message.
        val (mainError, codeError) = when {
            error.isStatus(400) -> {
                null to if (isPromoCode) "Invalid promotion code" else "Invalid gift E-Voucher code"
            }

            error.isStatus(429) -> {
                "Seems like you made too many requests. Come back in 5 minutes and try again." to null
            }

            error.errorResponse?.detail?.contains("Maximum Voucher Exceeded") == true -> {
                "E-Voucher balance cannot exceed $1,000." to null
            }

            else -> {
                error.message to null
            }
        }

        // The inline message of the field that was not submitted is cleared. For example, a 400 on
        // a promo code sets invalidPromoCodeMessage to "Invalid promotion code" and
        // invalidCodeMessage to "".
        mutableState.update {
            it.with(
                error = mainError,
                invalidCodeMessage = if (!isPromoCode) codeError.orEmpty() else "",
                invalidPromoCodeMessage = if (isPromoCode) codeError.orEmpty() else "",
                loading = false
            )
        }
    }

    private fun updateSuccess(data: List<VoucherItem>) {
        // An empty list clears loading without success and sets templateId to null; otherwise
        // templateId is the first item's id.
        mutableState.update { it.with(loading = false, success = data.isNotEmpty(), templateId = data.firstOrNull()?.id) }
    }

    /**
     * True only when exactly one field has text: ("A","") gives true, while ("","") and ("A","B")
     * give false.
     */
    fun isExactlyOneCodeEntered(
        giftCode: String,
        promoCode: String
    ) = ((giftCode.isNotEmpty() || promoCode.isNotEmpty()) && (giftCode.isEmpty() || promoCode.isEmpty()))

    private fun utilizePromo(code: String) {
        viewModelScope.launch {
            // No dispatcher is passed here, so launchRequest's default applies. On success,
            // templateId is fixed to "0" rather than taken from the result.
            launchRequest(
                block = { repository.redeemPromo(code) },
                onError = { updateRedeemCodeError(it, isPromoCode = true) },
                onSuccess = { result -> mutableState.update { it.with(loading = false, success = result.isNotEmpty(), templateId = "0") } }
            )
        }
    }

    private fun redeemGiftCode(code: String) {
        viewModelScope.launch {
            launchRequest(
                block = { repository.redeemGift(code) },
                dispatcher = dispatchers.io(),
                onError = { updateRedeemCodeError(it, isPromoCode = false) },
                onSuccess = ::updateSuccess
            )
        }
    }

    /**
     * The codes are re-read from the current state, so a retry submits whatever is entered now.
     */
    fun retry() {
        onSubmit()
    }
}

/** The state with the fields given changed (the Java state's copy takes every field). */
private fun RedeemGiftUiState.with(
    code: String = this.code,
    promoCode: String = this.promoCode,
    invalidCodeMessage: String = this.invalidCodeMessage,
    invalidPromoCodeMessage: String = this.invalidPromoCodeMessage,
    error: String? = this.error,
    loading: Boolean = this.loading,
    success: Boolean = this.success,
    templateId: String? = this.templateId,
) = RedeemGiftUiState(code, promoCode, invalidCodeMessage, invalidPromoCodeMessage, error, loading, success, templateId)
