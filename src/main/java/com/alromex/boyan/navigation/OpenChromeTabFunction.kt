/*
 * Opens a given URL string in a custom tab launched from the held activity.
 */
package com.alromex.boyan.navigation

import android.app.Activity
import com.zenneto.citynexus.design.v2.openInCustomTab as openChromeTab

class OpenChromeTabFunction(private val activity: Activity) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.openChromeTab(url)
    }
}
