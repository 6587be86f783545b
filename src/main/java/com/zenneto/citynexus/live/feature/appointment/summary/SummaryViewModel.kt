package com.zenneto.citynexus.live.feature.appointment.summary

import android.util.Patterns
import com.alromex.net.bean.UserManger
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.live.feature.appointment.model.DeliverAddressUiModel
import com.zenneto.citynexus.util.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The summary's form: where the reminders are sent (email and SMS, each on or off, the email starting as the signed-in
 * user's) and, for a courier collection, the delivery addresses the user added and the one picked.
 */
class SummaryViewModel : BaseViewModel() {
    private val mutableState = MutableStateFlow(SummaryUiState.empty())
    val uiState: StateFlow<SummaryUiState> = mutableState.asStateFlow()

    fun loadData(projectId: String, unitId: String, type: CollectionType) {
        mutableState.update { it.copy(email = it.email ?: UserManger.getOktaUser()?.email) }
    }

    fun onAddAddress(address: DeliverAddressUiModel) = mutableState.update {
        it.copy(addresses = it.addresses + (address.id to address), selectedAddress = address)
    }

    fun onSelectAddress(address: DeliverAddressUiModel) = mutableState.update { it.copy(selectedAddress = address) }

    fun onChangeCountryCode(countryCode: String) = mutableState.update { it.copy(countryCode = countryCode) }

    fun onClickViaEmail(checked: Boolean) = mutableState.update { it.copy(isViaEmail = checked) }

    fun onClickViaSms(checked: Boolean) = mutableState.update { it.copy(isViaSms = checked) }

    fun onChangeEmail(email: String) = mutableState.update { it.copy(email = email) }

    fun onChangeMobileNo(mobileNo: String) = mutableState.update { it.copy(mobileNo = mobileNo) }

    /** Each reminder asked for has where to go: a well-formed email, a mobile number; the field lacking it says so. */
    fun isFormValid(): Boolean = with(uiState.value) {
        val errorEmail = "Please enter a valid email.".takeIf { isViaEmail && !Patterns.EMAIL_ADDRESS.matcher(email.orEmpty()).matches() }
        val errorMobileNo = "Please enter a mobile number.".takeIf { isViaSms && mobileNo.isNullOrEmpty() }
        mutableState.update { it.copy(errorEmail = errorEmail, errorMobileNo = errorMobileNo) }
        errorEmail == null && errorMobileNo == null
    }

    fun clearError() = mutableState.update { it.copy(error = null) }
}
