/*
 * Email-and-password sign-in page with Google and Apple buttons, built on the MVP base fragment.
 * init looks up the views in iniView, restoring saved credentials when the remember flag is set,
 * and then attaches handlers in initDate. A login tap validates both fields, stores the remember
 * choice, shows loading and asks LoginPresenter for a token. responseToken then signs in through
 * DialogUtils. Success goes to pageToBuilding, which opens home or onboarding depending on
 * UserManger.isWorkActive. Failures go to responseTokenFail, which marks both fields red and
 * clears the Cdl user.
 */
package com.alromex.boyan.ui.fragment;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.okta.DialogUtils;

import com.zenneto.citynexus.cn20.R;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.boyan.mvp.contract.LoginContract;
import com.alromex.boyan.mvp.presenter.LoginPresenter;
import com.alromex.frame.mvp.BaseMvpFragment;
import com.alromex.net.bean.UserManger;

import db.EditTextUtils;
import db.EmailValidator;
import db.PreferenceUtil;
import db.ResourceUtils;
import db.StringUtils;

import widget.PwdTransformation;

import org.json.JSONObject;

import model.LoginModel;


public class LoginFragment extends BaseMvpFragment<LoginContract.IView, LoginPresenter> implements LoginContract.IView {

    public EditText name;
    public TextView tv_email_error;
    public EditText pwd;
    /**
     * Password as read at submit time, after the trimmed text has been written back into the
     * field.
     */
    public String pwdValue = "";
    public TextView tv;
    public ImageView eye;
    private CheckBox cbRemember;
    public TextView erros;
    public TextView tv_pwd_error;
    public LinearLayout erross;
    public LinearLayout pwdLayout;
    public TextView forgetpassword;
    /**
     * True while the password is shown as plain text; only the eye icon toggles it.
     */
    public boolean issee = false;
    private ImageView loginByGoogle;
    private ImageView loginByApple;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    private void iniView(View view) {
        // Written false every time this view is built.
        PreferenceUtil.putBoolean("FIRST_MARKETPLACE_LAUNCH", false);
        erros = view.findViewById(R.id.erros);
        erross = view.findViewById(R.id.erross);
        pwdLayout = view.findViewById(R.id.names_home);
        name = view.findViewById(R.id.username_log);
        tv = view.findViewById(R.id.login_home_login);
        pwd = view.findViewById(R.id.pwd_login);
        eye = view.findViewById(R.id.isture);
        cbRemember = view.findViewById(R.id.cb_remember);
        forgetpassword = view.findViewById(R.id.forpassword);
        tv_email_error = view.findViewById(R.id.tv_email_error);
        tv_pwd_error = view.findViewById(R.id.tv_pwd_error);
        loginByGoogle = view.findViewById(R.id.iv_with_google);
        loginByApple = view.findViewById(R.id.iv_with_apple);

        pwd.setSingleLine();
        name.setSingleLine();
        // The field starts masked with PwdTransformation; the eye toggle later swaps in the
        // platform transformations instead.
        pwd.setTransformationMethod(new PwdTransformation());
        // Only the exact string "remember" restores the saved name and password; any other value,
        // including null, leaves the fields empty.
        if ("remember".equals(UserManger.getRememberLogin())) {
            name.setText(PreferenceUtil.getString("USER_NAME"));//Local  previous  name and pwd for this user
            pwd.setText(PreferenceUtil.getString("USER_PASSWORD"));
            cbRemember.setChecked(true);
        }
    }

