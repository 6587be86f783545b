package com.alromex.boyan

import android.app.Activity
import com.zenneto.citynexus.live.feature.video.detail.openVideoPlayer
import com.zenneto.citynexus.property.model.PropertyVideo

/** Plays a property video (a Live tab episode) full screen, its title above it. */
fun Activity.navigateToVideoPlayer(video: PropertyVideo) = openVideoPlayer(video.title, video.url)
