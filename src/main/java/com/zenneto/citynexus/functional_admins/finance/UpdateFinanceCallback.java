/*
 * Observer for the finance update that, on success, notifies the presenter's current view through
 * responseFinancePutSuccess. The update result carries no payload.
 */
package com.zenneto.citynexus.functional_admins.finance;

import androidx.fragment.app.FragmentActivity;

import app.api2.ResultLoadingObserver;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFinanceCallback extends ResultLoadingObserver<Void> {
    public final FinancePresenter presenter;

    public UpdateFinanceCallback(FinancePresenter presenter, FragmentActivity requireActivity) {
        super(requireActivity);
        this.presenter = presenter;
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
    }

    @Override
    public void onSuccess(Void data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The view is looked up when the result arrives, not when the callback is built.
        FinanceContract.IView view = this.presenter.getIView();
        Intrinsics.checkNotNull(view);
        view.responseFinancePutSuccess();
    }
}
