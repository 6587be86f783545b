package download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.RetrofitClient
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Downloads files into the shared Downloads folder with the system download manager (the document
 * library's "download all"); progress is the share of the files that have finished (0 to 1).
 */
class PermissionChecker(private val context: Context) {

    /** A file to download: the name it is saved under, where it is served, its type. */
    data class DateRangeItem(val name: String, val url: String, val mimeType: String)

    private val mutableProgress = MutableStateFlow(0f)
    val progress: StateFlow<Float> = mutableProgress.asStateFlow()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun download(files: List<DateRangeItem>) {
        val manager = context.getSystemService(DownloadManager::class.java) ?: return
        val ids = files.map { file ->
            // Addresses relative to the backend (as the library lists them) are taken from the backend's root.
            val url = RetrofitClient.getBaseUrl().toHttpUrl().resolve(file.url)?.toString() ?: file.url
            manager.enqueue(
                DownloadManager.Request(Uri.parse(url))
                    .setTitle(file.name)
                    .setMimeType(file.mimeType)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName(file))
            )
        }
        if (ids.isEmpty()) {
            mutableProgress.value = 1f
            return
        }
        scope.launch {
            while (true) {
                val finished = ids.count { id -> finished(manager, id) }
                mutableProgress.value = finished.toFloat() / ids.size
                if (finished == ids.size) break
                delay(500)
            }
        }
    }

    private fun finished(manager: DownloadManager, id: Long): Boolean =
        manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (!cursor.moveToFirst()) return@use true
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED
        } ?: true

    private fun fileName(file: DateRangeItem): String =
        if (file.mimeType == "application/pdf" && !file.name.endsWith(".pdf", ignoreCase = true)) file.name + ".pdf" else file.name
}
