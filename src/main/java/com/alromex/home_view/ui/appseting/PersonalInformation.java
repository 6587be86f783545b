/*
 * Shows the signed-in user's profile in editable fields, lets the user pick gender, region, mobile
 * country code and birthday through dialogs, checks the input and posts the changes through the
 * presenter. intView binds the views and asks the presenter for the user detail. The presenter
 * answers through responseQueryUserDetailSuccess or ResponseUserDeatilsGet, which fill the fields
 * and rebuild the dialog choice lists in addNumberList from the country list held by UserManger.
 * The save button clears old errors, checks the input and calls submitPersonalV2, and the outcome
 * returns in responsePersonalPost. The mobile number and country code text are copied into the
 * presenter as they change, which is where responsePersonalPost reads them back.
 */
package com.alromex.home_view.ui.appseting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.zenneto.citynexus.libs.countrycode.CountryCodesDialog;
import com.zenneto.citynexus.navigation.base.NavigatorKt;
import com.zenneto.citynexus.navigation.screens.DranoTo;
import com.zenneto.util.event.EventBusCode;
import com.alromex.dependency.bean.SelectBean;
import com.alromex.dependency.picker.DatePickerLauncher;
import com.alromex.dependency.spanner.CommonRadioDialog;
import com.alromex.frame.mvp.BaseMvpActivity;
import com.alromex.home_view.mvp.contract.PersonalContract;
import com.alromex.home_view.mvp.presenteer.PersonalPersenter;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.appseting.ReqPersonalInfomation;
import com.alromex.net.entity.appseting.ResUserDeatils;
import com.alromex.net.model.response.management.AreaInfoResp;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import db.StringUtils;
import db.DateFormatter;
import db.ResourceUtils;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.res2.DrawableIds;
import app.resources12.ResourceIds;
import app.res2.LayoutIds;
import app.res2.StringResourceIds;

import app.route2.AppRoute;

