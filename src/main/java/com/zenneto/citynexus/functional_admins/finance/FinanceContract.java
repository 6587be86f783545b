/*
 * Defines the finance screen's view callbacks for fetched finance data and for a successful
 * update.
 */
package com.zenneto.citynexus.functional_admins.finance;

import pq.BaseView;

import app.company.payload.FinanceInfo;

public interface FinanceContract { interface IView extends BaseView {
    void responseFinanceGet(FinanceInfo data);

    void responseFinancePutSuccess();
}}
