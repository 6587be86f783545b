/*
 * Backs a home address form: creation loads the current user's address, and a save sends an edited
 * one back, each through launchRequest, writing loading, result and error into one observed state
 * flow.
 */
package com.zenneto.citynexus.myaccount.feature.homeaddress.form

import androidx.lifecycle.ViewModel
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.extensions.launchRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import homeaddressstate.HomeAddressFormState
import com.zenneto.citynexus.myaccount.model.HomeAddress
import myaccount.HomeAddressRepository

class HomeAddressFormViewModel(
    private val repo: HomeAddressRepository,
    private val userRepo: UserRepository
) : ViewModel() {
    /**
     * Only this class writes the state; the UI reads it through uiState.
     */
    private val mutableState = MutableStateFlow(HomeAddressFormState())
    val uiState = mutableState.asStateFlow()

    init {
        // The address is requested on creation, so the form opens loading.
        getHomeAddress()
    }

    fun getHomeAddress() {
        launchRequest(
            block = {
                mutableState.update { it.copy(isLoading = true) }
                repo.getUserHomeAddress(userRepo.getCdlUserId())
            },
            onSuccess = { address ->
                mutableState.update { it.copy(homeAddress = address, isLoading = false) }
            },
            onError = { error ->
                mutableState.update {
                    // A failed load keeps any address already held and adds the error message.
                    it.copy(
                        error = error.message,
                        isLoading = false
                    )
                }
            }
        )
    }

    fun saveHomeAddress(address: HomeAddress) {
        launchRequest(
            block = {
                mutableState.update { it.copy(isLoading = true) }
                val user = address.copy(cdlUserId = userRepo.getCdlUserId())
                repo.updateUserHomeAddress(userRepo.getCdlUserId(), user)
            },
            onSuccess = { _ ->
                mutableState.update { it.copy(isLoading = false, error = null, isSaved = true) }
            },
            onError = { error ->
                mutableState.update { it.copy(isLoading = false, error = error.message, isSaved = false) }
            }
        )
    }
}
