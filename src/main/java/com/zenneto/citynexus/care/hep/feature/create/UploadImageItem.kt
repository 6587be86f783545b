/*
 * Draws a round upload button as a lazy list item; tapping it opens the image-only picker through
 * the held launcher. Since the renderer extends LazyItemScope, it can only be called from a lazy
 * list item's content.
 */
package com.zenneto.citynexus.care.hep.feature.create

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.res3.DrawableIds

import theme.AppColors

internal class UploadImageItem(private val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>) {
  /**
   * The opt-in is required because animateItemPlacement, which animates position changes, is
   * experimental.
   */
  @OptIn(ExperimentalFoundationApi::class)
  @Composable
  fun LazyItemScope.renderUploadItem() {
    // Padding comes first, so the 70 dp circle is the tap target; clip precedes background so the
    // fill is round.
    Box(
        Modifier.animateItemPlacement()
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .clickable(onClick = PickImageAction(launcher))
            .size(70.dp)
            .clip(CircleShape)
            .background(AppColors.uploadButtonBackground()),
        contentAlignment = Alignment.TopStart,
    ) {
      // The icon's own align overrides the box's TopStart alignment.
      Icon(painter = painterResource(DrawableIds.uploada), null, Modifier.align(Alignment.Center))
    }
  }
}
