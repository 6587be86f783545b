/*
 * Shows the login tips page, whose two buttons lead either past login or on to the login route.
 * intView finds both TextViews and initData then attaches their click listeners, so the listeners
 * depend on intView having run first. Back presses are ignored, so the page can only be left
 * through those buttons.
 */
package com.zenneto.citynexus.auth.login;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.frame.view.BaseActivity;

import db.SessionHelper;

import app.res.AppId;
import app.res.AppLayout;

public final class TipsLoginActivity extends BaseActivity {
    private TextView next;
    private TextView tv_skip;

    /**
     * Both listeners capture the activity as their navigation context. next and tv_skip must
     * already be non-null here, or setting a listener throws a NullPointerException.
     */
    private final void setingui() {
        final TipsLoginActivity activity = this;
        this.tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PageUtilsKt.skipLogin(activity);
            }
        });
        this.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // SessionHelper.prepareLogin runs before navigation, so its effects are in place
                // when /auth/oktalogin opens. navigateTo is given no extras.
                SessionHelper.prepareLogin();
                Log.i("JJ LOG", "JJ LOG LOGIN PAGE 88");
                PageUtilsKt.navigateTo(activity, "/auth/oktalogin", null);
            }
        });
    }

    @Override
    public int bandLayout() {
        return AppLayout.activity_tips_login;
    }

    public final TextView getNext() {
        return this.next;
    }

    public final TextView getTv_skip() {
        return this.tv_skip;
    }

    @Override
    public void initData() {
        this.setingui();
    }

    @Override
    public void intView() {
        this.next = (TextView) this.findViewById(AppId.next);
        this.tv_skip = (TextView) this.findViewById(AppId.tv_skip);
    }

    // Back navigation is disabled on this page.
    @Override
    public void onBackPressed() {
    }

    public final void setNext(TextView next) {
        this.next = next;
    }

    public final void setTv_skip(TextView tv_skip) {
        this.tv_skip = tv_skip;
    }
}
