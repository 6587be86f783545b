/*
 * Hosts a JavaScript-enabled WebView that does not intercept URLs, logs download requests and
 * sends console output to WebConsoleClient. createView inflates the layout, and initView
 * configures the view, builds the WebViewHelper and replays a URL stored by an earlier loadWebUrl.
 * Before initView runs, loadWebUrl only records the URL.
 */
package com.telteza.web.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import app.resources13.IdRes
import app.resources13.LayoutIds
import helper.WebViewHelper
import com.telteza.web.bean.JSBean
import com.alromex.frame.view.BaseFragment
import jsbridge.JsBridge

class WebFragment : BaseFragment(),JsBridge {
    private var webView: WebView? = null
    private var webUrl: String? = null
    private var webViewHelper: WebViewHelper? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView(view: View?) {
        webView = view?.findViewById(IdRes.web_view)
        // Throws if the view is null or the layout lacks web_view.
        val settings = webView!!.settings
        settings.javaScriptEnabled = true
        settings.setAllowFileAccess(true)
        settings.setSupportZoom(true)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView?.let { wv ->
            mActivity?.let { activity ->
                webViewHelper = WebViewHelper(activity, wv, activity as? JsBridge ?: this@WebFragment)
                // Loads a URL requested before the view existed. If mActivity is null, neither the
                // helper nor this load happens.
                webUrl?.let {
                    Log.i("JJ","jj load webur 11 $it")
                    loadWebUrl(it) }
            }
        }
        // Downloads are only logged, not performed
        webView?.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            Log.i("JJ LOG","JJ LOG INVOICE URL:$url")
        }
        // Console output from the page appears in Logcat under the tag WebView.
        webView!!.webChromeClient = WebConsoleClient()
    }



    override fun createView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater?.inflate(LayoutIds.fragment_webview, container, false)
        initView(view)
        return view
    }

    // webview load url
    fun loadWebUrl(url:String){
        Log.i("JJ","jj load weburl $url")
        webUrl = url
        webViewHelper?.setActive(true)
        webView?.settings?.javaScriptEnabled = true
        // Cancels any load in progress so the new URL replaces it.
        webView?.stopLoading()
        webView?.loadUrl(url)
    }
    /**
     * on back press
     */
    fun onBackPressed():Boolean {
        // True means the WebView consumed back by going back in its own history; false leaves back
        // handling to the caller.
        return if (webView?.canGoBack() == true) {
            webView?.goBack()
            true
        } else{
            false
        }
    }
    /**
     * send javascript
     */
    fun callJS(jsBean: JSBean?){
        // Does nothing while webViewHelper is null, that is, before initView or when mActivity was
        // null.
        webViewHelper?.sendJsBean(jsBean)
    }

    /**
     * callback to h5
     */
    fun callCustomH5Js(jsFunctionName:String,value:ValueCallback<String>? = null){
        webViewHelper?.callCustomJs(jsFunctionName, value)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadData() {

    }


}
