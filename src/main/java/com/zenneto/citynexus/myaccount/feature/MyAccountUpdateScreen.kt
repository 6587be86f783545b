/*
 * Builds the My Account screen in Jetpack Compose. MyAccountUpdateScreen gets a MyAccountViewModel
 * from Koin and collects its UI state. It turns two state flags into one-shot side effects:
 * opening the account page and finishing logout. It then hands the state and callbacks to
 * MyAccountScreenStateless, which lays out a scrolling column with a profile card, optional
 * voucher and deals tiles, navigation rows, and a logout button behind a bottom-sheet
 * confirmation. A photo chosen from the profile card goes up through onInputChanged to the view
 * model's uploadProfile, and is also kept locally so the card shows it at once.
 */
package com.zenneto.citynexus.myaccount.feature

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.core.LinearOutSlowInEasing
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.zenneto.citynexus.design.component.CdlOutlineButton as cdlTextButton
import com.zenneto.citynexus.design.extensions.escapeSidePadding
import com.zenneto.citynexus.design.extensions.noRippleClickable
import com.zenneto.citynexus.design.theme.LocalActivity as localActivity
import com.zenneto.citynexus.design.theme.LocalEntryPadding as localEntryPadding
import com.zenneto.citynexus.design.v2.CdlModalBottomSheet
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2 as cdlDefaultButton
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2 as cdlOutlineButton
import com.zenneto.citynexus.navigation.base.navigateTo
import com.zenneto.citynexus.util.base.LifecycleEffects as LifecycleEffect
import org.koin.androidx.compose.koinViewModel
import app.drawable.ColorRes2 as ColorResources
import app.drawable.DrawableResources
import app.drawable.StringResources
import app.drawable.DrawableResources as DrawableIds
import app.drawable.DrawableResources as LoaderDrawables
import theme.AppColors
import theme.AppTypography
import theme.AppTheme
import theme.ThemeColors
import myaccountstate.MyAccountUiState
import db.CountFormatter
import db.StringUtils
import picker.ImagePicker

/**
 * Stateful entry point that joins the view model to the stateless layout. Every navigation
 * callback defaults to an empty lambda, so a caller that leaves one out gets a row or effect that
 * does nothing when triggered.
 */
@Composable
fun MyAccountUpdateScreen(
    model: MyAccountViewModel = koinViewModel(),

    onOpenAccount: () -> Unit = {  },
    onBack: () -> Unit = {  },
    onVoucher: () -> Unit = {  },

    onDeals: () -> Unit = {  },
    onFeedback: () -> Unit = {  },
    onPolicies: () -> Unit = {  },
    onSettings: () -> Unit = {},
    onLogoutComplete: () -> Unit = {},
) {
    // The activity from localActivity is used both to launch the custom tab and as the receiver of
    // navigateTo, so all outward navigation on this screen goes through it.
    val act = localActivity.current
    // remember has no keys, so the CustomTabsIntent is built once, when this composable first
    // enters composition. It keeps the activity captured at that moment and uses the platform
    // fade_in and fade_out animations for both entering and leaving the tab.
    val openUrl = remember {
        val cusTab = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setStartAnimations(act, android.R.anim.fade_in, android.R.anim.fade_out)
            .setExitAnimations(act, android.R.anim.fade_in, android.R.anim.fade_out)
            .build()
        cusTab
    }

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // emitted in the background shows up when the screen becomes visible again.
    val state by model.getUiState().collectAsStateWithLifecycle()
    LifecycleEffect(model)

    // Opens the account page in-app or in a custom tab once the state asks for it
    LaunchedEffect(state.shouldOpen) {
        // Because the effect is keyed on the flag, it restarts only when the value changes. A
        // request fires once per change to true, and recompositions with the flag still true do
        // not reopen the page.
        if (state.shouldOpen) {
            // isCdlUser picks the route: true hands off to the onOpenAccount callback, false
            // parses getMyAccountUrl with Uri.parse and shows it in the custom tab built above.
            if (model.isCdlUser()) onOpenAccount() else openUrl.launchUrl(act, Uri.parse(model.getMyAccountUrl()))
        }
    }
    // Same keyed pattern as the open-account effect: onLogoutComplete runs once each time
    // isLogoutComplete changes to true.
    LaunchedEffect(state.isLogoutComplete) {
        if (state.isLogoutComplete) onLogoutComplete()
    }
    // Wiring for the stateless layout. A picked photo string goes to uploadProfile, logout goes to
    // onLogout, onProfile is given an empty lambda, and any route string is forwarded to
    // navigateTo with null as its second argument.
    MyAccountScreenStateless(
        uiState = state,
        onInputChanged = { url ->
            model.uploadProfile(url)
        },
        onLogout = {
            model.onLogout()
        },
        onProfile = {},
        onVoucher = onVoucher,
        onDeals = onDeals,
        onNavigate = { act.navigateTo(it, null) },
        onBack = onBack,
        onFeedback = onFeedback,
        onPolicies = onPolicies,
        onSettings = onSettings
    )
}

