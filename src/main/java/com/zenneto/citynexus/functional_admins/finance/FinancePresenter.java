/*
 * Fetches and saves finance data through a FinanceDataSource, with an RxFragment serving as the
 * presenter's context. Both methods return early when there is no view or fragment. Each then
 * wraps the data source's Observable with ObservableBinder and subscribes a callback that reports
 * back through getIView.
 */
package com.zenneto.citynexus.functional_admins.finance;

import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle2.components.support.RxFragment;

import app.api2.HttpResult;

import financedata.FinanceDataSource;

import pq.BasePresenter;

import app.company.payload.FinanceInfo;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import binder.ObservableBinder;

public final class FinancePresenter extends BasePresenter<FinanceContract.IView, RxFragment> {
    private final FinanceDataSource mModel;

    public FinancePresenter(FinanceDataSource mModel) {
        super();
        Intrinsics.checkNotNullParameter(mModel, "mModel");
        this.mModel = mModel;
    }

    /**
     * Binds to getActivity(), which may be null, but builds the callback from requireActivity(),
     * which throws if the fragment has left its activity.
     */
    public void requestFinance() {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<HttpResult<FinanceInfo>> rx = this.mModel.fetchFinance();
        RxFragment context = getContext();
        Intrinsics.checkNotNull(context);
        FragmentActivity activity = context.getActivity();
        Observable bound = ObservableBinder.bind(activity, rx);
        RxFragment context1 = getContext();
        Intrinsics.checkNotNull(context1);
        FragmentActivity activity1 = context1.requireActivity();
        bound.subscribe(new GetFinanceCallback(this, activity1));
    }

    public void updateFinance(FinanceInfo body) {
        Intrinsics.checkNotNullParameter(body, "body");
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<HttpResult<Void>> rx = this.mModel.updateFinance(body);
        // Unlike requestFinance, this wraps with bindForUpdate and passes the fragment itself
        // rather than its activity.
        Observable bound = ObservableBinder.bindForUpdate(getContext(), rx);
        RxFragment context = getContext();
        Intrinsics.checkNotNull(context);
        FragmentActivity activity = context.requireActivity();
        bound.subscribe(new UpdateFinanceCallback(this, activity));
    }
}
