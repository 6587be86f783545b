package listener;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout listener whose callbacks all default to doing nothing, so a screen overrides only
 * the ones it needs.
 */
public interface TabSelectListener extends TabLayout.OnTabSelectedListener {
    @Override
    default void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