/**
 * Layout half of the screen, driven only by uiState and callbacks. It keeps just two pieces of
 * local state: the shown photo and whether the logout sheet is open. With all defaults in place it
 * renders a default MyAccountUiState, which is what the preview draws.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Preview(showBackground = true, uiMode = 16)
@Composable
fun MyAccountScreenStateless(
    uiState: MyAccountUiState = MyAccountUiState(),
    onInputChanged: (String) -> Unit = {},
    onLogout: () -> Unit = {},

    onProfile: () -> Unit = {  },
    onVoucher: () -> Unit = {  },
    onDeals: () -> Unit = {  },
    onNavigate: (String) -> Unit = {},

    onBack: () -> Unit = {  },
    onFeedback: () -> Unit = {  },
    onPolicies: () -> Unit = {  },

    onSettings: () -> Unit = {  },

    ) {
    // The entry padding from localEntryPadding is applied to the outer Box, so it also insets the
    // loading dialog layer, not just the scroll column.
    val inset = localEntryPadding.current
    val ctx = LocalContext.current
    // Keyed on uiState.profileUrl, this resets whenever the state's URL changes. A local pick
    // overrides it until then. Example: the state holds a, the user picks b, and the card shows b;
    // if the state later emits c, the card shows c. If the state re-emits a, the key is unchanged
    // and b stays.
    var profileResult by remember(uiState.profileUrl) { mutableStateOf(uiState.profileUrl) }

    // true shows the logout confirmation sheet; both dismissing the sheet and the sheet's No
    // action set it back to false.
    var logoutPopup by remember { mutableStateOf(false) }
    // Children of the Box are drawn in order, so the loading dialog added after the Column sits on
    // top of the scrolled content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(inset),
        contentAlignment = Alignment.TopStart,
        content = {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .verticalScroll(rememberScrollState())

            ) {
                // Centred header row holding the screen title.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .fillMaxWidth()

                ) {
                    Text(
                        text = "My Account",
                        color = AppColors.textPrimary,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.W500,
                        style = AppTypography.get().headlineSmall,
                        modifier = Modifier.padding(4.dp)
                    )

                }
                Spacer(modifier = Modifier.height(20.dp))
                // A null name becomes an empty string. profileResult is passed as the card's
                // subtitle, and the card treats it as the photo source, so an empty value makes it
                // show the initial avatar instead of an image.
                AccountCardSection(
                    name = uiState.name ?: "",
                    subtitle = profileResult ?: "",
                    onClick = {
                        // Picks a new profile photo and reports it upwards
                        ImagePicker.pick(ctx, 1024, true) { result ->
                            if (result != null) {
                                // A null result is ignored, so a cancelled pick leaves both the
                                // view model and the shown photo unchanged. Otherwise the string
                                // is reported first and then shown locally.
                                onInputChanged(result)
                                profileResult = result
                            }
                        }
                    }
                )
                // The voucher and deals tiles appear only when showVoucher is true; otherwise the
                // layout goes straight to the spacer below.
                if (uiState.showVoucher) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)

                    ) {
                        // Both tiles take weight 1f, so they share the row width equally after the
                        // 16 dp spacer. The voucher count goes through CountFormatter.format,
                        // while the deals count below is shown as its plain string.
                        VoucherDealSection(
                            modifier = Modifier.weight(1f),
                            title = "My E-Voucher\n",
                            value = CountFormatter.format("${uiState.voucherCount}"),
                            highlighted = uiState.hasVoucherHighlight,
                            onClick = { onVoucher() }
                        )

                        Spacer(modifier = Modifier.width(16.dp))

                        // highlighted is passed on to TextLoadingContent as its loading flag, so
                        // when hasDealHighlight is true the tile shows the spinning loader instead
                        // of the count.
                        VoucherDealSection(
                            modifier = Modifier.weight(1f),
                            title = "My Deals &\nRewards",
                            value = "${uiState.dealCount}",
                            highlighted = uiState.hasDealHighlight,
                            iconRes = DrawableResources.ic_yellow_tag,
                            onClick = { onDeals() }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = "Account & Settings",
                    color = AppColors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W600,
                    style = AppTypography.get().headlineSmall,
                    modifier = Modifier.padding(vertical = 24.dp)
                )

                // The trailing lambda is the onClick and sends a route string to onNavigate; with
                // no iconRes given, the row uses the default ic_user_circle icon.
                AccountTextSection(
                    title = "Account Details",
                ) {
                    onNavigate("/homeview/ui_appseting_userdeatils")
                }

                AccountTextSection(
                    title = "Work Profile & Account",
                    iconRes = DrawableResources.ic_business_profile,
                    onClick = { onSettings() }
                )

                AccountTextSection(
                    title = "Preferences & Settings",
                    iconRes = DrawableIds.ic_preferences_settings,
                ) {
                    onNavigate("/homeview/ui_seting_Notifications")
                }

                // The facial access row is added only when showFacial is true, so the rows below
                // move up when it is hidden.
                if (uiState.showFacial){
                    AccountTextSection(
                        title = "Facial Access Management",
                        iconRes = DrawableResources.ic_face_id,
                    ) {
                        onNavigate("/facial_access/facial")

                    }
                }

                Text(
                    text = "Customer Care",
                    color = AppColors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W600,
                    style = AppTypography.get().headlineSmall,
                    modifier = Modifier.padding(vertical = 24.dp)
                )

                // Unlike the other navigation rows, this one hands onNavigate a full web address
                // instead of an app route; how it opens depends on the navigateTo call that
                // MyAccountUpdateScreen supplies.
                AccountTextSection(
                    title = "Self-help",
                    iconRes = DrawableResources.ic_user
                ) {
                    onNavigate("https://help.example")
                }

                AccountTextSection(
                    title = "Feedback",
                    iconRes = DrawableResources.ic_headset,
                    onClick = { onFeedback() }
                )

                AccountTextSection(title = "Policies & Terms", iconRes = DrawableResources.ic_policies_terms, onClick = { onPolicies() })
                // Pressing this only opens the confirmation sheet; logout itself starts only from
                // the sheet's Yes action.
                cdlTextButton(
                    text = stringResource(StringResources.hep_log_out),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 40.dp),
                    borderColor = AppColors.textPrimary,
                    contentColor = AppColors.textPrimary,
                    contentPadding = PaddingValues(vertical = 10.dp),
                    onClick = {
                        logoutPopup = true
                    }
                )

                // The sheet stays composed while logoutPopup is true. Its dismiss lambda and the
                // content's onNo both clear the flag, and onYes is the onLogout callback from the
                // caller.
                if (logoutPopup) {
                    CdlModalBottomSheet({ logoutPopup = false }) {
                        LogoutBottomSheetContent(
                            { logoutPopup = false },
                            onLogout
                        )
                    }
                }
            }
            uiState.loading?.let {
                // A non-null loading value is passed to LoadingDialogV2; null shows no dialog.
                LoadingDialogV2(it)
            }
        }
    )
}

/**
 * Tile showing an icon, a title and a value, with a forward arrow. The whole tile is one click
 * target calling onClick, and value text can be swapped for a spinner through highlighted.
 */
