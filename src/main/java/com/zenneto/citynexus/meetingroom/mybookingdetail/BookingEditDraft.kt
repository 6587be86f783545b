package com.zenneto.citynexus.meetingroom.mybookingdetail

import android.os.Bundle
import com.alromex.net.model.request.booking.UpdateBookingReqData
import db.DateFormatter
import java.lang.ref.WeakReference
import java.time.LocalTime
import java.util.Calendar

/**
 * The booking being changed, shared by the booking page and its one-field editors: title, day
 * ("d MMM yyyy"), start and end ("HH:mm"), water, coffee, tea and remark. Each change is told to
 * the page's [Listener] with whether the times still make a booking (the end after the start).
 */
object BookingEditDraft {

    interface Listener {
        fun onDataChange(valid: Boolean)
    }

    private var listenerRef: WeakReference<Listener>? = null

    private var listener: Listener?
        get() = listenerRef?.get()
        set(value) { listenerRef = value?.let { WeakReference(it) } }

    var title: String = ""
        set(value) { field = value; notifyChange() }
    var date: String = ""
        set(value) { field = value; notifyChange() }
    var startTime: String = ""
        set(value) { field = value; notifyChange() }
    var endTime: String = ""
        set(value) { field = value; notifyChange() }
    var waterCount: Int = 0
        set(value) { field = value; notifyChange() }
    var coffee: Boolean = false
        set(value) { field = value; notifyChange() }
    var tea: Boolean = false
        set(value) { field = value; notifyChange() }
    var remark: String = ""
        set(value) { field = value; notifyChange() }

    /** Starts the draft from the booking's values (the page's argument keys) and tells [listener] of changes. */
    fun bindBooking(arguments: Bundle, listener: Listener) {
        this.listener = null
        title = arguments.getString(EditBookingDetailActivity.TITLE).orEmpty()
        date = arguments.getString(EditBookingDetailActivity.DATE).orEmpty()
        startTime = arguments.getString(EditBookingDetailActivity.START_TIME).orEmpty()
        endTime = arguments.getString(EditBookingDetailActivity.END_TIME).orEmpty()
        waterCount = maxOf(arguments.getInt(EditBookingDetailActivity.WATER), 0)
        coffee = arguments.getBoolean(EditBookingDetailActivity.COFFEE)
        tea = arguments.getBoolean(EditBookingDetailActivity.TEA)
        remark = arguments.getString(EditBookingDetailActivity.REMARK).orEmpty()
        this.listener = listener
        notifyChange()
    }

    /** The day as a calendar, or null when none is set. */
    val calendar: Calendar?
        get() = DateFormatter.parseDate(date, "d MMM yyyy")?.let { Calendar.getInstance().apply { time = it } }

    val startLocalTime: LocalTime? get() = parseTime(startTime)

    val endLocalTime: LocalTime? get() = parseTime(endTime)

    val duration: String get() = calculateDuration()

    /** The time between start and end ("1 hr 30 mins"), empty while either is not a time. */
    fun calculateDuration(): String {
        val start = DateFormatter.parseDate(startTime, "HH:mm") ?: return ""
        val end = DateFormatter.parseDate(endTime, "HH:mm") ?: return ""
        return DateFormatter.formatDuration(end.time - start.time)
    }

    /** The booked time as the confirmation shows it: "d MMM yyyy HH:mm - HH:mm". */
    val timeRange: String get() = "$date $startTime - $endTime"

    /** The change to send for the booking [bookingId] of room [roomId] (the user is set by the model). */
    fun buildUpdateRequest(bookingId: Int, roomId: Int): Pair<Int, UpdateBookingReqData> {
        val day = DateFormatter.format(date, "d MMM yyyy", "yyyy-MM-dd")
        return bookingId to UpdateBookingReqData(
            bookingUserId = "",
            coffee = if (coffee) 1 else 0,
            endTime = "$day $endTime:00",
            meetingDate = day,
            meetingRoomId = roomId,
            meetingTitle = title,
            startTime = "$day $startTime:00",
            tea = if (tea) 1 else 0,
            water = waterCount,
            remark = remark,
        )
    }

    private fun parseTime(text: String): LocalTime? = runCatching { LocalTime.parse(text) }.getOrNull()

    private fun notifyChange() {
        val start = startLocalTime
        val end = endLocalTime
        listener?.onDataChange(start != null && end != null && end > start)
    }
}

/** The booking page's name for the same draft. */
typealias CancelAppointmentUiState = BookingEditDraft
