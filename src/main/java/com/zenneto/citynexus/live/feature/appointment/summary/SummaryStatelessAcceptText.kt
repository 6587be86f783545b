/*
 * Accepts a string and discards it through an empty private handler.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object SummaryStatelessAcceptText : (String) -> Unit {
    override fun invoke(it: String) {
        acceptText(it)
    }

    private fun acceptText(it: String) {}
}