@Preview
@Composable
fun VoucherDealSection(
    modifier: Modifier = Modifier,
    title: String = "My Deals\n",
    value: String = "4",
    highlighted: Boolean = false,
    @DrawableRes iconRes: Int = DrawableResources.ic_dranoto,
    onClick: () -> Unit = {}
) {
    // Modifier order matters here. clip comes before background so the fill follows the rounded
    // shape, where the Int overload of RoundedCornerShape means 10 percent of the smaller side.
    // clickable comes before padding, so the 14 dp inner padding is part of the touch area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .clip(RoundedCornerShape(10))
            .background(AppColors.sectionBackground)
            .clickable { onClick() }
            .padding(14.dp)
    ) {

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {

            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(top = 2.dp),
                tint =  AppColors.textPrimary
            )

            Text(
                text = title,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = AppColors.textPrimary
                ),
                modifier = Modifier.padding(start = 8.dp)
            )

        }

        Spacer(modifier = Modifier.height(4.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // highlighted is forwarded as TextLoadingContent's loading flag: true shows the
            // rotating loader, false shows value.
            TextLoadingContent(highlighted, value)

            Icon(
                painter = painterResource(DrawableResources.ic_forward_hep),
                contentDescription = null
            )
        }
    }
}

/**
 * Shows either a rotating 20 dp loader image or bold text, chosen by loading. The infinite
 * transition is set up before the branch, so it is part of the composition in both cases.
 */
