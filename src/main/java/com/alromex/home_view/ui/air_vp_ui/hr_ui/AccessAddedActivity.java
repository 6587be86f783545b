/*
 * Screen that shows its layout and closes itself when the view found as gohome is tapped. The
 * click listener is attached to the field that initview fills, so initview must run before
 * setonclinck.
 */
package com.alromex.home_view.ui.air_vp_ui.hr_ui;

import android.widget.TextView;

import com.alromex.frame.view.BaseActivity;

import app.res2.LayoutIds;
import app.resources12.ResourceIds;

public class AccessAddedActivity extends BaseActivity {

    /**
     * Found in initview and read by setonclinck. It stays null until initview has run.
     */
    private TextView tv;

    @Override
    public int bandLayout() {
        return LayoutIds.activity_access_added;
    }

    @Override
    public void initData() {
        setonclinck();
    }

    @Override
    public void intView() {
        initview();
    }

    private void initview() {
        tv = findViewById(ResourceIds.gohome);
    }

    private void setonclinck() {
        tv.setOnClickListener(view -> {
            finish();
        });
    }
}
