/*
 * Declares the view callback through which a presenter delivers one page of HR company users.
 */
package com.zenneto.citynexus.functional_admins.hr_company.mvp;

import pq.BaseView;

import cdl.model.PagingData;

import app.company.payload.HRCompanyUser;

public interface HRUsersContract { interface IView extends BaseView {
    void responseUsers(PagingData<HRCompanyUser> content);

}}