    private void initDate() {
        tv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores the tap when StringUtils.isClickAllowed returns false. The same check
                // gates the forgot-password, Google and Apple buttons.
                if (!StringUtils.isClickAllowed()) {
                    return;
                }
                // Errors from a previous attempt are cleared first, so only the first failing
                // check below leaves its mark.
                erross.setVisibility(View.GONE);
                pwdLayout.setBackgroundResource(R.drawable.ediitexts);
                name.setBackgroundResource(R.drawable.ediitexts);
                tv_email_error.setText("");
                tv_pwd_error.setText("");
                String email = name.getText().toString().trim();
                EditTextUtils.updateText(name, email);
                if (StringUtils.isEmpty(email)) {
                    name.setBackgroundResource(R.drawable.notedittext);
                    EditTextUtils.requestFocus(name);
                    tv_email_error.setText(ResourceUtils.getString(R.string.home_enter_email));
                    return;
                }
                // Checks run in order: email empty, email format, password empty, password length.
                // Each failure highlights and focuses its field and returns, so one error shows at
                // a time.
                if (!EmailValidator.isValid(email)) {
                    name.setBackgroundResource(R.drawable.notedittext);
                    EditTextUtils.requestFocus(name);
                    tv_email_error.setText(ResourceUtils.getString(R.string.home_invalid_email));
                    return;
                }
                String password = pwd.getText().toString().trim();
                EditTextUtils.updateText(pwd, password);
                if (StringUtils.isEmpty(password)) {
                    pwdLayout.setBackgroundResource(R.drawable.notedittext);
                    EditTextUtils.requestFocus(pwd);
                    tv_pwd_error.setText(ResourceUtils.getString(R.string.loginfragment_pwderro));
                    return;
                }
                // Length is counted after trimming. "abcd1234" has 8 characters and passes; "
                // abc1234 " trims to 7 and is rejected.
                if (password.length() < 8) {
                    pwdLayout.setBackgroundResource(R.drawable.notedittext);
                    EditTextUtils.requestFocus(pwd);
                    tv_pwd_error.setText(ResourceUtils.getString(R.string.loginfragment_pwderrolength));
                    return;
                }

                // Read after updateText, so this is the trimmed password.
                pwdValue = pwd.getText().toString();
                if (name.getText().toString().equals("")) {
                    name.setBackgroundResource(R.drawable.notedittext);
                } else if (pwdValue.equals("")) {
                    pwdLayout.setBackgroundResource(R.drawable.notedittext);
                } else if (name.getText().toString().equals("")) {
                    name.setBackgroundResource(R.drawable.notedittext);
                } else {
                    // The name is saved only when remember is checked. The password key is always
                    // written, with an empty string when unchecked, so unchecking wipes a saved
                    // password but keeps the last saved name.
                    if (cbRemember.isChecked()) {
                        PreferenceUtil.putString("USER_NAME", name.getText().toString());
                    }
                    PreferenceUtil.putString("USER_PASSWORD", cbRemember.isChecked() ? pwdValue : "");

                    // This flag is what iniView reads the next time the page is built to decide
                    // whether to restore the fields.
                    UserManger.setRememberLogin((cbRemember.isChecked() ? "remember" : ""));
                    showLoading();
                    // The presenter answers through responseToken on success or responseTokenFail
                    // on failure.
                    presenter.requestToken(name.getText().toString(), pwdValue);
                }
            }
        });

        // Tapping a field clears only that field's error text and red background.
        pwd.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwdLayout.setBackgroundResource(R.drawable.ediitexts);
                tv_pwd_error.setText("");
            }
        });
        name.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                name.setBackgroundResource(R.drawable.ediitexts);
                tv_email_error.setText("");
            }
        });

        eye.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the shown state a tap masks again with PasswordTransformationMethod. In the
                // hidden state it reveals the text with HideReturnsTransformationMethod and swaps
                // the icon.
                if (issee) {
                    eye.setImageResource(R.drawable.neye);
                    issee = false;
                    pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    eye.setImageResource(R.drawable.oeye);
                    issee = true;
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    pwd.setTransformationMethod(method);
                }
            }
        });

        forgetpassword.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isClickAllowed()) {
                    return;
                }
                // The forgot-password dialog opens only while the host activity is not finishing.
                if (!getActivity().isFinishing())
                    DialogUtils.showForgotPassword(LoginFragment.this);
            }
        });

        loginByGoogle.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isClickAllowed()) {
                    return;
                }

                // The remember choice is stored before provider sign-in starts, so it holds for
                // the Google and Apple flows as well as the password flow.
                UserManger.setRememberLogin((cbRemember.isChecked() ? "remember" : ""));
                DialogUtils.signInWithProvider(mActivity, "Google");
            }
        });

        loginByApple.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isClickAllowed()) {
                    return;
                }

                UserManger.setRememberLogin((cbRemember.isChecked() ? "remember" : ""));
                DialogUtils.signInWithProvider(mActivity, "Apple");
            }
        });
    }

    private void pageToBuilding() {
        // The analytics identify call and the Login event are sent only when the Cdl user has a
        // non-empty login email.
        if (UserManger.getCdlUser() != null && !StringUtils.isEmpty(UserManger.getCdlUser().getUser().getLoginEmail())) {
            mixpanelIdentify(UserManger.getCdlUser().getUser().getLoginEmail());
            mixpanelTrack("Login", new JSONObject());
        }

        UserManger.setRememberLogin((cbRemember.isChecked() ? "remember" : ""));
        // Stores the Okta user's email under the user_email key.
        PreferenceUtil.putString("user_email", UserManger.getOktaUser().getEmail());

        // An active work state sends the user home with this activity's extras. Otherwise
        // onboarding opens with PAGE_SCENE set to PAGE_SCENE_LOGIN.
        if (UserManger.isWorkActive()) {
            PageUtilsKt.openHome(getActivity(), mActivity.getIntent().getExtras());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("PAGE_SCENE", "PAGE_SCENE_LOGIN");
            PageUtilsKt.openPath(getActivity(), "/onboarding/building", bundle);
        }
    }

    @Override
    public void init(View view, @Nullable Bundle savedInstanceState) {
        iniView(view);
        initDate();
    }

    @Override
    public void loadData() {
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(new LoginModel());
    }

    @Override
    public void responseToken() {
        // A token response without an Okta user shows the error row instead of continuing to
        // sign-in.
        if (UserManger.getOktaUser() != null) {
            bindCdlUser();
        } else {
            erross.setVisibility(View.VISIBLE);
        }

        Log.i("JJ LOG", "JJ LOG RESPONSE TOKEN");
    }

    private void bindCdlUser() {
        // Errors reuse responseTokenFail, so the fields are marked and loading is dismissed;
        // success continues to pageToBuilding.
        DialogUtils.signIn(mActivity, new DialogUtils.AuthResultListener() {
            @Override
            public void onError(String error) {
                responseTokenFail();
            }

            @Override
            public void onSucceed(String from) {
                pageToBuilding();
            }
        }, true);
    }

    @Override
    public void responseTokenFail() {
        // Loading is dismissed before the fields are marked, so the error state is visible right
        // away.
        responseTokenEnd();

        erross.setVisibility(View.VISIBLE);
        name.setBackgroundResource(R.drawable.notedittext);
        pwdLayout.setBackgroundResource(R.drawable.notedittext);

        // Clears the Cdl user so a failed attempt leaves none set for later screens.
        UserManger.clearCdlUser();
    }

    @Override
    public void responseTokenEnd() {
        dismissLoading();
    }
}
