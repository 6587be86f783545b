/*
 * Observer for the finance fetch that forwards a successful FinanceInfo result to the presenter's
 * current view through responseFinanceGet.
 */
package com.zenneto.citynexus.functional_admins.finance;

import androidx.fragment.app.FragmentActivity;

import app.api2.ResultLoadingObserver;

import app.company.payload.FinanceInfo;

import kotlin.jvm.internal.Intrinsics;

public final class GetFinanceCallback extends ResultLoadingObserver<FinanceInfo> {
    public final FinancePresenter presenter;

    public GetFinanceCallback(FinancePresenter presenter, FragmentActivity requireActivity) {
        super(requireActivity);
        this.presenter = presenter;
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
    }

    @Override
    public void onSuccess(FinanceInfo data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The view is read when the result is delivered, so it must still be attached; a null view
        // makes checkNotNull throw.
        FinanceContract.IView view = this.presenter.getIView();
        Intrinsics.checkNotNull(view);
        view.responseFinanceGet(data);
    }
}
