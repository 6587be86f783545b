/*
 * Renders a resources screen in Compose, where sections of document items appear as expandable
 * groups in a lazy column and a separate search column lists the matching items from every
 * section. ResourcesContent passes the same section list both to ResourcesLazyColumn and to a name
 * filter that feeds SearchLazyColumn, and both columns send taps to the caller's onClickItem.
 * Expansion state lives in a caller-owned SnapshotStateList holding section titles: the header
 * toggle adds or removes a title, and the header arrow reads membership from that same list.
 * ResourceListItem draws each item, choosing PdfResourceItem for files and LinkItem for links, and
 * draws nothing for any other DocumentItem kind.
 */
package com.zenneto.citynexus.live.feature.ixtelor.resources

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenneto.citynexus.design.component.expandableItemGroup
import com.zenneto.citynexus.live.feature.ixtelor.ScreenPadding
import com.zenneto.citynexus.live.feature.ixtelor.SearchLazyColumn
import model.ResourceSection
import theme.BaseColors
import app.res3.DrawableIds
import theme.ThemeColors

/**
 * Draws a link row with a trailing caret, and isAnyItemSelected switches it between an inset card
 * with rounded corners and a full-width strip with square edges.
 */
@Composable
private fun LinkItem(
    link: DocumentItem.Link,
    modifier: Modifier = Modifier,
    isAnyItemSelected: Boolean = false,
) {
    // Modifier order matters here: the first padding comes before background, so the coloured area
    // itself is inset, while the later paddings fall inside it and only move the text and caret.
    // The end padding is ScreenPadding minus 12dp.
    Row(
        modifier = modifier
            .padding(horizontal = if (isAnyItemSelected) ScreenPadding else 0.dp)
            .background(
                BaseColors.surface,
                if (isAnyItemSelected) RoundedCornerShape(
                    4.dp
                ) else RectangleShape
            )
            .padding(start = ScreenPadding, end = ScreenPadding - 12.dp)
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the name all the width left over, which keeps the caret pinned to the
        // end of the row.
        Text(
            text = link.name,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = BaseColors.content,
                fontWeight = FontWeight.W500
            )
        )
        Icon(
            painter = painterResource(DrawableIds.ic_caretright),
            contentDescription = null,
            tint = BaseColors.content
        )
    }
}

/**
 * Closes a section with a 16dp surface strip whose bottom corners are rounded, matching the
 * header's rounded top corners, then leaves an 8dp gap before the next section.
 */
@Composable
private fun ListDivider() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .background(
                    BaseColors.surface,
                    shape = RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp)
                )
                .fillMaxWidth()
                .height(16.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Shows a file card with its name and size, and data.file decides the trailing control: a spinner
 * while it is null, a View button once it is set.
 */
@Composable
fun PdfResourceItem(
    data: DocumentItem.DocumentFile,
    modifier: Modifier = Modifier,
    containerColor: Color = BaseColors.surface,
    contentBackground: Color = Color.White,
    contentBorderColor: Color = ThemeColors.border,
    onViewClick: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(containerColor)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The border is drawn before the background, and both use the same 4dp rounded shape, so
        // the outline and the fill share one outline.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(0.5.dp, contentBorderColor, RoundedCornerShape(4.dp))
                .background(contentBackground, shape = RoundedCornerShape(4.dp))
                .padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(DrawableIds.ic_filetext),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = BaseColors.icon,
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = data.name,
                    color = ThemeColors.primaryText,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 16.8.sp
                    )
                )
                Spacer(modifier = Modifier.height(1.dp))
                Text(
                    text = data.size,
                    color = ThemeColors.tertiaryText,
                    style = MaterialTheme.typography.labelMedium.copy(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400
                    ),
                )
            }

            Spacer(modifier = Modifier.width(12.dp))
            // A null file shows a 20dp spinner plus a 16dp spacer, so the spinner keeps a right
            // margin that the card's padding (start, top and bottom only) does not give.
            if (data.file == null) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    strokeWidth = 2.dp,
                    strokeCap = StrokeCap.Round
                )
                Spacer(modifier = Modifier.width(16.dp))
            }

            // The button fades in when the file becomes non-null, and AnimatedVisibility also
            // animates it out if the file becomes null again.
            AnimatedVisibility(data.file != null) {
                TextButton(
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = ThemeColors.actionText
                    ),
                    onClick = onViewClick
                ) {
                    Text(text = "View")
                }
            }
        }
    }
}

/**
 * Draws a section header with a title, an optional item count and an optional download status,
 * plus a caret that rotates to show whether the section is expanded.
 */
