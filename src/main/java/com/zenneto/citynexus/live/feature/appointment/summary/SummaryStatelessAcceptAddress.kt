/*
 * Receives a delivery address model and hands it to a private method whose empty body ignores it.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

import com.zenneto.citynexus.live.feature.appointment.model.DeliverAddressUiModel

object SummaryStatelessAcceptAddress : (DeliverAddressUiModel) -> Unit {
    override fun invoke(it: DeliverAddressUiModel) {
        acceptAddress(it)
    }

    private fun acceptAddress(it: DeliverAddressUiModel) {}
}
