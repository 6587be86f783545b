package com.zenneto.citynexus.design.extensions

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Wraps a click action so that a click coming less than intervalMillis after the last one that
 * ran is ignored (a double tap runs the action once).
 */
@Composable
fun debounce(intervalMillis: Long = 500L, onClick: () -> Unit): () -> Unit {
    val lastClick = remember { longArrayOf(0L) }
    return {
        val now = SystemClock.elapsedRealtime()
        if (lastClick[0] == 0L || now - lastClick[0] >= intervalMillis) {
            lastClick[0] = now
            onClick()
        }
    }
}
