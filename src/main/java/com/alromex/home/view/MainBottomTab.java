/*
 * Builds a four-slot bottom tab bar from an inflated layout and shows one selection style at a
 * time. Clicks on the home, explore, inbox and account slots report indexes 0 to 3 to an optional
 * TabClick listener and then restyle the bar. setSelectView applies the same styles by index
 * without notifying the listener, and any other index gives a plus background with no tinted icon.
 * Each style step first calls setNormalView to grey all four icons and reset the background, then
 * tints one icon and swaps the background. The tips badge starts hidden and is shown only through
 * setTips.
 */
package com.alromex.home.view;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import db.ResourceUtils;

import app.resources12.FeatureFlags;
import app.resources12.ColorIds;
import app.resources12.DrawableIds;
import app.resources12.ResourceIds;
import app.resources12.LayoutRes2;

public class MainBottomTab extends LinearLayout {
    /**
     * Container whose background drawable changes with the selected tab; setNormalView resets it
     * to bg_tab_home before each selection.
     */
    private LinearLayout ll_tab;
    private LinearLayout ll_home;
    private ImageView iv_home;

    private LinearLayout ll_explore;
    private ImageView iv_explore;

    /**
     * The inbox slot is looked up as a RelativeLayout, so the layout's ll_inbox view must be of
     * that type or the assignment from findViewById throws a ClassCastException.
     */
    private RelativeLayout ll_inbox;
    private ImageView iv_inbox;

    private LinearLayout ll_account;
    private ImageView iv_account;

    private View ivTips;
    /**
     * Optional listener; it stays null until setTabClick is called, and each click handler checks
     * it before calling it.
     */
    private TabClick tabClick;

    public MainBottomTab(Context context) {
        super(context);
        initContext(context);
    }

    private void initContext(Context mContext)
    {
        // attachToRoot is true, so the layout becomes this view's children and the findViewById
        // calls below search them.
        LayoutInflater.from(mContext).inflate(LayoutRes2.view_main_bottom_tab, this, true);

        ll_tab = findViewById(ResourceIds.ll_tab);

        ll_home = findViewById(ResourceIds.ll_home);
        iv_home = findViewById(ResourceIds.iv_home);

        ll_explore = findViewById(ResourceIds.ll_explore);
        iv_explore = findViewById(ResourceIds.iv_explore);

        ll_inbox = findViewById(ResourceIds.ll_inbox);
        iv_inbox = findViewById(ResourceIds.iv_inbox);

        ll_account = findViewById(ResourceIds.ll_account);
        iv_account = findViewById(ResourceIds.iv_account);

        ivTips = findViewById(ResourceIds.view_tips);
        // The badge starts hidden whatever the layout says; only setTips can make it visible.
        ivTips.setVisibility(GONE);

        // The listener is told first, with index 0, and the bar restyles afterwards; the other
        // three slots follow the same order with indexes 1, 2 and 3.
        ll_home.setOnClickListener(v->{
            if(tabClick!=null){
                tabClick.clickPoint(0);
            }
            setHome();
        });

        ll_explore.setOnClickListener(v->{
            if(tabClick!=null){
                tabClick.clickPoint(1);
            }
            setExplore();
        });
        ll_inbox.setOnClickListener(v->{
            if(tabClick!=null){
                tabClick.clickPoint(2);
            }
            setInbox();
        });
        ll_account.setOnClickListener(v->{
            if(tabClick!=null){
                tabClick.clickPoint(3);
            }
            setAccount();
        });
    }

    /**
     * Like the other selection methods, setNormalView must run first so the icon tinted by the
     * previous selection goes back to grey before this one is tinted.
     */
    private void setAccount(){
        setNormalView();

        ll_tab.setBackgroundResource(DrawableIds.bg_tab_account);
        // SRC_IN keeps the icon's shape and replaces its colours with ColorIds.color_24625a.
        ColorFilter filter = new PorterDuffColorFilter(ResourceUtils.getColor(ColorIds.color_24625a), PorterDuff.Mode.SRC_IN);
        iv_account.setColorFilter(filter);
    }

    private void setExplore(){
        setNormalView();

        ll_tab.setBackgroundResource(DrawableIds.bg_tab_explore);
        ColorFilter filter = new PorterDuffColorFilter(ResourceUtils.getColor(ColorIds.color_24625a), PorterDuff.Mode.SRC_IN);
        iv_explore.setColorFilter(filter);
    }

    private void setHome(){
        setNormalView();

        ll_tab.setBackgroundResource(DrawableIds.bg_tab_home);
        ColorFilter filter = new PorterDuffColorFilter(ResourceUtils.getColor(ColorIds.color_24625a), PorterDuff.Mode.SRC_IN);
        iv_home.setColorFilter(filter);
    }

    private void setInbox(){
        setNormalView();

        ll_tab.setBackgroundResource(DrawableIds.bg_tab_inbox);
        ColorFilter filter = new PorterDuffColorFilter(ResourceUtils.getColor(ColorIds.color_24625a), PorterDuff.Mode.SRC_IN);
        iv_inbox.setColorFilter(filter);
    }

    /**
     * Shared reset: the background goes back to bg_tab_home and all four icons get one
     * ColorIds.color_717171 filter instance.
     */
    private void setNormalView(){
        ll_tab.setBackgroundResource(DrawableIds.bg_tab_home);

        ColorFilter filter = new PorterDuffColorFilter(ResourceUtils.getColor(ColorIds.color_717171), PorterDuff.Mode.SRC_IN);
        iv_home.setColorFilter(filter);
        iv_explore.setColorFilter(filter);
        iv_inbox.setColorFilter(filter);
        iv_account.setColorFilter(filter);
    }

    /**
     * Reached only from setSelectView's default branch; it leaves every icon grey and shows the
     * plus background.
     */
    private void setPlus(){
        setNormalView();

        ll_tab.setBackgroundResource(DrawableIds.bg_tab_plus);
    }

    /**
     * Selects a tab by index without calling the TabClick listener. For example, 2 runs setInbox,
     * while 4 or -1 fall through to setPlus.
     */
    public void setSelectView(int type){
        switch (type){
            case 0:
                setHome();
                break;
            case 1:
                setExplore();
                break;
            case 2:
                setInbox();
                break;
            case 3:
                setAccount();
                break;
            default:
                setPlus();
                break;
        }
    }

    /**
     * Shows the badge only when both isShow and FeatureFlags.TIPS_ENABLED are true; with the flag
     * off, setTips(true) still hides it.
     */
    public void setTips(boolean isShow){
        if(ivTips!=null){
            ivTips.setVisibility(isShow&& FeatureFlags.TIPS_ENABLED?VISIBLE:GONE);
        }
    }

    /**
     * Every constructor calls initContext after super, so each creation path ends with the same
     * views found and the same click handlers set.
     */
    public MainBottomTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }
    public MainBottomTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }
    public MainBottomTab(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initContext(context);
    }
    public interface TabClick{
        void clickPoint(int index);
    }

    /**
     * Replaces any earlier listener; passing null stops click reports, while taps still restyle
     * the bar.
     */
    public void setTabClick(TabClick tabClick){
        this.tabClick = tabClick;
    }

}
