package com.zenneto.citynexus.care.list;

import app.care.model.CareCase;
import cdl.model.PagingData;
import mvp.BaseView;

/**
 * Results of a care-list request: either one page of cases or a failure with no data.
 */
public interface CareListContract$IView extends BaseView {
    void responseCareList(PagingData<CareCase> careList);

    void responseCareListFail();
}
