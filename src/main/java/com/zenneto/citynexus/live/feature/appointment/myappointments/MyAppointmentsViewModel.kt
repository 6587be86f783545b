/*
 * Holds the state for a screen that shows appointment status for one selected property unit. The
 * state starts from the repository's selected property. refreshIfNeeded or selectUnit loads
 * appointments through launchRequest and maps them into a status model. When that status asks for
 * an LOA, a second request streams the document into the same state. Both requests set loading and
 * error through shared update helpers, and showPicker clears the status and marks a refresh.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments

import androidx.lifecycle.viewModelScope
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import com.zenneto.citynexus.util.result.toApiError
import app.repository.AppointmentRepository
import com.zenneto.citynexus.live.feature.appointment.myappointments.AppointmentStatusUiModel
import repository.PropertyRepository
import app.api2.ApiError
import model.PropertyInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyAppointmentsViewModel(
    private val appointmentRepo: AppointmentRepository,
    private val propertyRepository: PropertyRepository,
) : BaseViewModel() {

    /**
     * The selected property is read here and again in init, and properties is only filled when
     * that property is non-null.
     */
    private val mutableUiState = MutableStateFlow(
        MyAppointmentsUiState(selectedProperty = propertyRepository.getSelectedProperty())
    )
    val uiState = mutableUiState.asStateFlow()

    init {
        val currentProperty = propertyRepository.getSelectedProperty()
        if (currentProperty != null) {
            mutableUiState.update { it.copy(properties = listOf(currentProperty)) }
        }
    }

    override fun refreshIfNeeded() {
        with(uiState.value) {
            // Fetches only when a property is chosen and shouldRefresh is set; a successful fetch
            // clears shouldRefresh, so repeated calls skip reloading until showPicker sets it
            // again.
            if (this.selectedProperty != null && shouldRefresh) {
                fetchAppointments(this.selectedProperty)
            }
        }
    }

    fun clearError() = mutableUiState.update { it.copy(error = null) }

    private fun fetchAppointments(propertyInfo: PropertyInfo) {
        setLoading(true)
        launchRequest(
            block = { appointmentRepo.getAppointments(propertyInfo) },
            onComplete = { setLoading(false) },
            onSuccess = { data ->
                val status = AppointmentStatusUiModel.from(data)
                mutableUiState.update {
                    // Resetting document to null keeps an earlier unit's document from staying in
                    // the state when the new status needs no LOA.
                    it.copy(
                        shouldRefresh = false,
                        appointmentStatus = status,
                        loading = false,
                        document = null,
                    )
                }
                if (status.shouldShowLOA) {
                    // Loading is already false at this point and the LOA request doesn't set it
                    // back to true.
                    fetchLOADocument(propertyInfo)
                }
            },
            onFailure = ::applyError
        )
    }

    fun showPicker() = mutableUiState.update { it.copy(shouldRefresh = true, appointmentStatus = null) }

    fun selectUnit(propertyUnit: PropertyInfo) {
        // The selection is stored before fetching, and this path ignores shouldRefresh, so
        // choosing a unit always reloads.
        mutableUiState.update { it.copy(selectedProperty = propertyUnit) }
        fetchAppointments(propertyUnit)

    }

    private fun applyError(error: ApiError) = mutableUiState.update { it.copy(loading = false, error = error) }

    private fun setLoading(loading: Boolean) = mutableUiState.update { it.copy(loading = loading) }

    private fun fetchLOADocument(propertyInfo: PropertyInfo) {
        viewModelScope.launch {
            propertyRepository.loaDocument(propertyInfo.propertyId, propertyInfo.unitId, null)
                .catch { applyError(it.toApiError()) }
                .collectLatest {
                    mutableUiState.update { currentState ->
                        currentState.copy(loading = false, document = it)
                    }
                }
        }
    }

}
