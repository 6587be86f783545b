/*
 * On load, intView syncs the biometric switch with the token store. When a stored user id exists,
 * it shows loading and requests the user's details, whose opt-in flags then set the four switches.
 * Save builds a UserBean from the switch states and posts it as JSON. The post response re-queries
 * the details, asks the presenter to update the account, and finishes the screen.
 * resPreferencesGet sets the same switches from a setting object whose values use "1" for on.
 */
package com.alromex.home_view.ui.appseting;

import android.text.TextPaint;
import android.widget.Switch;
import android.widget.TextView;

import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.frame.mvp.BaseMvpActivity;
import com.alromex.home_view.mvp.contract.PerferencesSetingContract;
import com.alromex.home_view.mvp.presenteer.PerferencesSetingPresenter;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.appseting.ReqPreferencesSeting;
import com.alromex.net.entity.appseting.ResPublicSetting;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import db.ResourceUtils;
import db.ToastUtils;

import com.zenneto.citynexus.biometric.BiometricTokenStore;
import com.zenneto.citynexus.biometric.BiometricsHelper;

import kotlin.Unit;

import db.JsonUtils;

import app.res2.LayoutIds;
import app.resources12.ResourceIds;
import app.res2.StringResourceIds;

import mr.PerferencesSetingModel;

/**
 * Four notification opt-in switches, loaded from the user's details and saved back to them, and the
 * biometric login switch: on enrolls the session's refresh token behind a biometric prompt, off forgets it.
 */
public class Communications extends BaseMvpActivity<PerferencesSetingContract.IView, PerferencesSetingPresenter> implements PerferencesSetingContract.IView {


    private Switch s_push, s_email, s_call, s_sms, sw_biometric;
    private BiometricsHelper biometricsHelper;
    private TextView readmore, save;

    @Override
    public void intView() {
        initBar(ResourceUtils.getString(StringResourceIds.preferencessettings_title));

        readmore = findViewById(ResourceIds.readmore);
        // Underline is added to the paint's existing flags.
        readmore.getPaint().setFlags(readmore.getPaint().getFlags() | TextPaint.UNDERLINE_TEXT_FLAG);

        s_push = findViewById(ResourceIds.s_push);
        s_email = findViewById(ResourceIds.s_email);
        s_sms = findViewById(ResourceIds.s_sms);
        s_call = findViewById(ResourceIds.s_call);
        save = findViewById(ResourceIds.home_view_next);
        sw_biometric = findViewById(ResourceIds.sw_biometric);
        biometricsHelper = new BiometricsHelper(this);
        // The initial state reflects only whether a token is stored.
        sw_biometric.setChecked(BiometricTokenStore.INSTANCE.hasToken());
        // A click listener, unlike a checked-change listener, is not fired by setChecked, so the
        // setChecked calls inside setBiometric do not re-enter it.
        sw_biometric.setOnClickListener(v -> setBiometric(sw_biometric.isChecked()));
        showLoading();
        if (UserManger.getCdlUser() != null && UserManger.getCdlUser().getUser().getId() != null)
            presenter.requestQueryUserDetail(UserManger.getCdlUser().getUser().getId());
    }


    @Override
    public PerferencesSetingPresenter createPresenter() {
        return new PerferencesSetingPresenter(new PerferencesSetingModel());
    }

    private void setBody() {
        // Only the four notification switches are sent. The biometric switch never goes to the
        // server.
        UserBean body = new UserBean();


        body.setOptInPushNotifications(s_push.isChecked());
        body.setOptInCallNotifications(s_call.isChecked());
        body.setOptInEmailNotifications(s_email.isChecked());
        body.setOptInSmsNotifications(s_sms.isChecked());

        if (UserManger.getCdlUser() != null && UserManger.getCdlUser().getUser().getId() != null)
            body.setId(UserManger.getCdlUser().getUser().getId());
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.get("application/json; charset=utf-8")
                        , JsonUtils.toJson(body));
        presenter.postPersonalInfomation(UserManger.getCdlUser().getUser().getId(), requestBody);
    }

    @Override
    public void responsePersonalPost(String status) {
        // The status string is not read. The screen finishes right after issuing both presenter
        // calls.
        dismissLoading();
        presenter.requestQueryUserDetail(UserManger.getCdlUser().getUser().getId());
        presenter.updateDranoToAccount(UserManger.getCdlUser().getUser().getId());
        finish();
    }

    @Override
    public void responseQueryUserDetailSuccess(UserBean userBean) {
        dismissLoading();
        // Each switch turns on only when its flag is non-null and true, and a null flag turns it
        // off. A null bean leaves all switches as they were.
        if (userBean != null) {
            if (userBean.getOptInCallNotifications() != null && userBean.getOptInCallNotifications()) {
                s_call.setChecked(true);
            } else {
                s_call.setChecked(false);
            }

            if (userBean.getOptInSmsNotifications() != null && userBean.getOptInSmsNotifications()) {
                s_sms.setChecked(true);
            } else {
                s_sms.setChecked(false);
            }

            if (userBean.getOptInEmailNotifications() != null && userBean.getOptInEmailNotifications()) {
                s_email.setChecked(true);
            } else {
                s_email.setChecked(false);
            }

            if (userBean.getOptInPushNotifications() != null && userBean.getOptInPushNotifications()) {
                s_push.setChecked(true);
            } else {
                s_push.setChecked(false);
            }
        }
    }


    @Override
    public void resPreferences(ResPublicSetting.DataBean dataBean) {
        onBackPressed();
    }

    @Override
    public void resPreferencesGet(ReqPreferencesSeting seting) {
        dismissLoading();
        // Values are compared as strings: only "1" turns a switch on, and "0" or any other text
        // turns it off.
        if (seting != null) {
            if (seting.getCall().equals("1")) {
                s_call.setChecked(true);
            } else {
                s_call.setChecked(false);
            }
            if (seting.getSms().equals("1")) {
                s_sms.setChecked(true);
            } else {
                s_sms.setChecked(false);
            }
            if (seting.getEmail().equals("1")) {
                s_email.setChecked(true);
            } else {
                s_email.setChecked(false);
            }
            if (seting.getNotification().equals("1")) {
                s_push.setChecked(true);
            } else {
                s_push.setChecked(false);
            }
        }
    }

    private void setBiometric(boolean on) {
        // Turning off clears the stored token at once, with no prompt.
        if (!on) {
            BiometricTokenStore.INSTANCE.clear();
            return;
        }
        // Turning on first flips the switch back off. Only the cipher callback, after a successful
        // prompt, saves the refresh token with that cipher and sets the switch on. An error
        // message is shown as a toast and leaves the switch off.
        sw_biometric.setChecked(false);
        biometricsHelper.authenticateForEncrypt(() -> Unit.INSTANCE, message -> {
            ToastUtils.show(message);
            return Unit.INSTANCE;
        }, cipher -> {
            BiometricTokenStore.INSTANCE.saveToken(UserManger.getOktaToken().getRefreshToken(), cipher);
            sw_biometric.setChecked(true);
            return Unit.INSTANCE;
        });
    }

    private void setViewClinck() {
        // Set up from initData. Save posts the switch states, and read more opens the terms web
        // page.
        save.setOnClickListener(view -> {
            setBody();
        });

        readmore.setOnClickListener(view -> {
            PageUtilsKt.startWebPage(this, "https://app.example/terms", null);
        });
    }


    @Override
    public int bandLayout() {
        return LayoutIds.activity_preferences_settings;
    }

    @Override
    public void initData() {
        setViewClinck();
    }
}
