/*
 * Account details screen: the presenter loads the country list and the current user's details, and
 * the result callbacks fill the text views. The user id comes from UserManger.getCdlUser(), and no
 * detail request is sent when that user or its id is null. Detail data arrives through one of two
 * callbacks with different sources: responseQueryUserDetailSuccess takes a UserBean, and
 * ResponseUserDeatilsGet takes a DataBean with a gender code. The cache-reset tile clears the
 * cache directories and shows a hint for about two seconds. The hint is hidden by a Timer and
 * Handler that onDestroy stops.
 */
package com.alromex.home_view.ui.appseting;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.okta.DialogUtils;

import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.frame.mvp.BaseMvpActivity;
import com.alromex.home_view.mvp.contract.UserDetailsContract;
import com.alromex.home_view.mvp.presenteer.UserDetailsPresenter;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.appseting.ResUserDeatils;
import com.alromex.net.model.response.management.AreaInfoResp;

import db.AppLogger;
import db.FileUtils;
import db.ResourceUtils;
import db.StringUtils;
import db.ToastUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.res2.LayoutIds;
import app.resources12.ResourceIds;
import app.res2.StringResourceIds;

import nr.UserDetailsModel;

public class UserDeatils extends BaseMvpActivity<UserDetailsContract.IView, UserDetailsPresenter> implements UserDetailsContract.IView {
    /**
     * Success hint row. The cache-reset click shows it, and the third timer tick hides it.
     */
    private LinearLayout successtxt;
    private ImageView handimage;
    private TextView name;
    private TextView birthday;
    private TextView gender;
    private TextView contactnumber;
    private TextView email;
    private TextView countregion;
    private LinearLayout jubpersonal;
    private LinearLayout jubhomeaddress;
    private ImageView resetCache;
    private LinearLayout ll_change_password;

    @Override
    public int bandLayout() {
        return LayoutIds.activity_user_deatils;
    }


    @Override
    public void intView() {

        // The country list result goes to ResCountryGet, which stores it in UserManger rather than
        // showing it.
        presenter.reqCountryGet();
        // The detail request is skipped when there is no logged-in user or no user id, so the
        // fields keep their layout defaults.
        if (null != UserManger.getCdlUser()){
            if (UserManger.getCdlUser().getUser().getId() != null) {
                presenter.requestQueryUserDetail(UserManger.getCdlUser().getUser().getId());
            }}
        initBar(ResourceUtils.getString(StringResourceIds.accountdetails));
        successtxt = (LinearLayout) findViewById(ResourceIds.successtxt);
        handimage = (ImageView) findViewById(ResourceIds.handimage);
        name = (TextView) findViewById(ResourceIds.name);
        birthday = (TextView) findViewById(ResourceIds.birthday);
        gender = (TextView) findViewById(ResourceIds.gender);
        contactnumber = (TextView) findViewById(ResourceIds.contactnumber);
        email = (TextView) findViewById(ResourceIds.email);
        countregion = (TextView) findViewById(ResourceIds.countregion);
        // Placeholder value until a detail response arrives. That response overwrites it even when
        // the country is null, which TextView shows as empty.
        countregion.setText("Singapore");
        jubpersonal = (LinearLayout) findViewById(ResourceIds.jubpersonal);
        jubhomeaddress = (LinearLayout) findViewById(ResourceIds.jubhomeaddress);
        // The view with id home_view_next acts as the reset-cache button.
        resetCache = (ImageView) findViewById(ResourceIds.home_view_next);
        ll_change_password = (LinearLayout) findViewById(ResourceIds.ll_change_password);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting again on resume reloads details edited on the pages opened from this screen.
        if (null != UserManger.getCdlUser()){
            if (UserManger.getCdlUser().getUser().getId() != null) {
                presenter.requestQueryUserDetail(UserManger.getCdlUser().getUser().getId());
            }}}

