/*
 * Declares the callbacks a screen implements so an onboarding presenter can hand it company
 * lookups, onboarding submission results, virtual access card checks and failures, each reply type
 * going to its own method.
 */
package com.alromex.home.onbrad.contract;

import com.alromex.net.entity.onboard.CompanyResponse;
import com.alromex.net.entity.onboard.OnboardResponse;
import com.alromex.net.entity.onboard.ResponseGetCompany;
import com.alromex.net.entity.onboard.VACResponse;

import pq.BaseView;

public interface OnboardContract { interface IView extends BaseView {

    void responseCompanyById(CompanyResponse response);

    void responseCompany(ResponseGetCompany response);

    void responseOnborad(OnboardResponse response);

    void onResponseVirtualAccessCard(VACResponse response);

    void responseOnboradFail();

    void responseCompanyFail();
}}
