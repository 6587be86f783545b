/*
 * Builds an event RSVP detail screen as one lazily scrolled column: a banner with back and share
 * actions, a header with title and schedule, physical and online venue blocks, a details section,
 * contact rows and an RSVP button. EventRSVPScreen owns two pieces of state, the RSVP flag and the
 * toast's visibility and message, and hands buttonItem callbacks that flip the flag and raise a
 * toast. Each LazyListScope extension adds exactly one list item tagged with its own content type.
 * The details, contact and button items each open with EventDivider, and all sections share
 * screenPadding and AppColors.
 */
package com.zenneto.citynexus.live.feature.rsvpevent

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.zenneto.citynexus.design.component.Carousel
import com.zenneto.citynexus.design.component.CdlToast
import com.zenneto.citynexus.design.component.HorizontalDivider
import com.zenneto.citynexus.design.component.ToastType
import com.zenneto.citynexus.design.component.CdlTag as cdlTag
import com.zenneto.citynexus.design.theme.LocalEntryPadding
import com.zenneto.citynexus.util.base.statusBarEffect
import app.home.items.CarouselItem
import app.res3.DrawableIds
import theme.AppColors
import extensions.drawableUri
import extensions.openMap

/**
 * Composes the list first, then the toast and the status bar effect, so the toast is emitted after
 * every list item. Every string and contact value shown is fixed here rather than passed in.
 */
@Composable
fun EventRSVPScreen(
    onClickBack: () -> Unit,
    onClickShare: () -> Unit
) {
    val context = LocalContext.current
    // Held with remember, so it survives recomposition but resets when the composable leaves
    // composition or the activity is recreated. Its negation becomes showButton for buttonItem.
    val isRsvped = remember { mutableStateOf(false) }
    // The banner image is a bundled drawable turned into a URI string, so bannerItem can hand it
    // to Carousel as an ordinary image URL.
    val sampleBannerImageUrl =
        context.drawableUri(DrawableIds.placeholder_rsvp_event).toString()
    // first is whether the toast is visible and second is its message. Both start as false and "",
    // so nothing shows until a button callback sets them.
    val showToast = remember { mutableStateOf(Pair(false, "")) }

    LazyColumn(
        modifier = Modifier.fillMaxSize().background(Color.White)
    ) {
        bannerItem(sampleBannerImageUrl, onClickBack, onClickShare)
        headerItem(
            "{Event Title that can be up to 2 lines long}",
            "Tue - Fri: 10:00AM - 10:30PM",
        )
        addLocationItem("")
        detailItem(
            description = "Your Dream Home is Almost Ready! We're excited to announce that your new home is nearing completion, and we want to invite you to an exclusive briefing session to provide you with all the essential details. \n" +
                    "\n" +
                    "Join us for an informative session where we'll share important updates, key timelines, and answer any questions you may have.",
        )
        contactItem(
            phone = "+65 6000 1234",
            email = "contact@events.example",
            website = "www.website.com"
        )
        // The first callback toggles the RSVP. The second only cancels and does nothing when not
        // yet RSVPed. Both are read inside buttonItem through isRsvped.value at click time, so
        // they always see the current flag.
        buttonItem(
            showButton = !isRsvped.value,
            onClickBack = {
                when (isRsvped.value) {
                    true -> {
                        isRsvped.value = false
                        showToast.value = Pair(true, "Your RSVP has been cancelled")
                    }

                    false -> {
                        isRsvped.value = true
                        showToast.value = Pair(true, "You’re all set to attend!")
                    }
                }
            },
            onClickShare = {
                when (isRsvped.value) {
                    // Same effect as the cancel branch of the first callback, so either control
                    // cancels an existing RSVP.
                    true -> {
                        isRsvped.value = false
                        showToast.value = Pair(true, "Your RSVP has been cancelled")
                    }

                    // Deliberately empty: this callback cannot create an RSVP.
                    false -> {
                    }
                }
            }
        )
    }

    // Reads both halves of the pair, so each assignment to showToast recomposes it. Every message
    // uses the Success type, including the cancel message.
    CdlToast(
        visible = showToast.value.first,
        text = showToast.value.second,
        type = ToastType.Success,
        onDismiss = {
            showToast.value = Pair(false, showToast.value.second)
        },
    )

    // Asks for a transparent status bar with isDark set to false.
    statusBarEffect(backgroundColor = Color.Transparent, isDark = false)
}

/**
 * Shared outer padding for every section. Changing it shifts all sections at once, including the
 * inset of the button area.
 */
val screenPadding = 20.dp

