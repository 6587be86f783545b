/*
 * Draws one announcement banner for a lazy list that calls this object with its item scope and an
 * index. Each call looks up the announcement at that index and lays out a rounded box. The box
 * holds a fixed-height title, a clickable "get started" row and a close button in the top-end
 * corner. Clicks on the row go through a remembered SurveyBannerSelectAction built from the
 * announcement and onClick. The close button calls onClose with no argument, so the callback is
 * not told which banner was dismissed.
 */
package com.zenneto.citynexus.live.feature.landing

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import live.AnnouncementItem
import app.res3.DrawableIds
import theme.AppColors
import app.resources3.StringResourceIds
import theme.AppColors as DarkAppColors

/**
 * Content of one survey banner item in a LazyListScope.items list.
 */
internal class SurveyBannerItemContent(
    private val announcements: List<AnnouncementItem>,
    private val onClose: () -> Unit,
    private val onClick: (AnnouncementItem) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Opt-in is required because animateItemPlacement, used on the box below, is an experimental
     * foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must lie within announcements; an out-of-range
        // index throws IndexOutOfBoundsException.
        val announcement = announcements[index]
        // LazyItemScope is brought in as receiver because animateItemPlacement and
        // fillParentMaxWidth exist only inside that scope.
        with(scope) {
            // A Box is used so the close button can overlap the column's top-end corner. The width
            // is 85% of the list viewport, so a 400dp-wide list gives a 340dp banner.
            Box(
                modifier = Modifier
                    .animateItemPlacement()
                    .fillParentMaxWidth(0.85f)
                    .background(
                        color = AppColors.bannerBackground(),
                        shape = RoundedCornerShape(4.dp)
                    )
            ) {
                // Banner content
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            all = 16.dp
                        )
                ) {
                    // minLines and maxLines are both 2, so every title takes exactly two 24sp
                    // lines (48sp) and longer titles are clipped. The 32dp end padding keeps the
                    // text clear of the close button.
                    Text(
                        text = announcement.title,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W700,
                            lineHeight = 24.sp,
                            color = DarkAppColors.titleText()
                        ),
                        modifier = Modifier.padding(
                            end = 32.dp
                        ),
                        maxLines = 2,
                        minLines = 2
                    )

                    // Together with the next spacer, this leaves 17dp between the title and the
                    // action row.
                    Spacer(modifier = Modifier.height(5.dp))

                    Spacer(modifier = Modifier.height(12.dp))

                    // Only this row, not the whole banner, responds to clicks. The handler is
                    // remembered per announcement and onClick, so the same object is reused until
                    // one of them changes.
                    Row(
                        modifier = Modifier.clickable(
                            onClick = remember(announcement, onClick) {
                                SurveyBannerSelectAction(announcement, onClick)
                            }
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label and the caret share the accent color, so they read as one
                        // link.
                        Text(
                            text = stringResource(StringResourceIds.lbl_get_started),
                            color = DarkAppColors.accent(),
                            style = MaterialTheme.typography.bodyMedium.copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500
                            )
                        )
                        // Sets a 5dp gap between the label and the caret.
                        Spacer(modifier = Modifier.width(5.dp))
                        // The caret is decorative and has a null content description, so
                        // accessibility services do not announce it separately.
                        Icon(
                            painter = painterResource(DrawableIds.ic_caretright),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = DarkAppColors.accent()
                        )
                    }
                }

                // Close Icon
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.align(
                        alignment = Alignment.TopEnd
                    )
                ) {
                    // This icon also has a null content description, so the IconButton gives no
                    // spoken label for the close action.
                    Icon(
                        painter = painterResource(DrawableIds.ic_crosscircle),
                        contentDescription = null,
                        modifier = Modifier,
                        tint = DarkAppColors.accent()
                    )
                }
            }
        }
    }
}
