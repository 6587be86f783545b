/*
 * View contract through which a care-list presenter delivers either a page of care cases or a
 * failure signal.
 */
package com.zenneto.citynexus.care.list;

import app.care.model.CareCase;
import cdl.model.PagingData;
import pq.BaseView;

public interface CareListContract { interface IView extends BaseView {
    void responseCareList(PagingData<CareCase> careList);

    void responseCareListFail();
}}
