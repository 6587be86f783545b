/*
 * Shows one inbox message passed in as JSON in the intent extras, and for booking messages loads
 * the booking and offers check-in or check-out. initData parses the extra into inboxVo, then
 * checkTypeAndShow either fires an announcement deep link and finishes, or fills the text views
 * and, for bookings, asks the presenter for the booking. responseBooking stores it in bookingVo
 * and picks which buttons showBookingContent reveals from the status and the minutes left until
 * start. Both buttons call presenter.requestCheckIn, and the checkingOut flag decides which
 * success text responseCheckInSuccess shows.
 */
package com.zenneto.citynexus.inbox.detail

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.TaskStackBuilder
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.inbox.databinding.ActivityInboxDetailBinding
import com.zenneto.citynexus.inbox.detail.mvp.InboxDetailContract
import com.zenneto.citynexus.inbox.detail.mvp.InboxDetailModel
import com.zenneto.citynexus.inbox.detail.mvp.InboxDetailPresenter
import com.zenneto.util.event.EventBusCode
import com.alromex.dependency.dialog.CdlAlertDialog
import com.alromex.frame.mvp.binding.ViewBindingMvpActivity
import events.AnalyticsEvent2
import events.EventParams
import db.DateFormatter
import db.JsonUtils
import db.StringUtils
import events.EventBusUtils as EventBus
import events.EventMessage
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import app.resources6.ResourceIds
import app.extensions.ModelExtensionsKt.hasValue
import org.json.JSONException
import org.json.JSONObject
import booking.BookingVo
import app.booking.CheckInBookingPayload
import voucher2.VoucherDetail

class InboxDetailActivity : ViewBindingMvpActivity<ActivityInboxDetailBinding, InboxDetailContract.IView, InboxDetailPresenter>(ActivityInboxDetailBinding::inflate), InboxDetailContract.IView {

    private var inboxVo: VoucherDetail? = null
    private var bookingVo: BookingVo? = null
    /**
     * Set to true only when the check-out dialog is confirmed and never reset here, so every later
     * success message reads as check-out.
     */
    private var checkingOut = false

    override fun intView() {
        initBar("Message")
    }

    override fun initData() {
        val extras = intent.extras

        // Without this extra inboxVo stays null and checkTypeAndShow leaves the screen empty.
        extras?.getString("INBOX_ITEM_VALUE")?.let {
            inboxVo = JsonUtils.fromJson(it, VoucherDetail::class.java)
        }

        checkTypeAndShow()
    }

