/*
 * Holds the voucher-use page state and runs the redemption call. On creation it reads the
 * happening id and fills details from the api's cache. onRedeemClick checks details, coupon, code
 * length and the stored user name and email, then calls redeemCoupon. The Rx result goes to
 * updateDataState, which sets status and error, or to updateErrorState, which sets an error
 * message; both clear the isLoading flag that onRedeemClick raised.
 */
package com.zenneto.citynexus.explore.detail.redemption

import androidx.lifecycle.SavedStateHandle
import app.happening.RedeemCoupon
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import api.toErrorResponse
import app.happening2.HappeningApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import rx.SchedulerProvider
import rx.applySchedulers
import voucher.UseVoucherUiState

internal class UseVoucherViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: HappeningApi,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
) : BaseViewModel() {
    private val mutableState = MutableStateFlow(UseVoucherUiState())
    val state: StateFlow<UseVoucherUiState> = mutableState.asStateFlow()

    init {
        // checkNotNull throws IllegalStateException when the route argument is absent, so the view
        // model cannot be built without it.
        val happeningId = checkNotNull(savedStateHandle.get<String>("happeningId"))

        mutableState.update {
            it.copy(
                isLoading = false,
                details = repository.getCachedStatus(happeningId)
            )
        }
    }

    fun onErrorShown() {
        mutableState.update { it.copy(error = null) }
    }

    fun onOtpChanged(otp: String) {
        // Editing clears any error, so an "Invalid Code!" message disappears on the next
        // keystroke.
        mutableState.update { it.copy(error = null, otp = otp) }
    }

    fun onRedeemClick() {
        // These early returns change no state: missing details or coupon, or a five-digit code,
        // simply do nothing.
        val details = mutableState.value.details ?: return
        val coupon = details.coupon ?: return
        // Only a complete six-digit code is submitted
        val securityCode = mutableState.value.otp.takeIf { it.length == 6 } ?: return
        val userName = userRepository.getUserName()
        // Missing user data sets a visible error instead of failing silently.
        if (userName.isNullOrEmpty()) {
            mutableState.update { it.copy(error = "Username is missing. Unable to redeem.") }
            return
        }
        val userEmail = userRepository.getEmail()
        if (userEmail.isNullOrEmpty()) {
            mutableState.update { it.copy(error = "UserEmail is missing. Unable to redeem.") }
            return
        }

        // isLoading is raised only after every check passes, so an early return never leaves the
        // dialog open.
        mutableState.update { it.copy(isLoading = true) }

        val disposable = repository.redeemCoupon(
            happeningId = details.id,
            redemptionId = coupon.redemptionId,
            otp = securityCode,
            userName = userName,
            userEmail = userEmail,
        )
            .applySchedulers(schedulers)
            .subscribe(::updateDataState, ::updateErrorState)

        // The subscription is handed to addDisposable rather than kept here.
        addDisposable(disposable)
    }

    private fun updateDataState(result: RedeemCoupon) {
        // isSuccess is checked first. A failed result with code 30001 shows the server's message,
        // and any other failure shows "Invalid Code!".
        val status = when {
            result.isSuccess -> SuccessStatus.REDEMPTION_COMPLETE
            // Code 30001 means the coupon has already been fully redeemed
            result.code == 30001 -> SuccessStatus.FULLY_REDEEMED
            else -> SuccessStatus.NONE
        }

        mutableState.update {
            it.copy(
                isLoading = false,
                error = when (status) {
                    SuccessStatus.REDEMPTION_COMPLETE -> null
                    SuccessStatus.NONE -> "Invalid Code!"
                    SuccessStatus.FULLY_REDEEMED -> result.message
                },
                status = status
            )
        }
    }

    private fun updateErrorState(e: Throwable) {
        mutableState.update {
            // Failures leave status unchanged, so the OTP form stays on screen with the message.
            it.copy(isLoading = false, error = e.toErrorResponse().simplifiedMessage)
        }
    }
}
