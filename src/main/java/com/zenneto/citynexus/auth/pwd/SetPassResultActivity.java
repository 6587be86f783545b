/*
 * Shows the result page after a password is set and lets the user return to login. intView reads
 * the PAGE_SCENE and VERIFY_CODE_TYPE intent extras along with the button. initData then wires the
 * button, which acts on the scene. Back presses are ignored, so the button is the only way
 * forward.
 */
package com.zenneto.citynexus.auth.pwd;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.frame.view.BaseActivity;

import db.SessionHelper;

import app.res.AppId;
import app.res.AppLayout;

public final class SetPassResultActivity extends BaseActivity {
    private String scene = "";
    private String verifyType = "";
    private TextView nextBtn;

    private final void initListener() {
        final SetPassResultActivity activity = this;
        this.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only the PAGE_SCENE_PWD scene reacts. Any other value makes the click do
                // nothing, including null when the extra is missing. Calling equals on the
                // constant keeps a null scene from throwing.
                if ("PAGE_SCENE_PWD".equals(activity.scene)) {
                    activity.finish();
                    SessionHelper.prepareLogin();
                    Log.i("JJ LOG", "JJ LOG LOGIN PAGE 222");
                    PageUtilsKt.relaunchTo(activity, "/auth/oktalogin", null);
                }

            }
        });
    }

    @Override
    public int bandLayout() {
        return AppLayout.activity_set_pass;
    }

    public final TextView getNextBtn() {
        return this.nextBtn;
    }

    @Override
    public void initData() {
        this.initListener();
    }

    @Override
    public void intView() {
        this.nextBtn = (TextView) this.findViewById(AppId.addsuccess);
        this.scene = this.getIntent().getStringExtra("PAGE_SCENE");
        this.verifyType = this.getIntent().getStringExtra("VERIFY_CODE_TYPE");
    }

    // Back navigation is disabled on this page.
    @Override
    public void onBackPressed() {
    }

    public final void setNextBtn(TextView nextBtn) {
        this.nextBtn = nextBtn;
    }
}
