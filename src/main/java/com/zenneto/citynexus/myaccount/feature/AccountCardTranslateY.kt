/*
 * A graphics layer block that moves the drawn content down by five pixels without changing its
 * layout.
 */
package com.zenneto.citynexus.myaccount.feature

import androidx.compose.ui.graphics.GraphicsLayerScope

private object AccountCardTranslateY : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.translationY = 5f
    }
}
