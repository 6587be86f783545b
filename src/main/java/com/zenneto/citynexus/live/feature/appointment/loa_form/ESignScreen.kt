/*
 * Collects a hand-drawn signature and stores it as an image in a shared view model. The signature
 * path comes from ESignatureVM as a lifecycle-aware state and is passed, with a screenshot state
 * and a "cleared" flag, to ESignCanvas. Pressing Done asks the screenshot state to capture the
 * canvas; the resulting image state change drives a LaunchedEffect that writes the bitmap into the
 * view model and then calls onFinished. Clear resets the path to an empty Path and sets the flag
 * back, which disables Done until the flag is false again.
 */
package com.zenneto.citynexus.live.feature.appointment.loa_form

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenneto.citynexus.design.component.ESignCanvas
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.FilledButtonV2 as filledButtonV2
import com.zenneto.citynexus.navigation.utils.LocalNavController
import com.smarttoolfactory.screenshot.ScreenshotState
import app.resources3.DrawableIds
import theme.AppColors
import com.smarttoolfactory.screenshot.ImageResult
import com.smarttoolfactory.screenshot.rememberScreenshotState
import kotlinx.coroutines.flow.update
import org.koin.androidx.compose.koinViewModel

@Composable
@Preview(uiMode = 16)
fun ESignScreen(onFinished: () -> Unit = {}) {
    val navController = LocalNavController.current
    // Requires a current back stack entry when composed; the non-null assertion throws if there is
    // none.
    val backStackEntry = navController.currentBackStackEntry!!
    val parentEntry = backStackEntry.destination.parent?.route
    // Share the view model with the parent navigation graph when there is one
    val viewModel: ESignatureVM = if (parentEntry == null)
        koinViewModel()
    else
        koinViewModel(viewModelStoreOwner = remember(backStackEntry) { navController.getBackStackEntry(parentEntry) })
    // Collecting with the lifecycle stops updates while the screen is below the started state, and
    // each new path value recomposes the canvas.
    val path by viewModel.signaturePath().collectAsStateWithLifecycle()

    // Starts as true only when the view model holds no stored bitmap, so returning to this screen
    // after a saved signature leaves Done enabled. Because remember has no key, the flag survives
    // recomposition but is not re-read from the view model afterwards.
    val cleared = remember {
        mutableStateOf(viewModel.signatureBitmap().value == null)
    }
    val screenshotState = rememberScreenshotState()
    // Runs again whenever screenshotState.imageState.value changes. Only an ImageResult.Success with
    // a non-null bitmap is stored, and onFinished runs after it.
    LaunchedEffect(screenshotState.imageState.value) {
        if (screenshotState.imageState.value is ImageResult.Success && screenshotState.bitmapState.value != null) {
            viewModel.signatureBitmap().update {
                // The captured Android bitmap is turned into a Compose ImageBitmap before it
                // replaces the view model's value.
                Bitmap.createBitmap(screenshotState.bitmapState.value!!).asImageBitmap()
            }
            onFinished()
        }
    }
    CDLTopBarScreenV2(
        title = "E-Signature",
        actions = {
            Box(modifier = Modifier
                .fillMaxHeight()
                .padding(start = 5.dp)
                .width(44.dp)
                .clip(CircleShape)
                .clickable {
                    // Closing leaves the screen without capturing, so whatever bitmap the view
                    // model already holds stays as it is.
                    onFinished()
                },
                contentAlignment = Alignment.Companion.TopStart
            ) {
                Icon(
                    modifier = Modifier.align(Alignment.Center),
                    painter = painterResource(DrawableIds.ic_close_hep),
                    contentDescription = null,
                    tint = AppColors.iconTint()
                )
            }
        }) {
        Column(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.Companion.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(20.dp))

            // The canvas takes 75% of the column height; the remaining space goes to the box
            // below, which pins the buttons to its bottom.
            ESignCanvas(modifier = Modifier.fillMaxHeight(.75f), screenshotState, path, cleared)

            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Done is enabled only while cleared is false. Calling capture does not store
                    // anything by itself; the stored bitmap appears only when the image state
                    // becomes a Success with a bitmap and the effect above runs.
                    filledButtonV2("Done", enabled = !cleared.value, onClick = {
                        screenshotState.capture()
                    })
                    Text(
                        modifier = Modifier
                            .padding(20.dp)
                            .clickable(
                                interactionSource = remember {
                                    // The remembered interaction source, together with indication
                                    // = null, makes the Clear text clickable without a ripple.
                                    MutableInteractionSource()
                                },
                                indication = null, enabled = true
                            ) {
                                // When the flag is already true, the tap does nothing, so repeated
                                // taps do not push new empty paths. Otherwise, setting the flag
                                // disables Done and switches the label to the inactive colour
                                // before the path is reset.
                                if (!cleared.value) {
                                    cleared.value = true
                                    viewModel.setSignaturePath(Path())
                                }
                            },
                        text = "Clear",
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Companion.W700,
                            color = if (!cleared.value) AppColors.textActive() else AppColors.textInactive()
                        )
                    )
                }
            }
        }
    }
}
