/*
 * Holds shared do-nothing callbacks; the click callback takes an Int and a HomeItem and ignores
 * both.
 */
package com.zenneto.citynexus.design.component

import app.home.items.HomeItem

// No-op callbacks from HomeItemRow.kt.
internal val homeItemRowEmptyAction: () -> Unit = {}

internal val homeItemRowEmptyItemClick: (Int, HomeItem) -> Unit = { _, _ -> }
