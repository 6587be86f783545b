package navigation

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.zenneto.citynexus.navigation.base.openHome
import com.zenneto.citynexus.navigation.base.openPage
import com.zenneto.citynexus.navigation.base.openPath
import com.zenneto.citynexus.navigation.base.startUriPage

/**
 * Opens what a tapped push notification points at: its link (PUSH_URI) or, for an inbox message,
 * the message (INBOX_ITEM_VALUE). From the push screen it goes through home, which routes the
 * push once it shows (MainActivity.initData); a user who is not signed in, or whose sign-in has
 * expired, signs in first and the push travels on in the login screens' extras.
 */
object PushNavigator {

    private fun pushExtras(pushUri: String?, inboxItemValue: String?): Bundle =
        Bundle().apply {
            putString("PUSH_URI", pushUri)
            if (inboxItemValue != null) putString("INBOX_ITEM_VALUE", inboxItemValue)
        }

    /** From the push screen: a push with a link, for the signed-in user userId (null when nobody is signed in). */
    @JvmStatic
    fun navigate(activity: Activity, uri: Uri?, userId: String?) {
        open(activity, pushExtras(uri?.toString(), null), userId)
    }

    /** From the push screen: a push that carries an inbox message. */
    @JvmStatic
    fun navigateWithItem(activity: Activity, uri: Uri?, userId: String?, inboxItemValue: String) {
        open(activity, pushExtras(uri?.toString(), inboxItemValue), userId)
    }

    private fun open(activity: Activity, extras: Bundle, userId: String?) {
        if (userId == null) {
            openPath(activity, "/auth/oktalogin", extras)
        } else {
            openHome(activity, extras)
        }
    }

    /** From home: opens the push's link, or the login when the sign-in has expired. */
    @JvmStatic
    fun navigate(activity: Activity, pushUri: String, expired: Boolean) {
        if (expired) {
            openPath(activity, "/auth/oktalogin", pushExtras(pushUri, null))
        } else {
            activity.startUriPage(pushUri)
        }
    }

    /** From home: opens the push's inbox message, or the login when the sign-in has expired. */
    @JvmStatic
    fun navigateWithInbox(activity: Activity, pushUri: String, expired: Boolean, inboxItemValue: String) {
        if (expired) {
            openPath(activity, "/auth/oktalogin", pushExtras(pushUri, inboxItemValue))
        } else {
            openPage(activity, "/inbox/list/detail", Bundle().apply { putString("INBOX_ITEM_VALUE", inboxItemValue) })
        }
    }
}
