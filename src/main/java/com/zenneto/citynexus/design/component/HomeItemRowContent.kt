package com.zenneto.citynexus.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A home row of the V2 look whose items the caller lays out (the Live tab's upcoming
 * appointments): the title with "See all" (onClick), then the items in a horizontal list.
 */
@Composable
fun CdlHomeItemRowV2(
    title: String,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 20.dp,
    onClick: () -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    Column(modifier = modifier) {
        HomeItemRowTitleV2(
            title = title,
            horizontalPadding = horizontalPadding,
            titleTopPadding = 32.dp,
            showSeeAll = true,
            modifier = Modifier.fillMaxWidth(),
            onSeeAllClick = onClick,
        )
        Spacer(Modifier.height(4.dp))
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = content,
        )
    }
}
