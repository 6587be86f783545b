/*
 * Takes representative details and passes them to a private method whose empty body ignores them,
 * so invocation changes nothing.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

import appointment.RepresentativeOnBehalfData

object AppointmentOnBehalfAcceptDetails : (RepresentativeOnBehalfData) -> Unit {
    override fun invoke(it: RepresentativeOnBehalfData) {
        acceptDetails(it)
    }

    private fun acceptDetails(it: RepresentativeOnBehalfData) {}
}
