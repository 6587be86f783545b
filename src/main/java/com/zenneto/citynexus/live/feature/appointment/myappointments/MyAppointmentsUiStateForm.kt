package com.zenneto.citynexus.live.feature.appointment.myappointments

import app.api2.ApiError
import model.AttachmentInfo
import model.PropertyInfo

/**
 * The Kotlin form of MyAppointmentsUiState.java (the view model builds and copies it with named values); that copy
 * stays out of the build. The defaults are those of its defaulting constructor.
 */
data class MyAppointmentsUiState(
    val loading: Boolean = false,
    val shouldRefresh: Boolean = true,
    val error: ApiError? = null,
    val selectedProperty: PropertyInfo? = null,
    val appointmentStatus: AppointmentStatusUiModel? = null,
    val properties: List<PropertyInfo> = emptyList(),
    val templateID: String? = null,
    val document: AttachmentInfo? = null,
) {
    companion object {
        /** The sample the preview shows. */
        val DEFAULT = MyAppointmentsUiState(
            selectedProperty = PropertyInfo("1", "ABC123 Pte Ltd", "11", "", ""),
            appointmentStatus = AppointmentStatusUiModel.DEFAULT,
            properties = listOf(PropertyInfo("1", "ABC123 Pte Ltd", "11", "", ""), PropertyInfo("2", "Sample Holdings", "22", "", "")),
        )

        val default: MyAppointmentsUiState
            get() = DEFAULT
    }
}
