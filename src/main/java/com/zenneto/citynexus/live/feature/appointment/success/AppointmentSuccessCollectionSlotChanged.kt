/*
 * Does nothing when a slot changes: it takes a slot id, two LocalDateTime values and a flag, and
 * ignores them all.
 */
package com.zenneto.citynexus.live.feature.appointment.success

import java.time.LocalDateTime

object AppointmentSuccessCollectionSlotChanged : (String, LocalDateTime, LocalDateTime, Boolean) -> Unit {
    override fun invoke(
        slotId: String,
        ignored1: LocalDateTime,
        ignored2: LocalDateTime,
        ignored3: Boolean,
    ) {}
}
