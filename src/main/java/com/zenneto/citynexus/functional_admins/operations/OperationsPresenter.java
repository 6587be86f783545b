/*
 * Starts fetch and update requests for an operation identified by a lease number through
 * OperationsModel, and routes each result to a callback object that reports back to the attached
 * view. Both requests are skipped when no view is attached. Each request builds a fresh callback
 * bound to this presenter and to the fragment's activity.
 */
package com.zenneto.citynexus.functional_admins.operations;

import binder.ObservableBinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

import kotlin.jvm.internal.Intrinsics;

import model.OperationsModel;

import pq.BasePresenter;

import app.company.payload.OperationInfo;

public final class OperationsPresenter extends BasePresenter<OperationsContract.IView, RxFragment> {
    private final OperationsModel model;

    public OperationsPresenter(OperationsModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public void requestOperation(String leaseNumber) {
        Intrinsics.checkNotNullParameter(leaseNumber, "leaseNumber");
        // With no view attached nothing is sent; the callbacks still check the view again when a
        // result arrives, because it may detach in between.
        if (getIView() == null) return;
        // The getContext() fragment must be attached to an activity. requireActivity() throws
        // otherwise.
        ObservableBinder.bind(getContext(), model.getOperation(leaseNumber))
                .subscribe(new OperationCallback(this, getContext().requireActivity()));
    }

    /**
     * Sends body as the new OperationInfo for leaseNumber; completion reaches the view through
     * PutOperationCallback, for a result with a body and for an empty one.
     */
    public void requestOperationPut(String leaseNumber, OperationInfo body) {
        Intrinsics.checkNotNullParameter(leaseNumber, "leaseNumber");
        Intrinsics.checkNotNullParameter(body, "body");
        if (getIView() == null) return;
        ObservableBinder.bind(getContext(), model.putOperation(leaseNumber, body))
                .subscribe(new PutOperationCallback(this, getContext().requireActivity()));
    }
}
