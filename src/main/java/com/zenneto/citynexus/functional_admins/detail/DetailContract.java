/*
 * Declares the callbacks that a user-detail screen's view implements. Its presenter uses them to
 * deliver company, role, user-detail and access-card results, update completion, and failures.
 */
package com.zenneto.citynexus.functional_admins.detail;

import java.util.List;

import pq.BaseView;
import company.SelectedUserView;

import app.company.payload.CompanyInfo;
import app.company.payload.CompanyRole;
import app.company.payload.CompanyUserDetail;
import app.company.payload.VacInfo;

public interface DetailContract { interface IView extends BaseView, SelectedUserView {
    void responseCompanyById(CompanyInfo companyInfo);

    void responseupdata();

    void responseRoleList(List<CompanyRole> roles);

    void fail();

    /**
     * This is the failure counterpart of onResponseVirtualAccessCard, used when the card lookup
     * reports an error.
     */
    void onFailVirtualAccessCard();

    void onResponseVirtualAccessCard(VacInfo vacInfo);

    void responseQueryUserDetailSuccess(CompanyUserDetail detail);
}}