import mr.PersonalModel;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInformation extends BaseMvpActivity<PersonalContract.IView, PersonalPersenter> implements PersonalContract.IView {

    private TextView save;
    private LinearLayout successtxt;

    private EditText name;
    private TextView country;
    private TextView email;
    private LinearLayout ll_gender;
    /**
     * Static, so every instance of this screen shares it; onDestroy clears it only while it still
     * refers to this instance's view.
     */
    public static TextView birthday;
    private TextView gender;
    private TextView namereeo;
    private TextView tvVerified;
    private EditText mobileContactNo;
    private TextView numbererro;

    private LinearLayout l_number;
    private TextView region_null;
    private TextView mobileCountryCode;
    private LinearLayout llCountryCode;
    private LinearLayout select_data;
    public LinearLayout ll_select_number;
    private TextView error_tip;
    /**
     * Filled by addNumberList; here it only decides whether the country code dialog may open.
     */
    private List<SelectBean> countryCodes = new ArrayList<>();
    /**
     * Choices for the region dialog, rebuilt on each detail response and replaced by the dialog's
     * returned list after a pick.
     */
    private List<SelectBean> regions = new ArrayList<>();
    /**
     * Set by mTextWatcher: true while the name field holds text, false once it is emptied.
     */
    private boolean isSubmit = false;
    /**
     * Built once, by the first detail response that yields entries, and afterwards replaced by the
     * list the gender dialog returns.
     */
    public List<SelectBean> genders = new ArrayList<>();
    public List<SelectBean> countrys = new ArrayList<>();
    /**
     * Display format for the birthday: two-digit day, abbreviated English month and four-digit
     * year, parsed and formatted with the same pattern.
     */
    private SimpleDateFormat defaultDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

    @Override
    public PersonalPersenter createPresenter() {
        return new PersonalPersenter(new PersonalModel());
    }

    @Override
    public int bandLayout() {
        return LayoutIds.activity_personal_information;
    }

    @Override
    public void initData() {
        setViewOnclinck();
        setViewCancelerro();
    }

    @Override
    public void intView() {
        // Title comes from the string resource, so it follows the device language.
        initBar(ResourceUtils.getString(StringResourceIds.personalinformation));
        llCountryCode = findViewById(ResourceIds.ll_country_code);
        mobileCountryCode = findViewById(ResourceIds.countrys);
        numbererro = findViewById(ResourceIds.numbererro);
        l_number = findViewById(ResourceIds.l_number);
        region_null = findViewById(ResourceIds.region_null);
        mobileContactNo = findViewById(ResourceIds.countrynumbers);
        select_data = findViewById(ResourceIds.select_data);
        ll_select_number = findViewById(ResourceIds.ll_select_number);
        ll_gender = findViewById(ResourceIds.ll_gender);
        successtxt = findViewById(ResourceIds.successtxt);
        gender = findViewById(ResourceIds.gender);
        birthday = findViewById(ResourceIds.birthday);
        save = findViewById(ResourceIds.home_view_next);
        name = findViewById(ResourceIds.name);
        country = findViewById(ResourceIds.country);
        email = findViewById(ResourceIds.email);
        namereeo = findViewById(ResourceIds.nameerro);
        name.addTextChangedListener(mTextWatcher);
        tvVerified = findViewById(ResourceIds.tv_verified);
        // Runs last, because the response callbacks write into the views bound above.
        fetchUserDetails();
    }

    private void fetchUserDetails() {
        // Without a user id nothing is requested and no loading indicator appears, so every field
        // stays blank.
        if (UserManger.getCdlUser() == null || UserManger.getCdlUser().getUser().getId() == null) {
            return;
        }
        // Paired with dismissLoading in each detail response callback and in responsePersonalPost.
        showLoading();
        presenter.requestQueryUserDetail(UserManger.getCdlUser().getUser().getId());
    }

    /**
     * Country list from UserManger; if UserManger later returns null, the list from the previous
     * response is kept.
     */
    private List<AreaInfoResp> list;

    private void setViewOnclinck() {

        save.setOnClickListener(v -> {
            // Clears the error marks of an earlier attempt, so only the current failures show.
            hideView();
            if (StringUtils.isEmpty(name.getText().toString())) {
                name.setBackgroundResource(DrawableIds.notedittext);
                namereeo.setVisibility(View.VISIBLE);
                // No return is needed: the else branch below, which holds the submit, is skipped.
                save.setBackgroundResource(DrawableIds.errobutton);
            } else {


                // Mobile number and region must be both filled or both empty. A number with no
                // region marks the region picker; a region with no number marks the number field;
                // both empty goes on to submit.
                if (!mobileContactNo.getText().toString().equals("")) {
                    if (StringUtils.isEmpty(country.getText().toString())) {
                        ll_select_number.setBackgroundResource(DrawableIds.notedittext);
                        region_null.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                if (!StringUtils.isEmpty(country.getText().toString())) {
                    if (mobileContactNo.getText().toString().equals("")) {
                        mobileContactNo.setBackgroundResource(DrawableIds.notedittext);
                        numbererro.setText("Enter Mobile Number");
                        numbererro.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                submitPersonalV2();
            }

        });
        ll_gender.setOnClickListener(v -> {
            CommonRadioDialog dialog = new CommonRadioDialog(genders, new CommonRadioDialog.OnSelectedListener() {
                @Override
                public void onSelected(List<SelectBean> beans) {

                    // Writes the value of every checked entry, so the last checked one wins; with
                    // none checked the label is left as it was.
                    for (SelectBean bean : beans) {
                        if (bean.isCheck()) {
                            gender.setText(bean.getValue());
                        }

                    }

                    // Keeping the returned copy makes the next opening of the dialog show this
                    // pick as checked.
                    genders = StringUtils.copyList(beans);
                }
            });
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            dialog.show(transaction, "Select Gender");
        });
        ll_select_number.setOnClickListener(v -> {
            // Nothing opens until a detail response has built a non-empty region list from the
            // country list.
            if (regions.size() > 0) {
                CommonRadioDialog radioDialog = new CommonRadioDialog(regions, new CommonRadioDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(List<SelectBean> list) {

                        for (SelectBean bean : list) {
                            if (bean.isCheck()) {
                                country.setText(bean.getValue());
                            }
                        }

                        // A pick clears the missing-region error set by the save check.
                        ll_select_number.setBackgroundResource(DrawableIds.ediitexts);
                        region_null.setVisibility(View.GONE);
                        regions = StringUtils.copyList(list);
                    }
                });
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                radioDialog.show(transaction, "Select Country Number");
            }


        });
        llCountryCode.setOnClickListener(v -> {
            // Gated on the code list built by addNumberList, though the dialog itself is given
            // only the code currently shown.
            if (!countryCodes.isEmpty()) {
                CountryCodesDialog dialog = CountryCodesDialog.Companion.newInstance(mobileCountryCode.getText().toString());
                dialog.setOnCodeSelected(country -> {
                    mobileCountryCode.setText(country);
                    // The callback is a Kotlin function type called from Java, so it must return a
                    // value; null stands in for Unit.
                    return null;
                });
                dialog.show(getSupportFragmentManager().beginTransaction(), "Select Country Number");
            }


        });
        select_data.setOnClickListener(v -> {
            long selectedDate;
            if (birthday.getText() != null) {
                String date = StringUtils.normalize(birthday.getText().toString());
                // A text that matches neither parser gives a non-positive value, and the picker
                // then opens with no preset date.
                selectedDate = DateFormatter.INSTANCE.parseDate(date, defaultDateFormat);
                // fall back to the other parser when the display format does not match
                if (selectedDate <= 0) {
                    selectedDate = DateFormatter.INSTANCE.parseDateDefaultFormat(date);
                }
            } else {
                selectedDate = -1;
            }

            DatePickerLauncher.INSTANCE.show(
                    getSupportFragmentManager(),
                    selectedDate > 0 ? selectedDate : null,
                    it -> birthday.setText(DateFormatter.INSTANCE.formatDate(it, defaultDateFormat))
            );
        });
        mobileContactNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The presenter keeps the latest number; responsePersonalPost reads it back
                // through getMobileNo.
                presenter.setMobileNo(s.toString());
            }
        });
        mobileCountryCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text set from a detail response also fires this watcher, so the presenter
                // receives the loaded code as well as typed edits.
                presenter.setCountryCode(s.toString());
            }
        });
    }

    /**
     * Tapping a field clears its own error state; the region error is cleared by a region pick.
     */
    private void setViewCancelerro() {
        name.setOnClickListener(v -> {
            namereeo.setVisibility(View.GONE);
            name.setBackgroundResource(DrawableIds.ediitexts);
        });
        mobileContactNo.setOnClickListener(v -> {
            mobileContactNo.setBackgroundResource(DrawableIds.ediitexts);
            numbererro.setVisibility(View.GONE);
        });
    }

    /**
     * Resets all three error states: name, mobile number and region picker.
     */
    private void hideView() {

        namereeo.setVisibility(View.GONE);
        name.setBackgroundResource(DrawableIds.ediitexts);
        numbererro.setVisibility(View.GONE);
        mobileContactNo.setBackgroundResource(DrawableIds.ediitexts);
        ll_select_number.setBackgroundResource(DrawableIds.ediitexts);
        region_null.setVisibility(View.GONE);

    }

    /**
     * Keeps the save button's background in step with whether the name field has text.
     */
    public TextWatcher mTextWatcher = new TextWatcher() {
        public CharSequence currentText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            currentText = s;

        }

        @Override
        public void afterTextChanged(Editable s) {
            // onTextChanged always runs before afterTextChanged, so currentText is set here; both
            // checks look at the same text.
            if (currentText.length() > 0 && !name.getText().toString().equals("")) {
                isSubmit = true;
                save.setBackgroundResource(DrawableIds.cornerstext);
            } else {
                isSubmit = false;
                save.setBackgroundResource(DrawableIds.errobutton);
            }
        }
    };

    /**
     * Older request shape: gender goes out as a code, "1" for Male and "0" for Female, and is left
     * unset for any other label; the region text fills both the country code and the country name.
     */
    private void submitPersonal() {
        ReqPersonalInfomation mListbean = new ReqPersonalInfomation();
        mListbean.setBirthday(birthday.getText().toString());
        mListbean.setCountryCode(country.getText().toString());
        mListbean.setMobileArea(mobileCountryCode.getText().toString());
        mListbean.setCountryName(country.getText().toString());
        mListbean.setEmail(email.getText().toString());

        if (gender.getText().toString().equals("Male")) {
            mListbean.setGender("1");
        }
        if (gender.getText().toString().equals("Female")) {

            mListbean.setGender("0");
        }

        if (UserManger.getCdlUser() != null && UserManger.getCdlUser().getUser().getId() != null) {
            mListbean.setUserId(UserManger.getCdlUser().getUser().getId());
        }
        mListbean.setMobileNumber(mobileContactNo.getText().toString().trim().replace(" ", ""));

        mListbean.setUserName(name.getText().toString());

        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(mListbean));
        presenter.postPersonalInfomation(UserManger.getCdlUser().getUser().getId(), body);

    }

    /**
     * The body carries birthday, region, gender label, user id and name only; the mobile number
     * and code reach the presenter through the text watchers instead.
     */
    private void submitPersonalV2() {
        UserBean bean = new UserBean();
        bean.setBirthday(birthday.getText().toString());
        bean.setCountry(country.getText().toString());

        // Only the three known labels are copied; any other gender text leaves the field null,
        // which Gson leaves out of the JSON by default.
        if (gender.getText().toString().equals("Male")) {
            bean.setGender("Male");
        } else if (gender.getText().toString().equals("Female")) {
            bean.setGender("Female");
        } else if (gender.getText().toString().equals("Prefer not to disclose")) {
            bean.setGender("Prefer not to disclose");
        }

        if (UserManger.getCdlUser() != null && UserManger.getCdlUser().getUser().getId() != null) {
            bean.setId(UserManger.getCdlUser().getUser().getId());
        }
        bean.setUserName(name.getText().toString());

        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(bean));
        presenter.postPersonalInfomation(UserManger.getCdlUser().getUser().getId(), body);

    }

    @Override
    public void ResponseUserDeatilsGet(ResUserDeatils.DataBean listBean) {
        dismissLoading();
        // Setting these texts fires the watchers, so the presenter receives the loaded number and
        // code.
        mobileCountryCode.setText(listBean.getMobileArea());
        mobileContactNo.setText(listBean.getMobileNumber());
        if (UserManger.getCdlUser() == null) {

        } else {
            // Email is taken from the stored user, not from the response: work email first, then
            // login email; if both are null the field keeps its text.
            if (UserManger.getCdlUser().getUser().getWorkEmail() != null) {
                email.setText(UserManger.getCdlUser().getUser().getWorkEmail());
            } else if (UserManger.getCdlUser().getUser().getLoginEmail() != null) {
                email.setText(UserManger.getCdlUser().getUser().getLoginEmail());
            }
        }

        // An empty name in the response falls back to the stored user's name, if there is one.
        if (!StringUtils.isEmpty(listBean.getUserName())) {
            name.setText(listBean.getUserName());
        } else {
            if (UserManger.getCdlUser() == null) {

            } else {
                if (UserManger.getCdlUser().getUser().getUserName() != null) {
                    name.setText(UserManger.getCdlUser().getUser().getUserName());
                }
            }

        }
        birthday.setText(listBean.getBirthday());
        String gen = listBean.getGender();
        if (!StringUtils.isEmpty(gen)) {
            // "0" shows Female and "1" shows Male; any other code leaves the gender label
            // unchanged.
            if ("0".equals(gen)) {
                gender.setText("Female");
            }
            if ("1".equals(gen)) {
                gender.setText("Male");
            }
        }


        country.setText(listBean.getCountryName());
        if (UserManger.getCountryList() != null) {
            list = UserManger.getCountryList();
        }
        // The gender code is turned into its label here, since addNumberList matches on the labels
        // "Male", "Female" and "Prefer not to disclose".
        addNumberList(listBean.getCountryCode(), listBean.getCountryName(),
                "0".equals(gen) ? "Female" : "1".equals(gen) ? "Male" : gen);


    }

    /**
     * Builds the choices for the region, country code and gender dialogs. A region is checked when
     * its area name equals name, and a country code when its area code equals code. A later
     * detail response (on resume after a contact change) builds both lists afresh.
     */
    private void addNumberList(String code, String name, String gen) {

        // Both lists are cleared first, so repeated responses do not stack duplicate entries.
        regions.clear();
        countryCodes.clear();
        if (list != null && list.size() > 0) {
            for (AreaInfoResp listBean : list) {
                // Each area appears once in each list. For example, with name equal to an area's
                // name, that area's region entry is checked and the rest are not; the code list is
                // matched separately on area code.
                if (listBean.getAreaName().equals(name)) {
                    regions.add(new SelectBean(listBean.getAreaCode(), listBean.getAreaName(), true));
                } else {
                    regions.add(new SelectBean(listBean.getAreaCode(), listBean.getAreaName(), false));
                }

                if (listBean.getAreaCode().equals(code)) {
                    countryCodes.add(new SelectBean(listBean.getAreaCode(), listBean.getCountryCodeLabel(), true));
                    continue;
                } else {
                    countryCodes.add(new SelectBean(listBean.getAreaCode(), listBean.getCountryCodeLabel(), false));
                }
            }
        }
        // Runs only while the list is empty, so a later response does not move the checked entry.
        // A non-empty gen other than the three labels adds nothing, leaving the list empty until a
        // later call fills it.
        if (genders.size() < 1) {
            if (StringUtils.isEmpty(gen)) {
                genders.add(new SelectBean("Male", "Male", false));
                genders.add(new SelectBean("Female", "Female", false));
                genders.add(new SelectBean("Prefer not to disclose", "Prefer not to disclose", false));
            } else {
                if ("Male".equals(gen)) {
                    genders.add(new SelectBean("Male", "Male", true));
                    genders.add(new SelectBean("Female", "Female", false));
                    genders.add(new SelectBean("Prefer not to disclose", "Prefer not to disclose", false));
                } else if ("Female".equals(gen)) {
                    genders.add(new SelectBean("Male", "Male", false));
                    genders.add(new SelectBean("Female", "Female", true));
                    genders.add(new SelectBean("Prefer not to disclose", "Prefer not to disclose", false));
                } else if ("Prefer not to disclose".equals(gen)) {
                    genders.add(new SelectBean("Male", "Male", false));
                    genders.add(new SelectBean("Female", "Female", false));
                    genders.add(new SelectBean("Prefer not to disclose", "Prefer not to disclose", true));
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops the shared reference only when it still points at this screen's view.
        if (birthday == findViewById(ResourceIds.birthday)) {
            birthday = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Asks for the detail on every resume, including the first one after creation.
        super.onResume();
        if (UserManger.getCdlUser() != null && UserManger.getCdlUser().getUser().getId() != null) {
            presenter.refreshUserDetail(UserManger.getCdlUser().getUser().getId());
        }
    }

    @Override
    public void responsePersonalPost(String status, boolean contactChanged) {
        // Closes the loading indicator before the screen navigates or closes.
        dismissLoading();
        // When the contact changed, the number and code held by the presenter are sent in a
        // profile update event. The event is posted only if navigation to the home route reports
        // true; otherwise the screen stays open. Without a contact change the screen closes as if
        // back were pressed.
        if (contactChanged) {
            JSONObject uploadProfileInfoObj = new JSONObject();
            try {
                // Keys are the enum constant names, and the values are the number and code the
                // presenter holds.
                uploadProfileInfoObj.put(DranoTo.VerifyMobile.Arg.CountryCode.name(), presenter.getCountryCode());
                uploadProfileInfoObj.put(DranoTo.VerifyMobile.Arg.MobileNo.name(), presenter.getMobileNo());
            } catch (JSONException e) {
                // A failed put leaves that key out, and the event is still sent.
                e.printStackTrace();
            }

            if (NavigatorKt.navigate(PersonalInformation.this, AppRoute.HomeRoute.INSTANCE, null)) {
                // sticky: the home the route opens is created after the post
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        new events.EventMessage<>(
                                EventBusCode.PROFILE_MOBILE_UPDATE,
                                uploadProfileInfoObj
                        ));
                return;
            }
        } else {
            // With no contact change, the screen closes as if back were pressed.
            PersonalInformation.this.onBackPressed();
        }


    }

    @Override
    public void responseQueryUserDetailSuccess(UserBean listBean) {
        dismissLoading();
        // In this response the mobile code arrives as the contact IDD.
        mobileCountryCode.setText(listBean.getContactIdd());
        mobileContactNo.setText(listBean.getContactNo());
        if (UserManger.getCdlUser() == null) {

        } else {
            if (UserManger.getCdlUser().getUser().getWorkEmail() != null) {
                email.setText(UserManger.getCdlUser().getUser().getWorkEmail());
            } else if (UserManger.getCdlUser().getUser().getLoginEmail() != null) {
                email.setText(UserManger.getCdlUser().getUser().getLoginEmail());
            }
        }

        if (!StringUtils.isEmpty(listBean.getUserName())) {
            name.setText(listBean.getUserName());
        } else {
            if (UserManger.getCdlUser() == null) {

            } else {
                if (UserManger.getCdlUser().getUser().getUserName() != null) {
                    name.setText(UserManger.getCdlUser().getUser().getUserName());
                }
            }

        }
        birthday.setText(listBean.getBirthday());
        String gender = listBean.getGender();
        // Gender already arrives as a label and is shown as it is.
        this.gender.setText(gender);
        country.setText(listBean.getCountry());
        if (UserManger.getCountryList() != null) {
            list = UserManger.getCountryList();
        }
        addNumberList(listBean.getContactIdd(), listBean.getCountry(), gender);

        // A null flag is treated as not verified, which also avoids unboxing a null Boolean.
        if (listBean.getMobileOtpVerified() != null) {
            tvVerified.setVisibility(listBean.getMobileOtpVerified() ? View.VISIBLE : View.GONE);
        } else {
            tvVerified.setVisibility(View.GONE);
        }

    }

}
