/*
 * Keeps the share-icon content for the block detail screen as a field of an object. The field is
 * created once, on first use, and every caller then shares that same lambda. The icon has no
 * content description.
 */
package com.zenneto.citynexus.explore.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ids.DrawableIds

internal object ComposableSingletons {
    object BlockDetailScreenKt {
        // Share icon centred in its box
        val lambda: @Composable BoxScope.() -> Unit = {
            Image(
                    painter = painterResource(id = DrawableIds.ic_share_network),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
