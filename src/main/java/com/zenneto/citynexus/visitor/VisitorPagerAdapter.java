/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2: the page count is the list size, and
 * each position returns the fragment at that index.
 */
package com.zenneto.citynexus.visitor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class VisitorPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public VisitorPagerAdapter(FragmentManager fm, Lifecycle lifecycle, List<? extends Fragment> fragments) {
        super(fm, lifecycle);
        this.fragments = (List<Fragment>) fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the same stored instance on every call for a position. Positions must lie in
        // 0..size-1, or List.get throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
