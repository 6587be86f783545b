/*
 * Turns a typed NRIC into an updated representative record, which it reports through onChange.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

import appointment.RepresentativeOnBehalfData

class AppointmentOnBehalfUpdateNric(
    private val onChange: (RepresentativeOnBehalfData) -> Unit,
    private val representative: RepresentativeOnBehalfData,
) : (String) -> Unit {
    override fun invoke(nric: String) {
        updateNric(nric)
    }

    private fun updateNric(it: String) {
        // Only nric takes the new value; every other field comes from the representative captured
        // at construction.
        onChange(representative.copy(nric = it))
    }
}
