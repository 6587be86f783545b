package com.alromex.home.ui.main.account;

import android.view.View;
import android.widget.FrameLayout;

import com.alromex.frame.view.BaseActivity;

/**
 * Test host of the Account tab: a BaseActivity (as MainActivity is) showing MyAccountFragment, the
 * fragment MainActivity puts on its tab 3, until MainActivity itself is in the build.
 */
public class AccountTabHost extends BaseActivity {
    static final int CONTAINER = View.generateViewId();

    @Override
    public View bandView() {
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        return container;
    }

    @Override
    public void intView() {
        getSupportFragmentManager().beginTransaction().add(CONTAINER, new MyAccountFragment()).commitNow();
    }

    @Override
    public void initData() {
    }
}
