/*
 * Defines the callbacks a care detail screen receives for loading a case and for cancelling it.
 */
package com.zenneto.citynexus.care.detail;

import app.care.model.CareDetail;

import pq.BaseView;

public interface CareDetailContract { interface IView extends BaseView {
    void responseCareDetail(CareDetail detail);

    void responseCareDetailFail();

    void responseCancelCase(String result);

    void responseCancelCaseFail();
}}
