/*
 * Zero-argument callback that opens the visual media picker through the given launcher, limited to
 * images only. Picked results arrive in the launcher's own result callback, not here.
 */
package com.zenneto.citynexus.care.hep.feature.create

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

internal class PickImageAction(
    private val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
) : () -> Unit {
  override fun invoke() = launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
}
