/*
 * Does nothing when a slot changes: the slot id, both LocalDateTime values and the flag are
 * accepted but never used.
 */
package com.zenneto.citynexus.live.feature.appointment.success

import java.time.LocalDateTime

object AppointmentSuccessWalkthroughSlotChanged : (String, LocalDateTime, LocalDateTime, Boolean) -> Unit {
    override fun invoke(
        slotId: String,
        ignored1: LocalDateTime,
        ignored2: LocalDateTime,
        ignored3: Boolean,
    ) {}
}
