/*
 * Shows a terms-and-conditions page. The bar's right image is hidden, and the left bar image, the
 * adduseragree text and the allback image all close the page through goBack. initData attaches
 * listeners to tv and allback, so it relies on intView having already looked them up.
 */
package com.alromex.home.ui.adduser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.frame.view.BaseActivity;

import db.ResourceUtils;
import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;
import app.res2.StringResourceIds;

public class AgreeActivity extends BaseActivity {

    public TextView tv ;
    public ImageView allback ;
    /**
     * Both listeners need tv and allback to be non-null, so intView must have run first.
     */
    @Override
    public void initData() {
            allback.setOnClickListener(v->{
                PageUtilsKt.goBack(this);
            });
            tv.setOnClickListener(v->{
                PageUtilsKt.goBack(this);
            });
    }

    @Override
    public void intView() {
        initBar(ResourceUtils.getString(StringResourceIds.home_terms_conditions));
        ImageView imgrbr = getBarRight();
        ImageView imglbr = geBarLeft();
        imgrbr.setVisibility(View.GONE);
        imglbr.setVisibility(View.VISIBLE);
        imglbr.setOnClickListener(v -> {
            PageUtilsKt.goBack(this);
        });
        tv = findViewById(ResourceIds.adduseragree);
        allback = findViewById(ResourceIds.allback);

    }

    /**
     * Calling finish whenever the page stops means it never stays in the back stack. Reaching it
     * again needs a new launch.
     */
    @Override
    public void onStop() {
        super.onStop();
        finish();
    }

    @Override
    public int bandLayout() {
        return LayoutRes2.activity_agree;
    }
}
