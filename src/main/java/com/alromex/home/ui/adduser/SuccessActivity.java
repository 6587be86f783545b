/*
 * Confirmation screen after a user is added: its button closes the page, and opening it records a
 * Success analytics event with the current building and company names.
 */
package com.alromex.home.ui.adduser;

import android.widget.TextView;

import com.zenneto.citynexus.analytics.EventTracker;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.frame.view.BaseActivity;
import com.alromex.net.bean.UserManger;

import events.AnalyticsEvent3;
import events.EventType;

import db.StringUtils;

import app.resources12.ResourceIds;
import app.resources12.LayoutRes2;

public class SuccessActivity extends BaseActivity {

    public TextView tv ;

    @Override
    public int bandLayout() {
        return LayoutRes2.activity_success;
    }

    @Override
    public void intView() {
        tv=findViewById(ResourceIds.addsuccess);
        tv.setOnClickListener(v -> PageUtilsKt.finishPage(SuccessActivity.this));
    }

    @Override
    public void initData() {
        // Null names are sent as empty strings. UserManger must hold a building and a company, or
        // this throws.
        EventTracker.INSTANCE.track(new AnalyticsEvent3(
            StringUtils.nullToEmpty(UserManger.getUserBuilding().getName()),
            StringUtils.nullToEmpty(UserManger.getSelectCompany().getName()),
                EventType.Success.INSTANCE));
    }
}
