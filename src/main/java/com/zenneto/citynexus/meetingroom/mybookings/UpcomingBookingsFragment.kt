package com.zenneto.citynexus.meetingroom.mybookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenneto.citynexus.meetingroom.databinding.FragmentUpcomingBookingsBinding

/** My bookings that have not ended yet. */
class UpcomingBookingsFragment : Fragment() {

    private var list: MyBookingsList? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUpcomingBookingsBinding.inflate(inflater, container, false)
        list = MyBookingsList(this, false, binding.refreshLayout, binding.rvBooking, binding.noBooking.root)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        list?.load(1)
    }
}
