/*
 * Draws a sample "What's Buzzing" row. Unlike the two sibling rows, it calls homeItemRowV2 and
 * feeds it two hard-coded DealHomeItem entries. Each DealHomeItem also carries a labelText. As in
 * the events sample, the first entry is created alone and then paired with a second entry inside
 * let. The full-width Column adds 16dp of vertical padding around the row, and both callbacks are
 * empty, so taps do nothing.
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
import app.home.items.DealHomeItem
import app.res3.DrawableIds
import util.CalendarEventHelper

/**
 * Sample "What's Buzzing" home item row with two placeholder promotion items.
 */
internal object HomeItemRowLambda6 {
    /**
     * This reads LocalContext.current, so it must be called from composition. Through operator
     * invoke, callers draw it by writing HomeItemRowLambda6().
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
            // The first deal passes two tags. Apart from its id and tags, every field matches the
            // second deal, including the thumbnail built from the square placeholder drawable.
            DealHomeItem(
                id = "dsfds",
                thumbnailImage = CalendarEventHelper.drawableUri(
                    LocalContext.current,
                    DrawableIds.placeholder_item_square,
                ).toString(),
                title = "Promotion Title can go up to 2 lines long",
                supportingText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                labelText = "Palais Rainessance",
                dateTimeUi = "01 May 2023 - 14 Jul 2023",
                tags = listOf("Tag", "Tag"),
            ).let {
                // The second entry passes no tags argument, so DealHomeItem's default applies to
                // that field. The list keeps it first.
                val offersAndDealsHomeItemList = listOf(
                    it,
                    DealHomeItem(
                        id = "xdfs",
                        thumbnailImage = CalendarEventHelper.drawableUri(
                            LocalContext.current,
                            DrawableIds.placeholder_item_square,
                        ).toString(),
                        title = "Promotion Title can go up to 2 lines long",
                        supportingText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                        labelText = "Palais Rainessance",
                        dateTimeUi = "01 May 2023 - 14 Jul 2023",
                    )
                )
                // This calls homeItemRowV2 rather than homeItemRow, with the same title, modifier
                // and callback pattern used by the sibling samples. shortListClick discards both
                // of its arguments.
                homeItemRowV2(
                    title = "What’s Buzzing",
                    media = offersAndDealsHomeItemList,
                    modifier = Modifier.fillMaxWidth().padding(top = 0.dp, bottom = 20.dp),
                    rowHeaderClick = {},
                    shortListClick = { _, _ -> },
                )
            }
        }
    }
}
