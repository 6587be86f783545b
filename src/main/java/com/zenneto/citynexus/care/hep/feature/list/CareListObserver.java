/*
 * Receives the result of a care-list page request for a CareListFragmentPresenter and reports it
 * to that presenter's current view: the page on success, or a failure call after the base class
 * handles the error.
 */
package com.zenneto.citynexus.care.hep.feature.list;

import android.content.Context;

import app.api2.ResultLoadingObserver;
import app.care.model.CareCase;
import cdl.model.PagingData;
import com.zenneto.citynexus.util.result.ErrorResponse;

public final class CareListObserver extends ResultLoadingObserver<PagingData<CareCase>> {
    private final CareListFragmentPresenter presenter;

    public CareListObserver(CareListFragmentPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(ErrorResponse error) {
        super.showErrorMessage(error);
        (this.presenter.getIView()).responseCareListFail();
    }

    @Override
    public void onSuccess(PagingData<CareCase> data) {
        (this.presenter.getIView()).responseCareList(data);
    }
}
