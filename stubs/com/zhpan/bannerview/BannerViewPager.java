package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

/**
 * Stand-in for zhpan's BannerViewPager (com.github.zhpanvip:bannerviewpager, not served; members
 * under the library's names, but for g(boolean), whose name the app's use does not show): a
 * ViewPager2 that pages its banners, with a dot indicator, page clicks, page spacing, and paging on
 * its own every few seconds while auto-play is on.
 */
public class BannerViewPager<T> extends RelativeLayout {
    private static final long INTERVAL_MILLIS = 3000;

    private final ViewPager2 viewPager;
    private final IndicatorView indicatorView;
    @Nullable
    private BaseBannerAdapter<T> adapter;
    @Nullable
    private OnPageClickListener onPageClickListener;
    private boolean autoPlay;
    private boolean looping;
    private boolean disallowParentIntercept;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (looping && count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                postDelayed(this, INTERVAL_MILLIS);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        int pagerId = getResources().getIdentifier("vp_main", "id", context.getPackageName());
        viewPager.setId(pagerId != 0 ? pagerId : View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicatorView, indicatorParams);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.onPageSelected(position);
            }
        });
    }

    /** The banner items. */
    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    /** Starts paging on its own, if auto-play is on. */
    public BannerViewPager<T> startLoop() {
        removeCallbacks(nextPage);
        looping = autoPlay;
        if (looping) {
            postDelayed(nextPage, INTERVAL_MILLIS);
        }
        return this;
    }

    /** Sets the adapter that makes the pages. */
    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setPageClickListener(onPageClickListener);
        return this;
    }

    /** Turns auto-play on or off. */
    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** Sets the indicator's dot colours. */
    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorView.setSliderColor(normalColor, checkedColor);
        return this;
    }

    /** Shows or hides the indicator. */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorView.setVisibility(visibility);
        return this;
    }

    /** Pauses paging while the lifecycle is paused, and stops it when the lifecycle ends. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                removeCallbacks(nextPage);
            } else if (event == Lifecycle.Event.ON_RESUME && looping) {
                removeCallbacks(nextPage);
                postDelayed(nextPage, INTERVAL_MILLIS);
            }
        });
        return this;
    }

    /** Sets the listener told of clicks on a page. */
    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        if (adapter != null) {
            adapter.setPageClickListener(onPageClickListener);
        }
        return this;
    }

    /** Sets the space between neighbouring pages, in pixels. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        viewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    /** Sets how much of the previous and next pages shows beside the current one, in pixels. */
    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
        recyclerView.setClipToPadding(false);
        return this;
    }

    /** Builds the pager with the adapter set before. */
    public BannerViewPager<T> create() {
        viewPager.setAdapter(adapter);
        indicatorView.setPageSize(adapter == null ? 0 : adapter.getItemCount());
        return this;
    }

    /** Replaces the banner items and goes back to the first. */
    public BannerViewPager<T> refreshData(List<T> data) {
        if (adapter != null) {
            adapter.setData(data);
            indicatorView.setPageSize(adapter.getItemCount());
            viewPager.setCurrentItem(0, false);
            indicatorView.onPageSelected(0);
        }
        return this;
    }

    /** Keeps the parent from taking over a touch that starts on the pager. */
    public BannerViewPager<T> g(boolean disallowParentIntercept) {
        this.disallowParentIntercept = disallowParentIntercept;
        return this;
    }

    /** Adds a listener told of page changes. */
    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disallowParentIntercept && ev.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    /** Told when a page is clicked. */
    public interface OnPageClickListener {
        void onPageClick(@NonNull View clickedView, int position);
    }
}
