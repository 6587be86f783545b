/*
 * Asks the visitor repository for upcoming visitors and subscribes a callback that passes the
 * mapped list to this presenter's view.
 */
package com.zenneto.citynexus.visitor.upcoming;

import binder.ObservableBinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

import kotlin.jvm.internal.Intrinsics;

import pq.BasePresenter;

import repository.VisitorRepository;

public final class UpComingVisitorsPresenter extends BasePresenter<UpComingVisitorsView, RxFragment> {
    private final VisitorRepository model;

    public UpComingVisitorsPresenter(VisitorRepository model) {
        super();
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public void requestUpComings() {
        // Returns without requesting when the view or fragment is absent, because the callback
        // needs the fragment's context and later the view.
        if (getIView() == null || getContext() == null) return;

        ObservableBinder.bind(getContext(), model.upComings())
                .subscribe(new UpComingsCallback(this, getContext().requireContext()));
    }
}
