/*
 * Turns a typed mobile number into an updated representative record, which it reports through
 * onChange.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

import appointment.RepresentativeOnBehalfData

class AppointmentOnBehalfUpdateMobile(
    private val onChange: (RepresentativeOnBehalfData) -> Unit,
    private val representative: RepresentativeOnBehalfData,
) : (String) -> Unit {
    override fun invoke(mobile: String) {
        updateMobile(mobile)
    }

    private fun updateMobile(it: String) {
        // Only mobileNo takes the new value; every other field comes from the representative
        // captured at construction.
        onChange(representative.copy(mobileNo = it))
    }
}
