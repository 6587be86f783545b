/*
 * Holds the state of a screen where the user picks a key collection method for one property. The
 * state starts from the property id in the saved arguments, and creating the view model at once
 * asks the repository for that property's methods. Results become UI models in the state, and a
 * failure is kept as an error until clearError removes it.
 */
package com.zenneto.citynexus.live.feature.appointment.select_key

import androidx.lifecycle.SavedStateHandle
import com.zenneto.citynexus.live.feature.appointment.model.KeyCollectionArgs
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import app.repository.AppointmentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class SelectKeyCollectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val appointmentRepo: AppointmentRepository
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(
        createInitialState(
            args = KeyCollectionArgs(savedStateHandle)
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * This block runs after mutableState and state exist, because fetchMethods reads
     * state.value.propertyId; moving it above them would read an uninitialised field.
     */
    init {
        fetchMethods()
    }

    private fun createInitialState(args: KeyCollectionArgs) = SelectKeyUiState(
        propertyId = args.propertyId
    )

    fun clearError() {
        mutableState.update {
            it.copy(error = null)
        }
    }

    fun selectKey(key: KeyCollectionMethodUiModel) {
        mutableState.update {
            // Overwrites any earlier choice.
            it.copy(selectedKey = key)
        }
    }

    private fun setLoading(loading: Boolean) {
        mutableState.update {
            it.copy(loading = loading)
        }
    }

    private fun fetchMethods() {
        launchRequest(
            block = {
                appointmentRepo.fetchKeyCollectionMethods(propertyId = state.value.propertyId)
            },
            onComplete = {
                setLoading(false)
            },
            onError = { error ->
                mutableState.update {
                    it.copy(loading = false, error = error)
                }
            },
            onSuccess = { result ->
                mutableState.update {
                    // Replaces the whole list, converting each repository item through
                    // KeyCollectionMethodUiModel.from.
                    it.copy(loading = false, methods = result.map { key ->
                        KeyCollectionMethodUiModel.from(key)
                    })
                }
            }
        )
    }
}
