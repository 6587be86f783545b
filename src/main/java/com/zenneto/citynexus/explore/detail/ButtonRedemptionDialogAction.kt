package com.zenneto.citynexus.explore.detail

// Runs the first action and then the second one.
class ButtonRedemptionDialogAction(
    private val action: () -> Unit,
    private val afterAction: () -> Unit
) : () -> Unit {
    /**
     * If action throws, afterAction is not run.
     */
    override fun invoke() {
        action()
        afterAction()
    }
}
