/*
 * Declares the callbacks the create-user presenter makes on its view: one for each request result,
 * plus a failure callback used only by the virtual access card check.
 */
package com.zenneto.citynexus.functional_admins.add;

import app.company.payload.CompanyInfo;
import app.company.payload.CompanyRole;
import app.company.payload.VacInfo;
import app.countrycode.CountryCodeData;

import java.util.List;

import pq.BaseView;

public interface HRCreateuserContract { interface IView extends BaseView {
    void responseCompanyById(CompanyInfo companyInfo);

    void responseCountries(List<CountryCodeData> list);

    void responseCreateUserSuccess();

    void responseRoleList(List<CompanyRole> list);

    void onResponseVirtualAccessCard(VacInfo vacInfo);

    void onFailVirtualAccessCard();
}}
