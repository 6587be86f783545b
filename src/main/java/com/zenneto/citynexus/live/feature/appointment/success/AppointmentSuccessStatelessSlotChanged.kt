/*
 * Does nothing when a slot changes: it accepts a slot id, two LocalDateTime values and a Boolean,
 * and discards them.
 */
package com.zenneto.citynexus.live.feature.appointment.success

import java.time.LocalDateTime

object AppointmentSuccessStatelessSlotChanged : (String, LocalDateTime, LocalDateTime, Boolean) -> Unit {
    override fun invoke(
        slotId: String,
        ignored1: LocalDateTime,
        ignored2: LocalDateTime,
        ignored3: Boolean,
    ) {
    }
}
