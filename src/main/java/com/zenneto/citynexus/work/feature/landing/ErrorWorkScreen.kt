package com.zenneto.citynexus.work.feature.landing

import androidx.compose.runtime.Composable
import com.zenneto.citynexus.live.feature.locked.ErrorLiveScreen

/** The Work tab when the user's work profile could not be read: the same error page as the Live tab's, try again. */
@Composable
fun ErrorWorkScreen(onRetry: () -> Unit) = ErrorLiveScreen(onRetry)