fun LazyListScope.bannerItem(
    imageUrl: String,
    onClickBack: () -> Unit,
    onClickShare: () -> Unit
) {
    // The Box stacks its children in order, so the action Row is drawn on top of the carousel
    // image.
    item(contentType = ContentType.BANNER) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The carousel is given a single item. At a width of 360 dp, the 16:10 ratio gives a
            // height of 225 dp, plus 4 dp of bottom padding.
            Carousel(
                CarouselItem(
                    "banner",
                    imageUrl
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp)
                    .aspectRatio(16f / 10f)
            )
            // The top offset comes from LocalEntryPadding, so the actions move with whatever inset
            // the surrounding theme provides.
            Row(
                modifier = Modifier.padding(top = LocalEntryPadding.current.calculateTopPadding()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Overrides the default content colour to white, so icons and text inside
                // renderBannerActions that rely on LocalContentColor show in white over the image.
                // The Row scope is passed explicitly so that function can use RowScope modifiers.
                CompositionLocalProvider(
                    values = arrayOf(LocalContentColor provides Color.White),
                    content = {
                        renderBannerActions(
                            onClickBack = onClickBack,
                            scope = this@Row,
                            onClickShare = onClickShare
                        )
                    }
                )
            }
        }
    }
}

fun LazyListScope.headerItem(
    title: String,
    subtitle: String
) {
    // The title is cut to two lines with an ellipsis. The subtitle row has no line limit.
    item(contentType = ContentType.HEADER) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // cdlTag is an import alias of CdlTag. It is rendered with a fixed "Events" label in
            // the unselected state.
            cdlTag(
                text = "Events",
                selected = false
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = AppColors.textPrimary(),
                )
            )

            Spacer(modifier = Modifier.height(16.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    painter = painterResource(DrawableIds.ic_calendarblank),
                    contentDescription = "calendar_icon",
                    tint = AppColors.textPrimary()
                )
                Spacer(
                    modifier = Modifier.width(8.dp)
                )
                Text(
                    text = subtitle,
                    color = AppColors.textPrimary(),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

fun LazyListScope.addLocationItem(
    location: String
) {
    // Both venue blocks and the divider between them live in one list item, so they scroll and
    // recycle as a single unit.
    item(
        contentType = ContentType.LOCATION,
        content =
        {
            PhysicalLocationInfo(
                title = "Sample Venue",
                address = "T3, Changi International Airport, Singapore 819663",
                imageUrl = "test",
                onGetDirection = {}
            )
            EventDivider()
            VirtualLocationInfo(
                link = "zoom.us/j/0000000000?pwd=PLACEHOLDER...",
                title = null,
            )
        }
    )
}

// Detail
fun LazyListScope.detailItem(
    title: String = "DETAILS",
    description: String,
) {
    item(contentType = ContentType.DETAIL) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The divider sits outside the padded Column, so it spans the full screen width
            // instead of being inset by screenPadding.
            EventDivider()
            Column(
                modifier = Modifier.fillMaxWidth().padding(screenPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TitleText(
                    text = title
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = description,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = AppColors.textPrimary(),
                        fontWeight = FontWeight.W400
                    )
                )
            }
        }
    }
}

fun LazyListScope.contactItem(
    title: String = "CONTACT US",
    phone: String,
    email: String,
    website: String

) {
    // The title is followed by 20 dp of space, then rows separated by 16 dp. Each row's icon comes
    // from a bundled drawable and only its text varies.
    item(contentType = ContentType.CONTACT) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            EventDivider()
            Column(
                modifier = Modifier.fillMaxWidth().padding(screenPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TitleText(
                    text = title
                )
                Spacer(Modifier.height(20.dp))
                ContactRow(
                    text = phone,
                    icon = painterResource(DrawableIds.ic_phone)
                )
                Spacer(Modifier.height(16.dp))
                ContactRow(
                    text = email,
                    icon = painterResource(DrawableIds.ic_envelope_simple)
                )
                Spacer(Modifier.height(16.dp))
                ContactRow(
                    text = website,
                    icon = painterResource(DrawableIds.ic_globe_simple)
                )
            }
        }
    }
}

fun LazyListScope.buttonItem(
    showButton: Boolean,
    onClickBack: () -> Unit,
    onClickShare: () -> Unit
) {
    // The button area uses asymmetric padding: 12 dp above and 24 dp below, with screenPadding on
    // both sides.
    item(contentType = ContentType.BUTTON) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            EventDivider()
            Box(
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        start = screenPadding,
                        top = 12.dp,
                        end = screenPadding,
                        bottom = 24.dp,
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // When showButton changes, AnimatedContent keeps the old and new content on screen
                // during the transition. Each copy receives its own target value as save, so
                // renderButton must branch on save rather than on showButton for the outgoing
                // content to stay correct.
                AnimatedContent(
                    targetState = showButton,
                    label = ""
                ) { save ->
                    renderButton(onClickBack, this, onClickShare, save)
                }
            }
        }
    }
}


