/*
 * Holds the UI state for one happening's detail screen. On creation it reads the required
 * "happeningId" from saved state, fetches the details through the API and folds the result or
 * failure into one StateFlow. The screen then calls back: refreshCouponState picks between showing
 * the coupon and opening an outside link, and onRedeemButton checks the stored user name and email
 * before posting a coupon record. Both requests go through applySchedulers and addDisposable, and
 * their results land in the overloaded updateDataState or in updateErrorState, all of which set
 * loading back to false.
 */
package com.zenneto.citynexus.explore.detail

import androidx.lifecycle.SavedStateHandle
import api.toErrorResponse
import app.happening.HappeningDetails
import app.happening.RedeemCoupon
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import app.happening2.HappeningApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import rx.SchedulerProvider
import rx.applySchedulers
import app.ui.detail.BlockDetailUiState

class BlockDetailViewModel(savedStateHandle: SavedStateHandle,
                           private val repository: HappeningApi,
                           private val userRepository: UserRepository,
                           private val schedulers: SchedulerProvider)
    : BaseViewModel() {

    private val mutableState = MutableStateFlow(BlockDetailUiState())
    val state: StateFlow<BlockDetailUiState> = mutableState.asStateFlow()

    init {
        // checkNotNull throws IllegalStateException when the argument is absent, so the view model
        // cannot be built without an id.
        val id = checkNotNull(savedStateHandle.get<String>("happeningId"))

        addDisposable(repository.getHappeningDetails(id)
                .applySchedulers(schedulers)
                .subscribe(::updateDataState, ::updateErrorState))
    }

    private fun updateDataState(data: HappeningDetails) {
        mutableState.update {
            it.copy(
                    loading = false,
                    data = data,
                    error = null,
                    openUrl = null
            )
        }
    }

    /**
     * Kotlin resolves ::updateDataState by the type the redeem request emits; this overload leaves
     * data and openUrl untouched, so the details stay on screen after redeeming.
     */
    private fun updateDataState(redeemResult: RedeemCoupon) {
        val success = redeemResult.isSuccess
        mutableState.update {
            it.copy(
                    loading = false,
                    error = if (success) null else redeemResult.message,
                    success = success
            )
        }
    }

    /**
     * Used by both requests, so a failed redeem keeps the loaded details and only replaces the
     * error text.
     */
    private fun updateErrorState(e: Throwable) {
        mutableState.update {
            it.copy(
                    loading = false,
                    error = e.toErrorResponse().simplifiedMessage,
                    openUrl = null
            )
        }
    }

    fun clearError() {
        mutableState.update {
            it.copy(
                    error = null,
                    openUrl = null,
                    redemptionCoupon = null
            )
        }
    }

    fun refreshCouponState() {
        val site = mutableState.value.data?.linkTo3rdPartySites
        val coupon = mutableState.value.data?.coupon

        // The coupon takes precedence: when both a coupon and a link exist, only redemptionCoupon
        // is set and openUrl stays as it was.
        if (coupon != null) {
            mutableState.update {
                it.copy(
                        redemptionCoupon = coupon
                )
            }
        } else if (site?.url != null) {
            mutableState.update {
                it.copy(
                        openUrl = site.url
                )
            }
        }
    }

    /**
     * Unlike clearError, this keeps openUrl, redemptionCoupon and success as they are.
     */
    fun clearRedeemResult() {
        mutableState.update {
            it.copy(
                    error = null
            )
        }
    }

    fun onRedeemButton() {
        // Does nothing before the details have loaded or when the happening has no coupon.
        val data = mutableState.value.data ?: return
        val coupon = data.coupon ?: return

        val username = userRepository.getUserName()
        // These checks run before loading is set, so a missing name or email shows an error
        // without a spinner or a request.
        if (username.isNullOrEmpty()) {
            mutableState.update {
                it.copy(
                        error = "Username is missing. Unable to redeem."
                )
            }
            return
        }
        val email = userRepository.getEmail()
        if (email.isNullOrEmpty()) {
            mutableState.update {
                it.copy(
                        error = "UserEmail is missing. Unable to redeem."
                )
            }
            return
        }

        mutableState.update {
            it.copy(
                    loading = true
            )
        }

        addDisposable(repository.saveCouponRecord(data.id, coupon.redemptionId, username, email)
                .applySchedulers(schedulers)
                .subscribe(::updateDataState, ::updateErrorState))
    }
}
