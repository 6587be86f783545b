/*
 * Draws a sample "Latest Events" row. A full-width Column padded 16dp vertically wraps one
 * homeItemRow call, which receives two hard-coded EventHomeItem entries. The first entry is built
 * on its own and then passed through let. Inside let it is paired with a second entry into
 * eventHomeItemList before the row is drawn. The two entries cover opposite cases: one has no
 * supporting text and two tags, the other has supporting text and an empty tag list.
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
import app.home.items.EventHomeItem
import app.res3.DrawableIds
import util.CalendarEventHelper

/**
 * Sample "Latest Events" home item row with two placeholder event items.
 */
internal object HomeItemRowLambda5 {
    @Composable
    operator fun invoke() {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This entry covers the null supportingText case. Its thumbnail comes from the current
            // context and the square placeholder drawable, converted to a String. Both titles in
            // this file contain an explicit "\n".
            EventHomeItem(
                id = "dsfds",
                thumbnailImage = CalendarEventHelper.drawableUri(
                    LocalContext.current,
                    DrawableIds.placeholder_item_square,
                ).toString(),
                title = "Event Title that can be up to 2 lines \nlong",
                supportingText = null,
                dateTimeUi = "01 May 2023 - 14 Jul 2023",
                tags = listOf("Tag", "Tag"),
            ).let {
                // The list puts it first, followed by the entry that has supporting text and
                // passes emptyList() for tags.
                val eventHomeItemList = listOf(
                    it,
                    EventHomeItem(
                        id = "xdfs",
                        thumbnailImage = CalendarEventHelper.drawableUri(
                            LocalContext.current,
                            DrawableIds.placeholder_item_square,
                        ).toString(),
                        title = "Event Title that can be up to 2 lines \nlong",
                        supportingText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                        dateTimeUi = "01 May 2023 - 14 Jul 2023",
                        tags = emptyList(),
                    )
                )
                // Both callbacks are empty, so header and shortlist taps have no effect. The 20dp
                // bottom padding is requested on top of the outer Column's 16dp.
                homeItemRow(
                    title = "Latest Events",
                    media = eventHomeItemList,
                    modifier = Modifier.fillMaxWidth().padding(top = 0.dp, bottom = 20.dp),
                    rowHeaderClick = {},
                    shortListClick = { _, _ -> },
                )
            }
        }
    }
}
