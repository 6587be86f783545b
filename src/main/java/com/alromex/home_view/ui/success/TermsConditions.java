/*
 * Screen that shows the terms-and-conditions layout under a bar titled from a string resource,
 * with the bar's right item hidden; it loads no data.
 */
package com.alromex.home_view.ui.success;

import android.view.View;

import com.alromex.frame.view.BaseActivity;

import db.ResourceUtils;

import app.res2.LayoutIds;
import app.res2.StringResourceIds;

public class TermsConditions extends BaseActivity{
    @Override
    public void intView() {
        initBar(ResourceUtils.getString(StringResourceIds.hv_termsonditions));
        getBarRight().setVisibility(View.GONE);
    }

    @Override
    public int bandLayout() {
        return LayoutIds.activity_terms_conditions;
    }

    @Override
    public void initData() {

    }
}