@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
private fun ResourceItemHeader(
    text: String,
    size: Int,
    showSize: Boolean,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    downloadingStatus: String? = null,
    onClick: () -> Unit
) {
    // Because remember has no key, this state is built only once, from the first isExpanded value,
    // with its target set to the opposite value; later changes to isExpanded do not rebuild it.
    val transitionState = remember {
        MutableTransitionState(isExpanded).apply {
            targetState = !isExpanded
        }
    }
    val transition = updateTransition(transitionState, label = "")
    // The angle follows isExpanded, not the transition's state
    val arrowRotationDegree by transition.animateFloat(
        transitionSpec = { tween() },
        label = "rotationDegreeTransition"
    ) {
        // Turning the down caret by 180 degrees makes it point up while the section is open.
        if (isExpanded) 180f else 0f
    }
    Row(
        modifier = modifier
            .background(
                BaseColors.surface,
                shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
            )
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp)
    ) {
        Column(
            Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {
            // The title switches to the accent colour whenever a download status is present, and
            // the status line below uses that same colour.
            Text(
                text = text,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = if (downloadingStatus == null) ThemeColors.primaryText else ThemeColors.accent,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500
                )
            )
            if (showSize) {
                Text(
                    text = "$size ${if (size > 1) "Items" else "Item"}",
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = ThemeColors.tertiaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        letterSpacing = 0.5.sp
                    ),
                )
            }
            if (downloadingStatus != null) {
                Text(
                    text = downloadingStatus,
                    style = MaterialTheme.typography.bodySmall.copy(color = ThemeColors.accent)
                )
            }
        }
        // The toggle button is drawn only when the section has items, so a header with no items
        // offers no way to expand.
        if (size > 0) {
            IconButton(
                onClick = onClick,
            ) {
                Icon(
                    painter = painterResource(DrawableIds.ic_caretdown),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(arrowRotationDegree)
                        .size(24.dp),
                    tint = ThemeColors.primaryText,
                )
            }
        }
    }

}

/**
 * The LazyItemScope receiver provides animateItemPlacement, so rows slide into place when the list
 * reorders or items are added or removed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.ResourceListItem(
    item: DocumentItem,
    isAnyItemSelected: Boolean = false,
    onClickItem: (DocumentItem) -> Unit
) {
    when (item) {
        is DocumentItem.DocumentFile -> {
            // Selection swaps the two surfaces: when selected, the card is a surface-coloured box
            // without a border on white; otherwise it is a bordered white box on surface.
            PdfResourceItem(
                data = item,
                modifier = Modifier.animateItemPlacement(),
                containerColor = if (isAnyItemSelected) Color.White else BaseColors.surface,
                contentBackground = if (isAnyItemSelected) BaseColors.surface else Color.White,
                contentBorderColor = if (isAnyItemSelected) Color.Transparent else ThemeColors.border
            ) {
                // This trailing lambda is onViewClick, so a file reports a click only through its
                // View button, which appears once the file is present; a link makes its whole row
                // clickable.
                onClickItem(item)
            }
        }

        is DocumentItem.Link -> {
            LinkItem(
                link = item,
                modifier = Modifier
                    .animateItemPlacement()
                    .fillMaxWidth()
                    .clickable { onClickItem(item) },
                isAnyItemSelected = isAnyItemSelected
            )
        }

        else -> {}
    }
}

/**
 * Overlays search results on the sectioned list in one Box. SearchLazyColumn is composed second,
 * so it draws above ResourcesLazyColumn. The state list holds section titles as its expansion
 * markers.
 */
@Composable
fun ResourcesContent(
    query: String,
    state: SnapshotStateList<Any>,
    modifier: Modifier = Modifier,
    list: List<ResourceSection>,
    onClickItem: (DocumentItem) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ResourcesLazyColumn(
            modifier = Modifier.fillMaxSize(),
            sections = list,
            expandedState = state,
            onClick = onClickItem
        )

        // Recomputed when query or list changes. Matching is case-insensitive and
        // covers items from every section, flattened in section order.
        val filteredItems = remember(query, list) {
            // For example, the query "map" matches both "City Map" and "ROADMAP", and an empty
            // query matches every item, because contains("") is always true.
            list.flatMap { it.items }
                .filter { it.name.contains(query, ignoreCase = true) }
        }
        SearchLazyColumn(
            query = query,
            resultCount = filteredItems.size,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Search results leave isAnyItemSelected at its default of false, so they always get
            // the unselected styling.
            items(filteredItems) {
                ResourceListItem(item = it, onClickItem = onClickItem)
            }
        }
    }
}

/**
 * Emits one expandableItemGroup per section, with the title serving both as the group key and as
 * the expansion marker, so sections that share a title expand and collapse together. Each item
 * inside a group is keyed by its name, and a section's divider footer is passed to the group
 * helper along with its header and items.
 */
@Composable
private fun ResourcesLazyColumn(
    expandedState: SnapshotStateList<Any>,
    sections: List<ResourceSection>,
    modifier: Modifier = Modifier,
    onClick: (DocumentItem) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 20.dp),
    ) {
        sections.forEach { section ->
            expandableItemGroup(
                state = expandedState,
                key = section.title,
                itemCount = section.items.size,
                headerContent = {
                    ResourceItemHeader(
                        text = section.title,
                        size = section.items.size,
                        showSize = section.showSize,
                        downloadingStatus = section.downloadingStatus,
                        isExpanded = expandedState.contains(section.title),
                    ) {
                        // Toggling mutates the snapshot list, which recomposes this header with
                        // the new isExpanded value and lets expandableItemGroup show or hide the
                        // section's items.
                        if (expandedState.contains(section.title)) {
                            expandedState.remove(section.title)
                        } else {
                            expandedState.add(section.title)
                        }
                    }
                },
                footerContent = {
                    ListDivider()
                },
                itemKey = { section.items[it].name },
                itemContent = {
                    ResourceListItem(item = section.items[it], onClickItem = onClick)
                },
            )
        }
    }
}
