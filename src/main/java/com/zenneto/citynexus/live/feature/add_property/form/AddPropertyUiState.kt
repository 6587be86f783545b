package com.zenneto.citynexus.live.feature.add_property.form

import app.api2.ApiError
import com.zenneto.citynexus.design.v2.OptionItem
import com.zenneto.citynexus.work.feature.addworkprofile.OtpStatus
import model.Property

/**
 * Linking a unit: the buyer's details and the unit (the form), then the PIN sent by SMS (the OTP
 * screen). isSubmitted asks the form to go on to the PIN, errorMessage to the error page; error is
 * shown as a toast on the PIN screen.
 */
data class AddPropertyUiState(
    val individual: Boolean = true,
    val identification: String? = null,
    val phoneCountryCode: String = "65",
    val mobile: String? = null,
    val unit: String? = null,
    val selectedItem: OptionItem<Property>? = null,
    val propertyOptions: List<OptionItem<Property>> = emptyList(),
    val isSubmitted: Boolean = false,
    val errorMessage: String? = null,
    val isLoading: Boolean = false,
    val error: ApiError? = null,
    val isLocked: Boolean = false,
    val otpCode: String = "",
    val otpStatus: OtpStatus = OtpStatus.Unverified,
    val resendText: String = "",
    val isVerified: Boolean = false,
    val shouldNavigateToLogin: Boolean = false,
) {
    fun isIndividual(): Boolean = individual

    /** The last four characters of the NRIC, or the company registration number. */
    fun last4(): String? = identification

    fun countryCode(): String = phoneCountryCode

    fun mobileNo(): String? = mobile

    fun unitNo(): String? = unit

    fun selectedProperty(): OptionItem<Property>? = selectedItem

    fun properties(): List<OptionItem<Property>> = propertyOptions

    fun isValid(): Boolean =
        !identification.isNullOrBlank() && !mobile.isNullOrBlank() && selectedItem != null && !unit.isNullOrBlank()

    fun canSubmit(): Boolean = isValid() && !isLoading

    /** The mobile number the PIN went to, all but its last four digits hidden: "+65 ****4567". */
    val maskedPhone: String
        get() {
            val number = mobile.orEmpty()
            return "+$phoneCountryCode " + "*".repeat((number.length - 4).coerceAtLeast(0)) + number.takeLast(4)
        }

    companion object {
        fun initial(): AddPropertyUiState = AddPropertyUiState()
    }
}
