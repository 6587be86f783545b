package calendar

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import androidx.core.content.FileProvider
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Hands an appointment to the calendar app the user has (an insert-event intent it confirms there), and shows a
 * downloaded PDF in the user's PDF viewer, or hands it to an app the user picks to send it on.
 */
object CalendarEventHelper {
    fun addEvent(context: Context, title: String, startTime: Long, endTime: Long, allDay: Boolean) {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, allDay)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** An appointment at the time given: a key collection by courier is a whole-day event, anything else an hour. */
    fun addEvent(context: Context, title: String, time: LocalDateTime, isCollection: Boolean) {
        val start = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val end = time.plusHours(1).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        addEvent(context, title, start, end, isCollection)
    }

    fun openPdf(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun attachFile(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
