/*
 * Takes a string and drops it, because the private handler is empty.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object CollectionDataAcceptText : (String) -> Unit {
    override fun invoke(it: String) {
        acceptText(it)
    }

    private fun acceptText(it: String) {}
}
