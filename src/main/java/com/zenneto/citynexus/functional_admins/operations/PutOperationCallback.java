/*
 * Reports completion of the operation update started by OperationsPresenter.requestOperationPut.
 * Both onSuccess and notifyEmpty end in the same view call, so a response that carries no body
 * still counts as a successful update.
 */
package com.zenneto.citynexus.functional_admins.operations;

import androidx.fragment.app.FragmentActivity;

import app.api2.ResultLoadingObserver;

import kotlin.jvm.internal.Intrinsics;

public final class PutOperationCallback extends ResultLoadingObserver<Void> {
    private final OperationsPresenter presenter;

    public PutOperationCallback(OperationsPresenter presenter, FragmentActivity requireActivity) {
        super(requireActivity);
        this.presenter = presenter;
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
    }

    @Override
    public void onSuccess(Void data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // As in OperationCallback, the view is fetched when the result arrives, and a null view
        // makes checkNotNull throw.
        OperationsContract.IView iView = presenter.getIView();
        Intrinsics.checkNotNull(iView);
        iView.responseOperationPutSuccess();
    }

    @Override
    public void notifyEmpty() {
        OperationsContract.IView iView = presenter.getIView();
        Intrinsics.checkNotNull(iView);
        iView.responseOperationPutSuccess();
    }
}
