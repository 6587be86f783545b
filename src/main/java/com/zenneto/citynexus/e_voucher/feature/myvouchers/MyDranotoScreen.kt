/*
 * Shows the user's e-voucher wallet: a header with a history link, a grid of four shortcuts, one
 * horizontally scrolling card row per voucher category, and an empty state when there are no
 * vouchers. MyDranotoScreen reads everything from the view model's uiState flow, copies its
 * loading flag into the shared loading holder, turns success and error messages into toasts, and
 * calls onSuccess once success is reported. The Buy and Gift shortcuts go through
 * viewModel.purchase, whose second callback raises a local flag that shows the balance limit
 * dialog. Card rows are built by VoucherRowSection and DranotoCard, which hand taps back to the
 * screen.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import theme.errorBackground
import theme.errorText
import theme.primary
import theme.textPrimary
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2 as cdlDefaultButton
import com.zenneto.citynexus.design.component.CdlShortcutMenuGrid as shortcutMenuGrid
import com.zenneto.citynexus.design.extensions.escapeSidePadding
import com.zenneto.citynexus.design.extensions.noRippleClickable
import com.zenneto.citynexus.design.theme.LocalLoading as LocalLoadingState
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.theme.ToastState
import com.zenneto.citynexus.design.v2.NavigationBarV2
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.payment.PaymentErrorDialog
import com.zenneto.citynexus.e_voucher.feature.model.VoucherType
import com.zenneto.citynexus.dranoto_data.model.VoucherCategory
import com.zenneto.citynexus.util.base.LifecycleEffects
import theme.black
import theme.white
import app.drawable2.DrawableIds
import app.home.items.ShortcutItem
import voucher.ui.UserVoucherUiModel
import voucher.ui.VoucherUiModel

/**
 * The ids here are the keys matched in MyDranotoScreen's shortcut click handler, so changing one
 * needs the matching branch changed too.
 */
val menuItemsList = listOf(
    ShortcutItem(
        1L,
        DrawableIds.ic_ticket,
        "Buy"
    ),
    ShortcutItem(
        2L,
        DrawableIds.ic_gift,
        "Gift"
    ),
    ShortcutItem(
        3L,
        DrawableIds.ic_redeem,
        "Add Code"
    ),
    ShortcutItem(
        4L,
        DrawableIds.ic_scan,
        "Pay"
    ),
    )

/**
 * Centered empty state placed inside a ColumnScope. The Buy now button appears only when
 * onBuyClick is non-null; the default {} keeps it visible, so a caller must pass null to hide it.
 * Title and subtitle default to the no-voucher wording.
 */
@Preview
@Composable
fun ColumnScope.EmptyVoucherScreen(
    modifier: Modifier = Modifier.fillMaxSize(),
    onBuyClick: (() -> Unit)? = {},
    title:String ="You have no E-Voucher yet",
    subtitle:String ="Try buying some vouchers!",
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 100.dp gap pushes the illustration down from whatever sits above, rather than
        // centering it vertically.
        Spacer(modifier = Modifier.height(100.dp))
        Image(
            painter = painterResource(id = DrawableIds.ic_evouchers_empty),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(

            modifier = Modifier.padding(bottom = 5.dp),
            text = title,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.W600,
                fontSize = 16.sp
            )
        )

        // fillMaxWidth with TextAlign.Center keeps a wrapping subtitle centered line by line; the
        // title above has no width set and is centered only by the column's alignment.
        Text(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .fillMaxWidth(),
            text = subtitle,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
        // let serves only as a null check; the button's onClick receives onBuyClick itself.
        onBuyClick?.let {
            cdlDefaultButton(
                text = "Buy now",
                fontSize = 14,
                modifier = Modifier.width(160.dp),
                enabled = true,
                onClick = onBuyClick,
                cornerRadius = 6.dp,
            )
        }
    }
}
/**
 * Horizontally scrolling row of voucher cards; each card is drawn by dranotoCardItem, and its tap
 * reaches onCardClick with that card's model. The default vouchers list only feeds the preview.
 */
