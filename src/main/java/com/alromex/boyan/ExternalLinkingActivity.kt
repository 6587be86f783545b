package com.alromex.boyan

import androidx.core.net.toUri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zenneto.citynexus.live.feature.faq.FaqRoutes
import com.zenneto.citynexus.live.feature.propertydetail.PropertyDetailRoutes
import com.zenneto.citynexus.live.navigation.addLiveRoutes
import com.zenneto.citynexus.navigation.base.ExternalLink
import com.zenneto.citynexus.navigation.base.FeatureComposeActivity
import com.zenneto.citynexus.navigation.base.parseLink
import gallery.GalleryRoute
import screen.Screen

/**
 * Opens the Compose page a link names (ExternalLinks.startUriPage hands it the link as its data, e.g. an inbox
 * message's or a web page's app://…/hep-propertydetail): the page is the first screen of this activity's graph,
 * and back from it leaves. The pages it holds are the Live tab's (property owner) pages.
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
    }

    /** The first screen of the page a link names; null for a link whose page this activity does not hold. */
    private fun routeOf(link: ExternalLink?): String? = when (link) {
        ExternalLink.MyProperty -> PropertyDetailRoutes.myProperty
        ExternalLink.PropertyGallery -> GalleryRoute.GALLERY_ROUTE
        ExternalLink.HEPFAQ -> FaqRoutes.HELP_CENTER_ROUTE
        else -> null
    }

    private companion object {
        /** The extra FeatureComposeActivity opens its first screen from. */
        const val NAVIGATION_PATH = "NAV_COMPOSE_NAVIGATION_PATH"
    }
}
