package com.zenneto.citynexus.inbox

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zenneto.citynexus.inbox.detail.compose.inboxAnnouncementDetailScreen
import com.zenneto.citynexus.navigation.base.FeatureComposeActivity
import com.zenneto.citynexus.navigation.base.startUriPage
import inboxdetail.InboxDetailDestination
import screen.Screen

/**
 * The inbox's Compose page outside the Inbox tab: an announcement, opened by the deep link an inbox message
 * carries (app://app.example/inbox_announcement_details/{hepTemplateId}?time_us={time}). Its button and its
 * links open the page or address they name; back leaves.
 */
class InboxComposeActivity : FeatureComposeActivity() {

    override val defaultScreen: Screen = object : Screen {
        override val route = InboxDetailDestination.route
    }

    /** The page the deep link names is the one this activity opens first. */
    override fun onLoadFeature() {
        intent.data?.let { link ->
            val route = link.path.orEmpty().removePrefix("/") + (link.encodedQuery?.let { "?$it" } ?: "")
            intent.putExtra("NAV_COMPOSE_NAVIGATION_PATH", route)
        }
    }

    override fun featureNavGraph(builder: NavGraphBuilder, controller: NavHostController) {
        builder.inboxAnnouncementDetailScreen(
            onNavigateBack = { finish() },
            onClickButton = { action -> startUriPage(action.url) },
            onLinkClick = { link -> startUriPage(link) },
        )
    }
}
