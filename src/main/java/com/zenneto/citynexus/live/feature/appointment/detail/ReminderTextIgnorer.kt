/*
 * Single-string callback that ignores the text it receives and does nothing.
 */
package com.zenneto.citynexus.live.feature.appointment.detail

object ReminderTextIgnorer : Function1<String, Unit> {
    override fun invoke(value: String): Unit {
    }
}
