/*
 * Turns a typed name into an updated representative record, which it reports through onChange.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

import appointment.RepresentativeOnBehalfData

class AppointmentOnBehalfUpdateName(
    private val onChange: (RepresentativeOnBehalfData) -> Unit,
    private val representative: RepresentativeOnBehalfData,
) : (String) -> Unit {
    override fun invoke(name: String) {
        updateName(name)
    }

    private fun updateName(it: String) {
        // Only fullName takes the new value; every other field comes from the representative
        // captured at construction.
        onChange(representative.copy(fullName = it))
    }
}
