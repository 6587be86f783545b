package com.alromex.dependency.bean

/**
 * One row of an autocomplete drop-down: Loading while its items are on their way, then one Content
 * per item (its key, the text shown, and an extra value the screen keeps with it, e.g. a
 * building's location id).
 */
sealed class AutoCompleteVo {
    object Loading : AutoCompleteVo()

    data class Content(val key: String, val content: String, val extra: String = "") : AutoCompleteVo()
}
