/*
 * String callback that forwards to an empty private method, ignoring the text.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object SummaryStatelessAcceptText6 : (String) -> Unit {
    override fun invoke(it: String) {
        acceptText(it)
    }

    private fun acceptText(it: String) {}
}
