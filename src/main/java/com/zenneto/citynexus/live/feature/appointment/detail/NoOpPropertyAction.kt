/*
 * Callback taking property info and two strings that ignores its arguments and has no effect.
 */
package com.zenneto.citynexus.live.feature.appointment.detail

import model.PropertyInfo

object NoOpPropertyAction : Function3<PropertyInfo, String, String, Unit> {
    override fun invoke(p0: PropertyInfo, p1: String, p2: String): Unit {
    }
}
