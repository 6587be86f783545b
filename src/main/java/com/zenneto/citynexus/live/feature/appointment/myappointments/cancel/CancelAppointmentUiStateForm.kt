package com.zenneto.citynexus.live.feature.appointment.myappointments.cancel

import app.api2.ApiError
import model.PropertyInfo

/**
 * The Kotlin form of CancelAppointmentUiState.java (the view model builds and copies it with named values); that
 * copy stays out of the build. The defaults are those of its defaulting constructor.
 */
data class CancelAppointmentUiState(
    val loading: Boolean = false,
    val error: ApiError? = null,
    val succeeded: Boolean = false,
    val selectedProperty: PropertyInfo,
    val bookingReference: String,
    val appointmentInfo: String,
) {
    fun isIdle(): Boolean = !loading && !succeeded

    companion object {
        /** The sample the preview shows. */
        val initial = CancelAppointmentUiState(
            false,
            ApiError("Something went wrong and we were\nunable to submit your request.\nPlease try again!"),
            false,
            PropertyInfo("041", "Test", "61#10-49", "61#10-49", "Blk 2A"),
            "",
            "Onsite Key Collection appointment on 28 May 2023 (Tues), 1:00pm",
        )
    }
}
