/*
 * Reusable Compose building blocks for the v2 design: text that shrinks to fit one line, two tab
 * rows, an error banner, filled and outlined buttons, a top navigation bar and a tag chip. Colors
 * and type styles come from the app theme objects. The only state held inside is the font scale in
 * AutoResizeText and the sweep animation in TagV2. Both tab rows take the selected index and
 * report taps through onTabChanged, so the caller must store the new index and pass it back for
 * the highlight to move.
 */
package com.zenneto.citynexus.design.v2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenneto.citynexus.design.extensions.noRippleClickable
import com.zenneto.citynexus.design.theme.LocalEntryPadding as localEntryPadding
import app.res3.DrawableIds
import theme.AppColors
import theme.AppTheme
import theme.AppTypography

/**
 * Horizontal gap between tabs. TabV2 pads its end by this and NavTabRowV2 trims its indicator end
 * by the same amount, so the bar spans only the label. CdlTabRow insets its indicator by it on
 * both sides.
 */
private val tabSpacing = 24.dp

/**
 * Fits text on one line by shrinking it. fontScale starts at 1, and each layout that overflows
 * lowers it; that state change recomposes with a smaller size until the text fits. A 16sp style
 * goes to 15.2sp, then 14.44sp, and so on. The scale lives in remember, so it persists across
 * recompositions of this call.
 */
@Composable
fun AutoResizeText(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null
) {
    var fontScale by remember { mutableStateOf(1f) }

    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = TextOverflow.Visible,
        maxLines = 1,
        style = textStyle.copy(fontSize = textStyle.fontSize * fontScale),
        // Shrinks the font by 5% on every layout pass that still overflows
        onTextLayout = { result ->
            if (result.hasVisualOverflow) {
                // Multiplying rather than subtracting keeps the scale above zero. Writing the
                // state is what triggers the next, smaller layout.
                fontScale *= 0.95f
            }
        }
    )
}

/**
 * Fixed tab row in which the tabs share the width equally. selectedIndex must be a valid index
 * into tabs, because the indicator reads tabPositions at that index. The transparent content
 * colors leave label color to the explicit Text color, and minTabHeight applies only when it is
 * specified.
 */
@Composable
fun CdlTabRow(
    selectedIndex: Int,
    tabs: List<String>,
    modifier: Modifier = Modifier,
    indicatorColor: Color = AppColors.accent,
    minTabHeight: Dp = Dp.Unspecified,
    onTabChanged: (Int) -> Unit
) {
    // The indicator is a 2dp bar over the selected tab, inset by tabSpacing on both sides, so on a
    // 120dp tab it is 72dp wide. The default divider is removed.
    TabRow(
        modifier = modifier,
        selectedTabIndex = selectedIndex,
        containerColor = Color.Transparent,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                color = indicatorColor,
                height = 2.dp,
                modifier = Modifier
                    .tabIndicatorOffset(tabPositions[selectedIndex])
                    .padding(horizontal = tabSpacing)
            )
        },
        divider = {},
    ) {
        // Each tab reports only its own index. The highlight changes once the caller passes the
        // new selectedIndex back.
        tabs.forEachIndexed { index, title ->
            Tab(
                modifier = if (minTabHeight != Dp.Unspecified) Modifier.heightIn(min = minTabHeight) else Modifier,
                selected = index == selectedIndex,
                onClick = { onTabChanged(index) },
                text = {
                    Text(
                        text = title,
                        color = if (index == selectedIndex) indicatorColor else AppColors.inactive,
                        style = AppTheme.tabStyle
                    )
                },
                selectedContentColor = Color.Transparent,
                unselectedContentColor = Color.Transparent,
            )
        }
    }
}

/**
 * One-line warning banner of fixed 41dp height on a pale red background, with an icon, an 8dp gap
 * and the message. The icon has no content description, so screen readers read only the text.
 */
@Composable
fun ErrorAlertV2(
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .height(41.dp)
            .background(Color(0xFFFFE4E4))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_warningcircle),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            color = AppColors.textColor,
            style = AppTheme.typography.bodyMedium
        )
    }
}

/**
 * Full-width 40dp button in the primary color. Its label is drawn in the accent color whether
 * enabled or not, because the Text sets its color directly.
 */
@Composable
fun FilledButtonV2(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = enabled,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.primary,
            contentColor = AppColors.accent,
            disabledContainerColor = AppColors.surface,
            disabledContentColor = Color.White
        )
    ) {
        Text(
            text = text,
            color = AppColors.accent,
            style = AppTheme.typography.labelSmall
        )
    }
}

/**
 * Scrollable tab row with no edge padding, so the first tab starts at the row's edge. Each TabV2
 * is sized to its label plus tabSpacing, and the 2dp indicator is trimmed at its end by the same
 * amount so it sits under the label only. selectedIndex must index into tabs, as the indicator
 * looks up its position there.
 */
