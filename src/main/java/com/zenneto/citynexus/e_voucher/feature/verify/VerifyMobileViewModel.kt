/*
 * Drives a two-step mobile verification screen: the user enters a country code and number, an SMS
 * OTP is requested, then the typed code is verified and followed by an action chosen from the
 * navigation use case. All screen data lives in one MutableStateFlow, exposed read-only as
 * uiState, and every input change recomputes validation and canVerifyNow. Sending and verifying
 * share a single otpJob, so only one of them runs at a time. After verification,
 * UpdateProfileMobile checks registration and may update the stored number, RegisterDranoTo
 * registers, and other use cases get no further step. A separate timeoutJob counts down 30 seconds
 * from the repository's OTP start time.
 */
package com.zenneto.citynexus.e_voucher.feature.verify

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zenneto.citynexus.navigation.screens.DranoTo
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import app.api2.ApiError
import dispatcher.DispatcherProvider
import java.text.DecimalFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navargs.get
import app.countrycode.PhoneNumber
import app.phone.SmsOtpCode
import verify.VerifyMobileUiState

class VerifyMobileViewModel(
    private val userRepository: UserRepository,
    private val dispatchers: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * The use case argument must be present and match an enum constant name exactly; otherwise
     * construction throws.
     */
    private val useCase: VerifyMobileUseCase = VerifyMobileUseCase.valueOf(
        savedStateHandle[DranoTo.VerifyMobile.Arg.UseCase]!!
    )
    /**
     * Optional navigation arguments; when they are null, createInitialState falls back to the
     * repository's stored values.
     */
    private val countryCode: String? =
        savedStateHandle[DranoTo.VerifyMobile.Arg.CountryCode]

    private val mobileNo: String? = savedStateHandle[DranoTo.VerifyMobile.Arg.MobileNo]

    /**
     * Property initializers run in declaration order, so countryCode and mobileNo must stay
     * declared above this line because createInitialState reads them.
     */
    private val mutableState: MutableStateFlow<VerifyMobileUiState> =
        MutableStateFlow(createInitialState())

    val uiState: StateFlow<VerifyMobileUiState> =
        mutableState.asStateFlow()

    /**
     * Replaced on every restartTimeout so at most one countdown loop writes otpTimeOutFormatted.
     */
    private var timeoutJob: Job? = null
    /**
     * Shared by sendOtpIfNotOngoing and verifyOtpIfNotOngoing, so an active send also blocks a
     * verify and the other way round.
     */
    private var otpJob: Job? = null
    /**
     * Pads to two digits, so 5 formats as "05".
     */
    private val timeFormat = DecimalFormat("00")

    init {
        // Loads country codes on the IO dispatcher when the view model is created; the result is
        // not used by this class.
        launchRequest(
            block = userRepository::getCountryCodesSuspend,
            dispatcher = dispatchers.io(),
            onSuccess = {}
        )
    }

    /**
     * Clears only the general error text; the duplicate-number flag is cleared separately by
     * clearError.
     */
    fun resetState() {
        mutableState.update { currentState ->
            currentState.copy(error = null)
        }
    }

    /**
     * Whole seconds come from integer division, so 25,400 ms becomes 25 seconds, which gives
     * "00:25"; zero or negative time gives an empty string.
     */
    private fun formatRemaining(remainingMillis: Long): String {
        if (remainingMillis <= 0) return ""

        val totalSeconds = remainingMillis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return "${timeFormat.format(minutes)}:${timeFormat.format(seconds)}"
    }

    /**
     * An empty number yields no message, so no error shows before the user types; canVerifyNow is
     * computed separately and still stays false for such input.
     */
    private fun validateMobile(
        countryCode: String,
        mobileNumber: String,
    ): String = if (mobileNumber.isNotEmpty() &&
        !userRepository.isValidMobileNo(
            countryCode = countryCode,
            mobileNo = mobileNumber,
        )
    ) {
        "Please enter a valid mobile number."
    } else {
        ""
    }

    /**
     * Country code priority is a non-empty navigation argument, then a non-empty stored code, then
     * "+65". A mobile argument is used even when empty, and only a null one falls back to the
     * stored number or "".
     */
    private fun createInitialState(): VerifyMobileUiState {
        val resolvedCountryCode = countryCode?.takeIf { it.isNotEmpty() }
            ?: userRepository.getStoredCountryCode()?.takeIf { it.isNotEmpty() }
            ?: "+65"
        val resolvedMobileNo = mobileNo ?: userRepository.getStoredMobileNo().orEmpty()

        return VerifyMobileUiState().copy(
            countryCode = resolvedCountryCode,
            mobileNumber = resolvedMobileNo,
            validationError = validateMobile(
                countryCode = resolvedCountryCode,
                mobileNumber = resolvedMobileNo,
            ),
            canVerifyNow = userRepository.isValidMobileNo(
                countryCode = resolvedCountryCode,
                mobileNo = resolvedMobileNo,
            ),
        )
    }

    private suspend fun isDranotoRegistered(): Boolean = userRepository.isDranoToRegistered()

    fun updateCountryCode(
        code: String,
    ) {
        // Validation reads mobileNumber from the same snapshot being copied, so both fields stay
        // consistent inside the atomic update.
        mutableState.update { currentState ->
            currentState.copy(
                countryCode = code,
                validationError = validateMobile(code, currentState.mobileNumber),
                canVerifyNow = userRepository.isValidMobileNo(
                    countryCode = code,
                    mobileNo = currentState.mobileNumber,
                )
            )
        }
    }

    fun clearError() {
        mutableState.update {
            it.copy(mobileNoDuplicateError = false)
        }
    }

    fun updateMobileNo(
        number: String,
    ) {
        mutableState.update { currentState ->
            currentState.copy(
                mobileNumber = number,
                validationError = validateMobile(currentState.countryCode, number),
                canVerifyNow = userRepository.isValidMobileNo(
                    countryCode = currentState.countryCode,
                    mobileNo = number,
                ),
            )
        }
    }

    /**
     * Every edit resets the status to Unverified, so a previous Invalid result disappears as soon
     * as the user changes the code.
     */
    fun updateOtp(
        otp: String,
    ) {
        mutableState.update { currentState ->
            currentState.copy(
                otpCode = otp,
                otpStatus = OtpStatus.Unverified,
            )
        }
        // Verification starts by itself once the code passes SmsOtpCode.isValid; if a send or
        // verify job is still active, the attempt is dropped.
        if (SmsOtpCode.isValid(otp)) verifyOtpIfNotOngoing()
    }

    fun submit() {
        // Only DranoTo users get a real OTP request; others move straight to the OTP step and
        // countdown without any SMS being sent.
        if (userRepository.isDranoToUser()) sendOtpIfNotOngoing() else updateOTPSentStatus()
    }

    fun resendOtp() {
        sendOtpIfNotOngoing()
    }

    /**
     * A failure keeps the current status and shows its message; both an empty and a successful
     * result mark the flow as DranoToRegistered.
     */
    private fun registerDranoTo() = launchRequest(
        block = ::callRegisterAPI,
        dispatcher = dispatchers.io(),
        onFailure = { error ->
            mutableState.update { currentState ->
                currentState.copy(
                    loading = false,
                    error = error.message,
                )
            }
        },
        onEmpty = { setOtpStatus(OtpStatus.DranoToRegistered) },
        onSuccess = { setOtpStatus(OtpStatus.DranoToRegistered) }
    )
    private fun sendOtpIfNotOngoing() {
        // Returning here prevents a second request while one is in flight, such as from a double
        // tap on submit or resend.
        if (otpJob?.isActive == true) return
        mutableState.update { currentState ->
            currentState.copy(loading = true)
        }
        otpJob = launchRequest(
            block = ::sendSmsOtp,
            dispatcher = dispatchers.io(),
            onFailure = ::updateSendOtpError,
            onSuccess = ::updateOTPSentStatus,
            onEmpty = { updateOTPSentStatus() }
        )
    }

    /**
     * The number is read from state when the IO block runs, not when the request was queued. The
     * returned text only reaches updateOTPSentStatus.
     */
    private suspend fun sendSmsOtp(): String {
        val currentState = mutableState.value
        val mobile = PhoneNumber(
            currentState.countryCode,
            currentState.mobileNumber,
        )
        userRepository.requestSmsOtp(phone = mobile)
        return "OTP sent Successfully"
    }

    /**
     * The countdown starts from the repository's stored OTP start time, not the current time.
     * Cancelling first stops two loops from writing competing values.
     */
    fun restartTimeout() {
        timeoutJob?.cancel()
        timeoutJob = updateTimeout(userRepository.getOtpStartTime())
    }

    private fun dispatchUseCase() {
        // Runs only after a verification succeeds or returns empty.
        when(useCase) {
            VerifyMobileUseCase.UpdateProfileMobile -> checkIfDranotoRegistered()
            VerifyMobileUseCase.RegisterDranoTo -> registerDranoTo()
            else -> {}
        }
    }

    private fun updateDranoToMobileNo(mobileNoChanged: Boolean) {
        // The flag is the result of isDranoToRegistered. A registered account gets its mobile
        // number updated; otherwise the flow ends as Verified.
        if (mobileNoChanged) launchRequest(
            block = ::callUpdateAPI,
            dispatcher = dispatchers.io(),
            onFailure = { failure ->
                mutableState.update { currentState ->
                    currentState.copy(
                        loading = false,
                        error = failure.message,
                    )
                }
            },
            onEmpty = { setOtpStatus(OtpStatus.DranoToMobileUpdated) },
            onSuccess = { setOtpStatus(OtpStatus.DranoToMobileUpdated) }
        ) else setOtpStatus(OtpStatus.Verified)
    }

    fun setMobileValidationStep() = mutableState.update {
        it.copy(step = Step.MobileValidation)
    }

    /**
     * Builds the display number from country code and number with a space between, such as "+65
     * 91234567", switches to the OTP step, clears loading and restarts the countdown.
     */
    private fun updateOTPSentStatus(status: String = "") {
        mutableState.update { currentState ->
            currentState.copy(
                otpMobileFormatted = currentState.countryCode +
                        " " +
                        currentState.mobileNumber,
                step = Step.OtpVerification,
                loading = false,
            )
        }
        restartTimeout()
    }

    private fun setOtpStatus(status: OtpStatus) {
        mutableState.update { currentState ->
            currentState.copy(
                otpStatus = status,
                loading = false
            )
        }
    }

    private fun updateSendOtpError(error: ApiError) {
        mutableState.update { currentState ->
            currentState.copy(
                loading = false,
                error = error.message,
            )
        }
    }

    /**
     * Messages containing "Oops" or "DUPLICATE" in any case count as a duplicate number, even on
     * status 400. A 400 that is not a duplicate marks the code Invalid. Any other failure leaves
     * the code Unverified and shows its message. A duplicate sets only the flag and shows no error
     * text.
     */
    private fun updateVerifyOtpError(error: ApiError) {
        val isDuplicateError = error.message.contains("Oops", true) ||
                error.message.contains("DUPLICATE", true)

        val isInvalidOtp = error.isStatus(400) && !isDuplicateError

        // Errors that are neither a duplicate number nor an invalid code are shown to the user
        val otherError = if (!isDuplicateError && !isInvalidOtp) error.message else null

        mutableState.update { currentState ->
            currentState.copy(
                otpStatus = if (isInvalidOtp) {
                    OtpStatus.Invalid
                } else {
                    OtpStatus.Unverified
                },
                loading = false,
                error = otherError,
                mobileNoDuplicateError = isDuplicateError
            )
        }
    }

    /**
     * Sends the country code, number and typed code from the latest state snapshot; any thrown
     * error reaches updateVerifyOtpError through launchRequest.
     */
    private suspend fun verifyOtp() {
        val currentState = mutableState.value
        val mobile = PhoneNumber(
            currentState.countryCode,
            currentState.mobileNumber,
        )
        val code = SmsOtpCode(
            phone = mobile,
            code = currentState.otpCode,
        )

        userRepository.verifySmsOtp(otp = code)
    }

    private fun verifyOtpIfNotOngoing() {
        if (otpJob?.isActive == true) return
        mutableState.update { currentState ->
            currentState.copy(loading = true)
        }
        otpJob = launchRequest(
            block = ::verifyOtp,
            dispatcher = dispatchers.io(),
            onFailure = ::updateVerifyOtpError,
            onSuccess = { dispatchUseCase() },
            onEmpty = { dispatchUseCase() },
        )
    }

    private suspend fun callRegisterAPI(): String {
        userRepository.registerDranoTo()
        return "Success"
    }

    private suspend fun callUpdateAPI(): String {
        userRepository.updateMobileNumber()
        return "Success"
    }

    /**
     * On success, the registration boolean decides in updateDranoToMobileNo whether the number
     * update API is called.
     */
    private fun checkIfDranotoRegistered() = launchRequest(
        block = ::isDranotoRegistered,
        dispatcher = dispatchers.io(),
        onFailure = { error ->
            mutableState.update { currentState ->
                currentState.copy(
                    loading = false,
                    error = error.message,
                )
            }
        },
        onSuccess = ::updateDranoToMobileNo,
    )

    /**
     * Runs on the main dispatcher and refreshes the text about once a second. For example, a start
     * time 4,500 ms ago leaves 25,500 ms, shown as "00:25".
     */
    private fun updateTimeout(
        startTime: Long,
    ): Job = viewModelScope.launch(dispatchers.main()) {
        val timeoutMillis = 30_000
        var elapsed = System.currentTimeMillis() - startTime
        // If the start time is already 30 seconds or more in the past, the loop never runs and the
        // text is cleared right away.
        while (elapsed < timeoutMillis) {
            mutableState.emit(
                mutableState.value.copy(
                    otpTimeOutFormatted = formatRemaining(timeoutMillis - elapsed)
                )
            )
            delay(1_000L)
            elapsed = System.currentTimeMillis() - startTime
        }
        // Clears the text once time runs out, so formatRemaining's "" for zero is never relied on
        // here.
        mutableState.update { it.copy(otpTimeOutFormatted = "") }
    }
}
