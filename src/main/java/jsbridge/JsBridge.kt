package jsbridge

import android.util.Log
import android.webkit.WebView
import com.telteza.web.bean.JSBean

/**
 * What the screen showing a web page does for it (WebViewHelper reports the page's loading to it). Every call has
 * a default, so a screen overrides only those it serves.
 */
interface JsBridge {
    fun startPage(url: String?, backAction: String?, showBar: String?, hashMap: HashMap<String, String>?) {}

    /** The page shown now (a page loaded, or a link followed inside it). */
    fun onListenerUrlChange(view: WebView?, url: String?) {}

    fun setPageTitle(title: String?) {}

    fun addJavascriptInterface(webView: WebView) {}

    fun closeWeb() {}

    fun callLog(msg: String) {
        Log.i("JsBridge", msg)
    }

    /** Whether the page at url could be loaded (false: it failed or was refused). */
    fun accessViolation(url: String, loaded: Boolean) {}

    fun getAppInfo(jSBean: JSBean?) {}

    fun getDeviceSecret(jSBean: JSBean?) {}

    fun getIdToken(jSBean: JSBean?) {}

    fun getOktaToken(jSBean: JSBean?) {}

    fun getUserToken(jSBean: JSBean?) {}

    fun setWebShare(url: String?) {}
}
