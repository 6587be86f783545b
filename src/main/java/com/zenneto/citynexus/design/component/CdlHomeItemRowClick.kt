/*
 * Binds a row's index and item to a two-argument click handler, exposed as a no-argument callback.
 */
package com.zenneto.citynexus.design.component

import app.home.items.HomeItem

class CdlHomeItemRowClick(
    private val onItemClick: (Int, HomeItem) -> Unit,
    private val index: Int,
    private val item: HomeItem,
) : () -> Unit {
    override fun invoke() {
        onItemClick(index, item)
    }
}
