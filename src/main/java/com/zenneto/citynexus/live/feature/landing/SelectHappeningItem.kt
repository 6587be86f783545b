/*
 * Turns a row click made of a position and an item into a happening item click by looking up that
 * position in the bound list's items. The home item passed in is not used.
 */
package com.zenneto.citynexus.live.feature.landing

import app.happening.HappeningItem
import app.happening.HappeningList
import app.home.items.HomeItem

class SelectHappeningItem(
    private val onClick: (HappeningItem) -> Unit,
    private val list: HappeningList
) : (Int, HomeItem) -> Unit {
    fun selectItem(index: Int, item: HomeItem) {
        onClick(list.items[index])
    }

    override fun invoke(index: Int, item: HomeItem) {
        selectItem(index, item)
    }
}
