package com.alromex.boyan.navigation

import android.app.Activity
import com.alromex.boyan.openChromeTab

/**
 * Adapts openChromeTab to a (String) -> Unit callback bound to one activity.
 */
class OpenChromeTabFunction(private val activity: Activity) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.openChromeTab(url)
    }
}
