/*
 * Draws a rounded tab bar with a highlight that slides under the selected tab, then places the
 * caller's content below it. The selected position comes from the tabs' isSelected flags, and the
 * highlight's offset is that position times tabWidth, animated. A click only reports the tab's
 * type through onTabSelected, so the highlight moves only after the caller updates the flags and
 * the list is passed in again.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.home.items.TabMenuItem
import theme.tabBackground
import theme.tabIndicator
import theme.tabText
import theme.typography

@Composable
fun CdlAnimatedTab(
    modifier: Modifier = Modifier,
    tabs : List<TabMenuItem>,
    tabWidth : Dp = 90.dp,
    indicatorColor: Color = tabIndicator,
    onTabSelected : (TabType) -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},

    ) {

    // The first tab flagged selected wins. If none is flagged, this is -1, so the highlight sits
    // one tab width left of the bar, where the bar's clip hides it.
    val selectedIndex = tabs.indexOfFirst { it.isSelected == true }

    // Example: with tabWidth 90.dp and index 2 the target is 180.dp, reached linearly over 100 ms
    // from the previous offset.
    val indicatorPosition by animateDpAsState(
        targetValue = tabWidth * selectedIndex,
        animationSpec = tween(durationMillis = 100, easing = LinearEasing),
        label = ""
    )

    Column(
        modifier = modifier
            .padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The highlight is drawn before the row, so it sits under the text. IntrinsicSize.Min
        // makes the box as tall as the row, which gives the highlight's fillMaxHeight a finite
        // height.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(tabBackground)
                .height(IntrinsicSize.Min),// make height of the Box as big as the Text, not Empty
            contentAlignment = Alignment.TopStart,
        ) {
            MyTabIndicator(tabWidth, indicatorPosition, indicatorColor)
            Row(
                Modifier
                    .clip(CircleShape), Arrangement.Center, verticalAlignment = Alignment.Top
            ) {
                // Every item gets the same tabWidth, so item i lines up with the offset tabWidth
                // times i.
                tabs.map {tab->
                    MyTabItem(tab.tabTitle, tab.isSelected, tabWidth) {
                       // The type is read back by tab.index, so each tab's index must equal its
                       // position in tabs.
                       onTabSelected(tabs[tab.index].type)
                    }
                }
            }
        }
        Spacer(Modifier.height(10.dp))

        content()
    }
}


/**
 * The second parameter is used as the horizontal offset, not a height.
 */
@Composable
private fun MyTabIndicator(width : Dp, height : Dp, color : Color) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(width)
            .offset(x = height)
            .clip(CircleShape)
            .background(color)
    )
}

@Composable
private fun MyTabItem(text : String, selected: Boolean, width : Dp, onClick: () -> Unit) {

    val textStyle = typography.bodyMedium.copy(
        fontWeight = if(selected) FontWeight.W700 else FontWeight.W400
    )

    // Clickable comes before width and padding, so the whole tab-width cell takes taps, not just
    // the padded text.
    Text(
        text = text,
        modifier = Modifier
            .clip(CircleShape)
            .clickable(
                onClick = { onClick() }
            )
            .width( width)
            .padding (horizontal = 12.dp, vertical = 8.dp),
        textAlign = TextAlign.Center,
        color = tabText,
        style = textStyle
    )
}
