/*
 * Binds one happening list to a click callback, so calling it with no arguments passes that list
 * on.
 */
package com.zenneto.citynexus.live.feature.landing

import app.happening.HappeningList

class HappeningListClick(
    private val onClick: (HappeningList) -> Unit,
    private val list: HappeningList
) :()->Unit{
    override fun invoke() {
        onClick(list)
    }
}
