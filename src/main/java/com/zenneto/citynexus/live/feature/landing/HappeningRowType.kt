/*
 * Maps every happening list to the same row content type, whatever the list contains.
 */
package com.zenneto.citynexus.live.feature.landing

import app.happening.HappeningList

object HappeningRowType : (HappeningList) -> ContentType {
    override fun invoke(list: HappeningList): ContentType {
        return ContentType.HOME_ITEM_ROW_HAPPENINGS
    }

}
