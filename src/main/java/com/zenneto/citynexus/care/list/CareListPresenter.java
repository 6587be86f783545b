/*
 * Activity-side presenter that requests one page of care cases, optionally filtered by status,
 * through ObservableBinder.bindContext with its context, and delivers the outcome to the attached
 * view. It does the same work as CareListFragmentPresenter, but handles the result in an anonymous
 * observer rather than a separate class.
 */
package com.zenneto.citynexus.care.list;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import app.api2.ResultLoadingObserver;
import app.care.model.CareCase;
import cdl.model.PagingData;
import com.zenneto.citynexus.util.result.ErrorResponse;
import carelist.CareListApi;
import binder.ObservableBinder;
import pq.BasePresenter;

@StabilityInferred(parameters = 0)
public final class CareListPresenter extends BasePresenter<CareListContract.IView, Context> {
    public static final int $stable = 8;
    private final CareListApi mModel;

    public CareListPresenter(CareListApi mModel) {
        this.mModel = mModel;
    }

    public void requestCareList(int pageIndex, String status) {
        // With no view or no context, the request is skipped and no callback follows.
        if (this.getIView() == null) return;
        if (this.getContext() == null) return;

        ObservableBinder.bindContext(getContext(), mModel.getCareList(pageIndex, status))
                .subscribe(new ResultLoadingObserver<PagingData<CareCase>>(this.getContext()) {
                    @Override
                    public void showErrorMessage(ErrorResponse error) {
                        // The base error handling runs first, and only then is the view told
                        // through responseCareListFail.
                        super.showErrorMessage(error);
                        (CareListPresenter.this.getIView()).responseCareListFail();
                    }

                    @Override
                    public void onSuccess(PagingData<CareCase> data) {
                        (CareListPresenter.this.getIView()).responseCareList(data);
                    }
                });
    }
}
