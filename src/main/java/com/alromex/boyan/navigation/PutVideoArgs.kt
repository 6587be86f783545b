/*
 * Fills a video player ArgsBuilder from one WatchHomeItem, writing its title and video URL under
 * the Title and Url keys.
 */
package com.alromex.boyan.navigation

import com.zenneto.citynexus.navigation.screens.Live
import args.ArgsBuilder
import app.home.items.WatchHomeItem

internal class PutVideoArgs(
    private val item: WatchHomeItem,
) : (ArgsBuilder<Live.VideoPlayerActivity.Arg>) -> Unit by {
    it.put(Live.VideoPlayerActivity.Arg.Title, item.title)
    it.put(Live.VideoPlayerActivity.Arg.Url, item.videoUrl)
}
