/*
 * Renders one inbox message from an InboxState, and renders nothing while the state has no story.
 * With a story, a top bar titled "Message" wraps a scrollable column: an optional carousel, an
 * icon-and-title header, the body text, an optional description and optional HTML/markdown
 * content. The story's call-to-action button, if it has one, is drawn over the bottom of the same
 * Box, outside the scrolling column. The screen only reads the state; back, button and link taps
 * go out through the callbacks, and the scroll position is the only thing it remembers.
 */
package com.zenneto.citynexus.inbox.detail.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.resources6.DrawableIds

import com.zenneto.citynexus.design.component.Carousel
import com.zenneto.citynexus.design.v2.MarkWonHtmlText
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.property.model.CallToAction

import theme.AppColors as BrandColors

import theme.AppColors
import theme.AppTheme

import inboxdetail.InboxState

import kotlin.time.Duration.Companion.seconds

@Composable
fun InboxDetailScreen(
    onClickBack: () -> Unit,
    state: InboxState,
    onClickButton: (CallToAction) -> Unit,
    onLinkClick: (url: String) -> Unit
) {

    // While story is null nothing is emitted, not even the top bar, so the caller sees an empty
    // screen until a story is present.
    state.story?.let { story ->
        CDLTopBarScreenV2(
            title = "Message", onBack = onClickBack
        ) {
            // The Box stacks its children in order, so the button added after the column is drawn
            // on top of the scrolling content instead of below it.
            Box(modifier = Modifier.fillMaxSize()) {
                // rememberScrollState keeps the scroll offset across recompositions. Only the
                // column scrolls; the overlaid button stays fixed.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                ) {
                    // An empty carousel list skips the carousel entirely. The 20dp spacer below
                    // still appears, so the header keeps the same top gap either way.
                    if (state.carouselItems.isNotEmpty()) {
                        // Slides advance every 3 seconds, and the empty onItemClick means tapping
                        // a slide does nothing.
                        Carousel(
                            items = state.carouselItems,
                            autoPlayDelay = 3.seconds,
                            containerBackground = BrandColors.carouselBackground(),
                            selectedColor = Color.LightGray,
                            onItemClick = { }
                        )
                    }
                    Spacer(Modifier.height(20.dp))
                    Row(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A 40dp circle holding a centred 16dp icon leaves 12dp of background on
                        // each side ((40 - 16) / 2). The null contentDescription marks the icon as
                        // decorative for accessibility services.
                        val size = 40.dp
                        Box(
                            modifier = Modifier
                                .size(size)
                                .clip(CircleShape)
                                .background(BrandColors.iconBackground())
                        ) {
                            Image(
                                painter = painterResource(id = DrawableIds.ic_megaphone),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                                    .align(Alignment.Center)
                            )
                        }
                        Column(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The title is rendered without a null or empty check, unlike the
                            // subtitle, description and HTML below.
                            Text(
                                story.title, modifier = Modifier.padding(bottom = 4.dp), style =
                                    MaterialTheme.typography.bodyMedium.copy(
                                        color = AppColors.textColor(),


                                        fontSize = 16.sp, fontWeight = FontWeight.W600
                                    )
                            )
                            // isNullOrEmpty treats null and "" alike, so both skip the subtitle.
                            // orEmpty only converts the nullable type for Text; once the check
                            // passes, it returns the subtitle unchanged.
                            if (!story.subtitle.isNullOrEmpty()) {
                                Text(
                                    story.subtitle.orEmpty(), style =
                                        MaterialTheme.typography.bodyMedium.copy(
                                            color = AppColors.textColor(),


                                            fontSize = 14.sp, fontWeight = FontWeight.W500
                                        )
                                )
                            }
                        }
                    }
                    // bodyText comes from the state, not the story, and is always laid out. An
                    // empty string still takes up its 20dp of vertical padding.
                    Text(
                        state.bodyText,
                        modifier = Modifier.padding(
                            top = 10.dp, start = 20.dp, end = 20.dp, bottom = 10.dp
                        ),
                        style = AppTheme.typography().bodySmall.copy(textAlign = TextAlign.Start)
                    )
                    // The description uses the same null-or-empty rule as the subtitle, with 16sp
                    // regular text and no top padding, so it sits directly under the body text.
                    if (!story.description.isNullOrEmpty()) {
                        Text(
                            story.description.orEmpty(), style =
                                MaterialTheme.typography.bodyMedium.copy(
                                    color = AppColors.textColor(),


                                    fontSize = 16.sp, fontWeight = FontWeight.W400
                                ), modifier = Modifier.padding(
                                top = 0.dp, start = 20.dp, end = 20.dp, bottom = 10.dp
                            )
                        )
                    }
                    // The HTML block gets 200dp of bottom padding, which lets its last lines
                    // scroll up past the area where the bottom-aligned button is drawn. Link taps
                    // are passed through unchanged to onLinkClick.
                    if (!story.html.isNullOrEmpty()) {
                        MarkWonHtmlText(
                            modifier = Modifier.padding(
                                top = 0.dp, start = 20.dp, end = 20.dp, bottom = 200.dp
                            ),
                            markDown = story.html.orEmpty(),
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = AppColors.linkColor(),


                                fontSize = 14.sp, fontWeight = FontWeight.W400
                            ),
                            onLinkClick = onLinkClick,
                        )
                    }
                }
                // The modifier order matters here. background comes before padding, so the white
                // fill covers the full-width strip including the 20dp padding and hides content
                // scrolling underneath. The button receives the same CallToAction object the story
                // holds.
                story.callToAction?.let { callToAction ->
                    CdlDefaultButtonV2(
                        modifier = Modifier
                            .background(Color.White)
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .padding(20.dp),
                        text = callToAction.label,
                        elevation = 4.dp,
                        onClick = { onClickButton(callToAction) }
                    )
                }

            }
        }
    }


}
