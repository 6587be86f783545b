/*
 * A function object that passes a String to startCommonPage on the held Activity rather than on a
 * NavHostController.
 */
package com.alromex.boyan.navigation

import android.app.Activity
import com.zenneto.citynexus.navigation.base.startCommonPage

internal class HomeGraphStartCommonPage2(
    private val activity: Activity,
) : (String) -> Unit by { activity.startCommonPage(it) }
