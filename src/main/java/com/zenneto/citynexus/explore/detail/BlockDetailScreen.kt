/*
 * Renders the detail page for a single happening, plus a separate confirm-and-done redemption
 * dialog. The screen shows a navigation bar with a share action above a scrolling content column
 * only when the UI state carries data. That column stacks a square banner carousel, a header, a
 * detail list, tabbed description text and an optional call-to-action button. Fields of
 * HappeningDetails are spread into the section composables, and click callbacks are threaded down
 * unchanged. The only local UI state is the selected tab index held inside DescriptionSection.
 */
package com.zenneto.citynexus.explore.detail

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.zenneto.citynexus.design.extensions.resolveSamsungDialogWidth
import com.zenneto.citynexus.design.theme.LocalEntryPadding as localEntryPadding
import com.zenneto.citynexus.design.v2.BannerCarousel
import com.zenneto.citynexus.design.v2.MarkWonHtmlText as HtmlText
import com.zenneto.citynexus.design.v2.FilledButtonV2 as filledButtonV2
import com.zenneto.citynexus.design.v2.navigationBarV2
import com.zenneto.citynexus.design.v2.OutlineButtonV2 as outlineButtonV2
import com.zenneto.citynexus.design.v2.TagV2 as tagV2
import com.zenneto.citynexus.design.v2.CdlTabRow as cdlTabRow
import com.zenneto.citynexus.happening.model.HappeningStatus
import com.zenneto.citynexus.happening.model.HappeningDuration
import app.happening.HappeningDetails
import app.happening.BlockLocation
import app.happening.BlockMerchant
import app.happening.Category
import app.ids.DrawableIds
import app.ids.StringIds
import app.ui.detail.BlockDetailUiState
import theme.AppColors
import theme.AppTheme

/**
 * Shared vertical gap used by the header column, title, category row, merchant row and status tag.
 */
val DefaultSpacing = 8.dp

