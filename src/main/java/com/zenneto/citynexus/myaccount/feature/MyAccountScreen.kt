/*
 * Renders the account page as a stateful entry point feeding a stateless layout. MyAccountScreen
 * collects the view model's UI state with lifecycle awareness and passes it down, and it turns
 * user actions into view model calls or navigation. MyAccountScreenStateless draws the header,
 * profile card, optional wallet summaries, settings and care menus, a log-out button and a loading
 * overlay. Data flows down as MyAccountUiState and events flow up as lambdas, except that the menu
 * rows navigate directly through the local activity. A picked profile image is kept locally so it
 * shows before the state catches up.
 */
package com.zenneto.citynexus.myaccount.feature

import android.net.Uri
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenneto.citynexus.design.component.CdlOutlineButton as DefaultButton
import com.zenneto.citynexus.design.theme.LocalActivity
import com.zenneto.citynexus.design.theme.LocalEntryPadding
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2
import com.zenneto.citynexus.navigation.base.navigateTo
import com.zenneto.citynexus.navigation.base.openPage
import com.zenneto.citynexus.navigation.base.openUrl
import com.zenneto.citynexus.navigation.screens.DranoTo
import com.zenneto.citynexus.util.base.LifecycleEffects as ExecuteOnLifecycle
import org.koin.androidx.compose.koinViewModel
import db.CountFormatter
import picker.ImagePicker
import app.drawable.DrawableResources
import app.drawable.StringResources
import myaccountstate.MyAccountUiState
import theme.AppColors
import theme.AppTypography

/**
 * The view model is resolved through Koin by default. onLogOut receives the parsed log-out address
 * and decides what to do with it.
 */
@Composable
fun MyAccountScreen(
    model: MyAccountViewModel = koinViewModel(),
    onLogOut: (Uri) -> Unit
) {
    val activity = LocalActivity.current
    // The model is passed to the lifecycle helper before any state is read.
    ExecuteOnLifecycle(model)
    // Reading .value subscribes this composable to the state, so each new emission recomposes the
    // layout. The flow is collected only while the lifecycle is at least started. The log-out URL
    // is fetched and parsed at click time, not at composition, so the latest value is used.
    MyAccountScreenStateless(
        model.getUiState().collectAsStateWithLifecycle().value,
        onProfileChanged = model::uploadProfile,
        onLogOutClick = {
            onLogOut(Uri.parse(model.getLogOutUrl()))
        }, onScannerClick = {
            activity.navigateTo(DranoTo.Scanner, null)
        }, onDealsClick = {
            activity.navigateTo(DranoTo.MyDeals, null)
        },
        onVouchersClick = {
            activity.navigateTo(DranoTo.MyVouchers, null)
        },
    )
}

/**
 * Every parameter has a default, and the callbacks default to no-ops, so the preview can render
 * from an empty MyAccountUiState.
 */
