/*
 * Screen that loads its layout, finds the gohome view and gives it a click listener that does
 * nothing.
 */
package com.alromex.home_view.ui.success;

import android.widget.TextView;

import com.alromex.frame.view.BaseActivity;

import app.res2.LayoutIds;
import app.resources12.ResourceIds;

public class ActiveActivity extends BaseActivity {
    public TextView tv;

    @Override
    public int bandLayout() {
        return LayoutIds.activity_active;
    }

    @Override
    public void initData() {
        tv.setOnClickListener(view -> {
            // the button has no action
        });
    }

    @Override
    public void intView() {
        // initData uses tv, so this lookup must run before initData.
        this.tv = findViewById(ResourceIds.gohome);
    }
}
