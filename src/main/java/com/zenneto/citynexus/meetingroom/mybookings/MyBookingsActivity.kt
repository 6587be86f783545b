package com.zenneto.citynexus.meetingroom.mybookings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.resources7.StringIds
import com.alromex.frame.view.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.zenneto.citynexus.meetingroom.databinding.ActivityMyBookingsBinding

/**
 * My meeting-room bookings: the upcoming ones and the past ones, a tab each.
 */
class MyBookingsActivity : BaseActivity() {

    private var _binding: ActivityMyBookingsBinding? = null
    private val binding get() = _binding!!

    override fun bandLayout() = 0

    override fun bandView(): View {
        _binding = ActivityMyBookingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intView() {
        initBar(getString(StringIds.my_bookings))
        val pages = listOf<Fragment>(UpcomingBookingsFragment(), PastBookingsFragment())
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) StringIds.upcoming_bookings else StringIds.past_bookings)
        }.attach()
    }

    override fun initData() {
    }
}