@Preview(showBackground = true, uiMode = 16)
@Composable
fun MyAccountScreenStateless(
    uiState: MyAccountUiState = MyAccountUiState(),
    onProfileChanged: (String) -> Unit = {},
    onLogOutClick: () -> Unit = {},
    onScannerClick: () -> Unit = {},
    onVouchersClick: () -> Unit = {},
    onDealsClick: () -> Unit = {},
) {

    val paddingValues = LocalEntryPadding.current
    val context = LocalContext.current
    val navActivity = LocalActivity.current

    // The local copy is keyed on the state's image, so it resets whenever that value changes. For
    // example, state "a" plus a pick of "b" shows "b". A later emission of "c" changes the key and
    // resets the copy to "c". A repeated "a" leaves "b" in place.
    var profileResult by remember(uiState.profileImage) { mutableStateOf(uiState.profileImage) }

    // The entry padding is applied before the white background, so the inset area stays unpainted,
    // while the 36dp top gap is painted white.
    Box(
        Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(Color.White)
            .padding(top = 36.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The horizontal padding comes before verticalScroll, so it stays fixed outside the
        // scrolling content.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = "My Account",
                    modifier = Modifier.padding(4.dp),
                    color = AppColors.primaryColor(),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.W500,
                    style = AppTypography.typography().headlineSmall,
                )
            }

            Spacer(Modifier.height(20.dp))


            // A null name or image falls back to an empty string. A null picker result is ignored.
            // A non-null path is first reported upward and then shown at once through
            // profileResult.
            AccountCardSection(
                uiState.displayName ?: "",
                profileResult ?: "",
                onClick = {
                    ImagePicker.pick(
                        context,
                        1024,
                        true
                    ) { result ->
                        result?.let {
                            onProfileChanged(it)
                            profileResult = it
                        }
                    }

                })

            // Both summary cards appear only when showWallet is true.
            if(uiState.showWallet) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both cards take weight 1f, so they share the width left after the 16dp
                    // spacer equally. The voucher count passes through CountFormatter, while the
                    // deal count is shown as a plain number.
                    AccountSummaryCard(
                        modifier = Modifier.weight(1f),
                        title = "My E-Voucher\n",
                        count = CountFormatter.format(uiState.voucherCount.toString()),
                        highlighted = uiState.voucherHighlighted,
                        onClick = {
                            onVouchersClick()
                        }
                    )

                    Spacer(Modifier.width(16.dp))

                    AccountSummaryCard(
                        modifier = Modifier.weight(1f),
                        title = "My Deals &\nRewards",
                        count = "${uiState.dealCount}",
                        highlighted = uiState.dealHighlighted,
                        iconRes = DrawableResources.ic_yellow_tag,
                        onClick = {
                            onDealsClick()
                        }
                    )
                }
            }


            Spacer(Modifier.height(8.dp))

            Text(
                text = "Account & Settings",
                modifier = Modifier.padding(vertical = 24.dp),
                color = AppColors.primaryColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.W600,
                style = AppTypography.typography().headlineSmall,
            )


            // Each menu row opens a page route with null arguments, bypassing the stateless
            // callbacks.
            AccountMenuItem(title = "Account Details") {
                navActivity.openPage("/homeview/ui_appseting_userdeatils", null)
            }
            AccountMenuItem(title = "Business Profile", iconRes = DrawableResources.ic_business_profile) {
                navActivity.openPage("/homeview/ui_seting_businessprofile", null)
            }
            AccountMenuItem(
                "Preferences & Settings",
                DrawableResources.ic_gear
            ) { navActivity.openPage(
                "/homeview/ui_seting_Notifications",
                null
            ) }
            // The facial access row is composed only when the state allows it.
            if (uiState.showFacialAccess) {
                AccountMenuItem("Facial Access Management", DrawableResources.ic_face_id) {
                    navActivity.openPage("/facial_access/facial", null)
                }
            }

            Text(
                text = "Customer Care",
                modifier = Modifier.padding(vertical = 24.dp),
                color = AppColors.primaryColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.W600,
                style = AppTypography.typography().headlineSmall,
            )


            // Self-help opens an external URL instead of an in-app route.
            AccountMenuItem("Self-help", DrawableResources.ic_user) {
                navActivity.openUrl("https://help.example", null)
            }

            AccountMenuItem("Feedback", DrawableResources.ic_headset) {
                navActivity.openPage("/care/request/customer_care_list", null)
            }


            // The button only forwards the tap. The log-out address is built in MyAccountScreen.
            DefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 40.dp),
                text = stringResource(StringResources.hep_log_out),
                containerColor = AppColors.primaryColor(),
                borderColor = AppColors.primaryColor(),
                contentPadding = PaddingValues(vertical = 10.dp),
                onClick = { onLogOutClick.invoke() }
            )

        }

        // A null loading value composes no dialog at all, while false composes it with visible set
        // to false. The dialog is placed after the Column inside the Box, so it draws over the
        // page.
        uiState.loading?.let {
            LoadingDialogV2(visible = it)
        }
    }

}
