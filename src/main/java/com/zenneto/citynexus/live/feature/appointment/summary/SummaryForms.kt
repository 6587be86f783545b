package com.zenneto.citynexus.live.feature.appointment.summary

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.appointment.AppointmentSharedState
import app.appointment2.TimeSlotUiModel
import app.appointment2.WalkthroughUiModel
import appointment.RepresentativeOnBehalfData
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType
import com.zenneto.citynexus.live.feature.appointment.AppointmentViewModel
import com.zenneto.citynexus.live.feature.appointment.model.DeliverAddressUiModel
import com.zenneto.citynexus.live.feature.appointment.select_key.KeyCollectionMethodUiModel
import com.zenneto.citynexus.navigation.utils.GetResultOnce
import dateutil.DateParser
import model.PropertyInfo

/* The names and Kotlin forms the summary reads the booking's shared state and models by. */

val AppointmentSharedState.projectId: String
    get() = propertyId

val AppointmentSharedState.isLoading: Boolean
    get() = loading

val AppointmentSharedState.isSuccess: Boolean
    get() = succeeded

val AppointmentSharedState.unitDetail: PropertyInfo
    get() = selectedProperty

val AppointmentSharedState.representative: RepresentativeOnBehalfData
    get() = representativeData

/** The courier's delivery window for the day picked, shown under the collection. */
val AppointmentSharedState.banner: String?
    get() = courierDesc

val AppointmentSharedState.keyCollectionMethod: KeyCollectionMethodUiModel?
    get() = selectedKey

/** Confirm is open unless an on-site collection by a representative lacks the representative's details. */
val AppointmentSharedState.isConfirmEnabled: Boolean
    get() = needsRepresentativeInfo()

val KeyCollectionMethodUiModel.description: String
    get() = descriptions

val PropertyInfo.block: String
    get() = unitBlock.orEmpty()

val PropertyInfo.projectName: String
    get() = propertyName.orEmpty()

val TimeSlotUiModel.time: String
    get() = displayLabel

val WalkthroughUiModel.type: WalkthroughType
    get() = walkthrough

/** The walkthrough's day and time as the summary lists them; "Not Required" while either is missing. */
fun WalkthroughUiModel.formatDisplayDate(): String {
    val slot = timeSlot
    if (date.isNullOrEmpty() || slot == null) return "Not Required"
    return DateParser.reformat(date, "d MMM yyyy, E", "d MMM yyyy (EEE) ") + slot.displayLabel
}

fun RepresentativeOnBehalfData.copy(
    mobileNo: String = this.mobileNo,
    countryCode: String = this.countryCode,
    nric: String = this.nric,
    fullName: String = this.fullName,
    representativeType: RepresentativeType = this.representativeType,
): RepresentativeOnBehalfData = copy(mobileNo, countryCode, nric, fullName, representativeType)

fun AppointmentViewModel.clearError() = reset()

fun AppointmentViewModel.setRepresentativeData(representativeData: RepresentativeOnBehalfData) =
    selectRepresentative(representativeData)

fun AppointmentViewModel.submitAppointment(
    address: DeliverAddressUiModel?,
    email: String?,
    mobileNo: String?,
    countryCode: String?,
    representative: RepresentativeOnBehalfData,
) = submitAppointment(address, email, mobileNo, countryCode, representative)

/** A result the screen the summary opened hands back under the key, taken once. */
@Composable
fun <T> handleResultOnce(navBackStackEntry: NavBackStackEntry, key: String, onResult: (T) -> Unit) =
    navBackStackEntry.GetResultOnce(key, onResult)
