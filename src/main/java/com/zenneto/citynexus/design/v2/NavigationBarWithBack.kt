package com.zenneto.citynexus.design.v2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.res3.DrawableIds
import theme.AppColors

/**
 * NavigationBarV2 with a back arrow in its leading box, which calls onBackClick, and an optional
 * trailing menu (menuIcon), which calls onClickMenu.
 */
@Composable
fun navigationBarV2(
    title: String,
    modifier: Modifier = Modifier,
    menuIcon: @Composable BoxScope.() -> Unit = {},
    onClickMenu: () -> Unit = {},
    onBackClick: () -> Unit,
) {
    NavigationBarV2(
        title = title,
        modifier = modifier,
        leadingContent = {
            Icon(
                painter = painterResource(DrawableIds.ic_back_navigation),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = AppColors.onSurface(),
            )
        },
        trailingContent = menuIcon,
        onLeadingClick = onBackClick,
        onTrailingClick = onClickMenu,
    )
}
