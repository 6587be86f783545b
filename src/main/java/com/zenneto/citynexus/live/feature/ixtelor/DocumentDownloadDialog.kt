/*
 * Shows a modal dialog that asks the user to confirm downloading a list of files and then shows
 * the progress of that download. The caller owns the download state and advances it, and the
 * dialog picks its view only from whether progress is above zero. The confirm path checks storage
 * permission first and calls onDownloadConfirm only when permission is already held or the system
 * request grants it. The progress view has an Ok button that stays disabled until the download
 * finishes, then calls onClickViewDownloads.
 */
package com.zenneto.citynexus.live.feature.ixtelor

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import theme.AppColors
import theme.AppTypography
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2 as DefaultButtonV2
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2 as OutlineButtonV2
import theme.ProgressColors
import ia.PermissionChecker
import ixtelor.DownloadUiState

@Composable
fun DocumentDownloadDialog(
    downloadState: DownloadUiState,
    onDownloadConfirm: () -> Unit,
    onDownloadDismiss: () -> Unit,
    onClickViewDownloads: () -> Unit,
) {
    // The launcher is registered during composition so it can be launched later from the Ok click.
    // If the user denies the request, nothing is called and the dialog stays on the confirm view.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            onDownloadConfirm()
        }
    }

    val context = LocalContext.current

    // The empty onDismissRequest and the disabled back-press and outside-tap dismissal mean the
    // dialog closes only through its buttons, via onDownloadDismiss or onClickViewDownloads.
    Dialog(
        onDismissRequest = {},
        DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(6))
                .background(Color.White)
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Download",
                fontSize = 16.sp,
                style = AppTypography.get().titleMedium,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            // The target is a Boolean, so the animation runs only when progress crosses zero. For
            // example, 0 shows the confirm view and 0.01 switches to the progress view. Later
            // updates such as 0.4 to 0.8 just redraw the bar without animating. If progress drops
            // back to 0, the dialog returns to the confirm view.
            AnimatedContent(targetState = downloadState.progress > 0, label = "downloading") {
                // This branches on the lambda's state rather than reading downloadState again, so
                // the outgoing and incoming views each keep the state they were created for while
                // the transition runs.
                if (it) {
                    DownloadInProgress(
                        downloadState = downloadState,
                        onDismiss = onDownloadDismiss,
                        onClickViewDownloads = onClickViewDownloads
                    )
                } else {
                    // The count comes from filesToDownload.size. With three files, the message
                    // reads "all (3) files".
                    DownloadConfirm(
                        message = "Are you sure you want to download all (${downloadState.filesToDownload.size}) files into Downloads folder?",
                        onDismiss = onDownloadDismiss,
                        onConfirm = {
                            // Request the storage permission first when it is not granted yet
                            if (PermissionChecker.instance.check(context)) {
                                // The permission is already held, so the download starts without a
                                // system prompt.
                                onDownloadConfirm()
                            } else {
                                // The grant or denial comes back to the launcher callback, which
                                // starts the download only when it is granted.
                                launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun DownloadConfirm(
    message: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(bottom = 32.dp),
            text = message,
            fontSize = 16.sp,
            style = AppTypography.get().titleSmall,
            color = AppColors.text()
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons have weight 0.5, so they share the row width equally after the 20dp
            // gap.
            OutlineButtonV2(
                modifier = Modifier.Companion
                    .weight(0.5f),
                text = "Cancel",
                onClick = onDismiss
            )
            DefaultButtonV2(
                text = "Ok",
                modifier = Modifier.Companion
                    .weight(0.5f),
                enabled = true,
                elevation = 0.dp,
                onClick = onConfirm
            )
        }
    }
}

@Composable
private fun DownloadInProgress(
    downloadState: DownloadUiState,
    onDismiss: () -> Unit,
    onClickViewDownloads: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = "You can view all downloaded files in the Downloads folder.",
            fontSize = 16.sp,
            style = AppTypography.get().titleSmall,
            color = AppColors.text(),
            modifier = Modifier.padding(vertical = 16.dp)
        )
        // Progress is read as a fraction, where 1f draws a full bar.
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .height(5.dp),
            progress = downloadState.progress,
            color = AppColors.accent(),
            trackColor = ProgressColors.track(),
            strokeCap = StrokeCap.Round
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The button is enabled only when progress equals exactly 1f. A value such as 0.99 keeps
        // it disabled, so the user cannot leave the dialog here until the download completes.
        DefaultButtonV2(
            text = "Ok",
            modifier = Modifier
                .fillMaxWidth(),
            enabled = downloadState.progress == 1f,
            elevation = 0.dp,
            onClick = onClickViewDownloads
        )
    }
}
