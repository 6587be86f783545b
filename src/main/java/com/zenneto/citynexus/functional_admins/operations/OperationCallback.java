/*
 * Receives the result of the operation fetch started by OperationsPresenter.requestOperation and
 * hands the loaded OperationInfo to the presenter's current view.
 */
package com.zenneto.citynexus.functional_admins.operations;

import androidx.fragment.app.FragmentActivity;

import app.api2.ResultLoadingObserver;

import kotlin.jvm.internal.Intrinsics;

import app.company.payload.OperationInfo;

public final class OperationCallback extends ResultLoadingObserver<OperationInfo> {
    /**
     * Read only when a result arrives, so the view used is the one attached at delivery time, not
     * at subscribe time.
     */
    private final OperationsPresenter presenter;

    public OperationCallback(OperationsPresenter presenter, FragmentActivity requireActivity) {
        super(requireActivity);
        this.presenter = presenter;
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
    }

    @Override
    public void onSuccess(OperationInfo data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // If the view has been detached and getIView() returns null, checkNotNull throws instead
        // of delivering the result.
        OperationsContract.IView iView = presenter.getIView();
        Intrinsics.checkNotNull(iView);
        iView.responseOperation(data);
    }
}
