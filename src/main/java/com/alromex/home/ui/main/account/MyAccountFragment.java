/*
 * Shows the signed-in user's account screen: name, an initials badge, the avatar, and rows that
 * open other pages. init finds the views, wires the listeners and fills the name from the cached
 * user. Each onResume asks the presenter for fresh user detail and login info, and its callbacks
 * update the name, the avatar and the face-access row. A picked image is previewed at once and
 * then uploaded; on upload success the stored image URL is fetched again and shown. Logout goes
 * through one reused confirm dialog that clears the stored user, tokens and session before
 * reopening the login page.
 */
package com.alromex.home.ui.main.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import accountmvp.MyAccountView;
import accountmvp.MyAccountModelImpl;

import com.zenneto.citynexus.navigation.base.NavigatorKt;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.zenneto.citynexus.navigation.screens.DranoTo;
import com.gyf.immersionbar.ImmersionBar;
import com.alromex.dependency.button.ButtonsView;
import com.alromex.dependency.spanner.CommonDmlDialog;
import com.alromex.frame.mvp.BaseMvpFragment;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.bean.user.UserProfileImageBean;

import db.SessionHelper;
import db.StringUtils;
import db.ResourceUtils;
import db.PreferenceUtil;

import image.ImageLoader;
import picker.ImagePicker;

import app.resources12.DrawableIds;
import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;
import app.resources12.StringIds;

import java.util.Locale;

/**
 * Acts as the MVP view: the presenter from createPresenter calls back into the response methods
 * below, and this class also owns every click handler on the screen.
 */
public class MyAccountFragment extends BaseMvpFragment<MyAccountView, MyAccountPresenter> implements MyAccountView {

    private ImageView iv_avatar, iv_edit;

    private TextView tv_user_name, tv_default_name, tv_user_edit;

    private LinearLayout logoutLayout, ll_feed_back, ll_business_profile, ll_account_detail;
    private LinearLayout ll_preferences_settings, ll_face_access, ll_self_help;
    private LinearLayout btnEVouchers;
    private LinearLayout errorLayout;
    private TextView tv_error_label;
    private ImageView iv_close;
    /**
     * Built on the first logout tap and reused after that, so the same dialog and listener serve
     * every later tap.
     */
    private CommonDmlDialog logoutDialog;


