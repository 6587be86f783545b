package com.zenneto.citynexus.live.feature.video.detail

import android.content.Context
import android.content.Intent
import com.zenneto.citynexus.navigation.screens.Live

/** Plays the video at url full screen (VideoPlayerActivity), title shown above it. */
fun Context.openVideoPlayer(title: String, url: String) {
    startActivity(
        Intent(this, VideoPlayerActivity::class.java)
            .putExtra(Live.VideoPlayerActivity.Arg.Title.name, title)
            .putExtra(Live.VideoPlayerActivity.Arg.Url.name, url)
    )
}
