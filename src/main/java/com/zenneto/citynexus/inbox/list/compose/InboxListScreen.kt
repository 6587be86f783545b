/*
 * Registers the inbox list as a fragment destination at the inbox start route, giving each created
 * InboxFragmentNew the callbacks for announcement taps and external links.
 */
package com.zenneto.citynexus.inbox.list.compose

import androidx.navigation.NavGraphBuilder
import com.zenneto.citynexus.inbox.list.InboxFragmentNew
import com.zenneto.citynexus.navigation.navigator.fragment.fragment
import destinations.InboxDestinations

/**
 * List of inbox messages.
 */
internal fun NavGraphBuilder.addInboxListDestination(
    onNavigateToAnnouncementDetails: (String, String) -> Unit,
    onNavigateExternalLink: (String) -> Unit
) {
    val route = InboxDestinations.startRoute()
    fragment(route, InboxFragmentNew::class.java) { fragment, _ ->
        fragment.setOnClickAnnouncementItem(onNavigateToAnnouncementDetails)

        fragment.setNavigateWithUri(onNavigateExternalLink)
    }
}
