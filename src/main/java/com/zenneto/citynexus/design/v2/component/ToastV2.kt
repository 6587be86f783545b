/*
 * Shows a toast bar whose message, colours and optional leading and trailing icons are all read
 * from a caller-owned MutableState of AppThemeMode, so changing that state redraws the bar. When
 * isTimed is true at first composition, the composable writes the state back with isTimed set to
 * false after 3000 ms.
 */
package com.zenneto.citynexus.design.v2.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.res3.DrawableIds
import theme.AppColors
import theme.AppTypography
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalEntryPadding as localEntryPadding
import kotlinx.coroutines.delay

@Preview(showBackground = true)
@Composable
fun ToastOverlayV2(
    state: MutableState<AppThemeMode> = mutableStateOf(value = AppThemeMode(
        message = "Something went wrong. Please try again.",
        backgroundColor = AppColors.errorBackground(),
        icon = DrawableIds.ic_warningcircle,
        trailingIcon = DrawableIds.ic_close_hep_error_red
    ))
) {
    // Clears the flag again after three seconds
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once per entry into composition, so isTimed set to true
        // later on the same state starts no new timer; leaving composition before 3000 ms cancels
        // the delay and isTimed stays true.
        if (state.value.isTimed) {
            delay(3000)
            // copy keeps every other field, and assigning the new value notifies readers of the
            // state, which triggers recomposition.
            state.value = state.value.copy(isTimed = false)
        }
    }
    // Modifier order matters: the top inset and the 14 dp side margins sit outside the background,
    // and the 16 dp padding sits inside it.
    Row(
        modifier = Modifier
            .padding(top = localEntryPadding.current.calculateTopPadding())
            .fillMaxWidth()
            .padding(horizontal = 14.dp)
            .background(
                color = state.value.backgroundColor,
                shape = RoundedCornerShape(size = 4.dp)
            )
            .padding(all = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon draws nothing, and the text then takes no start padding.
        state.value.icon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = state.value.contentColor
            )
        }
        // Weight 1f gives the text all leftover width, pushing the trailing icon to the end edge.
        Text(
            text = state.value.message,
            modifier = Modifier.weight(weight = 1f)
                .padding(start = if (state.value.icon != null) 16.dp else 0.dp, end = if (state.value.trailingIcon != null) 16.dp else 0.dp),
            style = AppTypography.typography().labelMedium.copy(
                fontSize = 14.sp,
                color = state.value.contentColor
            )
        )
        state.value.trailingIcon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.align(alignment = Alignment.Top)
                    .size(24.dp),
                tint = state.value.contentColor
            )
        }
    }
}
