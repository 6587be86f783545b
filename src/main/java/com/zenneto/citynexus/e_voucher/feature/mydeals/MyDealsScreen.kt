/*
 * Shows the user's deals and rewards grouped into labelled horizontal rows of voucher cards.
 * MyDealsScreen collects the view model's uiState with lifecycle awareness, copies its loading
 * flag into the shared LocalLoading holder, turns success or error messages into toast overlay
 * values, and calls onAutoClose once shouldNavigate turns true. While the state is neither loading
 * nor navigating, it draws a navigation bar with a History action, then either EmptyDealsScreen or
 * a scrolling column with one VoucherRowSection per non-empty group. Each section puts its title
 * above DranotoCard, a row of fixed-size cards that reaches past the parent's side padding.
 */
package com.zenneto.citynexus.e_voucher.feature.mydeals

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import theme.errorContainer
import theme.errorContent
import theme.primary
import theme.textPrimary
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.v2.NavigationBarV2
import com.zenneto.citynexus.design.component.LoadingDialog
import com.zenneto.citynexus.util.base.LifecycleEffects as LifecycleEffect
import app.drawable2.DrawableIds
import theme.successContainer
import theme.successContent
import app.home.items.ShortcutItem
import voucher.ui.UserVoucherUiModel

/**
 * Four shortcut entries, each built from an id of 1 to 4, a drawable and a label.
 */
val quickActions = listOf(
    ShortcutItem(1, DrawableIds.ic_ticket, "Buy"),
    ShortcutItem(2, DrawableIds.ic_gift, "Gift"),
    ShortcutItem(3, DrawableIds.ic_redeem, "Add Code"),
    ShortcutItem(4, DrawableIds.ic_scan, "Pay")
)

/**
 * The callbacks are passed in by the caller, and the screen only calls them, so navigation stays
 * outside this composable.
 */
@Composable
fun MyDealsScreen(
    viewModel: MyDealsViewModel,
    onBackClick: () -> Unit = {},
    onVoucherClick: (UserVoucherUiModel) -> Unit = {},
    onHistoryClick: () -> Unit = {},
    navigateToGift: () -> Unit,
    onRefresh: () -> Unit = {},
    navigateToScanner: () -> Unit,
    onBuyClick: () -> Unit = {},
    onAutoClose: () -> Unit = {}
) {
    // State is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    val loading = LocalLoading.current
    val toast = LocalToastOverlay.current

    // This effect is keyed on the whole uiState, so it runs again after any field changes, not
    // just after isLoading changes.
    LaunchedEffect(uiState) {
        loading.value = uiState.isLoading
    }

    // The effect enters composition only while shouldNavigate is true, so onAutoClose runs once
    // per stretch of true values; if the flag drops and rises again, the effect re-enters and
    // fires again.
    if (uiState.shouldNavigate) {
        LaunchedEffect(Unit) {
            onAutoClose()
        }
    }

    // This runs again after every state change while a message is still set, so the same toast can
    // be posted more than once. If both messages are set, the error toast wins because it is
    // assigned second.
    LaunchedEffect(uiState) {
        uiState.successMessage?.let {
            toast.value = AppThemeMode(
                visible = true,
                message = it,
                backgroundColor = successContainer,
                contentColor = successContent,
                icon = DrawableIds.ic_check_circle_toast,
                trailingIcon = DrawableIds.ic_close_toast_success,
            )
        }
        uiState.errorMessage?.let {
            toast.value = AppThemeMode(
                visible = true,
                message = it,
                backgroundColor = errorContainer,
                contentColor = errorContent,
                icon = DrawableIds.ic_warningcircle,
                trailingIcon = DrawableIds.ic_close_hep_error_red
            )
        }
    }

    LifecycleEffect(viewModel)

    // Nothing is drawn while loading or navigating, so the visible progress indicator during
    // loading is whatever reads the LocalLoading holder.
    if (!uiState.isLoading && !uiState.shouldNavigate) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NavigationBarV2(
                title = "My Deals & Rewards",
                trailingContent = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onHistoryClick
                            )
                    ) {
                        Image(
                            painter = painterResource(DrawableIds.ic_clock_history),
                            contentDescription = null,
                        )
                        Text(
                            "History",
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = primary,
                                fontWeight = FontWeight.W400, fontSize = 14.sp
                            ),
                            modifier = Modifier
                                .padding(start = 3.dp, end = 4.dp)

                        )
                    }
                },
                onLeadingClick = onBackClick
            )

            // The empty view appears only when there are no vouchers and no error text, so a
            // failed load with no vouchers shows an empty scrolling column, with the toast as its
            // only message.
            if (uiState.vouchers.isEmpty() && uiState.errorMessage.isNullOrEmpty() && !uiState.isLoading) {
                EmptyDealsScreen(onClick = onBuyClick)
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp)
                        .padding(top = 12.dp, bottom = 100.dp)
                ) {
                    // Each entry splits into a label and its voucher list, and empty lists are
                    // skipped so no title appears without cards.
                    uiState.vouchers.forEach { (label, list) ->
                        if (list.isNotEmpty()) {
                            VoucherRowSection(
                                title = label,
                                vouchers = list,
                                onVoucherClick = onVoucherClick
                            )
                        }
                    }
                    LoadingDialog(
                        visible = uiState.isLoading
                    )
                }
            }
        }
    }
}


