/*
 * Starts playback of a PropertyVideo through the held activity rather than a NavHostController,
 * handing the received video straight to navigateToVideoPlayer.
 */
package com.alromex.boyan.navigation

import android.app.Activity
import com.alromex.boyan.navigateToVideoPlayer
import com.zenneto.citynexus.property.model.PropertyVideo

class NavigateToVideoPlayerFunction(private val activity: Activity) : (PropertyVideo) -> Unit {
    override fun invoke(video: PropertyVideo) {
        activity.navigateToVideoPlayer(video)
    }
}
