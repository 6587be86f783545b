/*
 * Shows the add-user result screen, whose done view closes it the same way as the back button. Its
 * layout comes from bandLayout, intView looks up the done view, and initData attaches the click
 * handler.
 */
package com.zenneto.citynexus.functional_admins.success;

import android.widget.TextView;

import com.alromex.frame.view.BaseActivity;

import app.resources11.LayoutIds;
import app.resources11.ResourceIds2;

public final class AddUserActivity extends BaseActivity {

    private TextView tv;

    @Override
    public void initData() {

        // tv must already be set by intView; if initData runs first or the layout lacks tv_done,
        // this call throws NullPointerException.
        tv.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void intView() {
        tv = (TextView) findViewById(ResourceIds2.tv_done);
    }

    @Override
    public int bandLayout() {
        return LayoutIds.activity_add_user;
    }

    public TextView getTv() {
        return tv;
    }

    public void setTv(TextView tv) {
        this.tv = tv;
    }
}
