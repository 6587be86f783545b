/*
 * Handles a tapped video story item by passing only its link, together with the NavHostController,
 * to LinkNavigator.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import link.LinkNavigator
import property.VideoStoryItem

class NavigateToLinkFunction(private val navController: NavHostController) : (VideoStoryItem) -> Unit {
    override fun invoke(item: VideoStoryItem) {
        LinkNavigator.navigate(navController, item.link)
    }
}
