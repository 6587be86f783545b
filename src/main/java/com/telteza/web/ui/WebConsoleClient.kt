/*
 * Sends page console messages to Logcat and marks them handled by returning true.
 */
package com.telteza.web.ui

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class WebConsoleClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.d("WebView", consoleMessage.message())
        return true
    }
}
