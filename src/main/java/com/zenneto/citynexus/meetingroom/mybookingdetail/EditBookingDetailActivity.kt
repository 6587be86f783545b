/*
 * Shows one meeting-room booking, loaded by id, and lets the user change or delete it while it is
 * upcoming. intView reads the id and type from the launch extras, and initData then asks the
 * presenter for the booking. responseBooking decides whether the booking is editable, hands its
 * fields to the shared CancelAppointmentUiState and draws them. Row click handlers write into that
 * shared state, and setBookingUiData copies it back into the views. Time picks are checked by
 * dateIsValid against the service hours before they are kept, and confirm or delete requests go to
 * the presenter, whose success callbacks open the success page.
 */
package com.zenneto.citynexus.meetingroom.mybookingdetail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.resources7.ColorResources
import app.resources7.DrawableIds
import app.resources7.StringIds
import booking.BookingVo
import booking.copy
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.meetingroom.bookingdetail.BookingSuccessActivity
import com.zenneto.citynexus.meetingroom.databinding.ActivityEditBookingDetailBinding
import com.zenneto.citynexus.meetingroom.mybookingdetail.mvp.EditBookingContract
import com.zenneto.citynexus.meetingroom.mybookingdetail.mvp.EditBookingModel
import com.zenneto.citynexus.meetingroom.mybookingdetail.mvp.EditBookingPresenter
import com.zenneto.citynexus.navigation.base.openPage
import com.alromex.dependency.spanner.CommonCenterDmlDialog
import com.alromex.dependency.spanner.CommonDateDialog
import com.alromex.dependency.spanner.CommonTimeDialogV3
import com.alromex.frame.mvp.binding.ViewBindingMvpActivity
import events.AnalyticsEvent2
import events.EventParams
import db.DateFormatter
import db.ToastUtils
import image.ImageLoader
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

