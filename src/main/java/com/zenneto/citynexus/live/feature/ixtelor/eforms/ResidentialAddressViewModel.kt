/*
 * Holds the form state for a residential address and works out whether it can be submitted.
 * Readers observe the read-only state, and canSubmit is derived from the same private flow.
 */
package com.zenneto.citynexus.live.feature.ixtelor.eforms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

import app.address2.ResidentialAddressUiState

import com.zenneto.citynexus.util.base.BaseViewModel

class ResidentialAddressViewModel : BaseViewModel() {
    private val mutableState = MutableStateFlow(ResidentialAddressUiState())
    val state: StateFlow<ResidentialAddressUiState> = mutableState.asStateFlow()

    /**
     * This is true only when all four fields are non-empty. A field holding just a space still
     * counts as filled. The flow is cold, so each collector runs its own mapping.
     */
    val canSubmit: Flow<Boolean> = mutableState.map {
        it.addressLine1.isNotEmpty()
                && it.addressLine2.isNotEmpty()
                && it.unitNo.isNotEmpty()
                && it.postalCode.isNotEmpty()
    }
}
