package com.zenneto.citynexus.design.component

import app.home.items.HomeItem

// No-op callbacks from HomeItemRow.kt.
internal val homeItemRowKt4Action1: () -> Unit = {}

/**
 * Ignores both arguments, so an item tap does nothing.
 */
internal val homeItemRowKt4Action2: (Int, HomeItem) -> Unit = { _, _ -> }
