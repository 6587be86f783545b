package helper

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telteza.web.bean.JSBean
import jsbridge.JsBridge

/**
 * Joins a WebView to the screen showing it: while active, the bridge hears which page is shown and whether it
 * loaded; answers go to the page as calls of its JavaScript functions.
 */
class WebViewHelper(private val activity: Activity, private val webView: WebView, private val bridge: JsBridge) {
    private var active = false
    private var failed = false

    init {
        bridge.addJavascriptInterface(webView)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                failed = false
                if (active) bridge.onListenerUrlChange(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                if (active) {
                    bridge.onListenerUrlChange(view, url)
                    bridge.accessViolation(url, !failed)
                }
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) failed = true
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                if (request.isForMainFrame) failed = true
            }
        }
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    /** Answers the page: calls its function callbackName with the parameter. */
    fun sendJsBean(jsBean: JSBean?) {
        val callback = jsBean?.callbackName ?: return
        activity.runOnUiThread { webView.evaluateJavascript("$callback(${jsBean.parameter ?: ""})", null) }
    }

    fun callCustomJs(jsFunctionName: String, value: ValueCallback<String>?) {
        activity.runOnUiThread { webView.evaluateJavascript("$jsFunctionName()", value) }
    }
}
