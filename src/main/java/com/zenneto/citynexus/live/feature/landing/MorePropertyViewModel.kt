/*
 * Keeps a list of grouped unit labels in step with the repository's property stream and lets the
 * UI mark one unit as selected. The init collector rebuilds the groups on each emission and caches
 * the raw list, so selectUnit can map a label back to its PropertyInfo. Each unit is a pair of its
 * "building, unit number" label and a selected flag.
 */
package com.zenneto.citynexus.live.feature.landing

import repository.PropertyRepository
import uistate.AppointmentDetailUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.PropertyInfo

class MorePropertyViewModel(private val repository: PropertyRepository) : ViewModel() {

    private val _groups = MutableStateFlow<List<AppointmentDetailUiState>>(emptyList())
    val groups: StateFlow<List<AppointmentDetailUiState>> = _groups.asStateFlow()

    /**
     * Latest emitted list, kept so that selectUnit can turn a label back into a PropertyInfo.
     */
    private var properties: List<PropertyInfo> = emptyList()

    init {
        viewModelScope.launch {
            repository.observeProperties().collectLatest { props ->
                properties = props
                // Each unit is identified by its "building, unit number" label
                val updated = props.groupBy { it.group }.map { (group, units) ->
                    AppointmentDetailUiState(group = group, units = units.map { item -> "${item.building}, ${item.unitNumber}" to (item == repository.getSelectedProperty()) })
                }
                _groups.update { updated }
            }
        }
    }

    fun selectUnit(unitId: String) {
        // If no cached property has this label, null is passed to selectProperty.
        repository.selectProperty(properties.firstOrNull { "${it.building}, ${it.unitNumber}" == unitId })
        // Sets the flag on every entry whose label equals unitId and clears the others, so two
        // units with the same label would both show as selected.
        _groups.update { list ->
            list.map { gd ->
                gd.copy(units = gd.units.map { it.first to (it.first == unitId) })
            }
        }
    }
}
