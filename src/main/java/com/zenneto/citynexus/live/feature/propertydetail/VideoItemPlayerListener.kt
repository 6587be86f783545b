/*
 * Player listener that calls callback with the player's duration each time playback starts;
 * callback and player must be set before it is added.
 */
package com.zenneto.citynexus.live.feature.propertydetail

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

private class VideoItemPlayerListener : Player.Listener {

    lateinit var callback: (duration: Long) -> Unit

    lateinit var player: ExoPlayer


    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            callback(player.duration)
        }
    }

}
