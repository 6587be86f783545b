/*
 * Renders one cdlHomeItemRow filled with fixed sample content. It has a header and two
 * DealHomeItem entries whose image is a placeholder drawable turned into a URI string, and its
 * callbacks ignore every click.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.home.items.DealHomeItem
import app.res3.DrawableIds
import util.CalendarEventHelper

/**
 * Takes no parameters; every value shown comes from literals and the placeholder drawable
 * resource.
 */
@Composable
internal fun homeItemRowLambda3() {
    // The outer column adds 16dp above and below the row and no horizontal inset, and the row
    // itself adds 20dp more at its bottom.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 16.dp)) {
        // The first item passes a list of two tags, while the second stops after the date range,
        // so it takes whatever default DealHomeItem declares for the remaining argument.
        cdlHomeItemRow(
            headerText = "What’s Buzzing",
            items = listOf(
                DealHomeItem(
                    "dsfds",
                    CalendarEventHelper.resourceUri(
                        LocalContext.current,
                        DrawableIds.placeholder_item_square
                    ).toString(),
                    "Promotion Title can go up to 2 lines long",
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    "Maple Court Mall",
                    "01 May 2023 - 14 Jul 2023",
                    listOf(
                        "Tag",
                        "Tag"
                    )
                ),
                DealHomeItem(
                    "xdfs",
                    CalendarEventHelper.resourceUri(
                        LocalContext.current,
                        DrawableIds.placeholder_item_square
                    ).toString(),
                    "Promotion Title can go up to 2 lines long",
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                    "Maple Court Mall",
                    "01 May 2023 - 14 Jul 2023"
                )
            ),
            onItemClick = { _, _ -> },
            onSeeAllClick = {},
            modifier = Modifier.fillMaxWidth().padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 20.dp
            )
        )
    }
}
