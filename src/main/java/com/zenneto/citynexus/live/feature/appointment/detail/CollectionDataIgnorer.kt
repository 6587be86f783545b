/*
 * Callback that accepts a string, a date-time and a flag and discards all three.
 */
package com.zenneto.citynexus.live.feature.appointment.detail

import java.time.LocalDateTime

object CollectionDataIgnorer : Function3<String, LocalDateTime, Boolean, Unit> {
    override fun invoke(p0: String, p1: LocalDateTime, p2: Boolean): Unit {
    }
}