@Composable
fun TextLoadingContent(loading: Boolean, text: String) {
    // The angle runs from 0 to 360 degrees over 1000 ms, a full turn, then restarts at 0.
    // LinearOutSlowInEasing makes each turn slow down towards the 360-degree end.
    Box(
        modifier = Modifier.padding(),
        content = {
            val infiniteTransition = rememberInfiniteTransition("")
            val angle by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        1000, easing = LinearOutSlowInEasing
                    )
                ), label = ""
            )
            if (loading) {
                // The rotation is applied last in the chain, so the cropped, gray-tinted 20 dp
                // image turns about its own centre.
                Image(
                    painter = painterResource(id = LoaderDrawables.loading),
                    contentDescription = "",
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(Color.Gray),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(20.dp)
                        .rotate(angle),
                )
            } else {
                // Text path used when loading is false; it shows the given string with weight W600
                // in the bodyLarge style.
                Text(
                    text,
                    fontWeight = FontWeight.W600,
                    color = AppColors.textPrimary,
                    style = AppTypography.get().bodyLarge
                )
            }
        }
    )


}

/**
 * Profile header card. An empty subtitle draws a coloured circle with text from
 * StringUtils.getFirstName(name), upper-cased. A non-empty subtitle is loaded as the image source.
 * Both the avatar and the Edit Profile Photo row call onClick.
 */
