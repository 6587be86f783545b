/*
 * Draws bottom sheet content with a small centered drag bar, then either a close button or a
 * same-height gap, then the caller's column content. CdlModalBottomSheet wraps this inside a
 * Material3 ModalBottomSheet. It turns off the library's own drag handle so that only the drawn
 * bar shows. Its padding is applied inside a white, full-width background.
 */
package com.zenneto.citynexus.design.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * Passing a modifier replaces the whole default chain, so a caller who wants full width and a
 * white background must add them again.
 */
@Composable
fun CdlBottomSheetScreenV2(
    modifier: Modifier = Modifier.fillMaxWidth()
        .background(Color.White),
    onIconClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // The 20dp bottom padding is chained after the caller's modifier, so it adds to any padding
    // already there. With CdlModalBottomSheet defaults the content ends 20 + 20 = 40dp above the
    // sheet's bottom edge.
    Column(
        modifier = modifier.padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drag Handle
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp)
                .size(width = 36.dp, height = 5.dp)
                .background(color = AppColors.dragHandleColor(), shape = RoundedCornerShape(50))
        )

        // Close Button
        if (onIconClick != null) {
            // The icon has no content description, and the button sits at the start edge because
            // the column aligns children to Start.
            IconButton(
                onClick = onIconClick,
                content = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
            )
        } else {
            // The 24dp gap keeps content starting lower even when there is no button.
            Spacer(Modifier.height(24.dp))
        }

        // Content runs in this Column's ColumnScope, so callers can use align and weight modifiers
        // directly.
        content()
    }

}

/**
 * ### Example: Usage of the Modal Bottom Sheet
 * ```kotlin
 *  var showSheet by remember { mutableStateOf(false) }
 *  if(showSheet) {
 *      CdlModalBottomSheet (
 *          onDismissRequest = { showSheet=false },
 *          onIconClick = {showSheet = false}
 *      ) {
 *          // Custom Content placed here
 *      }
 *  }
 * ```
 * @param modifier bottom sheet modifier
 * @param onDismissRequest callback on dismissing bottom sheet
 * @param onIconClick, if exists display a close button with onClick callback
 * @param content inner composable elements
 */


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CdlModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onIconClick: (() -> Unit)? = null,
    values: PaddingValues = PaddingValues(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp),
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    content: @Composable ((ColumnScope.() -> Unit))
){
    // Only the top corners are rounded, since the sheet sits on the bottom of the screen.
    val shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )
    // tonalElevation 0 stops Material3 from tinting the surface. The default state skips the
    // half-open stop, so the sheet opens fully expanded.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = state,
        shape = shape,
        tonalElevation = 0.dp,
        dragHandle = null,
        content = {
            CdlBottomSheetScreenV2(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(values),
                onIconClick = onIconClick,
                content = { content() }
            )
        }
    )

}
