/*
 * Shows the result of a booking using the strings put into the intent extras by createBundle. Both
 * the My bookings button and the back key finish this screen and open the my bookings route, so it
 * is never returned to the previous screen.
 */
package com.zenneto.citynexus.meetingroom.bookingdetail

import androidx.core.os.bundleOf
import app.resources7.StringIds
import com.zenneto.citynexus.meetingroom.databinding.ActivityBookingSuccessBinding
import com.zenneto.citynexus.navigation.base.navigateTo
import com.alromex.frame.mvp.binding.ViewBindingActivity

class BookingSuccessActivity :
    ViewBindingActivity<ActivityBookingSuccessBinding>(ActivityBookingSuccessBinding::inflate) {

    companion object {
        /**
         * Bundle keys are private, so callers must build the extras through createBundle.
         */
        private const val BOOK_TIME = "BOOK_TIME"
        private const val ROOM_NAME = "ROOM_NAME"
        private const val ACTION_TEXT = "ACTION_TEXT"
        private const val BACK_ROUTE = "BACK_ROUTE"

        fun createBundle(
            actionText: String, bookingTime: String,
            roomName: String,
            backRoute: String = "/home/ui_addview_manage",
        ) = bundleOf(
            ACTION_TEXT to actionText,
            BOOK_TIME to bookingTime,
            ROOM_NAME to roomName,
            BACK_ROUTE to backRoute,
        )
    }

    private fun navigateToMyBookings() {
        finish()
        navigateTo(this, "/meetingroom/ui/my_bookings", null)
    }

    override fun initData() {
        intent.extras?.apply {
            // The action text has no fallback, while a missing booking time or room name is shown
            // as "-" inside its format string.
            binding.actionTv.text = getString(ACTION_TEXT)
            binding.bookingTimeTv.text =
                getString(StringIds.booking_time_format, getString(BOOK_TIME, "-"))
            binding.roomNameTv.text =
                getString(StringIds.meet_room_name_format, getString(ROOM_NAME, "-"))
        }
    }

    override fun intView() {
        initBar(getString(StringIds.reservation))

        binding.apply {
            myBookingsBtn.setOnClickListener {
                navigateToMyBookings()
            }
        }
    }

    /**
     * Back goes to my bookings instead of the previous screen.
     */
    override fun onBackPressed() {
        navigateToMyBookings()
    }
}
