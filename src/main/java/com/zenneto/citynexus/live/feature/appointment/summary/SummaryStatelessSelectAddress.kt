/*
 * Binds one address model to onSelect, so each no-argument invocation reports that same model as
 * the selection.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

import com.zenneto.citynexus.live.feature.appointment.model.DeliverAddressUiModel

class SummaryStatelessSelectAddress(
    private val onSelect: (DeliverAddressUiModel) -> Unit,
    private val model: DeliverAddressUiModel,
) : () -> Unit {
    override fun invoke() {
        onSelect(model)
    }
}
