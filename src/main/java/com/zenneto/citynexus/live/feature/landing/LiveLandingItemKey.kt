/*
 * Maps an index to a key through lookup, and both lateinit properties must be assigned before
 * invoking.
 */
package com.zenneto.citynexus.live.feature.landing

import app.happening.HappeningList

internal class LiveLandingItemKey {

    lateinit var items: List<HappeningList>

    lateinit var lookup: (Any?) -> Any?

    operator fun invoke(index: Int): Any? {
        return lookup(items[index])
    }
}
