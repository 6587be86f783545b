/*
 * Launch screen that asks the presenter for the latest app version and then routes the user after
 * a short countdown. responseVersion, the view callback for that request, either starts the
 * countdown timer or shows a non-cancelable update dialog that links to the store. When the
 * countdown reaches zero, the timer thread opens the Okta login path if no access token is held,
 * or the home page otherwise. onStop cancels the timer and finishes the activity, so this screen
 * never returns from the back stack.
 */
package com.alromex.boyan.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.zenneto.citynexus.auth.login.SocialRedirectActivity;
import com.zenneto.citynexus.cn20.R;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.gyf.immersionbar.ImmersionBar;
import com.alromex.boyan.mvp.contract.StartContract;
import com.alromex.boyan.mvp.presenter.StartPresenter;
import com.alromex.frame.mvp.BaseMvpActivity;
import com.alromex.net.bean.UserManger;
import com.alromex.net.model.response.appconfig.GetVersionResp;

import db.ScreenUtils;
import db.SessionHelper;
import db.StringUtils;
import db.PreferenceUtil;
import db.ToastUtils;
import util.VersionUtils;

import model.StartModel;

import db.AppLogger;

import java.util.Timer;
import java.util.TimerTask;

public class StartScreen extends BaseMvpActivity<StartContract.IView, StartPresenter> implements StartContract.IView {

    /**
     * Recreated by each startTimer call, with the previous one cancelled first, so only one
     * countdown runs at a time.
     */
    public Timer timer;
    /**
     * Ticks left before routing. The timer fires at once and then every 1000 ms, so from 2 the
     * first tick makes it 1. The second tick, about one second later, makes it 0 and routes.
     */
    public int index = 2;

    @Override
    public void intView() {
    }

    @Override
    public void initData() {
        // This is the same literal that responseVersion compares the server version against, so
        // the two must be changed together.
        UserManger.setAppVersion("3.2.4");
        presenter.requestAppVersion();
    }

    @Override
    public int bandLayout() {
        return R.layout.activity_start_screen;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        SessionHelper.clear();
    }

    private int getNavigationBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight)
            return realHeight - usableHeight;
        else
            return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place when the window is created.
        setTheme(R.style.Theme_BoYan);
        super.onCreate(savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The display width in pixels is kept in the static ScreenUtils.screenWidth.
        ScreenUtils.screenWidth = dm.widthPixels;

        ImmersionBar.with(this).init();

        AppLogger.setTag("SocialRedirectActivity");
        AppLogger.ignore(SocialRedirectActivity.class.getPackage().getName());
        AppLogger.ignore(SocialRedirectActivity.class.getName());
    }

    private void startTimer() {
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                index--;
                if (index == 0) {
                    // Reads true when the key was never written, so the first launch reads true.
                    // Only the signed-out branch below writes it back as false.
                    boolean isFirstArrived = PreferenceUtil.getBoolean("FIRST_LAUNCH", true);
                    Log.i("JJ LOG", "launch screen 11:" + isFirstArrived);

                    // Having no token object at all, or a token with an empty access token, both
                    // count as signed out.
                    if (UserManger.getOktaToken() == null || StringUtils.isEmpty(UserManger.getOktaToken().getAccessToken())) {
                        Log.i("JJ LOG", "launch login screen");

                        if (isFirstArrived) {
                            PreferenceUtil.putBoolean("FIRST_LAUNCH", false);
                        }

                        Log.i("JJ LOG", "JJ LOG LOGIN PAGE 77");

                        // The launch intent's extras are forwarded, so the next page receives
                        // whatever this screen was started with; the home branch does the same.
                        PageUtilsKt.openPath(StartScreen.this, "/auth/oktalogin", StartScreen.this.getIntent().getExtras());
                    } else if (!StringUtils.isEmpty(UserManger.getOktaToken().getAccessToken())) {
                        Log.i("JJ LOG", "launch screen 00:" + UserManger.getCdlUser());

                        Log.i("JJ LOG", "launch home screen");

                        PageUtilsKt.openHome(StartScreen.this, StartScreen.this.getIntent().getExtras());
                    }
                    // Cancelled after routing so no further tick runs. Later ticks would push
                    // index below 0, where it never equals 0 again.
                    timer.cancel();

                }
            }
        }, 0, 1000);

    }

    @Override
    public void onStop() {
        if (timer != null) {
            // Cancelling here keeps a pending countdown from routing after the screen is hidden.
            // finish then removes the launch screen once another page covers it.
            timer.cancel();
        }
        super.onStop();
        finish();
    }

    @Override
    public void responseVersion(@Nullable GetVersionResp data) {
        if (data != null) {
            // A result of zero or below starts the countdown and 1 shows the update dialog. Any
            // other value leaves the screen with neither.
            int compareVal = VersionUtils.compare(data.getVersionNo(),"3.2.4");
            if (compareVal <= 0) {
                startTimer();
            } else if (compareVal == 1) {
                View view = LayoutInflater.from(this).inflate(R.layout.update_app, null);
                TextView title = view.findViewById(R.id.title);
                TextView msg = view.findViewById(R.id.msg);
                TextView homeStartLatar = view.findViewById(R.id.gohome);

                if (data.getDescription() != null) {
                    msg.setText(data.getDescription());
                }

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(StartScreen.this);
                alertDialog.setView(view);
                AlertDialog dialog = alertDialog.create();
                dialog.show();
                // Non-cancelable, so back and outside taps do not close it; only its button does.
                // The countdown is never started on this path, so no automatic routing follows.
                dialog.setCancelable(false);
                // Replaces the dialog window's default background with an empty drawable.
                dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
                homeStartLatar.setOnClickListener(v -> {
                    // A null or empty store URL shows a toast instead of launching a view intent;
                    // the dialog is dismissed either way.
                    if (data.getStoreUrl() != null && !data.getStoreUrl().isEmpty()) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(data.getStoreUrl()));
                        startActivity(intent);
                        dialog.dismiss();
                    } else {
                        ToastUtils.show("Invalid store URL.");
                        dialog.dismiss();
                    }
                });
            }
        } else {
            // With no version data the app proceeds as if it were up to date.
            startTimer();
        }
    }

    @Override
    public boolean isNoConnectionObserver() {
        return false;
    }

    @Override
    public StartPresenter createPresenter() {
        return new StartPresenter(new StartModel());
    }
}
