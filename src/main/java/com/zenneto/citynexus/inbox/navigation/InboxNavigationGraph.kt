/*
 * Nests the inbox list and announcement detail screens in one navigation graph that starts at the
 * list. Announcement taps push the detail route with the voucher and transaction ids through the
 * NavController. External links are parsed from a URI and passed to handleLink along with the
 * activity and navigateToComposeExternalLink. The detail screen sends back to navigateUp and its
 * button and link events to the caller's callbacks.
 */
package com.zenneto.citynexus.inbox.navigation

import android.app.Activity
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.zenneto.citynexus.inbox.detail.compose.inboxAnnouncementDetailScreen
import com.zenneto.citynexus.inbox.detail.compose.navigateToInboxAnnouncementDetail
import com.zenneto.citynexus.inbox.list.compose.addInboxListDestination
import com.zenneto.citynexus.navigation.base.ExternalLink
import com.zenneto.citynexus.navigation.base.handleLink
import com.zenneto.citynexus.navigation.base.parseLink
import com.zenneto.citynexus.property.model.CallToAction
import destinations.InboxDestinations

/**
 * All navigation callbacks may originate from:
 *   - Call to action clicked
 *   - Link clicked
 *   - Navigates to external activity
 */
fun NavGraphBuilder.addInboxNavigationGraph(
        navController: NavController,
        activity: Activity,
        onLinkClick: (String) -> Unit,
        navigateToComposeExternalLink: (ExternalLink.ComposeScreen) -> Unit,
        onClickLink: (CallToAction) -> Unit
) {
    // startDestination matches the route addInboxListDestination registers, since both come from
    // InboxDestinations.startRoute().
    navigation(route = InboxDestinations.graphRoute(), startDestination = InboxDestinations.startRoute()) {
        addInboxListDestination(
            onNavigateToAnnouncementDetails = { voucherId, transactionId ->
                navController.navigateToInboxAnnouncementDetail(voucherId, transactionId)
            },
            onNavigateExternalLink = { uri ->
                Uri.parse(uri).parseLink().handleLink(activity, navigateToComposeExternalLink)
            }
        )

        inboxAnnouncementDetailScreen(
            onNavigateBack = { navController.navigateUp() },
            onClickButton = onClickLink,
            onLinkClick = onLinkClick)
    }
}
