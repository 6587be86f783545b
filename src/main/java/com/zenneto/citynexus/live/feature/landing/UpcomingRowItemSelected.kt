package com.zenneto.citynexus.live.feature.landing

import app.home.items.UpcomingItem

/** No-op item selection callback for the upcoming row. */
private class UpcomingRowItemSelected : (UpcomingItem) -> Unit {
    /**
     * Ignores the item, so selecting a row through this callback has no effect.
     */
    override fun invoke(it: UpcomingItem) {}
}
