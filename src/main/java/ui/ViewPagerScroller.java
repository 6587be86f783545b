/*
 * Swaps the layout manager of a ViewPager2's internal RecyclerView for a ScrollDurationManger
 * built with a given duration. It then uses reflection to point the pager's private fields and
 * helper adapters at the new manager, so paging and scroll tracking go through it.
 */
package ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.provider.ScrollDurationManger;

import java.lang.reflect.Field;

public class ViewPagerScroller {

    /**
     * Assumes the pager's first child is its RecyclerView and that its layout manager is a
     * LinearLayoutManager. Without a layout manager the method returns unchanged. A missing field
     * or access failure prints a stack trace and leaves in place any replacements already made.
     */
    public static void setScrollDuration(ViewPager2 pagerView, int durationInMillis) {
        try {
            RecyclerView recyclerView = (RecyclerView) pagerView.getChildAt(0);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            // Verify if layoutManager is valid
            RecyclerView.LayoutManager rawLayoutManager = recyclerView.getLayoutManager();
            if (rawLayoutManager == null) {
                return;
            }

            // Create an instance of ScrollDurationManger.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rawLayoutManager;
            ScrollDurationManger scrollDurationManager = new ScrollDurationManger(pagerView, durationInMillis, linearLayoutManager);
            // RecyclerView.setLayoutManager detaches the previous manager from the view, which the
            // reflective step below undoes.
            recyclerView.setLayoutManager(scrollDurationManager);

            // Force our scrollDurationManager to be the new layoutManager.
            // ViewPager2 keeps its own private references to the layout manager,
            // so they are replaced via reflection.

            Field layoutManagerField = RecyclerView.LayoutManager.class.getDeclaredField("mRecyclerView");
            // The old LinearLayoutManager, which the new manager was built with, gets its
            // mRecyclerView pointed back at the RecyclerView after setLayoutManager cleared it.
            layoutManagerField.setAccessible(true);
            layoutManagerField.set(linearLayoutManager, recyclerView);

            Field mLayoutManagerField = ViewPager2.class.getDeclaredField("mLayoutManager");
            mLayoutManagerField.setAccessible(true);
            mLayoutManagerField.set(pagerView, scrollDurationManager);

            Field pageTransformerAdapterField =
                    ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            pageTransformerAdapterField.setAccessible(true);
            Object mPageTransformerAdapter = pageTransformerAdapterField.get(pagerView);
            // Each helper adapter is updated only when present, and its mLayoutManager field is
            // looked up on the adapter's runtime class.
            if (mPageTransformerAdapter != null) {
                Class<?> mPageTransformerAdapterClass = mPageTransformerAdapter.getClass();
                Field layoutManager =
                        mPageTransformerAdapterClass.getDeclaredField("mLayoutManager");
                layoutManager.setAccessible(true);
                layoutManager.set(mPageTransformerAdapter, scrollDurationManager);
            }

            Field scrollEventAdapterField = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            scrollEventAdapterField.setAccessible(true);
            Object mScrollEventAdapter = scrollEventAdapterField.get(pagerView);
            if (mScrollEventAdapter != null) {
                Class<?> mScrollEventAdapterClass = mScrollEventAdapter.getClass();
                Field  layoutManager = mScrollEventAdapterClass.getDeclaredField("mLayoutManager");
                layoutManager.setAccessible(true);
                layoutManager.set(mScrollEventAdapter, scrollDurationManager);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