@Composable
fun AccountCardSection(
    name: String = "Jamie",
    subtitle: String = "",
    onClick: () -> Unit = {  }
) {
    // The gradient is drawn by the modifier on the Card itself, and the card colour is set to
    // transparent so the gradient shows through. The 20 dp padding after background sits inside
    // the painted area.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .escapeSidePadding(20.dp)
            .background(
                Brush.horizontalGradient(
                    listOf(Color(0xFFF4B667), Color(0xFFFFD80A))
                )
            )
            .padding(20.dp),
        colors = CardDefaults.cardColors(Color.Transparent)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 48 dp box is a click target that stacks the avatar and a 20 dp edit badge
            // aligned to its bottom end, so the badge overlaps the avatar's corner.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clickable { onClick() },
                contentAlignment = Alignment.TopStart,
                content = {

                    if (subtitle.isEmpty()){
                        // Fallback avatar used while no photo source exists: a clipped circle with
                        // a 0.5 dp black border and the upper-cased text centred inside.
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(CircleShape)
                                .background(colorResource(ColorResources.color_24625a))
                                .border(BorderStroke(0.5.dp, Color.Black), CircleShape),
                            contentAlignment = Alignment.TopStart,
                            content = {
                                Text(
                                    text = StringUtils.getFirstName(name).uppercase(),
                                    style = MaterialTheme.typography.titleMedium.copy(
                                        color = Color.White,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.W700
                                    ),
                                    modifier = Modifier.align(Alignment.Center)
                                )
                            }
                        )
                    }
                    else{
                        // Memory and disk caching are both disabled for this request, so Coil
                        // neither reads nor stores a cached copy and loads the image from subtitle
                        // afresh each time the request runs.
                        AsyncImage(
                            ImageRequest.Builder(LocalContext.current)
                                .data(subtitle)
                                .crossfade(true)
                                .memoryCachePolicy(CachePolicy.DISABLED)
                                .diskCachePolicy(CachePolicy.DISABLED)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .clip(CircleShape)
                                .size(48.dp),
                            contentScale = ContentScale.Crop
                        )
                    }

                    Image(
                        painter = painterResource(id = DrawableResources.ic_user_edit),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.BottomEnd)
                    )
                }
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(start = 12.dp)
            ) {
                Text(
                    text = name,
                    style = AppTypography.get().bodyLarge,
                )

                Spacer(modifier = Modifier.height(7.dp))
                // Second click target for the same onClick. noRippleClickable is used here, unlike
                // the ripple clickable on the avatar box.
                Row(
                    modifier = Modifier
                        .noRippleClickable {
                            onClick()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Edit Profile Photo",
                        color = AppColors.accentText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400
                    )
                    Image(
                        painter = painterResource(id = DrawableResources.ic_arrow_right),
                        modifier = Modifier
                            .graphicsLayer { },
                        contentDescription = null
                    )
                }

            }
        }

    }

}

/**
 * Full-width navigation row: icon, title, arrow. The bottom padding comes before clip, background
 * and the click modifier, so the 8 dp gap between rows is neither painted nor clickable. The 16 dp
 * padding after them is inside the touch area.
 */
@Composable
fun AccountTextSection(
    title: String = "Personal Information",
    @DrawableRes iconRes: Int = DrawableResources.ic_user_circle,
    onClick: () -> Unit = {  }
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.sectionBackground)
            .noRippleClickable { onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        // weight(1f) makes the title take all space left after the icon and arrow, keeping the
        // arrow at the row's end however long the title is.
        Text(
            text = title,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500
            ),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            textAlign = TextAlign.Start
        )

        Image(
            painter = painterResource(DrawableResources.ic_arrow_right_0a183a),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }
}

/**
 * Confirmation content for the logout sheet. No calls onNo only. Yes calls onYes and then onNo, so
 * in MyAccountScreenStateless a confirmation starts logout and then closes the sheet.
 */
@Preview
@Composable
fun LogoutBottomSheetContent(onNo: () -> Unit = {}, onYes: () -> Unit = {}) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
    ) {
        Text(
            text = "Do you want to logout?",
            style = AppTheme.get().copy(
                color = ThemeColors.primaryText,
                fontWeight = FontWeight.W400
            ),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            // Both buttons take weight 0.5f, so they split the width equally on either side of the
            // 20 dp spacedBy gap.
            cdlOutlineButton(
                Modifier.weight(0.5f),
                text = "No",
                onClick = { onNo() }
            )

            cdlDefaultButton(
                "Yes",
                modifier = Modifier
                    .weight(0.5f),
                onClick = {
                    onYes()
                    onNo()
                }
            )
        }
    }
}
