package com.zenneto.citynexus.live.feature.video.list

/** Row kinds of the video list, so the featured video and the cards do not reuse each other's layout. */
internal enum class ContentType {
    Featured, Normal
}
