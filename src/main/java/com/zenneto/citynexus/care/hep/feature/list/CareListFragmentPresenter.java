/*
 * Fragment-side presenter that fetches one page of care cases through
 * ObservableBinder.bindFragment with the fragment, and hands the outcome to a CareListObserver,
 * which forwards it to the attached view.
 */
package com.zenneto.citynexus.care.hep.feature.list;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.care.list.CareListContract;
import com.trello.rxlifecycle2.components.support.RxFragment;
import carelist.CareListApi;
import binder.ObservableBinder;
import pq.BasePresenter;

@StabilityInferred(parameters = 0)
public final class CareListFragmentPresenter extends BasePresenter<CareListContract.IView, RxFragment> {
    public static final int $stable = 8;
    private final CareListApi model;

    public CareListFragmentPresenter(CareListApi model) {
        this.model = model;
    }

    public void requestCareList(int pageIndex, String status) {
        // With no view or no fragment attached, the request is dropped silently, so the view gets
        // no callback at all.
        if (getIView() == null) return;
        if (getContext() == null) {
            return;
        }

        ObservableBinder.bindFragment(getContext(), model.getCareList(pageIndex, status))
                .subscribe(new CareListObserver(this, getContext().requireContext()));
    }
}