@Composable
fun PhysicalLocationInfo(
    title: String,
    address: String,
    imageUrl: String,
    onGetDirection: () -> Unit,
) {
    // Used both to build the Coil request and to pass to openMap.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // top
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The same drawable serves as placeholder and error image, so the tile shows it while
            // loading and if the URL fails to load.
            val imageRequest = ImageRequest.Builder(context)
                .data(imageUrl)
                .placeholder(DrawableIds.ic_images_quare)
                .error(DrawableIds.ic_images_quare)
                .build()
            // The background is drawn before the padding is applied. The 8 dp padding around the
            // 32 dp size therefore gives a 48 dp rounded tile, and the white tint is applied to
            // whatever the painter yields.
            Icon(
                painter = rememberAsyncImagePainter(model = imageRequest),
                contentDescription = null,
                modifier = Modifier
                    .background(
                        AppColors.textPrimary(),
                        shape = RoundedCornerShape(4.dp)
                    ).padding(8.dp)
                    .size(32.dp),
                tint = Color.White
            )
            // The weighted spacer takes all free width, pushing the direction chip to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            // RoundedCornerShape(50) is a 50 percent corner radius, giving a pill outline. Because
            // clickable comes before padding, the touch and ripple area includes the 12 by 6 dp
            // padding.
            Text(
                text = "GET DIRECTION",
                modifier = Modifier.border(
                    1.dp,
                    AppColors.accent(),
                    shape = RoundedCornerShape(50)
                ).clickable(onClick = onGetDirection)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = AppColors.accent(),
                    fontWeight = FontWeight.W500
                )
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // bottom
        Text(
            text = title,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = AppColors.textPrimary()
            )
        )

        Spacer(modifier = Modifier.height(12f.dp))
        // bottom
        Row(
            modifier = Modifier.fillMaxWidth().clickable {
                // The whole address row is tappable and passes the raw address text to openMap.
                openMap(context, address)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painterResource(DrawableIds.ic_mappin),
                contentDescription = null,
                tint = AppColors.textPrimary()
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The weight gives the address all remaining width, so a long address is cut to one
            // line with an ellipsis while the trailing icon stays visible.
            Text(
                text = address,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = AppColors.secondary()
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = painterResource(DrawableIds.ic_copy_simple),
                contentDescription = null,
                tint = AppColors.accent()
            )
        }
    }
}

@Composable
fun EventDivider() {
    // A 3 dp divider in the theme's divider colour separates every section.
    HorizontalDivider(
        color = AppColors.divider(),
        thickness = 3.dp
    )
}

@Composable
fun VirtualLocationInfo(
    link: String,
    title: String?
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    Row(
        modifier = Modifier.fillMaxWidth().padding(screenPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        //image
        Icon(
            painter = painterResource(DrawableIds.ic_video_camera_32),
            contentDescription = null,
            modifier = Modifier
                .background(
                    AppColors.surface(),
                    shape = RoundedCornerShape(4.dp)
                ).padding(8.dp)
                .size(32.dp),
            tint = Color.White
        )
        Spacer(Modifier.width(12.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title shows the fixed "Online Event" heading.
            Text(
                text = title ?: "Online Event",
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = AppColors.textPrimary()
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth().clickable {
                    uriHandler.openUri(if (link.contains("://")) link else "https://$link")
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(DrawableIds.ic_globe_simple),
                    contentDescription = null,
                    tint = AppColors.secondary()
                )
                Spacer(Modifier.width(4.dp))
                // Like the address row, the link takes the remaining width and is ellipsized to
                // one line so the trailing icon keeps its place.
                Text(
                    text = link,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = AppColors.secondary()
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(Modifier.width(4.dp))
                Icon(
                    painter = painterResource(DrawableIds.ic_copy_simple),
                    contentDescription = null,
                    tint = AppColors.accent()
                )
            }
        }
    }

}


/**
 * Small W500 heading style used for the DETAILS and CONTACT US section titles.
 */
@Composable
fun TitleText(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.bodySmall.copy(
            color = AppColors.textPrimary(),
            fontWeight = FontWeight.W500
        )
    )
}

/**
 * The caller's modifier is applied first and fillMaxWidth is added after it. The text gets weight
 * 1f, so long values wrap within the space left after the 20 dp icon and 12 dp gap.
 */
@Composable
fun ContactRow(text: String, icon: Painter, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AppColors.textPrimary()
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = AppColors.accent()
            ),
            modifier = Modifier.weight(1f)
        )
    }
}
