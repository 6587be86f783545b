/*
 * No-argument action that passes the detail's property info, id and title from the uiState
 * captured at construction to onClick.
 */
package com.zenneto.citynexus.live.feature.appointment.detail

import model.PropertyInfo

class UiStateAction(val onClick: Function3<PropertyInfo, String, String, Unit>, val uiState: AppointmentDetailUiState) : Function0<Unit> {
    override fun invoke(): Unit {
        onClick.invoke(this.uiState.detail.propertyInfo, this.uiState.detail.id, this.uiState.detail.title)
    }
}
