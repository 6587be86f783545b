/*
 * Shows a full-width toast banner that fades and slides in when visible is true, then asks the
 * caller to hide it by calling onDismiss after a delay chosen by toast type. The caller owns the
 * visible flag; this code only reports dismissal. CdlToast picks a duration through
 * defaultDuration, converts it with toMillis for a timer, and renders either SuccessToast or
 * ErrorToast. Error toasts default to Indefinite, so they stay until their close icon is tapped.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.res3.DrawableIds
import theme.AppColors
import com.zenneto.citynexus.design.theme.LocalEntryPadding as localEntryPadding
import kotlinx.coroutines.delay

/**
 * Toast 提示组件，显示指定时长后通过 onDismiss 通知关闭。
 */
@Composable
fun CdlToast(
    visible: Boolean,
    text: String,
    type: ToastType,
    duration: ToastDuration = defaultDuration(type),
    onDismiss: () -> Unit
) {
    // The slide lambdas get the content height, so a 90 px banner enters from -30 px and leaves
    // toward the same offset.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + slideInVertically { -it / 3 },
        exit = fadeOut() + slideOutVertically { -it / 3 }
    ) {
        // Wrapping onDismiss lets the timer and close icon call the caller's latest lambda without
        // restarting the effect when a new lambda instance arrives.
        val currentOnDismiss by rememberUpdatedState(onDismiss)
        // Keyed on text only: new text restarts the countdown, while a changed duration or type
        // with the same text keeps the running timer.
        LaunchedEffect(key1 = text) {
            // For Long this waits 1000 ms before dismissing; for Indefinite the Long.MAX_VALUE
            // delay effectively never returns.
            delay(duration.toMillis())
            currentOnDismiss()
        }
        // The top padding comes from the LocalEntryPadding composition local, so the banner is
        // pushed down by whatever top value that local provides.
        Surface(
            modifier = Modifier.padding(top = localEntryPadding.current.calculateTopPadding())
        ) {
            // Only the error variant gets a close action; a success toast disappears only through
            // the timer or the caller.
            when (type) {
                ToastType.Success -> SuccessToast(text)
                ToastType.Error -> ErrorToast(
                    text, onClose = currentOnDismiss
                )
            }
        }
    }
}

@Composable
fun defaultDuration(type: ToastType): ToastDuration = when (type) {
    ToastType.Success -> ToastDuration.Long
    ToastType.Error -> ToastDuration.Indefinite
}

// Indefinite 映射为 Long.MAX_VALUE，即实际上不会自动消失
fun ToastDuration.toMillis(): Long = when (this) {
    // Short is 400 ms and Long is 1000 ms.
    ToastDuration.Short -> 400L
    ToastDuration.Long -> 1000L
    ToastDuration.Indefinite -> Long.MAX_VALUE
}

@Composable
fun ErrorToast(
    text: String,
    onClose: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.error)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(DrawableIds.ic_warning),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = Color.White
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) lets the message take the leftover width, keeping the close icon at the right
        // edge. Text beyond two lines is cut off with an ellipsis.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Color.White,
                fontWeight = FontWeight.W700
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(Modifier.width(12.dp))
        Icon(
            painter = painterResource(DrawableIds.ic_close_hep),
            contentDescription = null,
            modifier = Modifier.clickable {
                // onClose is the same dismiss callback the timer uses, so tapping it before the
                // timer fires can trigger onDismiss twice.
                onClose()
            },
            tint = Color.White
        )
    }
}

@Composable
fun SuccessToast(text: String) {
    // Without a weighted child, the icon and text are centered as a group.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.success)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(DrawableIds.ic_checkcircle_green),
            contentDescription = null,
            modifier = Modifier,
            tint = Color.White
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = text,
            modifier = Modifier,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Color.White,
                fontWeight = FontWeight.W700
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
