/*
 * Loads the user's saved company address into a form, checks it and sends it back as JSON. intView
 * binds the views, builds the country choices from the cached country list and, when a user id is
 * known, asks the presenter for the stored address. resGetAddress copies that reply into the
 * fields. initData wires the save button and the country picker: save checks the fields in a fixed
 * order and stops at the first empty one, and the picker records the checked entry's code and
 * name. resPostAddress closes the screen once the save reply arrives.
 */
package com.alromex.home_view.ui.appseting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alromex.dependency.bean.SelectBean;
import com.alromex.dependency.spanner.CommonRadioDialog;
import com.alromex.frame.mvp.BaseMvpActivity;
import com.alromex.home_view.mvp.contract.CorporateAddressContract;
import com.alromex.home_view.mvp.presenteer.CorporateAddressPresenter;
import com.alromex.net.bean.UserManger;
import com.alromex.net.entity.appseting.ReqCorporateAddress;
import com.alromex.net.entity.appseting.ResCorporateAddress;
import com.alromex.net.entity.appseting.ResPublicSetting;
import com.alromex.net.model.response.management.AreaInfoResp;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import db.StringUtils;
import db.ResourceUtils;

import db.JsonUtils;

import mr.CorporateAddressModel;

import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.resources12.ResourceIds;
import app.res2.StringResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司地址
 */
public class CorporateAddress extends BaseMvpActivity<CorporateAddressContract.IView, CorporateAddressPresenter> implements CorporateAddressContract.IView {
    private TextView save;
    private TextView countrynumber;
    private EditText postcode, address1, address2, name;
    private LinearLayout select_code;
    private TextView company_error, postal_code_error, line1_error, line2_error, country_error;
    /**
     * countrycode is set only by the country picker, so it stays null until the user picks a
     * country, even when the address was loaded from the server.
     */
    private String countrycode, countryname;
    /**
     * Choices shown by the country dialog. They are built once from the cache and then replaced by
     * the dialog's returned copy after each pick, so the last selection is checked again the next
     * time the dialog opens.
     */
    private List<SelectBean> countrys = new ArrayList<>();
    private List<AreaInfoResp> list;

    /**
     * Builds the choices only when the cache is non-null and non-empty and countrys is still
     * empty, so a second call adds no duplicates. For example, three cached areas give three
     * unchecked SelectBeans, each with the area code as key and the area name as value.
     */
    private void addList() {
        if (UserManger.getCountryList() != null) {
            list = UserManger.getCountryList();
            if (list.size() > 0) {
                if (countrys.size() < 1) {
                    for (AreaInfoResp areabean : list) {
                        countrys.add(new SelectBean(areabean.getAreaCode(), areabean.getAreaName(), false));
                    }
                }
            }
        }
    }

    /**
     * A tap on a field restores its normal background and hides its message. This clears the marks
     * that the save checks set.
     */
    private void setCloseError() {
        name.setOnClickListener(view -> {
            name.setBackgroundResource(DrawableIds.ediitexts);
            company_error.setVisibility(View.GONE);
        });
        address1.setOnClickListener(view -> {
            address1.setBackgroundResource(DrawableIds.ediitexts);
            line1_error.setVisibility(View.GONE);
        });
        address2.setOnClickListener(view -> {
            address2.setBackgroundResource(DrawableIds.ediitexts);
            line2_error.setVisibility(View.GONE);
        });
        postcode.setOnClickListener(view -> {
            postcode.setBackgroundResource(DrawableIds.ediitexts);
            postal_code_error.setVisibility(View.GONE);
        });
    }

