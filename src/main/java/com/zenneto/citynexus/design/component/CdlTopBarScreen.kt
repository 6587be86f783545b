/*
 * Draws a top bar and a full-screen layout that places that bar above the caller's content.
 * CDLTopBarScreen pads a column by the system bar insets, puts CDLTopAppBar first and then runs
 * the content lambda below it in the same column. The bar layers a centred title over a row that
 * holds a back icon and the caller's actions.
 */
package com.zenneto.citynexus.design.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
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
import app.res3.DrawableIds
import theme.AppColors
import theme.AppTypography

/**
 * Every parameter has a default, so the preview can render it without arguments; contentColor only
 * tints the title, while the back icon always uses the surface colour.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
fun CDLTopAppBar(
    containerColor: Color = Color.White,
    contentColor: Color = AppColors.onPrimary(),
    title: String = "Title",
    actions: @Composable () -> Unit = {},
    onBackClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // The title is a sibling layered over the row and centred in the box, so its position ignores
    // the widths of the icon and actions.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // 标题行
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = containerColor)
                .padding(start = 0.dp, end = 20.dp, top = 0.dp, bottom = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The icon is always laid out; without onBackClick, alpha 0 hides it but keeps its
            // 12dp-padded space, and a tap invokes nothing.
            Icon(
                painter = painterResource(DrawableIds.ic_back_navigation),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { onBackClick?.invoke() }
                    .padding(12.dp)
                    .alpha(
                        if (onBackClick != null) {
                            1f
                        } else {
                            0f
                        }
                    ),
                tint = AppColors.onSurface(),
            )
            // Actions are emitted straight into the row, so under SpaceBetween several action
            // items spread across the remaining width instead of grouping at the end.
            actions.invoke()
        }
        Text(
            text = title,
            color = contentColor,
            modifier = Modifier.align(Alignment.Center),
            style = AppTypography.typography().bodyMedium.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.W600
            ),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun CDLTopBarScreen(
    containerColor: Color = Color.White,
    contentColor: Color = Color.Black,
    title: String = "Title",
    onBackClick: (() -> Unit)? = null,
    actions: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // The inset padding applies to the whole column, so the bar's background starts below the
    // status bar rather than behind it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDLTopAppBar(
            containerColor = containerColor,
            contentColor = contentColor,
            title = title,
            actions = actions,
            onBackClick = onBackClick,
        )
        // Content runs in the column's scope beneath the bar, so it can use Column modifiers such
        // as weight to fill the remaining height.
        content()
    }
}
