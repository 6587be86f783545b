/*
 * Registers the explore feature's two destinations in a navigation graph and wires their callbacks
 * either to the host controller or to Android intents launched from the supplied activity. The
 * detail destination moves on to the voucher destination through navigateToUseVoucher. Both
 * destinations go back with navigateUp or home through the caller's callback.
 */
package com.zenneto.citynexus.explore

import android.app.Activity
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zenneto.citynexus.design.v2.openInCustomTab as openChromeTab
import com.zenneto.citynexus.explore.detail.blockDetailScreen
import com.zenneto.citynexus.explore.detail.redemption.navigateToUseVoucher
import com.zenneto.citynexus.explore.detail.redemption.useVoucherScreen
import com.zenneto.citynexus.navigation.base.ExternalLink
import com.zenneto.citynexus.navigation.base.handleLink
import com.zenneto.citynexus.navigation.base.parseLink
import intents.composeEmail
import intents.openDial
import intents.openShareSheet

fun NavGraphBuilder.exploreFeatureScreens(
    navController: NavHostController,
    activity: Activity,
    navigateToHome: () -> Unit,
    navigateToComposeExternalLink: (ExternalLink.ComposeScreen) -> Unit
) {
    // Link strings become a Uri and then go through parseLink, and handleLink receives both the
    // activity and the compose-screen callback.
    blockDetailScreen(
        onNavigateBack = navController::navigateUp,
        onBackToHomeClick = navigateToHome,
        onShareClick = { activity.openShareSheet(it) },
        onEmailClick = { to -> activity.composeEmail(to) },
        onWebsiteClick = { url -> activity.openChromeTab(url) },
        onPhoneNoClick = { activity.openDial(it) },
        onOpenLink = { link ->
            Uri.parse(link).parseLink().handleLink(
                activity,
                navigateToComposeExternalLink
            )
        },
        onNavigateToCodeScreen = navController::navigateToUseVoucher
    )
    useVoucherScreen(
        onNavigateBack = navController::navigateUp,
        onBackToHomeClick = navigateToHome
    )
}
