/*
 * Holds a shared close-icon composable for the gallery screen, which draws a drawable resource
 * with a fixed content description.
 */
package com.zenneto.citynexus.live.feature.propertydetail.gallery

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.res3.DrawableIds

object GalleryScreenComposables {

    /** Close icon shown on the gallery screen. */
    val closeButtonIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableIds.ic_close_hep),
            contentDescription = "close_button",
        )
    }
}
