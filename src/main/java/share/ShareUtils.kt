package share

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Hands a file of the app's cache to the share sheet. */
object ShareUtils {

    @JvmStatic
    fun shareFile(activity: Activity, file: File) {
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