@Preview
@Composable
private fun DranotoCard(
    vouchers: List<UserVoucherUiModel> = listOf(
        UserVoucherUiModel(
            "5DRANOTO426141", "Expiry 29 Nov 2024", VoucherUiModel(
                "5DRANOTO",
                "Expiry 29 Nov 2024",
                VoucherType.FIVE, "$5 E-Voucher",
                VoucherCategory.CASH, ""
            ), null, null, null, null, null, null, false, null, emptyList()
        )
    ),
    onCardClick: (UserVoucherUiModel) -> Unit = {},
) {
   // Held with remember, so the row's scroll position survives recomposition while this row stays
   // in the tree.
   val scrollState = rememberLazyListState()

    // The 20.dp passed here matches the horizontal padding of the scrolling column in
    // MyDranotoScreen.
    val pagerModifier = Modifier
        .fillMaxWidth()
        .escapeSidePadding(20.dp)
    LazyRow(
        modifier = pagerModifier,
        state = scrollState
    ) {
        // The leading item has zero width, so it takes a slot in the list but adds no visible
        // space before the first card.
        item {
            Spacer(modifier = Modifier.width(0.dp))
        }
        // One card per voucher, in list order; an empty list gives a row holding only the leading
        // spacer.
        items(vouchers) {
            dranotoCardItem(it, onCardClick = onCardClick)
        }

    }
}



/**
 * Category heading followed by that category's card row. The two padding calls stack, giving 30.dp
 * above the title (8 + 22) and 22.dp below it.
 */
@Composable
private fun VoucherRowSection(
    title: String,
    vouchers: List<UserVoucherUiModel>,
    onItemClick: (UserVoucherUiModel) -> Unit = {}
) {
    Text(
        text = title,
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(vertical = 22.dp),
        style = MaterialTheme.typography.bodyMedium.copy(
            color = primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.W600
        )
    )
    // The arguments are positional, so onItemClick lands in DranotoCard's onCardClick.
    DranotoCard(vouchers, onItemClick)
}

/**
 * Entry composable for the wallet. Navigation is left to the caller through the lambdas, while
 * data actions such as purchase and selectVoucher go to the view model.
 */
