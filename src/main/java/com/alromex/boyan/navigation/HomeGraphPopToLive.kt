/*
 * A stateless singleton that takes its NavHostController on each call, not at construction, and
 * calls the aliased popToLive on it.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.live.navigation.popToLive as livePopToLive

internal object HomeGraphPopToLive : (NavHostController) -> Unit by { popBackStack ->
    popBackStack.livePopToLive()
}
