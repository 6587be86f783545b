package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri

/** The activity this context belongs to, unwrapping context wrappers; throws when there is none. */
fun Context.getActivity(): Activity {
    var context: Context = this
    while (context !is Activity) {
        context = (context as? ContextWrapper)?.baseContext
            ?: throw IllegalStateException("No activity for $this")
    }
    return context
}

/** The uri to open in a Custom Tab: a link without a scheme is opened as https. */
fun Uri.toCustomTabUri(): Uri = if (scheme.isNullOrEmpty()) Uri.parse("https://$this") else this
