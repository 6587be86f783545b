/*
 * Shows a meeting room booking for confirmation and sends it to the presenter as a create request.
 * initData reads the booking from a JSON intent extra into bookRoomParcel and fills the room,
 * date, time and duration views. intView wires the water, coffee, tea and remark controls into
 * fields of the activity, which the book button then copies into a CreateBookingPayload. When the
 * presenter reports success through responseCreateSuccess, the activity closes itself and opens
 * the success screen with the booking time and room name.
 */
package com.zenneto.citynexus.meetingroom.bookingdetail

import android.text.Editable
import android.text.TextWatcher
import app.booking.CreateBookingPayload
import app.resources7.StringIds
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.meetingroom.bookingdetail.mvp.BookingDetailContract
import com.zenneto.citynexus.meetingroom.bookingdetail.mvp.BookingDetailModel
import com.zenneto.citynexus.meetingroom.bookingdetail.mvp.BookingDetailPresenter
import com.zenneto.citynexus.meetingroom.databinding.ActivityBookingDetailBinding
import com.zenneto.citynexus.navigation.base.navigate
import com.alromex.frame.mvp.binding.ViewBindingMvpActivity
import events.AnalyticsEvent2
import events.EventParams
import db.DateFormatter
import db.JsonUtils
import image.ImageLoader
import bookingdata.BookRoomParcel

class BookingDetailActivity :
    ViewBindingMvpActivity<ActivityBookingDetailBinding, BookingDetailContract.IView, BookingDetailPresenter>(
        ActivityBookingDetailBinding::inflate
    ), BookingDetailContract.IView {

    companion object {
        /**
         * Key for the intent extra holding the booking as a JSON string, which initData parses
         * into BookRoomParcel.
         */
        const val PARAM_KEY_BOOK_DATA = "PARAM_KEY_BOOK_DATA"
    }

    /**
     * Stays null when the extra is absent, in which case no views are filled and the book button
     * does nothing.
     */
    private var bookRoomParcel: BookRoomParcel? = null

    /**
     * Extras chosen by the user, kept in fields so the book button can read them without querying
     * the views.
     */
    private var includeCoffee = false
    private var includeTea = false
    private var waterCount = 0
    private var remark = ""

    override fun initData() {
        val bookData = intent.getStringExtra(PARAM_KEY_BOOK_DATA)

        bookData?.let {
            bookRoomParcel = JsonUtils.fromJson(
                it,
                BookRoomParcel::class.java
            )
        }

        bookRoomParcel?.apply {
            binding.apply {
                ImageLoader.loadRounded(
                    roomIv.context,
                    imageUrl,
                    roomIv,
                    4, true, true, true, true
                )

                roomNameTv.text = roomName
                locationTv.text = location
                dateTv.text = schedule.label
                startTimeTv.text = startTimeText
                endTimeTv.text = endTimeText

                // Both times are parsed with the same pattern, so their difference is the booked
                // length; if either parse yields null the duration view is left as it is.
                val startTime = DateFormatter.parse(startTimeText, "HH:mm")
                val endTime = DateFormatter.parse(endTimeText, "HH:mm")
                if (startTime != null && endTime != null) {
                    // Milliseconds between the two times, e.g. 09:00 to 10:30 gives 5,400,000.
                    val bookingTime = endTime.time - startTime.time
                    val timeFormat = DateFormatter.formatDuration(bookingTime)
                    durationTv.text = timeFormat
                }

                waterCountTv.text = waterCount.toString()
                coffeeCb.isChecked = includeCoffee
                teaCb.isChecked = includeTea
            }
        }
    }

    override fun intView() {
        initBar(getString(StringIds.bookings_details))

        binding.apply {
            waterAddBtn.setOnClickListener {
                // Pre-increment updates the count before it is shown, so the label always matches
                // the value sent in the payload.
                waterCountTv.text = (++waterCount).toString()
            }

            waterMinusBtn.setOnClickListener {
                // Keeps the water count from going below zero.
                if (waterCount > 0) {
                    waterCount--
                }
                waterCountTv.text = waterCount.toString()
            }

            coffeeCb.setOnCheckedChangeListener { _, isChecked ->
                includeCoffee = isChecked
            }

            teaCb.setOnCheckedChangeListener { _, isChecked ->
                includeTea = isChecked
            }

            remarkEdt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    remark = s.toString()
                    // Shows the current remark length against 300, e.g. 12 typed characters give
                    // the arguments 12 and 300.
                    remarkCountTv.text =
                        getString(StringIds.char_count_of_total, s?.length ?: 0, 300)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            bookBtn.setOnClickListener {
                // Only sends when a booking was parsed in initData.
                bookRoomParcel?.apply {
                    presenter.requestCreateBooking(
                        CreateBookingPayload(
                            coffee = if (includeCoffee) 1 else 0,
                            endTime = endTime,
                            meetingDate = schedule.date,
                            meetingRoomId = meetingRoomId,
                            meetingTitle = meetingTitleEdt.text?.toString(),
                            startTime = startTime,
                            tea = if (includeTea) 1 else 0,
                            water = waterCount,
                            remark = remark,
                        )
                    )
                    // The remark event is tracked as soon as the request is issued, whatever the
                    // request's outcome.
                    EventTracker.instance.track(AnalyticsEvent2(
                        eventParams = EventParams.BookingRemark(
                            bookingRemark = remark,
                            meetingRoomName = roomName
                        )
                    ))
                }
            }
        }
    }

    override fun createPresenter(): BookingDetailPresenter {
        return BookingDetailPresenter(BookingDetailModel())
    }

    /**
     * Create requests are only issued from the book button while bookRoomParcel is set, which the
     * non-null assertions below rely on. Finishing first keeps this screen from being returned to
     * from the success screen.
     */
    override fun responseCreateSuccess() {
        finish()
        navigate(
            from = this,
            path = "/meetingroom/ui/booking_detail/success",
            args = BookingSuccessActivity.createBundle(
                getString(StringIds.success_booked),
                bookRoomParcel!!.bookingTime,
                bookRoomParcel!!.roomName,
            ),
        )
    }
}