@Composable
fun BlockDetailContent(
    details: HappeningDetails,
    onClickButton: () -> Unit,
    onDescriptionLinkClick: (String) -> Unit,
    onEmailClick: (String) -> Unit,
    onWebsiteClick: (String) -> Unit,
    onPhoneNoClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer Column owns the vertical scroll, so the banner and every section below it scroll
    // together as one page.
    Column(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Full width with aspect ratio 1f makes the banner height equal its width. The video is
        // passed as a string, or null when absent.
        BannerCarousel(details.images, Modifier.fillMaxWidth().aspectRatio(1f), details.video?.toString())
        Column(
            Modifier
                .fillMaxSize()
                .padding(16.dp, 16.dp, 16.dp, 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tenant is handed to the header as its merchant, supplying the logo and name in
            // the merchant row.
            HeaderSection(details.title, details.status, details.categories,details.tenant,details.locations)
            Divider()
            // Opening hours are suppressed for homebuyer items. The flag comes from
            // hasHomebuyerCategory and is checked inside DetailSection together with the hours
            // text.
            DetailSection(
                isHomeBuyer = details.hasHomebuyerCategory(),
                duration = details.duration,
                hours = details.contactPhysicalOperationHours,
                locations = details.locations,
                email = details.contactEmail,
                website = details.contactOnlineAddress,
                phone = details.contactNumber,
                onEmailClick,
                onWebsiteClick,
                onPhoneNoClick,
            )
            Divider()
            // The terms tab label is added only when there is terms text, so a happening without
            // terms gets a single description label.
            val tabs = if (details.termsAndConditions.isNotEmpty()) {
                listOf(
                    stringResource(StringIds.tab_desc),
                    stringResource(StringIds.tab_terms),
                )
            } else {
                listOf(stringResource(StringIds.tab_desc))
            }
            DescriptionSection(
                tabs,
                details.description,
                details.termsAndConditions
            )
            // The button appears only when linkTo3rdPartySites is non-null and uses its label. The
            // click calls onClickButton, which receives no link argument, so the caller must
            // resolve the target itself.
            details.linkTo3rdPartySites?.let { link ->
                filledButtonV2(
                    text = link.label,
                    onClick = onClickButton
                )
            }
        }
    }
}

@Composable
fun BlockDetailScreen(
    state: BlockDetailUiState,
    onNavigateBack: () -> Unit,
    onShareClick: (String) -> Unit,
    onClickButton: () -> Unit,
    onDescriptionLinkClick: (String) -> Unit,
    onEmailClick: (String) -> Unit,
    onWebsiteClick: (String) -> Unit,
    onPhoneNoClick: (String) -> Unit,
) {
    // Nothing at all is emitted while state.data is null, including the navigation bar. The bottom
    // padding is read from LocalEntryPadding so content clears whatever the enclosing entry
    // reserves.
    state.data?.let { details ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(top = 8.dp, bottom = localEntryPadding.current.calculateBottomPadding())
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The share icon has no content description. Tapping the menu forwards
            // details.shareUrl to onShareClick.
            navigationBarV2(
                title = details.title,
                menuIcon = {
                    Icon(
                        imageVector = Icons.Outlined.Share,
                        contentDescription = null,
                    )
                },
                onBackClick = onNavigateBack,
                onClickMenu = { onShareClick(details.shareUrl) }
            )
            // Content fills the space left under the navigation bar and scrolls independently of
            // it, so the bar stays fixed.
            BlockDetailContent(
                details,
                onClickButton,
                onDescriptionLinkClick,
                onEmailClick,
                onWebsiteClick,
                onPhoneNoClick,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

@Composable
fun ButtonRedemptionDialog(
    title: String,
    images: List<String>,
    redeemed: Boolean,
    onRedeem: () -> Unit,
    onClickOk: () -> Unit,
    onClickCancel: () -> Unit
) {
    // The platform default width is turned off so the width set by resolveSamsungDialogWidth takes
    // effect. A dismiss request, such as a tap outside or back, calls onClickCancel.
    Dialog(
        onDismissRequest = onClickCancel,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            )
    ) {
        // Clip comes before background so the white fill takes the 10dp rounded corners. Padding
        // comes after both, so it insets content inside the card.
        Column(
            modifier = Modifier
                .resolveSamsungDialogWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The redeemed flag switches the heading, body text and buttons between the
            // confirmation view and the completed view. These strings are literals rather than
            // resources.
            Text(
                text = if (redeemed) "Congratulations, redemption completed." else "Confirm redemption?",
                color = AppColors.textPrimary(),
                style = AppTheme.headline(),
            )
            Spacer(Modifier.height(24.dp))
            // Only the first image is shown. An empty list gives null data, so no image loads. The
            // SVG decoder lets SVG URLs render as well as bitmaps.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(if (images.isNotEmpty()) images.first() else null)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(160.dp),
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = if (redeemed) {
                    "You have successfully redeemed $title."
                } else {
                    "You are redeeming $title."
                },

                color = AppColors.textSecondary(),
                style = AppTheme.body().bodyLarge
            )
            Spacer(Modifier.height(24.dp))
            if (redeemed) {
                // Ok first calls onClickCancel and then onClickOk, so the caller's dismiss
                // handling runs before its completion handling.
                filledButtonV2(
                    text = "Ok",
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onClickCancel()
                        onClickOk()
                    },
                )
            } else {
                // Cancel and Yes each take weight 1f, splitting the row width equally after the
                // 16dp spacer. Only Cancel is fixed at 40dp height.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    outlineButtonV2(
                        text = "Cancel",
                        onClick = onClickCancel,
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp)
                    )
                    Spacer(Modifier.width(16.dp))
                    // Yes only calls onRedeem and does not close the dialog. It changes to the
                    // completed view only when the caller recomposes it with redeemed set to true.
                    filledButtonV2(
                        text = "Yes",
                        onClick = onRedeem,
                        modifier = Modifier.weight(1f)
                    )
                }
            }

        }
    }
}

@Composable
fun Categories(categories: List<String>) {
    // The tags scroll sideways instead of wrapping, so any number of categories stays on one line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(vertical = DefaultSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A 8dp spacer follows every tag, including the last, so the scrollable row ends with
        // trailing space.
        categories.forEach { category ->
            tagV2(
                text = category
            )
            Spacer(Modifier.width(8.dp))
        }
    }
}

/**
 * Tab index 0 selects the description and any other index selects the terms. The caller controls
 * whether a second tab label exists; the default lists both.
 */