    @Override
    public void onDestroy() {
        // Stopping the timer and dropping queued Handler messages prevents a pending hide task
        // from touching views after destruction.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initData() {
        setViewOnclick();

    }
    private void setViewOnclick() {
        jubpersonal.setOnClickListener(v -> PageUtilsKt.navigate(this, "/homeview/ui_appseting_personalinformation",null));
        jubhomeaddress.setOnClickListener(v -> PageUtilsKt.navigate(this, "/myaccount/home_address",null));
        resetCache.setOnClickListener(v -> {
            // Both the internal and external cache directories are cleared before the hint is
            // shown.
            FileUtils.deleteDir(getCacheDir());
            FileUtils.deleteDir(getExternalCacheDir());
            ToastUtils.show(ResourceUtils.getString(StringResourceIds.hv_reset_cache_success));
            successtxt.setVisibility(View.VISIBLE);
            // Cancelling the previous timer means a repeated tap restarts the countdown, instead
            // of several timers incrementing the shared time field.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            // With delay 0 and period 1000, ticks run at about 0 s, 1 s and 2 s and set time to 1,
            // 2 and 3. The hint therefore hides about 2 seconds after the tap. Later ticks keep
            // counting past 3 and do nothing.
            time = 0;
            // hide the success hint after three ticks of one second
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    time = time + 1;
                    if (time == 3) {
                        // The tick runs on the Timer's own thread, so the view change is posted
                        // through handler to the thread that created it, which is the activity's
                        // UI thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                successtxt.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }, 0, 1000);

        });
        ll_change_password.setOnClickListener(v -> {
            DialogUtils.show(UserDeatils.this, ResourceUtils.getString(StringResourceIds.hv_change_password));

        });

    }


    @Override
    public void responseQueryUserDetailSuccess(UserBean userBean) {
        // The loading indicator is dismissed before the null check, so it closes even for an empty
        // response.
        dismissLoading();
        if (userBean == null){
            return;
        }
        if (null != UserManger.getCdlUser()){
            // Email comes from the response but is set only while a logged-in user exists.
            email.setText(userBean.getLoginEmail());
        }
        AppLogger.log(userBean.toString());
        birthday.setText(userBean.getBirthday());

        String country = userBean.getCountry();
        countregion.setText(country);
        gender.setText(userBean.getGender());
        String contactIdd = userBean.getContactIdd();
        // Example: IDD "+65" with number "91234567" gives "+65 91234567". A null number gives
        // "+65". A null IDD leaves the field unchanged.
        String contactno = userBean.getContactNo() == null ? "" : " " + userBean.getContactNo();
        if (contactIdd != null)
            contactnumber.setText(String.format("%s%s", contactIdd, contactno));
        String userName = userBean.getUserName();
        // An empty response name falls back to the cached user's name, if that name exists.
        if (!StringUtils.isEmpty(userName)) {
            name.setText(userName);
        } else {
            if (null != UserManger.getCdlUser() && UserManger.getCdlUser().getUser().getUserName() != null) {
                name.setText(UserManger.getCdlUser().getUser().getUserName());
            }
        }
    }


    /**
     * Failure does nothing, so the fields keep their previous values and dismissLoading is not
     * called here.
     */
    @Override
    public void responseQueryUserDetailFail() {


    }

    @Override
    public void ResCountryGet(List<AreaInfoResp> dataBean) {
        UserManger.setCountryList(dataBean);
    }

 /**
  * DataBean variant: email comes from the cached user, not the response. Gender code "1" shows
  * Male, any other non-empty code shows Female, and an empty or null code leaves the previous
  * text.
  */
 @Override
public void ResponseUserDeatilsGet(ResUserDeatils.DataBean dataBean) {
        dismissLoading();
        if (dataBean ==null){
        return;
        }
        if (null != UserManger.getCdlUser()){
        email.setText(UserManger.getCdlUser().getUser().getLoginEmail());
        }
    AppLogger.log(dataBean.toString());
    birthday.setText(dataBean.getBirthday());

    String country = dataBean.getCountryName();
    countregion.setText(country);
    String genderCode = dataBean.getGender();
    if (!StringUtils.isEmpty(genderCode)){
        if(genderCode.equals("1")){
            gender.setText("Male");
        }else{
            gender.setText("Female");
        }

    }


    String contactIdd = dataBean.getMobileArea();
    // Same formatting as the UserBean path, using the mobile area and number fields.
    String contactno = dataBean.getMobileNumber() == null ? "" : " " + dataBean.getMobileNumber();
    if (contactIdd != null)
        contactnumber.setText(String.format("%s%s", contactIdd, contactno));
    String userName = dataBean.getUserName();
    if (!StringUtils.isEmpty(userName)) {
        name.setText(userName);
    } else {
        if (null != UserManger.getCdlUser() && UserManger.getCdlUser().getUser().getUserName() != null) {
            name.setText(UserManger.getCdlUser().getUser().getUserName());
        }
    }

    }

    @Override
    public UserDetailsPresenter createPresenter() {
        return new UserDetailsPresenter(new UserDetailsModel());
    }
    /**
     * Shared with the reset-cache click and onDestroy. Handler() binds to the looper of the thread
     * that builds the activity.
     */
    public Handler handler = new Handler();
    public Timer timer = new Timer();
    public int time = 0;



}
