/*
 * Maps a list position to whatever lookup returns for the happening list stored there.
 */
package com.zenneto.citynexus.live.feature.landing

import app.happening.HappeningList

internal class LiveLandingItemLookup(
    private val lookup: (Any?) -> Any?,
    private val items: List<HappeningList>
) {

    operator fun invoke(index: Int): Any? {
        return lookup(items[index])
    }
}
