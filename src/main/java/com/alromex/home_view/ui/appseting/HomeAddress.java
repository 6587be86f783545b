/*
 * Edits the user's home address. intView asks for the user detail when a user id is cached, and
 * responseQueryUserDetailSuccess fills the fields and marks the matching country in the picker
 * choices. Save clears old errors, checks the fields in order, builds a UserBean and posts it
 * through postPersonalInfomation. responsePersonalPost then closes the screen. resGetHomeAddress
 * and resPostHomeAddress fill the form and close the screen in the same way for the
 * address-specific replies.
 */
package com.alromex.home_view.ui.appseting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alromex.dependency.bean.SelectBean;
import com.alromex.dependency.spanner.CommonRadioDialog;
import com.alromex.frame.mvp.BaseMvpActivity;
import com.alromex.home_view.mvp.contract.HomeAddressContract;
import com.alromex.home_view.mvp.presenteer.HomeAddressPresenter;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.appseting.ResHomeAddress;
import com.alromex.net.entity.appseting.ResPublicSetting;
import com.alromex.net.model.response.management.AreaInfoResp;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import db.StringUtils;
import db.ResourceUtils;

import db.JsonUtils;

import mr.HomeAddressModel;

import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.resources12.ResourceIds;
import app.res2.StringResourceIds;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HomeAddress extends BaseMvpActivity<HomeAddressContract.IView, HomeAddressPresenter> implements HomeAddressContract.IView {
    private TextView save, address1_error, address2_error, postal_code_error, Country_error;
    private TextView countrynumber;
    private LinearLayout selectcountry;
    private EditText address1, address2, postcode;
    private String countrycode, countryname;
    /**
     * Built in the same order as list, so index i in one matches index i in the other. The
     * country-matching loops depend on this.
     */
    private List<SelectBean> country = new ArrayList<>();
    private List<AreaInfoResp> list;
    /**
     * Fills the picker choices from the cache only once, using the area code as key and the area
     * name as value, each unchecked.
     */
    private void addSpan() {
        if (UserManger.getCountryList() != null) {
            list = UserManger.getCountryList();
            if (list.size() > 0) {
                if (country.size() < 1) {
                    for (AreaInfoResp areaBean : list) {
                        country.add(new SelectBean(areaBean.getAreaCode(), areaBean.getAreaName(), false));
                    }
                }
            }
        }
    }

    /**
     * Resets all four fields and hides all four messages. Save calls it first, so only the field
     * that fails this time stays marked.
     */
    private void hideView() {
        address1.setBackgroundResource(DrawableIds.ediitexts);
        address2.setBackgroundResource(DrawableIds.ediitexts);
        postcode.setBackgroundResource(DrawableIds.ediitexts);
        selectcountry.setBackgroundResource(DrawableIds.ediitexts);
        address1_error.setVisibility(View.GONE);
        address2_error.setVisibility(View.GONE);
        postal_code_error.setVisibility(View.GONE);
        Country_error.setVisibility(View.GONE);
    }

    /**
     * The country is sent as the displayed name. The picked countrycode is not put into the body.
     */
    private void setSubmitBody() {
        UserBean bean = new UserBean();
        bean.setHomeAddress1(address1.getText().toString());
        bean.setHomeAddress2(address2.getText().toString());
        bean.setCountry(countrynumber.getText().toString());
        bean.setHomeAddressPostalCode(postcode.getText().toString());
        if (UserManger.getCdlUser() != null) {
            if (UserManger.getCdlUser().getUser().getId() != null) {
                bean.setId(UserManger.getCdlUser().getUser().getId());
            }
        }
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                JsonUtils.toJson(bean));
        // Nothing is posted without a cached user id. The id is passed both as an argument and
        // inside the body.
        if (UserManger.getCdlUser() != null && UserManger.getCdlUser().getUser().getId() != null) {
            presenter.postPersonalInfomation(UserManger.getCdlUser().getUser().getId(),body);
        }
    }

    private void setViewOnClick() {
        save.setOnClickListener(v -> {
            hideView();
            if (StringUtils.isEmpty(address1.getText().toString())) {
                address1.setBackgroundResource(DrawableIds.notedittext);
                address1_error.setVisibility(View.VISIBLE);
                return;
            }
            if (StringUtils.isEmpty(address2.getText().toString())) {
                address2.setBackgroundResource(DrawableIds.notedittext);
                address2_error.setVisibility(View.VISIBLE);
                return;
            }
            if (StringUtils.isEmpty(postcode.getText().toString())) {
                postcode.setBackgroundResource(DrawableIds.notedittext);
                postal_code_error.setVisibility(View.VISIBLE);
                return;
            }
            if (StringUtils.isEmpty(countrynumber.getText().toString())) {
                selectcountry.setBackgroundResource(DrawableIds.notedittext);
                Country_error.setVisibility(View.VISIBLE);
                return;
            }
            setSubmitBody();
        });
        selectcountry.setOnClickListener(v -> {
            new CommonRadioDialog(country, new CommonRadioDialog.OnSelectedListener() {
                @Override
                public void onSelected(List<SelectBean> selectBeanList) {
                    // If more than one entry is checked, the last one sets the label and code.
                    for (SelectBean selectBean : selectBeanList) {
                        if (selectBean.isCheck()) {
                            countrynumber.setText(selectBean.getValue());
                            countryname = selectBean.getValue();
                            countrycode = selectBean.getKey();
                        }
                    }
                    // The country error is cleared after any pick, even if no entry came back
                    // checked.
                    selectcountry.setBackgroundResource(DrawableIds.ediitexts);
                    Country_error.setVisibility(View.GONE);
                    // Stores a copy of the returned list so that the next dialog opens with this
                    // selection.
                    country = StringUtils.copyList(selectBeanList);
                }
            }).show(HomeAddress.this.getSupportFragmentManager().beginTransaction(), "Select country");
        });
        // Tapping a field clears its error mark.
        address1.setOnClickListener(v -> {
            address1.setBackgroundResource(DrawableIds.ediitexts);
            address1_error.setVisibility(View.GONE);
        });
        address2.setOnClickListener(v -> {
            address2.setBackgroundResource(DrawableIds.ediitexts);
            address2_error.setVisibility(View.GONE);
        });
        postcode.setOnClickListener(v -> {
            postcode.setBackgroundResource(DrawableIds.ediitexts);
            postal_code_error.setVisibility(View.GONE);
        });
    }

    @Override
    public void intView() {
        initBar(ResourceUtils.getString(StringResourceIds.homeaddress_title));
        address1_error = findViewById(ResourceIds.address1_error);
        address2_error = findViewById(ResourceIds.address2_error);
        postal_code_error = findViewById(ResourceIds.postal_code_error);
        Country_error = findViewById(ResourceIds.Country_error);
        address1 = findViewById(ResourceIds.address1);
        address2 = findViewById(ResourceIds.address2);
        postcode = findViewById(ResourceIds.postcode);
        selectcountry = findViewById(ResourceIds.selectcountry);
        countrynumber = findViewById(ResourceIds.countrynumber);
        save = findViewById(ResourceIds.home_view_next);

        // The loading indicator is shown only when the detail request is actually sent.
        if (UserManger.getCdlUser() != null) {
            if (UserManger.getCdlUser().getUser().getId() != null) {
                showLoading();
                presenter.requestQueryUserDetail(UserManger.getCdlUser().getUser().getId());
            }
        }
        // A null cache leaves list null; both response handlers then skip the country match.
        addSpan();
    }

    @Override
    public int bandLayout() {
        return LayoutIds.activity_home_address;
    }

    @Override
    public HomeAddressPresenter createPresenter() {
        return new HomeAddressPresenter(new HomeAddressModel());
    }

    /**
     * Fills the form from the address reply. A null reply only hides the loading indicator.
     */
    @Override
    public void resGetHomeAddress(ResHomeAddress.DataBean address) {
        dismissLoading();
        if (address == null) {
            return;
        }
        address1.setText(address.getAddress1());
        address2.setText(address.getAddress2());
        String countryName = address.getCountryName();
        countrynumber.setText(countryName);
        postcode.setText(address.getPostcode());
        // Marks as checked each choice whose cached area name equals the loaded country. For
        // example, with cached areas [A, B, C] and country "B", the loop hits i = 1 and checks
        // country.get(1). Checks already set are not cleared.
        if (countryName != null && list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAreaName().equals(countryName)) {
                    // This only guards an empty choice list. It relies on country being
                    // index-aligned with list.
                    if (country.size() > 0) {
                        country.get(i).setCheck(true);
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        setViewOnClick();
    }

    @Override
    public void resPostHomeAddress(ResPublicSetting.DataBean bean) {
        dismissLoading();
        onBackPressed();
    }

    /**
     * Fills the form from the user detail and matches the country by index in the same way as
     * resGetHomeAddress.
     */
    @Override
    public void responseQueryUserDetailSuccess(UserBean userBean) {
        dismissLoading();
        if (userBean == null) {
            return;
        }
        address1.setText(userBean.getHomeAddress1());
        address2.setText(userBean.getHomeAddress2());
        String countryName = userBean.getCountry();
        countrynumber.setText(countryName);
        postcode.setText(userBean.getHomeAddressPostalCode());
        if (countryName != null && list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAreaName().equals(countryName)) {
                    if (country.size() > 0) {
                        country.get(i).setCheck(true);
                    }
                }
            }
        }
    }

    /**
     * The status string is not read. Any reply hides the loading indicator and leaves the screen.
     */
    @Override
    public void responsePersonalPost(String status) {
        dismissLoading();
        onBackPressed();
    }
}
