package com.zenneto.citynexus.live.feature.appointment.select_key

import app.api2.ApiError

/* The Kotlin forms the view model builds and copies SelectKeyUiState with (named values, the defaults of its defaulting constructor). */

internal fun SelectKeyUiState(
    loading: Boolean = true,
    error: ApiError? = null,
    propertyId: String = "",
    selectedKey: KeyCollectionMethodUiModel? = null,
    methods: List<KeyCollectionMethodUiModel> = emptyList(),
    unused: Unit = Unit,
): SelectKeyUiState = SelectKeyUiState(loading, error, propertyId, selectedKey, methods)

internal fun SelectKeyUiState.copy(
    loading: Boolean = this.loading,
    error: ApiError? = this.error,
    selectedKey: KeyCollectionMethodUiModel? = this.selectedKey,
    methods: List<KeyCollectionMethodUiModel> = this.methods,
): SelectKeyUiState = copy(loading, error, propertyId, selectedKey, methods)
