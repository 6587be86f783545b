/*
 * Feeds ViewPager2 a fixed set of already-built fragment instances. It keeps a reference to the
 * caller's list rather than a copy, so the list must not be emptied while the pager uses it. Item
 * ids come from each fragment's hashCode, and containsItem uses the same ids so
 * FragmentStateAdapter can match saved fragments to positions.
 */
package com.alromex.home.ui.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScreenSlidePagerAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public ScreenSlidePagerAdapter(@NonNull List<Fragment> fragmentList, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // Holds the list passed in, not a copy, so later changes to that list change what the
        // adapter returns.
        this.fragments = fragmentList;
    }

    public ScreenSlidePagerAdapter(@NonNull List<Fragment> fragmentList, Fragment fragmentActivity) {
        super(fragmentActivity);
        this.fragments = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the same prebuilt instance each time rather than creating a new fragment. An
        // out-of-range position throws from List.get.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the fragment's hashCode widened to long, which keeps it stable for that
        // instance while it stays in the list.
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Must agree with getItemId. FragmentStateAdapter uses it to decide whether a saved or
        // attached fragment still belongs to the adapter, and it is a linear scan over the list.
        for (Fragment fragment : fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
