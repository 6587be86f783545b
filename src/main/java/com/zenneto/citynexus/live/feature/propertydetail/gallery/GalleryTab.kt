package com.zenneto.citynexus.live.feature.propertydetail.gallery

/** The gallery's tabs: everything, the pictures, the videos. */
enum class GalleryTab(val label: String) {
    All("All"), Images("Images"), Videos("Videos")
}