    override fun onBackPressed() {
        val jsonObject = JSONObject()
        try {
            // A JSONException is only printed, so both events below are still posted before the
            // screen closes.
            jsonObject.put("tab", 2)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        EventBus.post(EventMessage(EventBusCode.MAIN_TAB_ITEM, jsonObject))
        // Refresh inbox event
        EventBus.post(EventMessage<JSONObject>(EventBusCode.INBOX_TAB_REFRESH))
        super.onBackPressed()
    }

    override fun createPresenter() = InboxDetailPresenter(InboxDetailModel())

    private fun checkTypeAndShow() {
        binding.run {
            inboxVo?.let { vo ->
                if (hasValue(vo)) {
                    // Announcements open the announcement details page instead of this screen.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    deepLinkToAnnouncementDetail(vo)
                    finish()
                } else {
                    // statusLabel is used directly as a drawable resource id.
                    iconImage.setImageResource(vo.statusLabel)

                    titleText.text = vo.name

                    // With an empty reference, date goes to contentText and currency to tvDesc;
                    // otherwise the two views swap.
                    if (StringUtils.isEmpty(vo.reference)) {
                        contentText.text = vo.date
                        tvDesc.text = vo.currency
                    } else {
                        tvDesc.text = vo.date
                        contentText.text = vo.currency
                    }

                    timeText.text = vo.location

                    if (isBookingType()) {
                        // Shows the label and hides tvDesc with no buttons while the booking
                        // loads; owner is sent as the booking id.
                        showBookingContent(false, false, false)
                        vo.owner?.let { bookingId -> presenter.requestBookingById(bookingId) }
                    }
                }
            }
        }
    }

    private fun isBookingType(): Boolean {
        return inboxVo?.owner != null && inboxVo?.note != null
    }

    private fun showBookingContent(showCheckIn: Boolean, start: Boolean, showCheckOut: Boolean) {
        binding.run {
            labelText.let {
                // Falls back to the reservation_info string when amount is null or empty; inboxVo
                // is non-null here because the only callers run after it was parsed.
                it.text = if (inboxVo!!.amount.isNullOrEmpty()) {
                    getString(ResourceIds.reservation_info)
                } else {
                    inboxVo!!.amount
                }
                it.visibility = View.VISIBLE
            }

            tvDesc.visibility = View.GONE

            // layoutCheck is only ever made visible here, never hidden again.
            if (showCheckIn || showCheckOut) {
                layoutCheck.visibility = View.VISIBLE
            }

            if (showCheckIn) {
                btnCheckIn.let { button ->
                    button.setOnClickListener {
                        bookingVo!!.let {
                            // bookingVo is set in responseBooking before this button is shown,
                            // which the non-null assertion relies on. The end value joins
                            // serverDate, a space, endTime and ":00", so an endTime of 10:30
                            // becomes "<serverDate> 10:30:00".
                            presenter.requestCheckIn(start, CheckInBookingPayload(it.bookingId, it.bookingUserId,
                                    it.roomId, it.meetingDate.serverDate, it.startTimeLabel, "${it.meetingDate.serverDate} ${it.endTime}:00"))

                            val eventParams = EventParams.EventParamsBuilder(it.roomName, it.roomId.toString())
                            EventTracker.track(AnalyticsEvent2(eventParams))
                        }
                    }
                    button.visibility = View.VISIBLE
                }
                btnCheckOut.visibility = View.GONE
            }

            if (showCheckOut) {
                btnCheckOut.let {
                    it.setOnClickListener {
                        CdlAlertDialog.show(
                            this@InboxDetailActivity,
                            "Are you sure you want to check out?",
                            "You will not be able to undo this action.",
                            "Yes",
                            "Cancel"
                        ) {
                            // Set before the request so the success callback picks the check-out
                            // text; the payload is built the same way as for check-in, with start
                            // passed as false.
                            checkingOut = true
                            bookingVo!!.let { booking ->
                                presenter.requestCheckIn(false, CheckInBookingPayload(booking.bookingId, booking.bookingUserId,
                                        booking.roomId, booking.meetingDate.serverDate, booking.startTimeLabel, "${booking.meetingDate.serverDate} ${booking.endTime}:00"))
                            }
                        }
                    }
                }

                btnCheckIn.visibility = View.GONE
                btnCheckOut.visibility = View.VISIBLE
            }
        }
    }

    private fun deepLinkToAnnouncementDetail(vo: VoucherDetail) {
        vo.footer?.let {
            // footer becomes the path segment and location the time_us query value of the deep
            // link.
            val deepLinkUrl = "app://app.example/inbox_announcement_details/$it?time_us=${vo.location}"

            val deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl))

            val stackBuilder = TaskStackBuilder.create(this)

            stackBuilder.addNextIntentWithParentStack(deepLinkIntent)

            // The task stack adds the link target's parent activities, and the pending intent is
            // sent at once; the caller then finishes this screen.
            val announceDetailPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)
            announceDetailPendingIntent?.send()
        }
    }

    fun showSuccessMessage(message: String?, showCheckIn: Boolean, success: Boolean) {
        binding.run {
            tvSuccess.let {
                it.text = message
                it.visibility = View.VISIBLE
            }

            // Check-out is always hidden after a success, and check-in stays only if the caller
            // asks for it.
            btnCheckIn.visibility = if (showCheckIn) {
                View.VISIBLE
            } else {
                View.GONE
            }

            btnCheckOut.visibility = View.GONE

            // The success text disappears after 3000 ms on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                runOnUiThread {
                    tvSuccess.visibility = View.GONE
                }
            }, 3000)
        }
    }

    override fun responseBooking(data: BookingVo) {
        bookingVo = data
        // Statuses up to 2 go through the start-time check; higher statuses show only the
        // check-out button.
        if (data.bookingStatus <= 2) {
            val diff = DateFormatter.parseLocalDateTime(data.startTimeLabel, "yyyy-MM-dd HH:mm:ss")
                .let {
                    // Whole minutes from now until the start, negative once it has passed. A start
                    // 45 minutes ahead gives 45 and no buttons; 10 minutes ahead shows check-in
                    // with start true; 5 minutes past gives -5 and check-in with start false.
                    ChronoUnit.MINUTES.between(LocalDateTime.now(), it)
                }

            // > 30 mins
            if (diff > 30) {
                showBookingContent(false, false, false)
            } else {
                showBookingContent(true, diff > -1, false)
            }
        } else {
            showBookingContent(false, false, true)
        }
    }

    override fun responseCheckInSuccess() {
        // The check-in button is hidden on success either way.
        showSuccessMessage(getString(if (checkingOut) ResourceIds.check_out_success else ResourceIds.check_in_success), false, true)
    }
}