@Composable
fun DescriptionSection(
    tabs: List<String> = listOf(
        stringResource(StringIds.tab_desc),
        stringResource(StringIds.tab_terms),
    ),
    description: String,
    termsAndConditions: String
) {
    // The selected index is held with remember, not rememberSaveable, so it resets to 0 when the
    // section leaves composition or the activity is recreated. It is not keyed on tabs either.
    var state by remember { mutableStateOf(0) }

    // animateContentSize animates the height change when switching between description and terms
    // texts of different lengths.
    Column(Modifier
        .animateContentSize()
        .fillMaxWidth()
        .padding(vertical = 24.dp)
        , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The tab row reports the tapped index through the trailing lambda, which writes it into
        // state and triggers recomposition of the text below.
        cdlTabRow(
            state,
            tabs
        ) {
            state = it
        }
        // Both texts are rendered as HTML through the same component, so markup in either string
        // is interpreted.
        HtmlText(
            Modifier
                .fillMaxWidth()
                .padding(top = 36.dp),
            if (state == 0) description else termsAndConditions
        )
    }
}

/**
 * The icon and title form a row, and the value sits below it, indented. The title and value slots
 * default to plain text built from title and value. Callers may replace either slot; the contact
 * rows pass an empty title and a custom titleContent. With the default valueContent and a null
 * value, the value area stays empty.
 */
@Composable
fun DetailItem(
    title: String,
    iconResId: Painter,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = AppTheme.headline().copy(color = AppColors.textPrimary()),
    valueStyle: TextStyle = AppTheme.body().bodyLarge.copy(
        color = AppColors.textSecondary(),
        fontSize = 14.sp,
        lineHeight = 22.sp,
    ),
    titleContent: @Composable () -> Unit = {
        Text(
            title,
            style = titleStyle
        )
    },
    value: String? = null,
    valueContent: @Composable () -> Unit = {
        value?.let {
            // The default value text is drawn only when value is non-null. An empty string still
            // produces an empty Text.
            Text(
                it,
                style = valueStyle,
            )
        }
    }
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Icon
            Image(
                painter = iconResId,
                contentDescription = null
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Title
            titleContent()
        }

        Spacer(modifier = Modifier.height(4.dp))

        // Value
        Box(modifier = Modifier.padding(32.dp, 0.dp, 0.dp, 0.dp), contentAlignment = Alignment.TopStart) {
            valueContent()
        }
    }
}

@Composable
fun DetailSection(
    isHomeBuyer: Boolean,
    duration: HappeningDuration?,
    hours: String,
    locations: List<BlockLocation>,
    email: String,
    website: String,
    phone: String,
    onEmailClick: (String) -> Unit,
    onWebsiteClick: (String) -> Unit,
    onPhoneNoClick: (String) -> Unit,
) {
    // Each row is emitted only when its data is present. The fixed order is validity, hours,
    // locations, email, website, phone, and the section heading is always shown.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StringIds.label_block_details),
            modifier = Modifier.padding(0.dp, 12.dp, 0.dp, 4.dp),
            style = AppTheme.sectionHeadline()
        )
        // The value interpolates the string forms of startDate and endDate. If they print as 1 May
        // and 3 May, the text reads "1 May to 3 May".
        duration?.let {
            DetailItem(
                title = stringResource(StringIds.label_validity),
                iconResId = painterResource(DrawableIds.ic_calendar_explore_details),
                value = "${duration.startDate} to ${duration.endDate}",
            )
        }
        // Hours need non-empty text and a non-homebuyer item; either condition alone hides the
        // row.
        if (hours.isNotEmpty() && !isHomeBuyer) {
            DetailItem(
                title = stringResource(StringIds.label_open_hours),
                iconResId = painterResource(DrawableIds.ic_clock_explore_details),
                value = hours,
            )
        }
        // Addresses are joined by newlines, so two locations give a two-line value under one
        // "available at" title.
        if (locations.isNotEmpty()) {
            DetailItem(
                title = stringResource(StringIds.lable_available_at),
                iconResId = painterResource(DrawableIds.ic_mappin_explore_details),
                value = locations.joinToString(separator = "\n") { it.address },
            )
        }
        // Email, website and phone rows skip the title and value text. Each puts the underlined,
        // clickable contact itself in the title slot and passes that same string to its callback.
        if (email.isNotEmpty()) {
            DetailItem(
                "",
                iconResId = painterResource(DrawableIds.ic_envelope_explore_details),
                titleContent = {
                    Text(email, modifier = Modifier.clickable { onEmailClick(email) },
                        style = AppTheme.body().bodyLarge.copy(
                            color = AppColors.textSecondary(),
                            textDecoration = TextDecoration.Underline
                        ))
                }
            )
        }
        if (website.isNotEmpty()) {
            DetailItem(
                "",
                iconResId = painterResource(DrawableIds.ic_globe_explore_details),
                titleContent = {
                    Text(website, modifier = Modifier.clickable { onWebsiteClick(website) }, style = AppTheme.body().bodyLarge.copy(
                        color = AppColors.textSecondary(),
                        textDecoration = TextDecoration.Underline
                    ))
                }
            )
        }
        if (phone.isNotEmpty()) {
            DetailItem(
                "",
                iconResId = painterResource(DrawableIds.ic_phonecall_explore_details),
                titleContent = {
                    Text(phone, modifier = Modifier.clickable { onPhoneNoClick(phone) }, style = AppTheme.body().bodyLarge.copy(
                        color = AppColors.textSecondary(),
                        textDecoration = TextDecoration.Underline
                    ))
                }
            )
        }
    }
}