    @Override
    public void init(View view, @Nullable Bundle savedInstanceState) {
        // initView must run before initListener and initData because both use the fields it fills;
        // initData(null) falls back to the cached user's name.
        initBar(view, ResourceUtils.getString(StringIds.home_my_account));
        initView(view);
        initListener();
        initData(null);
        // Makes the toolbar's right icon visible, sets the face icon and turns it into a shortcut
        // to the scanner screen.
        ImageView right = view.findViewById(ResourceIds.iv_bar_right);
        right.setVisibility(View.VISIBLE);
        right.setImageResource(DrawableIds.ic_face_id);
        right.setOnClickListener(v -> {
            NavigatorKt.navigate(requireActivity(), DranoTo.Scanner.INSTANCE, null);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar styling is applied again on every resume, so it also holds after returning
        // from pages opened here.
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarView(ResourceIds.status_bar_view)
                .statusBarDarkFont(true, 0.2f)
                .init();

        //初始化
        if (presenter != null) {
            // Both refreshes read ids from the cached user, the detail query by id and the login
            // query by the other id; with no cached user nothing is refreshed and the screen keeps
            // what initData showed.
            if (UserManger.getCdlUser() != null) {
                presenter.requestQueryUserDetail(UserManger.getCdlUser().getUser().getId());
                presenter.requestUser(UserManger.getCdlUser().getUser().getOktaId());
            }
        }
    }

    @Override
    public void resLoginUser(Boolean hasFacialAccess) {
        // The flag comes from requestUser after it has stored the fresh login info, so the row
        // follows the latest server answer on each resume.
        if (hasFacialAccess) {
            ll_face_access.setVisibility(View.VISIBLE);
        } else {
            ll_face_access.setVisibility(View.GONE);
        }

    }

    /**
     * Left empty: a failed detail query keeps the name and avatar already shown.
     */
    public void responseQueryUserDetailFail() {

    }

    @Override
    public void responseQueryUserDetailSuccess(UserBean userDetailBean) {
        if (userDetailBean != null) {
            // An empty server name makes initData fall back to the cached user's name.
            initData(userDetailBean.getUserName());
            String avatarUrl = userDetailBean.getDisplayPictureUrl();
            // The avatar changes only for a non-empty URL, so a blank one keeps the current image;
            // the URL is also kept as the view's tag.
            if (avatarUrl != null && avatarUrl.length() > 0) {
                iv_avatar.setTag(avatarUrl);
                ImageLoader.load(getContext(), avatarUrl, iv_avatar);
            }
        }

    }

    public void responseUserProfileImageFail() {

    }

    public void responseFileUploadFail() {
        // Shows the error banner; tapping tv_user_edit or iv_close hides it again.
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void responseFileUploadSuccess() {
        // Upload success gives the view no URL, so the stored image URL is queried and shown
        // through responseUserProfileImageSuccess.
        presenter.requestUserProfileImage(UserManger.getCdlUser().getUser().getId());
    }

    @Override
    public void responseUserProfileImageSuccess(UserProfileImageBean userProfileImageBean) {
        if (userProfileImageBean.getDisplayPictureUrl().length() > 0) {
            iv_avatar.setTag(userProfileImageBean.getDisplayPictureUrl());
            ImageLoader.load(getContext(), userProfileImageBean.getDisplayPictureUrl(), iv_avatar);
        }
    }


    private void initListener() {
        logoutLayout.setOnClickListener(v -> {
            // Taps are ignored whenever StringUtils.isClickAllowed returns false, before any
            // dialog is shown.
            if (!StringUtils.isClickAllowed()) {
                return;
            }
            showLogOutDialog();
        });

        ll_feed_back.setOnClickListener(v -> {
            PageUtilsKt.openPage(requireActivity(), "/care/request/customer_care_list", null);
        });

        ll_account_detail.setOnClickListener(v -> {
            PageUtilsKt.openPage(requireActivity(), "/homeview/ui_appseting_userdeatils", null);
        });

        ll_business_profile.setOnClickListener(v -> {
            PageUtilsKt.openPage(requireActivity(), "/homeview/ui_seting_businessprofile", null);
        });

        ll_preferences_settings.setOnClickListener(v -> {
            PageUtilsKt.openPage(requireActivity(), "/homeview/ui_seting_Notifications", null);
        });

        ll_face_access.setOnClickListener(v -> {
            PageUtilsKt.openPage(requireActivity(), "/facial_access/facial", null);
        });

        ll_self_help.setOnClickListener(v -> {
            PageUtilsKt.openWebUrl(requireActivity(), "https://help.example", null);
        });


        iv_avatar.setOnClickListener(v -> {
            // All three avatar controls open the same picker with the same arguments and route the
            // result to analyticalSelectResults; the edit label also hides the error banner first.
            ImagePicker.pick(getContext(), 1024, true, resultList -> analyticalSelectResults(resultList));
        });
        iv_edit.setOnClickListener(v -> {
            ImagePicker.pick(getContext(), 1024, true, resultList -> analyticalSelectResults(resultList));
        });
        tv_user_edit.setOnClickListener(v -> {
            errorLayout.setVisibility(View.INVISIBLE);
            ImagePicker.pick(getContext(), 1024, true, resultList -> analyticalSelectResults(resultList));
        });

        iv_close.setOnClickListener(v -> {
            errorLayout.setVisibility(View.INVISIBLE);
        });

        btnEVouchers.setOnClickListener(v -> {
            NavigatorKt.navigate(requireActivity(), DranoTo.PayWithDealState.INSTANCE, null);
        });

    }


    /**
     * 更新头像
     */
    private void analyticalSelectResults(String resultList) {
        // The picked string is used as a local file path: it is shown at once as a preview and
        // then sent as the upload file. Without a presenter or cached user it returns early,
        // because the upload needs the user id.
        if (presenter == null || UserManger.getCdlUser() == null) {
            return;
        }
        ImageLoader.load(getContext(), resultList, iv_avatar);
        presenter.requestFileUpload(resultList, UserManger.getCdlUser().getUser().getId());
    }


    private void initView(View view) {
        iv_avatar = view.findViewById(ResourceIds.iv_avatar);
        iv_edit = view.findViewById(ResourceIds.iv_avatar_edit);
        tv_user_name = view.findViewById(ResourceIds.tv_user_name);
        tv_default_name = view.findViewById(ResourceIds.tv_default_name);
        tv_user_edit = view.findViewById(ResourceIds.tv_user_edit);

        logoutLayout = view.findViewById(ResourceIds.ll_logout);
        ll_feed_back = view.findViewById(ResourceIds.ll_feed_back);
        ll_account_detail = view.findViewById(ResourceIds.ll_account_detail);
        ll_business_profile = view.findViewById(ResourceIds.ll_business_profile);
        ll_preferences_settings = view.findViewById(ResourceIds.ll_preferences_settings);
        ll_face_access = view.findViewById(ResourceIds.ll_face_access);
        ll_self_help = view.findViewById(ResourceIds.ll_self_help);
        errorLayout = view.findViewById(ResourceIds.ll_error);
        tv_error_label = view.findViewById(ResourceIds.tv_error_label);
        iv_close = view.findViewById(ResourceIds.iv_close);
        btnEVouchers = view.findViewById(ResourceIds.btn_e_vouchers);

        // The banner starts INVISIBLE rather than GONE, so it keeps its space in the layout.
        errorLayout.setVisibility(View.INVISIBLE);
    }


    private void initData(String username) {
        // An empty or null name falls back to the cached user's name; if there is no cached user
        // the value stays as passed.
        if (StringUtils.isEmpty(username)) {
            if (UserManger.getCdlUser() != null) {
                username = UserManger.getCdlUser().getUser().getUserName();
            }
        }
        tv_user_name.setText(username);
        // Upper-casing with an English locale keeps the initials the same whatever the device
        // locale, for example a lower-case i does not become a dotted capital under Turkish rules.
        tv_default_name.setText(StringUtils.getInitials(username).toUpperCase(Locale.ENGLISH));

    }


    @Override
    public MyAccountPresenter createPresenter() {
        // Each fragment gets its own presenter with a new model instance.
        return new MyAccountPresenter(new MyAccountModelImpl());
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.fragment_account;
    }


    private void showLogOutDialog() {
        if (logoutDialog == null) {
            logoutDialog = new CommonDmlDialog(ResourceUtils.getString(StringIds.home_want_logout), null, ResourceUtils.getString(StringIds.home_no), ResourceUtils.getString(StringIds.home_yes), new ButtonsView.ButtonActionListener() {
                @Override
                public void onConfirm() {
                    // Order on confirm: the cached user is cleared, three stored tokens are
                    // emptied, the session is cleared, and only then is the login page opened with
                    // the back stack cleared so Back cannot return here.
                    UserManger.clear();
                    PreferenceUtil.putString("DEVICE_ID_TOKEN", "");
                    PreferenceUtil.putString("MARKETPLACE_ACCESSTOKEN", "");
                    PreferenceUtil.putString("MARKETPLACE_REFRESHTOKEN", "");
                    SessionHelper.clearSession();
                    PageUtilsKt.openPageAndClearStack(requireActivity(),"/auth/oktalogin", null);
                }

                @Override
                public void onCancel() {
                    // Cancel only dismisses; the dialog instance is kept for the next logout tap.
                    logoutDialog.dismissAllowingStateLoss();
                }

            });
        }
        // Shown through the child fragment manager, so it is tied to this fragment.
        logoutDialog.show(getChildFragmentManager(), "home_want_logout");

    }
}
