package com.zenneto.citynexus.live.feature.propertydetail.gallery.detail

import gallery.GalleryItem

/** The full-screen gallery: every picture and video, the one opened first, and the "n / total" title. */
data class GalleryDetailUiState(
    val items: List<GalleryItem> = emptyList(),
    val initialPage: Int = 0,
    val title: String = "",
)
