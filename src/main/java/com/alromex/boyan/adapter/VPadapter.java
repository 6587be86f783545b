package com.alromex.boyan.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The login's pages (ViewPager): one fragment and one tab title per page. */
public class VPadapter extends FragmentPagerAdapter {
    private final List<Fragment> views;
    private final List<String> titles;

    public VPadapter(@NonNull FragmentManager manager, int behavior, List<Fragment> views, List<String> titles) {
        super(manager, behavior);
        this.views = views;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
