/*
 * Draws a sample "Watch" row. A full-width Column with 16dp vertical padding holds a single
 * homeItemRow call, which receives two hard-coded WatchHomeItem entries. Both entries build their
 * thumbnail the same way, from LocalContext.current and the square placeholder drawable. They
 * differ in id, live label, metadata, time text and tags. The header and shortlist callbacks are
 * empty, so taps on the row do nothing.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.home.items.WatchHomeItem
import app.res3.DrawableIds
import util.CalendarEventHelper

/**
 * Sample "Watch" home item row with two placeholder video items.
 */
internal object HomeItemRowLambda4 {
    /**
     * This reads LocalContext.current, so it can only run inside composition. Because invoke is an
     * operator, callers draw the row by writing HomeItemRowLambda4().
     */
    @Composable
    operator fun invoke() {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The first entry has a null live label and two tags. The second carries the "Live"
            // label and passes no tags, so WatchHomeItem's own default applies to that field. Each
            // drawableUri result is converted with toString() before it is passed as
            // thumbnailImage.
            listOf(
                WatchHomeItem(
                    id = "dsfds",
                    thumbnailImage = CalendarEventHelper.drawableUri(
                        LocalContext.current,
                        DrawableIds.placeholder_item_square,
                    ).toString(),
                    videoTitle = "Video title that can be up to 2 lines long",
                    venueName = "DD MMM YYYY",
                    liveNowPremiereHighlightLabel = null,
                    metaDataText = "12 Dec 2023 • 231 views",
                    timeReducedPriceLowPriceText = "14:03",
                    tags = listOf("Tag", "Tag"),
                    priceOnRequestLabel = "",
                ),
                WatchHomeItem(
                    id = "xdfs",
                    thumbnailImage = CalendarEventHelper.drawableUri(
                        LocalContext.current,
                        DrawableIds.placeholder_item_square,
                    ).toString(),
                    videoTitle = "Video title that can be up to 2 lines long",
                    venueName = "DD MMM YYYY",
                    liveNowPremiereHighlightLabel = "Live",
                    metaDataText = "102 watching",
                    timeReducedPriceLowPriceText = "12:18",
                    priceOnRequestLabel = "",
                ),
            ).let {
                // let hands the two-item list to the row as it. The modifier asks for 20dp below
                // the row, on top of the outer Column's 16dp. shortListClick ignores both of its
                // arguments through underscores.
                homeItemRow(
                    title = "Watch",
                    media = it,
                    modifier = Modifier.fillMaxWidth().padding(top = 0.dp, bottom = 20.dp),
                    rowHeaderClick = {},
                    shortListClick = { _, _ -> },
                )
            }
        }
    }
}
