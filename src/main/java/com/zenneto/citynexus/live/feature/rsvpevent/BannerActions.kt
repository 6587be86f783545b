/*
 * Draws a top-bar action row with a back button at the start and a share button at the end, pushed
 * apart by a spacer. It must be invoked inside the Row whose RowScope was passed in.
 */
package com.zenneto.citynexus.live.feature.rsvpevent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BannerActions(
    private val onBack: () -> Unit,
    private val scope: RowScope,
    private val onShare: () -> Unit
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onBack) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
        // Weight is a RowScope member, so the stored scope supplies it, and the spacer takes all
        // leftover width.
        Spacer(modifier = with(scope) { Modifier.weight(1f) })
        IconButton(onClick = onShare) {
            Icon(Icons.Filled.Share, contentDescription = null)
        }
    }
}
