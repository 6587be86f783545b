package com.zenneto.citynexus.live.feature.landing

import landingmodel.AnnouncementItem
import androidx.compose.runtime.MutableState

internal class SurveyBannerAppendAction(
    private val item: AnnouncementItem,
    private val state: MutableState<String>
) {

    // Appends the item's id to the comma-separated survey state
    operator fun invoke() {
        // Every id gets a trailing comma, e.g. "a," plus "b" gives "a,b,"; repeated ids are
        // appended again.
        setSurveyState(state, surveyState(state) + item.id() + ",")
    }
}
