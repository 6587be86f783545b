package com.zenneto.citynexus.live.feature.landing

import landingmodel.AnnouncementItem

// Each survey banner item is keyed by its id
private object SurveyBannerItemKey : Function1<AnnouncementItem, Any> {
    /**
     * The id is returned unchanged, so banners sharing an id share a key.
     */
    override fun invoke(item: AnnouncementItem): Any {
        return item.id()
    }
}
