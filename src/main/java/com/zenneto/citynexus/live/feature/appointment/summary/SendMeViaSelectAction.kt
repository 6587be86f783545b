/*
 * Holds a fixed string so that a no-argument call delivers it to onValue.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

class SendMeViaSelectAction(
    private val onValue: (String) -> Unit,
    private val value: String,
) : () -> Unit {
    override fun invoke() {
        onValue(value)
    }
}
