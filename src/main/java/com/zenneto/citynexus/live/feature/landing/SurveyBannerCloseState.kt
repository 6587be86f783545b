/*
 * Function object that creates a fresh MutableState holding an empty string on each invocation.
 */
package com.zenneto.citynexus.live.feature.landing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class SurveyBannerCloseState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
