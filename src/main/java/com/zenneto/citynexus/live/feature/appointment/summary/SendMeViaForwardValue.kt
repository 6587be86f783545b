/*
 * Passes each received string, unchanged, to the onValue callback supplied at construction.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

class SendMeViaForwardValue(
    private val onValue: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        forwardValue(it)
    }

    private fun forwardValue(it: String) {
        onValue(it)
    }
}
