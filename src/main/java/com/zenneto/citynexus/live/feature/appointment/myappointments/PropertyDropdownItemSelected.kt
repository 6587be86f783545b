/*
 * Selection callback that accepts a PropertyInfo, ignores it and returns Unit.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments

import model.PropertyInfo

internal data object PropertyDropdownItemSelected : (PropertyInfo) -> Unit {
    override fun invoke(item: PropertyInfo) = Unit
}
