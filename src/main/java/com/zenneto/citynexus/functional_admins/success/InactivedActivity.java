/*
 * Shows either the activated or the inactivated account screen, chosen from an intent extra, and
 * sends the user home when the gohome view is tapped.
 */
package com.zenneto.citynexus.functional_admins.success;

import android.content.Intent;
import android.widget.TextView;

import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.frame.view.BaseActivity;

import app.resources11.LayoutIds;
import app.resources11.ResourceIds2;

public final class InactivedActivity extends BaseActivity {

    private TextView tv;

    @Override
    public void initData() {

        // There is no null check here, so both layouts chosen in bandLayout must contain the
        // gohome view, and intView must run first.
        tv.setOnClickListener(v -> {
            PageUtilsKt.goHome(InactivedActivity.this);

        });

    }

    @Override
    public void intView() {
        tv = (TextView) findViewById(ResourceIds2.gohome);

    }

    @Override
    public int bandLayout() {
        Intent intent = getIntent();
        // A missing intent and a missing extra both count as false, so the inactivated layout is
        // the fallback; an extra of true picks activity_actived.
        boolean account_actived = intent != null ? intent.getBooleanExtra("company_account_actived", false) : false;
        if (account_actived) {
            return LayoutIds.activity_actived;
        } else {
            return LayoutIds.activity_inactived;
        }


    }

    public TextView getTv() {
        return tv;
    }

    public void setTv(TextView tv) {
        this.tv = tv;
    }
}