    private void setOnClick() {
        save.setOnClickListener(view -> {
            if (name.getText().toString().equals("")) {
                name.setBackgroundResource(DrawableIds.notedittext);
                company_error.setVisibility(View.VISIBLE);
                return;
            }
            if (StringUtils.isEmpty(address1.getText().toString())) {
                address1.setBackgroundResource(DrawableIds.notedittext);
                line1_error.setVisibility(View.VISIBLE);
                return;
            }
            if (StringUtils.isEmpty(address2.getText().toString())) {
                address2.setBackgroundResource(DrawableIds.notedittext);
                line2_error.setVisibility(View.VISIBLE);
                return;
            }
            if (postcode.getText().toString().equals("")) {
                postcode.setBackgroundResource(DrawableIds.notedittext);
                postal_code_error.setVisibility(View.VISIBLE);
                return;
            }
            // The country is judged by the displayed text, which either the picker or a loaded
            // address can fill.
            if (StringUtils.isEmpty(countrynumber.getText().toString())) {
                select_code.setBackgroundResource(DrawableIds.notedittext);
                country_error.setVisibility(View.VISIBLE);
                return;
            }
            setSubmitBody();
        });
        select_code.setOnClickListener(view -> {
            new CommonRadioDialog(countrys, new CommonRadioDialog.OnSelectedListener() {
                @Override
                public void onSelected(List<SelectBean> selectBeanList) {
                    // Every checked entry overwrites the label, name and code, so if more than one
                    // comes back checked, the last one wins.
                    for (SelectBean selectBean : selectBeanList) {
                        if (selectBean.isCheck()) {
                            countrynumber.setText(selectBean.getValue());
                            countryname = selectBean.getValue();
                            countrycode = selectBean.getKey();
                            select_code.setBackgroundResource(DrawableIds.ediitexts);
                            country_error.setVisibility(View.GONE);
                        }
                    }
                    // Keeps a copy of the returned list so that the next dialog starts from this
                    // selection.
                    countrys = StringUtils.copyList(selectBeanList);
                }
            }).show(CorporateAddress.this.getSupportFragmentManager().beginTransaction(), "Select Number");
        });
        setCloseError();
    }

    /**
     * Copies the form into the request. The country name comes from the displayed label, and the
     * code comes from the picker field.
     */
    private void setSubmitBody() {
        ReqCorporateAddress reqCorporateAddress = new ReqCorporateAddress();
        reqCorporateAddress.setAddress1(address1.getText().toString());
        reqCorporateAddress.setAddress2(address2.getText().toString());
        reqCorporateAddress.setCompanyName(name.getText().toString());
        reqCorporateAddress.setCountryCode(countrycode);
        reqCorporateAddress.setCountryName(countrynumber.getText().toString());
        reqCorporateAddress.setPostcode(postcode.getText().toString());
        // userId is set only when a cached user with an id exists. Otherwise the field is left
        // unset and the request is still sent.
        if (UserManger.getCdlUser() != null) {
            if (UserManger.getCdlUser().getUser().getId() != null) {
                reqCorporateAddress.setUserId(UserManger.getCdlUser().getUser().getId());
            }
        }
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                JsonUtils.toJson(reqCorporateAddress));
        // The loading indicator stays up until resPostAddress dismisses it.
        showLoading();
        presenter.reqPostCorporateAddress(body);
    }

    @Override
    public void intView() {
        initBar(ResourceUtils.getString(StringResourceIds.corporateaddress_title));
        name = findViewById(ResourceIds.name);
        address1 = findViewById(ResourceIds.address1);
        address2 = findViewById(ResourceIds.address2);
        postcode = findViewById(ResourceIds.postcode);
        countrynumber = findViewById(ResourceIds.countrynumber);
        save = findViewById(ResourceIds.home_view_next);
        select_code = findViewById(ResourceIds.select_code);
        company_error = findViewById(ResourceIds.company_error);
        postal_code_error = findViewById(ResourceIds.postal_code_error);
        line2_error = findViewById(ResourceIds.line2_error);
        line1_error = findViewById(ResourceIds.line1_error);
        country_error = findViewById(ResourceIds.country_error);
        // The choices are built before the address request, so they are ready before any reply
        // comes in.
        addList();
        showLoading();
        // The stored address is requested only when the cached user has an id.
        if (UserManger.getCdlUser() != null) {
            if (UserManger.getCdlUser().getUser().getId() != null) {
                presenter.reqGetCorporateAddress(UserManger.getCdlUser().getUser().getId());
            }
        }
    }

    @Override
    public int bandLayout() {
        return LayoutIds.activity_corporate_address;
    }

    @Override
    public CorporateAddressPresenter createPresenter() {
        return new CorporateAddressPresenter(new CorporateAddressModel());
    }

    @Override
    public void initData() {
        setOnClick();
    }

    /**
     * A null reply only hides the loading indicator and leaves the form empty. A loaded country
     * fills only the label, not countrycode.
     */
    @Override
    public void resGetAddress(ResCorporateAddress address) {
        dismissLoading();
        if (address == null) {
            return;
        }
        String Address1 = address.getAddress1();
        String Address2 = address.getAddress2();
        String Company = address.getCompanyName();
        String Country = address.getCountryName();
        String Postcode = address.getPostcode();
        name.setText(Company);
        address1.setText(Address1);
        address2.setText(Address2);
        postcode.setText(Postcode);
        countrynumber.setText(Country);
    }

    /**
     * The reply content is not read. Any save reply hides the loading indicator and leaves the
     * screen.
     */
    @Override
    public void resPostAddress(ResPublicSetting.DataBean bean) {
        dismissLoading();
        onBackPressed();
    }
}
