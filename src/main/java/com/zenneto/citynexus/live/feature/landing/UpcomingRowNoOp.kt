package com.zenneto.citynexus.live.feature.landing

/**
 * No-op action for the upcoming row.
 */
private class UpcomingRowNoOp : () -> Unit {
    /**
     * Does nothing; fills a () -> Unit slot where no action is wanted.
     */
    override fun invoke() {
    }
}