@Composable
fun MyDranotoScreen(
    viewModel: MyDranoToViewModel,
    onBack: () -> Unit = {},
    onVoucherClick: () -> Unit = {},
    onHistoryClick: () -> Unit = {},
    navigateToGift: () -> Unit,
    onAddCode: () -> Unit = {},
    navigateToScanner: () -> Unit,
    onBuyVoucher: () -> Unit = {},
    onSuccess: () -> Unit = {},
) {
    // collectAsStateWithLifecycle gathers updates only while the lifecycle is at least STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Shared loading holder from the composition local; this screen writes it below and reads it
    // back to show the loading dialog.
    val loadingState = LocalLoadingState.current
    // Set to false when a purchase would exceed the balance limit; shows the error dialog
    var isBalanceWithinLimit by remember {
        mutableStateOf(true)
    }
    // Keyed on the whole uiState, so it reruns on every new state and copies isLoading across.
    LaunchedEffect(uiState) {
        loadingState.value = uiState.isLoading
    }
    // LaunchedEffect(Unit) starts when this branch enters composition, so onSuccess runs once each
    // time isSuccess turns true, not on every recomposition.
    if (uiState.isSuccess) {
        LaunchedEffect(Unit) {
            onSuccess()
        }
    }
    val toastOverlay = LocalToastOverlay.current
    toastOverlay.apply {
        // Runs on every new uiState. If both messages are set, the error toast is assigned last
        // and replaces the success toast.
        LaunchedEffect(uiState) {
            uiState.successMessage
                ?.let { value = ToastState(true, it, white, black, DrawableIds.ic_check_circle_toast, DrawableIds.ic_close_toast_success) }
            uiState.errorMessage?.let {
                value = ToastState(
                    true,
                    it,
                    errorBackground,
                    errorText,
                    DrawableIds.ic_warningcircle,
                    DrawableIds.ic_close_hep_error_red
                )
            }
        }
        LifecycleEffects(viewModel)
    }
    // The main content is hidden while loading and after success; the two dialogs at the end sit
    // outside this check, so they can still show.
    if (!uiState.isLoading && !uiState.isSuccess)
        {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NavigationBarV2(
                    title = "My E-Voucher",
                    trailingContent = {
                        Row(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .noRippleClickable(onClick = onHistoryClick),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Image(
                                painter = painterResource(id = DrawableIds.ic_clock_history),
                                contentDescription = null
                            )
                            Text(
                                modifier = Modifier
                                    .padding(start = 3.dp, end = 4.dp),
                                text = "History",
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    color = textPrimary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W400
                                ),

                                )
                        }
                    },
                    onLeadingClick = onBack
                )

                // Body scrolls as one column; the padding comes after verticalScroll, so it sits
                // inside the scrolling content and the 100.dp bottom gap scrolls with it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp)
                        .padding(top = 26.dp, bottom = 100.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // Ids come from menuItemsList; an id with no matching branch does nothing.
                    shortcutMenuGrid(
                        items =menuItemsList,
                        onItemClick = {
                            when(it.id){
                                1L->{
                                      // Buy and Gift both go through purchase: the first lambda
                                      // navigates, and the second sets isBalanceWithinLimit to
                                      // false, which shows the limit dialog below. The view model
                                      // decides which lambda runs.
                                      viewModel.purchase({ onBuyVoucher() }, { isBalanceWithinLimit = false })
                                }
                                2L->{
                                    viewModel.purchase({ navigateToGift() }, { isBalanceWithinLimit = false })
                                }
                                3L->{
                                    // Add Code and Pay navigate directly, with no purchase check.
                                    onAddCode()
                                }
                                4L->{
                                    navigateToScanner()
                                }
                            }
                        }
                    )
                    // Iterates the category keys in the map's own order; a category whose list is
                    // null or empty gets no section.
                    uiState.vouchers.keys.forEach { category ->
                        val dranotoList = uiState.vouchers[category]
                        if (!dranotoList.isNullOrEmpty()) {
                            // The title pairs the category with its count, so a category holding 3
                            // vouchers reads "<category> x3". On tap, the voucher is passed to
                            // selectVoucher before onVoucherClick runs.
                            VoucherRowSection(
                                title = "$category x${dranotoList.size}",
                                vouchers = dranotoList,
                                onItemClick = {
                                    viewModel.selectVoucher(it)
                                    onVoucherClick()
                                }
                            )
                        }
                    }
                    // The empty state needs a map with no keys and no error message. A map whose
                    // keys all hold empty lists shows neither sections nor the empty state, and
                    // when an error is present only the error toast appears.
                    if (uiState.vouchers.isEmpty()){
                        if (uiState.errorMessage.isNullOrEmpty()) {
                            EmptyVoucherScreen(onBuyClick = onBuyVoucher )
                        }
                    }
                }
            }
        }
    // Drawn over whatever is on screen, even during loading; the dialog's last argument resets the
    // flag to true, which removes it.
    if (!isBalanceWithinLimit) {
        Box(modifier = Modifier.fillMaxSize()) {
            PaymentErrorDialog(
                "Oops!",
                "E-Voucher balance cannot exceed $1,000.",
                "Go to My E-Voucher",
                { isBalanceWithinLimit = true }
            )
        }
    }
    // Reads the shared holder that the effect above fills from isLoading.
    if (loadingState.value) {
        LoadingDialogV2(loadingState.value)
    }

}
