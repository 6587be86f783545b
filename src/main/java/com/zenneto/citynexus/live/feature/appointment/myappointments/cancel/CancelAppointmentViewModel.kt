/*
 * Holds the cancel-appointment screen state and sends the cancel request. The state is built once
 * from the navigation arguments, exposed read-only as uiState, and changed only through
 * mutableState.update. cancelAppointment sets loading, then launchRequest fetches the IP address
 * and calls the repository. Success sets succeeded, and an error stores a fixed ApiError message.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments.cancel

import androidx.lifecycle.SavedStateHandle
import app.api2.ApiError
import app.repository.AppointmentRepository
import app.collection.CancelAppointParam
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import com.zenneto.citynexus.util.network.IpHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import model.PropertyInfo

class CancelAppointmentViewModel(
    savedStateHandle: SavedStateHandle,

   private val appointmentRepo: AppointmentRepository
) : BaseViewModel() {

    /**
     * Initialized at construction, so the navigation arguments are read as soon as the view model
     * is created.
     */
    private val mutableState = MutableStateFlow(buildInitialState(CancelAppointmentArgs(savedStateHandle)))
    val uiState = mutableState.asStateFlow()

    fun buildInitialState(args: CancelAppointmentArgs): CancelAppointmentUiState {
        return CancelAppointmentUiState(
            selectedProperty = PropertyInfo(
                args.propertyId,
                args.propertyName,
                args.unitId,
                args.unitNo,
                args.unitBlock
            ),
            bookingReference = args.bookingRef,
            appointmentInfo = args.appointmentInfo
        )
    }

    fun cancelAppointment() {
        // Clearing error here drops any message from an earlier failed attempt before the retry
        // starts.
        mutableState.update { it.copy(loading = true, error = null) }

        // The snapshot is taken after the update, so the request uses the values held in state at
        // the moment of the call, whatever changes later.
        val selectedData = uiState.value

        // The IP lookup is awaited before CancelAppointParam is built, so the repository call
        // starts only once the address is known. The parameter order is booking reference,
        // property, IP, unit.
        launchRequest(
            block = {
                val propertyId = selectedData.selectedProperty.propertyId
                val unitId = selectedData.selectedProperty.unitId

                val bookingReference = selectedData.bookingReference

                val ipAddress = IpHelper.fetchIpAddress().await()

                val param = CancelAppointParam(
                    bookingReference,
                    propertyId,
                    ipAddress,
                    unitId
                )

                appointmentRepo.cancel(param)
            },

            onError = { showError(ApiError("Something went wrong and we were\nunable to submit your request.\nPlease try again!")) },

            onComplete = { setLoading(false) },
            onSuccess = { mutableState.update { prefSate -> prefSate.copy(loading = false, succeeded = true) } }
        )
    }

    /**
     * Also clears loading, so the error and the loading flag change in a single state emission.
     */
    private fun showError(error: ApiError) {
        mutableState.update { it.copy(loading = false, error = error) }
    }

    private fun setLoading(loading: Boolean) {
        mutableState.update { it.copy(loading = loading) }
    }
}
