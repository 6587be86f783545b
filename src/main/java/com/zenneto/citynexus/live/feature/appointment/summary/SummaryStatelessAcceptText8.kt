/*
 * Takes a string and ignores it, since the private handler does nothing.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object SummaryStatelessAcceptText8 : (String) -> Unit {
    override fun invoke(it: String) {
        acceptText(it)
    }

    private fun acceptText(it: String) {}
}