class EditBookingDetailActivity :
    ViewBindingMvpActivity<ActivityEditBookingDetailBinding, EditBookingContract.IView, EditBookingPresenter>(
        ActivityEditBookingDetailBinding::inflate
    ), EditBookingContract.IView, BookingEditDraft.Listener {
    /**
     * ID and TYPE are the launch keys read back in intView. The public keys name the fields that
     * bookingToArguments packs for CancelAppointmentUiState.bindBooking.
     */
    companion object {
        private const val TAG_ERROR_DIALOG = "UneditableErrorDialog"
        private const val ID = "id"
        private const val TYPE = "type"

        /**
         * UpComing shows the trash button and may be editable. Past is never editable, whatever
         * the start time.
         */
        enum class Type {
            UpComing,
            Past
        }

        const val TITLE = "title"
        const val DATE = "date"
        const val START_TIME = "start_time"
        const val END_TIME = "end_time"
        const val WATER = "water"
        const val COFFEE = "coffee"
        const val TEA = "tea"
        const val REMARK = "remark"

        /**
         * The type is stored by its name, and intView turns it back into a Type with valueOf. The
         * id must not be 0, because intView treats 0 as a missing id and leaves the screen.
         */
        fun createArguments(id: Int, type: Type): Bundle {
            return bundleOf(ID to id, TYPE to type.name)
        }

        /**
         * Packs the loaded booking under the public keys above, with the date taken in its UI
         * form.
         */
        private fun bookingToArguments(booking: BookingVo): Bundle {
            return bundleOf(
                TITLE to booking.meetingTitle,
                DATE to booking.meetingDate.uiDate,
                START_TIME to booking.startTime,
                END_TIME to booking.endTime,
                WATER to booking.water,
                COFFEE to booking.isCoffee,
                TEA to booking.isTea,
                REMARK to booking.remark
            )
        }
    }

    // Service hours bounds; both ends are exclusive.
    private val startValidTime: Date? by lazy {
        // Lazily parsed once as bare times. With the strict comparisons in dateIsValid, 09:00 and
        // 17:00 are accepted, while 08:59 and 17:01 themselves are rejected.
        DateFormatter.parseDate(
            "08:59", "HH:mm"
        )
    }

    private val endValidTime: Date? by lazy {
        DateFormatter.parseDate(
            "17:01", "HH:mm"
        )
    }

    /**
     * Stays null if the extras are missing or the id is 0; initData then requests nothing.
     */
    private var bookingId: Int? = null
    /**
     * Defaults to Past, so a screen opened without a type stays read-only.
     */
    private var type: Type = Type.Past
    /**
     * Copy of the last loaded booking. It is null until responseBooking runs, which is why the
     * delete event falls back to empty names.
     */
    private var bookingVo: BookingVo? = null

    private fun convertYesOrNo(yes: Boolean) =
        getString(if (yes) StringIds.home_yes else StringIds.home_no)


    private fun initToolbar() = with(binding.toolbar) {
        tvBarTitle.text = getString(
            if (type == Type.UpComing)
                StringIds.upcoming_bookings else StringIds.past_bookings
        )
        tvBarTitle.setTextColor(getColor(ColorResources.black_blue))
        ivBarLeft.setImageResource(DrawableIds.black_blue_left)
        ivBarLeft.setOnClickListener { onBackPressed() }
        // The trash button is only visible for upcoming bookings, so deletion cannot be started
        // from a past booking.
        ivBarRight.isVisible = (type == Type.UpComing)
        ivBarRight.setImageResource(DrawableIds.ic_trash)
        ivBarRight.setOnClickListener {
            CommonCenterDmlDialog(
                titleText = getString(StringIds.sure_to_delete),
                content = getString(StringIds.will_not_undo_action),
                yes = getString(StringIds.yes),
                no = getString(StringIds.cancel),
            ) {
                // Runs only after the user confirms in the dialog. bookingId is set because
                // initToolbar is only reached once intView has stored a non-zero id.
                presenter.requestDeleteBooking(bookingId!!)
                EventTracker.sink.track(
                    AnalyticsEvent2(
                        EventParams.Delete(
                            bookingVo?.meetingTitle ?: "",
                            bookingVo?.roomName ?: ""
                        )
                    )
                )
            }.show(supportFragmentManager.beginTransaction(), "confirm-delete")
        }

    }


    /**
     * Counts whole hours with ChronoUnit.HOURS, which truncates. At 10:00, a 12:00 start gives 2
     * and is editable, while 11:59 gives 1 and is not. The label must match "yyyy-MM-dd HH:mm:ss".
     */
    private fun isValidToEdit(dateTime: String) = if (type == Type.Past) {
        false
    } else with(dateTime) {
        DateFormatter.parseLocalDateTime(this, "yyyy-MM-dd HH:mm:ss")
    }.let {
        ChronoUnit.HOURS.between(LocalDateTime.now(), it) >= 2
    }

    /**
     * Copies every field from the shared state into the views. No field is read from bookingVo, so
     * the screen shows whatever the state currently holds.
     */
    private fun setBookingUiData() {
        with(binding) {
            titleText.text = CancelAppointmentUiState.title
            startTimeText.text = CancelAppointmentUiState.startTime
            endTimeText.text = CancelAppointmentUiState.endTime
            durationText.text = CancelAppointmentUiState.duration
            dateText.text = CancelAppointmentUiState.date
            waterCountText.text = CancelAppointmentUiState.waterCount.toString()
            coffeeCheck.isChecked = CancelAppointmentUiState.coffee
            teaCheck.isChecked = CancelAppointmentUiState.tea
            remarkText.text = CancelAppointmentUiState.remark
        }
    }

    /**
     * Disables the rows and hides their arrows, the water buttons and confirm together. The water
     * buttons are only hidden, since waterRow is not among the disabled rows.
     */
    private fun setEditable(isEditable: Boolean) {
        with(binding) {
            titleRow.isEnabled = isEditable
            dateRow.isEnabled = isEditable
            startTimeRow.isEnabled = isEditable
            endTimeRow.isEnabled = isEditable
            coffeeRow.isEnabled = isEditable
            teaRow.isEnabled = isEditable
            remarkRow.isEnabled = isEditable
            imgTitleArrow.isVisible = isEditable
            imgDateArrow.isVisible = isEditable
            imgStartTimeArrow.isVisible = isEditable
            imgEndTimeArrow.isVisible = isEditable
            waterMinusImg.isVisible = isEditable
            waterPlusImg.isVisible = isEditable
            imgRemarkArrow.isVisible = isEditable
            confirmBtn.isVisible = isEditable
        }

    }

    private fun setMeetRoomUiData(booking: BookingVo) {
        // Rounds all four corners with a radius of 4.
        ImageLoader.loadRounded(
            binding.roomImage.context, booking.roomPhotoUrl, binding.roomImage, 4, true, true, true, true
        )
        binding.roomNameText.text = booking.roomName
        binding.floorText.text = booking.floor
    }

    override fun intView() {
        // Locks everything first, so confirm stays hidden until responseBooking has loaded a
        // booking and decided it is editable.
        setEditable(false)
        intent.extras?.let {
            // getInt returns 0 when the key is absent, so a missing id and an explicit 0 both
            // close the screen.
            val id = it.getInt(ID)
            if (id == 0) {
                onBackPressed()
                // Returns from intView itself, because let is inline, so no row listeners are set
                // on a closing screen.
                return
            }
            bookingId = id
            // A missing type defaults to Past. A string that is not a Type name makes valueOf
            // throw.
            type = Type.valueOf(it.getString(TYPE, Type.Past.name))
            initToolbar()
        }
        with(binding) {
            titleRow.setOnClickListener {
                openPage(
                    this@EditBookingDetailActivity,
                    "/meetingroom/ui/booking_detail/edit/edit_booking_component",
                    EditBookingComponentActivity.createArgs(EditBookingComponentActivity.Companion.Type.Title)
                )
            }
            // Only the shared state flips here. The checkbox shows the new value the next time
            // setBookingUiData runs, for example from onDataChange or onResume.
            coffeeRow.setOnClickListener {
                CancelAppointmentUiState.coffee = !CancelAppointmentUiState.coffee
            }
            teaRow.setOnClickListener {
                CancelAppointmentUiState.tea = !CancelAppointmentUiState.tea
            }
            remarkRow.setOnClickListener {
                openPage(
                    this@EditBookingDetailActivity,
                    "/meetingroom/ui/booking_detail/edit/edit_booking_component",
                    EditBookingComponentActivity.createArgs(EditBookingComponentActivity.Companion.Type.Remark)
                )
            }

            // Passes today's calendar as the minimum. A new date is written only when its "d MMM
            // yyyy" text differs, and the times are not re-checked.
            dateRow.setOnClickListener {
                CommonDateDialog(
                    selectedCalendar = CancelAppointmentUiState.calendar,
                    minCalendar = Calendar.getInstance(),
                ) { calendar, year, month, dayOfMonth ->
                    val date = DateFormatter.formatDate(calendar.time, "d MMM yyyy")
                    if (CancelAppointmentUiState.date != date) {
                        CancelAppointmentUiState.date = date
                        binding.dateText.text = date
                    }
                }.show(supportFragmentManager, "Date")
            }
            startTimeRow.setOnClickListener {
                // The dialog works on the booking date from the shared state and falls back to the
                // loaded booking's meeting date when that calendar is null.
                val time = CancelAppointmentUiState.startLocalTime
                val calendar =
                    CancelAppointmentUiState.calendar ?: bookingVo?.meetingDate?.toCalendar()
                CommonTimeDialogV3(
                    originTime = time,
                    calendar = calendar,
                ) { selectedTime, _ ->
                    val old = CancelAppointmentUiState.startTime
                    val newTime = selectedTime.toString()
                    if (newTime != CancelAppointmentUiState.startTime) {
                        CancelAppointmentUiState.startTime = newTime
                        val state = dateIsValid()
                        // Both false and null revert, and the shown text is left untouched. Null
                        // also shows the service hours dialog.
                        if (state == true) {
                            binding.startTimeText.text = newTime
                            binding.durationText.text = CancelAppointmentUiState.calculateDuration()
                        } else if (state == false) {
                            ToastUtils.show("Time is not valid")
                            CancelAppointmentUiState.startTime = old
                        } else {
                            showValidTimeDialog()
                            CancelAppointmentUiState.startTime = old
                        }
                    }

                }.show(supportFragmentManager, "StartTime")
            }

            endTimeRow.setOnClickListener {
                val time = CancelAppointmentUiState.endLocalTime
                val calendar =
                    CancelAppointmentUiState.calendar ?: bookingVo?.meetingDate?.toCalendar()
                // Passes the current start as well, so the dialog knows the chosen start when
                // picking the end.
                CommonTimeDialogV3(
                    originTime = time,
                    startTime = CancelAppointmentUiState.startLocalTime,
                    calendar = calendar
                ) { selectedTime, _ ->
                    val old = CancelAppointmentUiState.endTime
                    val newTime = selectedTime.toString()
                    if (newTime != old) {
                        // Same write, test and restore order as the start time. With a 10:00
                        // start, picking 09:30 gives false and reverts, and picking 17:30 gives
                        // null and shows the service hours dialog.
                        CancelAppointmentUiState.endTime = newTime
                        val state = dateIsValid()
                        if (state == true) {
                            binding.endTimeText.text = newTime
                            binding.durationText.text = CancelAppointmentUiState.calculateDuration()
                        } else if (state == false) {
                            ToastUtils.show("Time is not valid")
                            CancelAppointmentUiState.endTime = old
                        } else {
                            showValidTimeDialog()
                            CancelAppointmentUiState.endTime = old
                        }
                    }

                }.show(supportFragmentManager, "EndTime")
            }

            waterPlusImg.setOnClickListener {
                CancelAppointmentUiState.waterCount += 1
                binding.waterCountText.text = CancelAppointmentUiState.waterCount.toString()
            }
            waterMinusImg.setOnClickListener {
                val water = CancelAppointmentUiState.waterCount
                // Keeps the count at zero or above. At 0, a minus click changes nothing.
                if (water <= 0) {
                    return@setOnClickListener
                }
                CancelAppointmentUiState.waterCount -= 1
                binding.waterCountText.text = CancelAppointmentUiState.waterCount.toString()
            }

            confirmBtn.setOnClickListener {
                // Confirm is only visible after responseBooking has set bookingVo and the booking
                // was found editable, so both non-null assertions hold on that path.
                presenter.requestUpdateBooking(
                    CancelAppointmentUiState.buildUpdateRequest(bookingId!!, bookingVo!!.roomId)
                )
                EventTracker.sink.track(AnalyticsEvent2(EventParams.Update(bookingVo!!.meetingTitle, bookingVo!!.roomName)))
            }
        }
    }

    /**
     * Enables confirm only when the reported draft is valid, then redraws from the shared state.
     */
    override fun onDataChange(valid: Boolean) {
        binding.confirmBtn.isEnabled = valid
        setBookingUiData()
    }

    override fun onResume() {
        super.onResume()
        // Redraws on every return to the screen, so values changed in the shared state while the
        // title or remark page was in front are shown.
        setBookingUiData()
    }

    private fun showAlertIfUneditable(editable: Boolean) {
        // The tag lookup keeps a repeated responseBooking from stacking a second alert. Past
        // bookings never get the alert, since their lock is expected.
        if (!editable &&
            type == Type.UpComing &&
            supportFragmentManager.findFragmentByTag(TAG_ERROR_DIALOG) == null
        ) {
            CommonCenterDmlDialog(
                titleText = getString(StringIds.alert),
                content = getString(StringIds.alert_room_changes),
                yes = getString(StringIds.ok),
                no = null,
                clickYes = null
            ).show(supportFragmentManager, TAG_ERROR_DIALOG)
        }
    }

    private fun showValidTimeDialog() {
        CommonCenterDmlDialog(
            titleText = null,
            content = getString(StringIds.valid_service_9_5),
            yes = getString(StringIds.ok),
            no = "",
            clickYes = null
        ).show(supportFragmentManager.beginTransaction(), "start_time")
    }

    /**
     * Returns false when either time fails to parse or the end is not strictly after the start
     * (10:00 to 10:00 is false). Returns null when the order is right but a time falls outside the
     * service hours, and true otherwise. Callers treat false and null differently.
     */
    fun dateIsValid(): Boolean? {
        val startTime = DateFormatter.parseDate(CancelAppointmentUiState.startTime, "HH:mm")
        val endTime = DateFormatter.parseDate(CancelAppointmentUiState.endTime, "HH:mm")
        return if (startTime != null && endTime != null) {
            if (endTime.after(startTime)) {
                if (startTime.after(startValidTime) &&
                    startTime.before(endValidTime) &&
                    endTime.after(startValidTime) &&
                    endTime.before(endValidTime)
                ) true else null
            } else false
        } else {
            false
        }
    }

    /**
     * Each activity gets its own presenter and model.
     */
    override fun createPresenter(): EditBookingPresenter {
        return EditBookingPresenter(EditBookingModel())
    }

    override fun initData() {
        // bookingId is read from the extras in intView; it stays null when the screen is closing.
        bookingId?.let { presenter.requestBookingById(it) }
    }

    override fun responseBooking(data: BookingVo) {
        // Keeps a copy for the toolbar, the confirm button and the success pages, while edits go
        // only to the shared state.
        bookingVo = data.copy()
        // Editability comes from the stored start label, not from any edited time.
        val editable = isValidToEdit(data.startTimeLabel)
        setEditable(editable)
        showAlertIfUneditable(editable)
        // Passes this activity along with the fields. The views are drawn only after binding, so
        // they show the fresh state rather than a previous booking's.
        CancelAppointmentUiState.bindBooking(bookingToArguments(data), this)
        setMeetRoomUiData(data)
        setBookingUiData()
    }

    /**
     * The deletion summary uses the booking's stored time range; the deleted booking's page closes.
     */
    override fun responseDeleteBookingSuccess() = openPage(
        from = this,
        path = "/meetingroom/ui/booking_detail/success",
        args = BookingSuccessActivity.createBundle(
            actionText = getString(StringIds.success_deleted),
            bookingTime = bookingVo!!.timeRange,
            roomName = bookingVo!!.roomName,
            backRoute = "/meetingroom/ui/my_bookings"
        )
    ).also { finish() }

    /**
     * Uses the edited time range from the shared state, so the success page shows the new times.
     * Unlike deletion, this screen is not finished.
     */
    override fun responseUpdateBookingSuccess() = openPage(
        from = this,
        path = "/meetingroom/ui/booking_detail/success",
        args = BookingSuccessActivity.createBundle(
            actionText = getString(StringIds.success_booked),
            bookingTime = CancelAppointmentUiState.timeRange,
            roomName = bookingVo!!.roomName,
            backRoute = "/meetingroom/ui/my_bookings"
        )
    )
}
