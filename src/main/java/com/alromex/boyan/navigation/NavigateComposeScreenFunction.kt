/*
 * Wraps navigation to an external Compose screen as a function value, passing the held
 * NavHostController and the screen to ExternalLinkNavigator.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.navigation.base.ExternalLink
import navigation.ExternalLinkNavigator

class NavigateComposeScreenFunction(private val navController: NavHostController) : (ExternalLink.ComposeScreen) -> Unit {
    override fun invoke(screen: ExternalLink.ComposeScreen) {
        ExternalLinkNavigator.navigate(navController, screen)
    }
}
