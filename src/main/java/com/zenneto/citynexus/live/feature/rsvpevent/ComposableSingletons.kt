/*
 * Keeps composable lambdas as top-level values so callers can pass them as slots: two icons drawn
 * from drawable resources, and a list item stacking event details with fixed sample data.
 */
package com.zenneto.citynexus.live.feature.rsvpevent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.res3.DrawableIds

/**
 * A null content description leaves this icon without a label for accessibility services.
 */
val topBarArrowIcon: @Composable () -> Unit = {
    Icon(painterResource(DrawableIds.ic_top_bar_arrow), null)
}

val shareIcon: @Composable () -> Unit = {
    Icon(painterResource(DrawableIds.ic_share_hep), null)
}

// Sample venue and online link shown as a list item
val lazyItemContent: @Composable LazyItemScope.() -> Unit = {
    Column {
        EventDetailsHeader()
        EventLocationCard("Sample Residences", "10 Example Road, Sample City 000000", "", {})
        EventOnlineLink("zoomlink.com/url123242354315", null)
    }
}
