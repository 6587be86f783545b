package com.zenneto.citynexus.live.feature.add_property.form

import androidx.lifecycle.viewModelScope
import app.api2.ApiError
import com.alromex.net.model.request.property.link_property.AddPropertyRequest
import com.alromex.net.model.request.property.link_property.PersonalInfoDTO
import com.alromex.net.model.request.property.link_property.PropertyInfo
import com.zenneto.citynexus.design.v2.OptionItem
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import com.zenneto.citynexus.work.feature.addworkprofile.OtpStatus
import dispatcher.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Property
import repository.PropertyRepository

/**
 * Links a unit to the user (the form and the PIN screen share it). Submitting the form has the
 * backend check the details and send a PIN by SMS; the six-digit PIN typed in links the unit, and
 * the linked units are fetched again so the Live tab opens on it.
 */
class AddPropertyViewModel(
    private val propertyRepository: PropertyRepository,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(AddPropertyUiState.initial())
    val uiState: StateFlow<AddPropertyUiState> = mutableState.asStateFlow()

    private var countdown: Job? = null

    init {
        launchRequest(
            block = propertyRepository::getDevelopments,
            dispatcher = dispatchers.io(),
            onError = { error -> mutableState.update { it.copy(error = error) } },
            onSuccess = { developments ->
                mutableState.update { state -> state.copy(propertyOptions = developments.map { OptionItem(it.label, it) }) }
            },
        )
    }

    fun onChangeIndividual(individual: Boolean) = mutableState.update { it.copy(individual = individual) }

    fun onChangeLast4(value: String) = mutableState.update { it.copy(identification = value) }

    fun onChangeMobileNo(value: String) = mutableState.update { it.copy(mobile = value) }

    fun onCountryCodeSelected(code: String) = mutableState.update { it.copy(phoneCountryCode = code) }

    fun onSelectProperty(item: OptionItem<Property>) = mutableState.update { it.copy(selectedItem = item) }

    fun onChangeUnitNo(value: String) = mutableState.update { it.copy(unit = value) }

    /** Sends the details; the backend answers with a PIN by SMS when they match a purchase. */
    fun onSubmit() {
        if (!uiState.value.canSubmit()) return
        mutableState.update { it.copy(isLoading = true) }
        launchRequest(
            block = { propertyRepository.linkProperty(request(null)) },
            dispatcher = dispatchers.io(),
            onComplete = { mutableState.update { it.copy(isLoading = false) } },
            onError = { error -> mutableState.update { it.copy(errorMessage = error.message ?: "") } },
            onSuccess = {
                mutableState.update { it.copy(isSubmitted = true, otpCode = "", otpStatus = OtpStatus.Unverified) }
                startResendCountdown()
            },
        )
    }

    /** The form went on to the PIN screen. */
    fun onSubmitted() = mutableState.update { it.copy(isSubmitted = false) }

    fun clearError() = mutableState.update { it.copy(errorMessage = null, error = null) }

    /** Asks for another PIN. */
    fun sendOtp() {
        mutableState.update { it.copy(isLoading = true) }
        launchRequest(
            block = { propertyRepository.linkProperty(request(null)) },
            dispatcher = dispatchers.io(),
            onComplete = { mutableState.update { it.copy(isLoading = false) } },
            onError = ::showError,
            onSuccess = {
                mutableState.update { it.copy(otpCode = "", otpStatus = OtpStatus.Unverified) }
                startResendCountdown()
            },
        )
    }

    /** Takes the PIN as it is typed; the sixth digit sends it. */
    fun onChangeOtpCode(code: String) {
        mutableState.update { it.copy(otpCode = code, otpStatus = OtpStatus.Unverified) }
        if (code.length < PIN_LENGTH || uiState.value.isLoading) return
        mutableState.update { it.copy(isLoading = true) }
        launchRequest(
            block = {
                propertyRepository.linkProperty(request(code))
                propertyRepository.getUserProperties()
            },
            dispatcher = dispatchers.io(),
            onComplete = { mutableState.update { it.copy(isLoading = false) } },
            onError = { error ->
                mutableState.update { it.copy(otpStatus = OtpStatus.Invalid) }
                showError(error)
            },
            onSuccess = { mutableState.update { it.copy(otpStatus = OtpStatus.Verified, isVerified = true) } },
        )
    }

    private fun showError(error: ApiError) {
        mutableState.update { it.copy(error = error, shouldNavigateToLogin = error.isStatus(401)) }
    }

    private fun request(pin: String?): AddPropertyRequest {
        val state = uiState.value
        val property = state.selectedItem?.value
        return AddPropertyRequest(
            PersonalInfoDTO(state.individual, state.identification.orEmpty(), state.mobile.orEmpty(), state.phoneCountryCode),
            PropertyInfo(property?.label.orEmpty(), property?.propertyId.orEmpty(), state.unit.orEmpty()),
            pin,
        )
    }

    /** "Resend new OTP in 00:29" counts down, then the resend action shows. */
    private fun startResendCountdown() {
        countdown?.cancel()
        countdown = viewModelScope.launch {
            for (seconds in RESEND_SECONDS downTo 1) {
                mutableState.update { it.copy(resendText = "00:%02d".format(seconds)) }
                delay(1000)
            }
            mutableState.update { it.copy(resendText = "") }
        }
    }

    private companion object {
        const val PIN_LENGTH = 6
        const val RESEND_SECONDS = 30
    }
}
