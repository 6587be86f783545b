package com.alromex.dependency.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a ViewPager2 and decides on each touch move whether the parent may intercept. Horizontal
 * swipes that stay inside the page range remain with the pager.
 */
public class ViewPager2Container extends FrameLayout {

    public float touchStartX = 0f;
    public float touchStartY = 0f;
    public boolean canIntercept = true;
    public ViewPager2 viewPager = null; // Reference to the ViewPager2 object
    public boolean childHandlingTouch = false; // Flag to indicate if a child is handling the touch event

    public ViewPager2Container(@NonNull Context context) {
        super(context);
    }

    public ViewPager2Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2Container(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The ViewPager2 may be any direct child, so look through all of them
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager2) {
                viewPager = (ViewPager2) child;
                break;
            }
        }

        // Only direct children are searched, and the first ViewPager2 found wins. A layout without
        // one fails as soon as it is inflated.
        if (viewPager == null)
            throw new IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            // If there's no ViewPager2 or its adapter is null, do not intercept
            return super.onInterceptTouchEvent(ev);
        }

        // 1. Adapter is empty or only one item
        // 2. Sliding is prohibited
        if (!viewPager.isUserInputEnabled()
                || viewPager.getAdapter().getItemCount() <= 1) {
            return super.onInterceptTouchEvent(ev);
        }

        final float x = ev.getX();
        final float y = ev.getY();


        // This view never intercepts by itself. It only sets the parent's disallow flag and always
        // returns the FrameLayout result.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                childHandlingTouch = false; // Reset the flag
                // The parent is blocked from the start of every gesture. handleMove gives the
                // gesture back when the swipe belongs to the parent.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                handleMove(x, y); // Handle move action
                break;
        }

        // These are updated on every event, so handleMove sees the step since the previous event,
        // not since ACTION_DOWN. For example, x going from 100 to 94 gives deltaX -6.
        touchStartX = ev.getX();
        touchStartY = ev.getY();

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * A positive deltaX is a rightward finger move. The parent gets the gesture back on the first
     * page moving right, on the last page moving left, or when the vertical step is larger, as
     * with dx 3 and dy 5.
     */
    public final void handleMove(float x, float y) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            // If viewPager2 is null or its adapter is null, do not handle the move
            getParent().requestDisallowInterceptTouchEvent(false);
            childHandlingTouch = false;
            return;
        }

        // When called from onInterceptTouchEvent, totalItems is at least 2 here, so the first and
        // last items are different pages.
        int currentItem = viewPager.getCurrentItem();
        int totalItems = viewPager.getAdapter().getItemCount();

        float deltaX = x - touchStartX;
        float deltaY = Math.abs(y - touchStartY);

        // If it's the first or last item and the user swipes in the direction where no more items are available, or there's more vertical movement
        if ((currentItem == 0 && deltaX > 0) || (currentItem == totalItems - 1 && deltaX < 0) || (deltaY > Math.abs(deltaX))) {
            // Only disable intercepting if the child is not handling the touch event
            if (!childHandlingTouch) {
                // childHandlingTouch stays true until the next ACTION_DOWN. One in-range move
                // therefore keeps the parent blocked for the rest of the gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            // If the swipe is within bounds, set the flag to indicate a child is handling the touch event
            childHandlingTouch = true;
        }
    }

}
