package com.alromex.boyan

import androidx.compose.runtime.LaunchedEffect
import androidx.core.net.toUri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.alromex.boyan.navigation.linkedPages
import carelist.CareListRoute
import com.zenneto.citynexus.care.hep.feature.CustomerCareType
import com.zenneto.citynexus.live.feature.faq.FaqRoutes
import com.zenneto.citynexus.live.feature.propertydetail.PropertyDetailRoutes
import com.zenneto.citynexus.live.navigation.addLiveRoutes
import com.zenneto.citynexus.navigation.base.ExternalLink
import com.zenneto.citynexus.navigation.base.FeatureComposeActivity
import com.zenneto.citynexus.navigation.base.parseLink
import gallery.GalleryRoute
import navigation.ExternalLinkNavigator
import screen.Screen

/**
 * Opens the Compose page a link names (ExternalLinks.startUriPage hands it the link as its data, e.g. an inbox
 * message's or a web page's app://…/hep-propertydetail): the page is the first screen of this activity's graph,
 * and back from it leaves. The pages it holds are the Live tab's (property owner) pages and customer care's (my cases,
 * a new enquiry and the enquiry sent), and the other pages ExternalLinkNavigator opens (Explore, a happening, My
 * Account, e-vouchers and deals, the work profiles).
 */
class ExternalLinkingActivity : FeatureComposeActivity() {

    override val defaultScreen: Screen = object : Screen {
        override val route = PropertyDetailRoutes.myProperty
    }

    override fun onLoadFeature() {
        if (intent.getStringExtra(NAVIGATION_PATH) == null) {
            val route = routeOf(intent.data?.toString()?.toUri()?.parseLink())
            intent.putExtra(NAVIGATION_PATH, route ?: defaultScreen.route)
            // A link to a page this activity does not hold opens nothing.
            if (route == null) finish()
        }
    }

    override fun featureNavGraph(builder: NavGraphBuilder, controller: NavHostController) {
        builder.addLiveRoutes(controller, navigateToLogin = { finish() }, onClickBack = { finish() })
        builder.linkedPages(this, controller, onBack = { finish() }, onHome = { finish() })
        // Any other Compose page a link names is opened as ExternalLinkNavigator opens it; back to this entry leaves.
        builder.composable(LINK_ROUTE) { entry ->
            LaunchedEffect(Unit) {
                if (entry.savedStateHandle.get<Boolean>(LINK_OPENED) == true) finish() else {
                    entry.savedStateHandle[LINK_OPENED] = true
                    ExternalLinkNavigator.navigate(controller, intent.data.toString().toUri().parseLink() as ExternalLink.ComposeScreen)
                }
            }
        }
    }

    /** The first screen of the page a link names; null for a link that is not a Compose page. */
    private fun routeOf(link: ExternalLink?): String? = when (link) {
        ExternalLink.MyProperty -> PropertyDetailRoutes.myProperty
        ExternalLink.PropertyGallery -> GalleryRoute.GALLERY_ROUTE
        ExternalLink.HEPFAQ -> FaqRoutes.HELP_CENTER_ROUTE
        // As ExternalLinkNavigator opens it: my cases (MY_ACCOUNT), whatever the link holds.
        ExternalLink.CustomerCare -> CareListRoute.route.replace("{type}", CustomerCareType.MY_ACCOUNT.name)
        is ExternalLink.ComposeScreen -> LINK_ROUTE
        else -> null
    }

    private companion object {
        /** The extra FeatureComposeActivity opens its first screen from. */
        const val NAVIGATION_PATH = "NAV_COMPOSE_NAVIGATION_PATH"

        /** The entry that opens a link's page through ExternalLinkNavigator, and whether it has opened it. */
        const val LINK_ROUTE = "external_link"
        const val LINK_OPENED = "external_link_opened"
    }
}
