/*
 * Receives representative details and forwards them to a private method with an empty body, so
 * nothing happens.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

import appointment.RepresentativeOnBehalfData

object SummaryStatelessAcceptDetails : (RepresentativeOnBehalfData) -> Unit {
    override fun invoke(it: RepresentativeOnBehalfData) {
        acceptDetails(it)
    }

    private fun acceptDetails(it: RepresentativeOnBehalfData) {}
}
