/*
 * Shows visitor invitations in two swipeable tabs, upcoming first and past second. bandView
 * inflates the view binding, then intView gives the pager its adapter and links the tab strip to
 * it. The tab titles follow the order of the fragment list.
 */
package com.zenneto.citynexus.visitor

import android.view.View
import androidx.fragment.app.Fragment
import resources.LayoutResources
import app.resources10.StringResources
import com.zenneto.citynexus.visitor.databinding.ActivityVisitorsBinding
import com.zenneto.citynexus.visitor.past.PastVisitorsFragment
import com.zenneto.citynexus.visitor.upcoming.UpComingVisitorsFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.alromex.frame.view.BaseActivity

/**
 * 来访邀约
 */
class VisitorsActivity : BaseActivity() {

    private var _binding: ActivityVisitorsBinding? = null

    /**
     * Throws if read before bandView has set _binding, so intView only works after bandView has
     * run.
     */
    private val binding get() = _binding!!

    /**
     * The order here sets the pages: index 0 is upcoming and index 1 is past, which must match the
     * titles chosen in intView.
     */
    private val fragments: List<Fragment> = listOf(
        UpComingVisitorsFragment(),
        PastVisitorsFragment()
    )

    /**
     * Built lazily, so supportFragmentManager and lifecycle are first read when intView assigns
     * the adapter.
     */
    private val pagerAdapter by lazy {
        VisitorPagerAdapter(supportFragmentManager, lifecycle, fragments)
    }

    override fun bandLayout() = LayoutResources.activity_visitors

    override fun bandView(): View {
        _binding = ActivityVisitorsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intView() {
        initBar(getString(StringResources.hv_visitors))
        binding.viewPager.adapter = pagerAdapter
        // Each tab takes its title from its position: 0 gets upcoming invites and any other
        // position gets past invites. attach() then keeps tab selection and pager page in step.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) StringResources.hv_upcoming_invites else StringResources.hv_past_invites)
        }.attach()
    }

    override fun initData() {
    }

}