@Composable
fun VoucherRowSection(
    title: String,
    vouchers: List<UserVoucherUiModel>,
    onVoucherClick: (UserVoucherUiModel) -> Unit = {}
) {
    // The two padding calls add up to 30.dp above the title and 22.dp below it.
    Text(
        title,
        style = MaterialTheme.typography.bodyMedium.copy(
            color = textPrimary,
            fontWeight = FontWeight.W600,
            fontSize = 14.sp
        ),

        modifier = Modifier
            .padding(top = 8.dp)
            .padding(vertical = 22.dp)
    )
    // The list and click callback are passed through unchanged.
    DranotoCard(vouchers, onVoucherClick)
}

@Composable
fun DranotoCard(
    vouchers: List<UserVoucherUiModel>,
    onVoucherClick: (UserVoucherUiModel) -> Unit = {}
) {


    // The parent column has 20.dp horizontal padding, so this row would otherwise stop short of
    // both screen edges.
    LazyRow(
        Modifier
            .fillMaxWidth()
            // Let the row reach 20.dp past the parent's horizontal padding on each side
            .layout { measurable, constraints ->
                val offset = 20.dp.roundToPx()
                val placeable = measurable.measure(
                    constraints.offset(horizontal = offset * 2)
                )
                layout(placeable.width - offset * 2, placeable.height) {
                    placeable.place(-offset, 0)
                }
            }
    ) {

        // This leading 20.dp gap lines up the first card with the parent's padding before the row
        // is scrolled.
        item {
            Spacer(Modifier.width(20.dp))
        }
        items(vouchers.size) { index ->
            val item = vouchers[index]
            // A card uses the remote image only when the voucher is a tenant voucher and has a
            // non-empty URL. Otherwise it falls back to the drawable for the voucher type.
            val isTenantVoucher = item.isTenantVoucher && !item.imageUrl.isNullOrEmpty()

            val backgroundModifier = if (isTenantVoucher) {
                Modifier
            } else {
                // FillBounds stretches the type artwork to exactly 247 by 124 dp, whatever its
                // aspect ratio.
                Modifier.paint(
                    painter = painterResource(item.voucher.type.imageRes),
                    contentScale = ContentScale.FillBounds
                )
            }
            // The clip comes before clickable and the background, so both the press feedback and
            // the painted artwork keep the 5.dp rounded corners.
            Box(
                modifier = Modifier
                    .width(247.dp)
                    .height(124.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .clickable {
                        onVoucherClick(item)
                    }
                    .then(backgroundModifier)
            ) {
                if (isTenantVoucher) {
                    // The image is composed first, so the texts declared after it draw on top.
                    // Crop fills the card without distortion and trims the overflow.
                    AsyncImage(
                        model = item.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                // The texts are white on both background types, so they rely on the artwork or
                // image being dark enough to read them.
                Text(
                    text = item.voucherNo,
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Color.White
                    ),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 14.dp, end = 16.dp)
                )
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 16.dp, bottom = 13.dp)
                ) {
                    Text(
                        item.voucher.name,
                        style = MaterialTheme.typography.titleLarge.copy(
                            color = Color.White,
                            fontWeight = FontWeight.W600,
                            fontSize = 24.sp
                        ),
                        modifier = Modifier.padding(bottom = 4.dp)

                    )
                    Text(
                        item.voucher.validDate,
                        style = MaterialTheme.typography.bodySmall.copy(color = Color.White)
                    )
                }
            }
            // This spacer follows each card, including the last, so every card has 8.dp after it.
            Spacer(Modifier.width(8.dp))
        }
    }
}


/**
 * The ColumnScope receiver means this composable is called from inside a Column, as MyDealsScreen
 * does in its empty-state branch.
 */
@Preview
@Composable
fun ColumnScope.EmptyDealsScreen(onClick: () -> Unit = {}) {
    // fillMaxSize together with Center arrangement centres the group in the space left below the
    // navigation bar.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_empty_deals),
            contentDescription = null
        )
        Spacer(Modifier.height(26.dp))
        Text(
            "No active deals or rewards",
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.W600,
                fontSize = 16.sp,
            ),
            modifier = Modifier
                .padding(bottom = 5.dp)
        )
        Text(
            "It looks like you have no active deals or rewards at the moment!",
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier
                .padding(bottom = 20.dp)

        )

        // This 100.dp spacer counts as part of the centred group, so the visible content sits
        // about 50.dp above the true centre.
        Spacer(modifier = Modifier.height(100.dp))
    }
}
