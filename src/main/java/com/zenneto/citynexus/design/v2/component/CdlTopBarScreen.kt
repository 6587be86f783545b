/*
 * Builds a full-screen layout with a 44dp top bar above caller content. CDLTopBarScreenV2 stacks
 * CDLTopAppBar and the content in a column padded clear of the system bars. CDLTopAppBar layers
 * three children in one Box: a row holding the back slot and the actions, a title centred over the
 * whole bar, and a 1dp divider along the bottom edge.
 */
package com.zenneto.citynexus.design.v2.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.AppColors
import theme.AppTypography

import theme.PaletteColors

import com.zenneto.citynexus.design.component.HorizontalDivider
import com.zenneto.citynexus.design.extensions.debounce

import app.res3.DrawableIds

// ─── Top Bar Screen ───────────────────────────────────────────────────────────

@Composable
fun CDLTopBarScreenV2(
    modifier: Modifier = Modifier,
    containerColor: Color = Color.White,
    contentColor: Color = PaletteColors.titleText(),
    title: String = "Title",
    onBack: (() -> Unit)? = null,
    actions: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {}
) {
    // The caller's modifier is applied here, before the fill and system-bar insets, so any padding
    // or background it adds wraps the whole screen, insets included.
    Column(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The screen passes its colours, title, back callback and actions straight through; it
        // adds no state of its own.
        CDLTopAppBar(
            containerColor = containerColor,
            contentColor = contentColor,
            title = title,
            onBack = onBack,
            actions = actions,
        )
        // Content runs in the column's scope, so callers can use ColumnScope modifiers such as
        // weight to fill the space left below the 44dp bar.
        content()
    }
}

// ─── Top App Bar ─────────────────────────────────────────────────────────

@Composable
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
/**
 * Because the title is a sibling of the row inside the Box, it stays centred on the full bar width
 * however wide the back slot or actions are. The Box takes its height from the 44dp row, and the
 * divider, drawn last, sits over the row's bottom 1dp.
 */
fun CDLTopAppBar(
    modifier: Modifier = Modifier,
    containerColor: Color = Color.White,
    contentColor: Color = AppColors.contentPrimary(),
    title: String = "Title",
    actions: @Composable () -> Unit = {},
    onBack: (() -> Unit)? = null,
) = Box(Modifier.fillMaxWidth()) {
    // back button and actions
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(containerColor)
            .height(44.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // left
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 5.dp)
                .width(44.dp)
                .clip(CircleShape)
                .clickable(
                    enabled = onBack != null,
                    onClick = debounce { onBack?.invoke() },
                )
                .alpha(if (onBack == null) 0f else 1f),
        ) {
            // The icon is always tinted with AppColors.contentPrimary, not with contentColor.
            Icon(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(
                    id = DrawableIds.ic_back_navigation,
                ),
                contentDescription = null,
                tint = AppColors.contentPrimary(),
            )
        }

        // Actions are emitted straight into the row. With SpaceBetween, a single action lands at
        // the right edge, while several emitted composables are spread across the gap after the
        // back slot. When onBack is null, the back slot is disabled and fully transparent but
        // still takes its width, so actions keep the same position.
        actions()
    }

    // title
    Text(
        text = title,
        modifier = Modifier.align(Alignment.Center),
        color = contentColor,
        textAlign = TextAlign.Center,
        lineHeight = 19.sp,
        style = AppTypography.typography().bodyLarge.copy(
            color = contentColor,
            fontWeight = FontWeight.W600
        ),
    )

    // bottom divider
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter),
        color = AppColors.divider(),
        thickness = 1.dp,
    )
}
