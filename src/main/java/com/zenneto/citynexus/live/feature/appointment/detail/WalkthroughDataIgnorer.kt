/*
 * Accepts a string, a date-time and a flag, and discards them without any effect.
 */
package com.zenneto.citynexus.live.feature.appointment.detail

import java.time.LocalDateTime

object WalkthroughDataIgnorer : Function3<String, LocalDateTime, Boolean, Unit> {
    override fun invoke(p0: String, p1: LocalDateTime, p2: Boolean): Unit {
    }
}
