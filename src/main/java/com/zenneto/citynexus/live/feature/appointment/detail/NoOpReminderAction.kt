/*
 * Callback taking a string, a date-time and a flag that ignores all three and does nothing.
 */
package com.zenneto.citynexus.live.feature.appointment.detail

import java.time.LocalDateTime

object NoOpReminderAction : Function3<String, LocalDateTime, Boolean, Unit> {
    override fun invoke(p0: String, p1: LocalDateTime, p2: Boolean): Unit {
    }
}
