/*
 * Base activity that puts every subclass's content below a shared title bar. onCreate installs the
 * activity_base_title frame and looks up its title bar, content container and root. The overridden
 * setContentView methods place the subclass's view inside that container instead of replacing the
 * window. Subclasses must therefore call them after super.onCreate. Title and background calls are
 * forwarded to the title bar and the root view.
 */
package com.alromex.home_view.ui.appseting.registerble;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.alromex.frame.view.BaseActivity;

import app.res2.LayoutIds;
import app.resources12.ResourceIds;

public class BaseTitleActivity extends BaseActivity {
    private FrameLayout flContainer;

    public CommonTitleBar getTitleBar() {
        return titleBar;
    }

    public CommonTitleBar titleBar;
    private ViewGroup llRoot;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling super here matters. This class's own setContentView would add into flContainer,
        // which is still null at this point.
        super.setContentView(LayoutIds.activity_base_title);
        titleBar = (CommonTitleBar) findViewById(ResourceIds.title_bar);
        flContainer = (FrameLayout) findViewById(ResourceIds.fl_container);
        llRoot = (ViewGroup) findViewById(ResourceIds.ll_root);
    }


    @Override
    public void intView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击了返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key goes through onBackPressed and is reported as handled, so
            // super.onKeyDown does not see it.
            this.onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The container holds one content view at a time, and each call replaces the previous one.
        flContainer.removeAllViews();
        flContainer.addView(view, params);
    }

    @Override
    public void setContentView(View view) {
        flContainer.removeAllViews();
        flContainer.addView(view);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflating with attachToRoot false applies the container's layout params and leaves the
        // adding to setContentView(View).
        setContentView(LayoutInflater.from(this).inflate(layoutResID, flContainer, false));
    }

    @Override
    public void setTitle(CharSequence title) {
        titleBar.setTitle(title);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        titleBar.setTitle(resId);
    }

    /**
     * 设置背景色
     */
    public void setBackgroundColor(@ColorInt int color) {
        llRoot.setBackgroundColor(color);
    }

    /**
     * 设置背景图
     */
    public void setBackgroundResource(@DrawableRes int resId) {
        llRoot.setBackgroundResource(resId);
    }
}