@Composable
fun Divider() {
    // A 1dp full-width bar in the divider colour, used between the header, details and description
    // sections.
    Box(
        Modifier
            .background(AppColors.divider())
            .fillMaxWidth()
            .height(1.dp))
}

@Composable
fun HeaderSection(title: String, status: HappeningStatus?, categories: List<Category>, merchant: BlockMerchant?, locations: List<BlockLocation>) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(0.dp, DefaultSpacing, 0.dp, 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The status tag row is omitted entirely when status is null, so the title moves up.
        status?.let {
            Status(status)
        }
        Text(
            title,
            color = AppColors.textPrimary(),
            modifier = Modifier.padding(vertical = DefaultSpacing),
            style = AppTheme.title()
        )
        if (categories.isNotEmpty()) {
            // Only the category titles reach the tag row. The row is skipped when there are no
            // categories, which avoids its vertical padding.
            Categories(categories.map { it.title })
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = DefaultSpacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null merchant or a null logo resolves to an empty data string. The placeholder
            // logo is shown while loading and on error, so the 60dp circle is never blank.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(merchant?.logo ?: "")
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
                    .border(1.dp, AppColors.border(), CircleShape),
                error = painterResource(DrawableIds.placeholder_tenant_logo),
                placeholder = painterResource(DrawableIds.placeholder_tenant_logo),
            )
            Spacer(Modifier.width(8.dp))
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name is shown only for a non-null merchant with a non-empty name. The 4dp
                // spacer below it is emitted either way.
                if (merchant != null && merchant.name.isNotEmpty()) {
                    Text(
                        text = merchant.name,
                        style = AppTheme.headline().copy(color = AppColors.textPrimary())
                    )
                }
                Spacer(Modifier.height(4.dp))
                if (locations.isNotEmpty()) {
                    // More than one location shows the generic multiple-locations label, and
                    // exactly one shows that location's address. For example, three locations show
                    // the label, and one shows its address.
                    val label =
                        if (locations.size > 1) stringResource(StringIds.lbl_multiple_locations) else locations.first().address
                    Text(
                        text = label,
                        style = AppTheme.body().bodyMedium.copy(color = AppColors.textSecondary())
                    )
                }
            }
        }

    }
}

@Composable
fun Status(status: HappeningStatus) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = DefaultSpacing), contentAlignment = Alignment.TopStart) {
        // Both selling-fast variants share one colour pair, and fully redeemed has its own.
        // Expired, while-stock-last and every other status use the expired pair.
        val (backgroundColor, textColor) = when (status) {
            HappeningStatus.SELLING_FAST, HappeningStatus.SELLING_FAST_ ->
                AppColors.sellingFastBackground() to AppColors.sellingFastText()
            HappeningStatus.FULLY_REDEEMED ->
                AppColors.redeemedBackground() to AppColors.redeemedText()
            HappeningStatus.EXPIRED ->
                AppColors.expiredBackground() to AppColors.expiredText()
            HappeningStatus.WHILE_STOCK_LAST ->
                AppColors.expiredBackground() to AppColors.expiredText()
            else -> AppColors.expiredBackground() to AppColors.expiredText()
        }
        // The tag text is the status's value string. The animated gradient is turned on for both
        // selling-fast variants and for fully redeemed.
        tagV2(
            text = status.value,
            backgroundColor = backgroundColor,
            textColor = textColor,
            animateGradient = status == HappeningStatus.SELLING_FAST_ ||
                    status == HappeningStatus.FULLY_REDEEMED ||
                    status == HappeningStatus.SELLING_FAST
        )
    }
}
