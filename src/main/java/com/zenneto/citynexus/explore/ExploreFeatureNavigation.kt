package com.zenneto.citynexus.explore

import android.app.Activity
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zenneto.citynexus.design.v2.openInCustomTab as openChromeTab
import com.zenneto.citynexus.explore.detail.addBlockDetailScreen
import com.zenneto.citynexus.explore.detail.redemption.navigateToUseVoucher
import com.zenneto.citynexus.explore.detail.redemption.useVoucherGraph
import com.zenneto.citynexus.navigation.base.ExternalLink
import com.zenneto.citynexus.navigation.base.handleLink
import com.zenneto.citynexus.navigation.base.parseLink
import intents.composeEmail
import intents.openDial
import intents.openShareSheet

/**
 * External actions such as share, email, web and dial run against the passed Activity rather than
 * the NavController.
 */
fun NavGraphBuilder.exploreFeatureScreens(
    navController: NavHostController,
    activity: Activity,
    navigateToHome: () -> Unit,
    navigateToComposeExternalLink: (ExternalLink.ComposeScreen) -> Unit
) {
    // Internal links arrive as strings, so each is parsed to a Uri first; handleLink then
    // dispatches it, using the callback for Compose-screen targets.
    addBlockDetailScreen(
        navigateUp = navController::navigateUp,
        navigateToHome = navigateToHome,
        openShareSheet = { activity.openShareSheet(it) },
        openEmail = { to -> activity.composeEmail(to) },
        openWeb = { url -> activity.openChromeTab(url) },
        dial = { activity.openDial(it) },
        openInternalLink = { link ->
            handleLink(
                Uri.parse(link).parseLink(),
                activity,
                navigateToComposeExternalLink
            )
        },
        navigateToUseVoucher = navController::navigateToUseVoucher
    )
    // Uses the same up and home callbacks as the detail screen.
    useVoucherGraph(
        navigateUp = navController::navigateUp,
        navigateToHome = navigateToHome
    )
}
