package com.zenneto.citynexus.meetingroom.mybookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenneto.citynexus.meetingroom.databinding.FragmentPastBookingsBinding

/** My bookings that have ended. */
class PastBookingsFragment : Fragment() {

    private var list: MyBookingsList? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPastBookingsBinding.inflate(inflater, container, false)
        list = MyBookingsList(this, true, binding.refreshLayout, binding.rvBooking, binding.noBooking.root)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        list?.load(1)
    }
}
