/*
 * Configures a navigation deep link so that a destination opens from VIEW intents carrying one
 * fixed URI.
 */
package com.alromex.boyan.navigation

import android.content.Intent
import androidx.navigation.NavDeepLinkDslBuilder

object HomeDeepLinkConfigurer : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(navDeepLink: NavDeepLinkDslBuilder) {
        configureDeepLink(navDeepLink)
    }

    private fun configureDeepLink(navDeepLink: NavDeepLinkDslBuilder) {
        navDeepLink.apply {
            // An incoming intent must carry this action and also match the URI pattern below.
            action = Intent.ACTION_VIEW
            uriPattern = "demo://portal.example/home"
        }
    }
}
