package com.zenneto.citynexus.live.feature.propertydetail.gallery.detail

/** The full-screen gallery opened on an item ({id}). */
object propertyDetailGalleryDetailRoute {
    const val route = "gallery_detail_route/{id}"
}
