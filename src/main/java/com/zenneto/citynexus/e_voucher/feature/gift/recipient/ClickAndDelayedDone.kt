package com.zenneto.citynexus.e_voucher.feature.gift.recipient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the click, then fires [onDone] after a short delay.
 */
internal class ClickAndDelayedDone(
    private val onClick: () -> Unit,
    private val scope: CoroutineScope,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // onClick runs at once, before the delayed completion is scheduled.
        onClick()
        scope.launch {
            // If scope is cancelled within these 100 ms, onDone never runs.
            delay(100)
            onDone()
        }
    }
}