@Composable
fun NavTabRowV2(
    selectedIndex: Int,
    tabs: List<String>,
    modifier: Modifier = Modifier,
    indicatorColor: Color = AppColors.accent,
    onTabChanged: (Int) -> Unit
) {
    ScrollableTabRow(
        modifier = modifier,
        selectedTabIndex = selectedIndex,
        containerColor = Color.Transparent,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .tabIndicatorOffset(tabPositions[selectedIndex])
                    .padding(end = tabSpacing),
                color = indicatorColor,
                height = 2.dp,
            )
        },
        divider = {},
    ) {
        tabs.forEachIndexed { index, text ->
            TabV2(
                selected = index == selectedIndex,
                text = text,
                color = indicatorColor,
                modifier = Modifier,
                onClick = { onTabChanged(index) }
            )
        }
    }
}

/**
 * Top bar, 44dp tall, placed below the top inset from localEntryPadding. The caller's modifier is
 * chained after the bar's own padding, height and background. A leading slot and a trailing slot
 * sit at opposite ends of a Row, each with its own click handler. The title is drawn over the Row,
 * centered.
 */
@Composable
fun NavigationBarV2(
    title: String,
    modifier: Modifier = Modifier,
    leadingContent: @Composable BoxScope.() -> Unit = {},
    trailingContent: @Composable BoxScope.() -> Unit = {},
    onLeadingClick: () -> Unit = {},
    onTrailingClick: () -> Unit = {},
) {
    // Top padding comes before the background, so the inset area above the bar is not painted
    // white.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = localEntryPadding.current.calculateTopPadding())
            .height(44.dp)
            .background(Color.White)
            .then(modifier)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The slot takes 5dp of padding, then 44dp of width, so it ends 49dp from the left
            // edge; the title's 50dp horizontal padding keeps it clear of this slot. Clipping
            // before clickable keeps the press feedback circular.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 5.dp)
                    .width(44.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onLeadingClick)
            ) {
                leadingContent()
            }

            // Padding comes before clickable, so the 20dp gap at the end is not part of the tap
            // area.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = 20.dp)
                    .clickable(onClick = onTrailingClick)
            ) {
                trailingContent()
            }
        }

        // The title wraps to at most two lines with an ellipsis. At default font scale, 2 × 19sp =
        // 38dp, which fits inside the 44dp bar.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 50.dp),
            color = AppColors.accent,
            style = AppTypography.typography.bodyLarge,
            lineHeight = 19.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // A 1dp divider is drawn last, along the bottom edge, on top of the slot contents.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.divider)
                .align(Alignment.BottomCenter)
        )
    }
}


/**
 * Full-width 48dp button with a transparent fill, a 2dp accent border and an accent label.
 */
@Composable
fun OutlineButtonV2(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Button(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        enabled = enabled,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent
        ),
        border = BorderStroke(2.dp, AppColors.accent)
    ) {
        Text(
            text = text,
            color = AppColors.accent,
            style = AppTheme.typography.labelSmall
        )
    }
}

/**
 * Plain text tab used by NavTabRowV2 instead of the Material Tab. The end padding is applied
 * before the click modifier, so the 24dp spacing after the label is not tappable. Unselected tabs
 * use the inactive color.
 */
@Composable
private fun TabV2(
    selected: Boolean,
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val textColor = if (selected) color else AppColors.inactive

    Text(
        modifier = modifier
            .height(40.dp)
            .padding(end = tabSpacing)
            .noRippleClickable(onClick = onClick),
        text = text,
        color = textColor,
        style = AppTheme.tabStyle,
    )
}

/**
 * Pill-shaped label with 16dp corners, an optional border in the text color and an optional
 * animated band.
 */
@Composable
fun TagV2(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    textColor: Color = AppColors.accent,
    hasBorder: Boolean = true,
    animateGradient: Boolean = false,
) {
    // Both branches build on the caller's modifier. The else branch continues onto the next line,
    // so it applies the solid rounded background.
    val backgroundModifier = if (animateGradient) {
        // A lighter band sweeps across the tag, over and over.
        val sweep by rememberInfiniteTransition(label = "tag").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(1500, easing = LinearEasing)),
            label = "sweep"
        )
        // The sweep runs from 0 to 1 in 1500ms at constant speed and restarts. The stops are 0,
        // sweep and 1, so at sweep 0.5 the middle of the tag shows the background at 40% alpha and
        // the edges show it at full alpha. With the default transparent background, the band has
        // nothing to show.
        val band = Brush.horizontalGradient(
            0f to backgroundColor,
            sweep to backgroundColor.copy(alpha = 0.4f),
            1f to backgroundColor
        )
        modifier.background(band, RoundedCornerShape(16.dp))
    } else modifier
        .background(backgroundColor, RoundedCornerShape(16.dp))
    Text(
        text = text,
        modifier = if (hasBorder) {
            // The border comes after the background and before the padding, so it outlines the
            // same rounded shape around the padded text.
            backgroundModifier.border(1.dp, textColor, RoundedCornerShape(16.dp))
        } else {
            backgroundModifier
        }.padding(horizontal = 8.dp, vertical = 4.dp),
        color = textColor,
        style = AppTheme.tagStyle,
    )
}
