/*
 * Hosts a JavaScript-enabled WebView in a fragment whose callers load pages, step back through
 * history and send JavaScript through a WebViewHelper. createView inflates the layout, then
 * initView configures the WebView, builds the helper and loads any URL requested earlier. Before
 * initView, loadWebUrl only records the URL. Links containing "pdf" also open an app chooser.
 */
package com.telteza.web.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.resources13.IdRes
import app.resources13.LayoutIds
import helper.WebViewHelper
import com.telteza.web.bean.JSBean
import com.alromex.frame.view.BaseFragment
import jsbridge.JsBridge

/**
 * Serves as the helper's JsBridge when the hosting activity does not implement JsBridge.
 */
class MarketPlaceWebFragment : BaseFragment(),JsBridge {
    private var webView: WebView? = null
    /**
     * Last requested URL, kept so initView can replay a load asked for before the WebView existed.
     */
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
                webViewHelper = WebViewHelper(activity, wv, activity as? JsBridge ?: this@MarketPlaceWebFragment)
                webUrl?.let {
                    Log.i("JJ","jj load webur 11 $it")
                    loadWebUrl(it) }
            }
        }
        webView?.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.i("JJ Webview", url)
                // Offer an external viewer for PDF links while still letting the WebView load the URL
                if (url.contains("pdf", ignoreCase = true)) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(url), "application/pdf")
                    Log.d("JJ", "openPdf: uri: " + Uri.parse(url))
                    val newIntent: Intent = Intent.createChooser(intent, "Choose an app")
                    startActivity(newIntent)
                }
                // Returning false hands navigation back to the WebView, so the page still loads.
                return false
            }
        })
    }

    override fun createView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater?.inflate(LayoutIds.fragment_webview, container, false)
        initView(view)
        return view
    }

    override fun loadData() {


    }
    
    /**
     * load weburl
     */
    fun loadWebUrl(url:String){
        Log.i("JJ","jj marketplace load weburl $url")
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





}
