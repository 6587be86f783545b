/*
 * Shared base for view models that send and verify one-time codes by email or SMS, reporting
 * progress only through caller-supplied callbacks. Send and verify calls share requestJob, so a
 * new call is ignored while an earlier one is still running. A send that succeeds, or that is
 * flagged as needing a subscription, starts a countdown coroutine. The countdown emits "mm:ss"
 * strings until the grey-out period since the last request time stored in otpRepository has
 * passed, then emits an empty string.
 */
package com.zenneto.citynexus.libs.otp

import androidx.lifecycle.viewModelScope
import app.api2.ApiError
import app.countrycode.PhoneNumber
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import com.zenneto.citynexus.util.extensions.launchSuspendRequest
import otp.OtpRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.workprofile.model.VerifyOtpRequest
import email.EmailOtpRepository
import java.text.DecimalFormat

abstract class BaseOtpViewModel : BaseViewModel(), KoinComponent {

    private val otpRepository by inject<OtpRepository>()
    private val emailOtpRepository by inject<EmailOtpRepository>()
    /**
     * Passed to ApiError.isStatus by isRetryAllowed as a status value, not used as a count of
     * attempts.
     */
    private val retryLimit = 400
    private val timeFormat = DecimalFormat("00")

    protected var requestJob: Job? = null
    private var timeoutJob: Job? = null

    private fun formatTime(milliseconds: Long): String {
        // Zero or negative gives an empty string, the same value startCountdown sends when it
        // finishes.
        if (milliseconds <= 0) return ""
        // Truncates to whole seconds and then splits them into two-digit minutes and seconds, e.g.
        // 95,400 ms becomes 95 s, which is shown as 01:35.
        val seconds = milliseconds / 1000
        val minutes = 60
        val s = seconds % minutes
        val m = seconds / minutes
        return "${timeFormat.format(m)}:${timeFormat.format(s)}"
    }

    protected fun sendEmailOtp(
        workEmail: String,
        onLoading: () -> Unit,
        onError: (ApiError) -> Unit,
        onSuccess: () -> Unit,
        onChangeOtpTimeout: (String) -> Unit
    ) {
        if (requestJob?.isActive == true) return
        onLoading()
        // Shared by the success and subscription-required outcomes, so both of them record the
        // request time and start the 120-second countdown.
        val handleSuccess = {
            onSuccess()
            otpRepository.setLastRequestTime(System.currentTimeMillis())
            // countdown in seconds before another email code may be requested
            startTimeout(120, onChangeOtpTimeout)
        }
        requestJob = launchRequest(
            repository = emailOtpRepository.sendEmailOtp(workEmail),
            onError = onError,
            onSuccess = { handleSuccess() },
            onRequiresSubscription = { handleSuccess() }
        )
    }

    protected fun sendSmsOtp(
        otpPhoneNumber: PhoneNumber,
        onLoading: () -> Unit = {},
        onError: (ApiError) -> Unit = {},
        onSuccess: () -> Unit = {},
        onChangeOtpTimeout: (String) -> Unit
    ) {
        if (requestJob?.isActive == true) return
        onLoading()
        val handleSuccess = {
            onSuccess()
            // countdown in seconds before another SMS code may be requested
            startTimeout(30, onChangeOtpTimeout)
        }
        requestJob = launchSuspendRequest(
            repository = { otpRepository.sendSmsOtp(otpPhoneNumber) },
            onError = onError,
            onSuccess = { handleSuccess() },
            onRequiresSubscription = { handleSuccess() }
        )
    }

    private fun startTimeout(greyOutTimeout: Int, onChangeOtpTimeout: (String) -> Unit) {
        // Cancels any running countdown first, so that only one timer feeds onChangeOtpTimeout at
        // a time.
        timeoutJob?.cancel()
        timeoutJob = startCountdown(
            greyOutTimeout,
            otpRepository.getLastRequestTime(),
            onChangeOtpTimeout
        )
    }

    protected fun verifyEmailOtp(
        otp: VerifyOtpRequest,
        onLoading: () -> Unit,
        onError: (ApiError) -> Unit,
        onSuccess: () -> Unit
    ) {
        if (requestJob?.isActive == true) return
        onLoading()
        requestJob = launchRequest(
            repository = emailOtpRepository.verifyEmailOtp(otp),
            onError = onError,
            onSuccess = { onSuccess() },
            onRequiresSubscription = { onSuccess() }
        )
    }

    protected fun ApiError.isRetryAllowed() = this.isStatus(retryLimit)

    private fun startCountdown(
        greyOutTimeout: Int,
        lastRequestTime: Long,
        onChange: (String) -> Unit
    ) = viewModelScope.launch {
        val totalTime = greyOutTimeout * 1000
        // Elapsed time is measured from the stored request time, not from when the loop starts; if
        // 10 s of a 30 s period have already passed, the first value shown is 00:20.
        var elapsed = System.currentTimeMillis() - lastRequestTime
        while (elapsed < totalTime) {
            onChange(formatTime(totalTime - elapsed))
            delay(1000)
            elapsed = System.currentTimeMillis() - lastRequestTime
        }
        // The empty string signals that the grey-out period is over.
        onChange("")
    }
}
