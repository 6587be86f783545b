package com.zenneto.citynexus.navigation.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

/**
 * The router of the "/module/path" activity routes: each function looks the path up in [RouteTable]
 * and starts that activity with the extras. A full http(s) URL opens in the web page (/web/webView,
 * extra "url").
 */

private const val TAG = "PageUtils"
private const val HOME_PATH = "/home/main"
private const val WEB_PATH = "/web/webView"
private const val MAIN_LINK = "main://"

/**
 * Starts the activity of the path with the extras and flags; false when no route has the path. A
 * "main://" link (a home icon's "main://?Personal") asks the open home to show its Explore tab.
 */
fun startRoute(from: Context, path: String, args: Bundle?, flags: Int = 0): Boolean {
    if (path.startsWith(MAIN_LINK)) {
        events.EventBusUtils.post(events.EventMessage<Any>(com.zenneto.util.event.EventBusCode.MAIN_TAB_EXPLORE))
        return true
    }
    val isUrl = path.startsWith("http://") || path.startsWith("https://")
    val className = RouteTable.activityClassName(if (isUrl) WEB_PATH else path)
    if (className == null) {
        Log.w(TAG, "No route for $path")
        return false
    }
    val intent = Intent().setClassName(from.packageName, className)
    if (isUrl) intent.putExtra("url", path)
    args?.let { intent.putExtras(it) }
    intent.addFlags(if (from is Activity) flags else flags or Intent.FLAG_ACTIVITY_NEW_TASK)
    from.startActivity(intent)
    return true
}

fun openPage(from: Activity, path: String, args: Bundle?) {
    startRoute(from, path, args)
}

@JvmName("openPageFrom")
fun Activity.openPage(path: String, args: Bundle?) = openPage(this, path, args)

fun navigate(from: Activity, path: String, args: Bundle?) {
    startRoute(from, path, args)
}

@JvmName("navigateFrom")
fun Activity.navigate(path: String, args: Bundle?) = navigate(this, path, args)

fun navigateTo(from: Activity, path: String, args: Bundle?) {
    startRoute(from, path, args)
}

@JvmName("navigateToFrom")
fun Activity.navigateTo(path: String, args: Bundle?) = navigateTo(this, path, args)

fun startPage(from: Activity, path: String, args: Bundle?) {
    startRoute(from, path, args)
}

fun navigateWithBundle(from: Activity, path: String, args: Bundle?) {
    startRoute(from, path, args)
}

fun openAuthPage(from: Activity, path: String, args: Bundle?) {
    startRoute(from, path, args)
}

/** Opens the path in place of the current page. */
fun openPath(from: Activity, path: String, args: Bundle?) {
    startRoute(from, path, args)
    from.finish()
}

fun switchPage(from: Activity, path: String, args: Bundle?) = openPath(from, path, args)

fun Activity.navigateReplace(path: String, args: Bundle?) = openPath(this, path, args)

/** Opens the path as the only page of a new task. */
fun relaunchTo(from: Activity, path: String, args: Bundle?) {
    startRoute(from, path, args, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}

fun openPageAndClearStack(from: Activity, path: String, args: Bundle?) = relaunchTo(from, path, args)

/** Opens the home page (/home/main) in place of the current page. */
fun openHome(from: Activity, args: Bundle?) = openPath(from, HOME_PATH, args)

/** Browses on without signing in: the home page in place of the current page. */
fun skipLogin(from: Activity) = openHome(from, null)

/** Back to the home page already open below, closing the pages above it. */
fun goHome(from: Activity) {
    startRoute(from, HOME_PATH, null, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    from.finish()
}

fun backHome(from: Activity) = goHome(from)

fun backToHome(from: Activity) = goHome(from)

fun goBack(from: Activity) = from.finish()

fun finishPage(from: Activity) = from.finish()

@JvmName("finishPageFrom")
fun Activity.finishPage() = finish()

fun navigateBack(from: Activity) = from.finish()

/** Shows a web address in the app's web page. */
fun openWebPage(from: Activity, url: String, args: Bundle?) {
    startRoute(from, url, args)
}

fun startWebPage(from: Activity, url: String, args: Bundle?) = openWebPage(from, url, args)

fun openWebUrl(from: Activity, url: String, args: Bundle?) = openWebPage(from, url, args)

fun openUrl(from: Activity, url: String) = openWebPage(from, url, null)

@JvmName("openUrlFrom")
fun Activity.openUrl(url: String, args: Bundle?) = openWebPage(this, url, args)

fun Activity.startCommonPage(url: String) = openWebPage(this, url, null)

/** A link of the app: a "/module/path" route or a web address. */
fun openLink(from: Activity, link: String, args: Bundle?) {
    startRoute(from, link, args)
}
