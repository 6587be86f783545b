/*
 * Wraps navigateToVideoList on one NavHostController as a no-argument function value for use as a
 * callback.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.live.feature.video.list.navigateToVideoList

class NavigateToVideoListFunction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToVideoList()
    }
}
