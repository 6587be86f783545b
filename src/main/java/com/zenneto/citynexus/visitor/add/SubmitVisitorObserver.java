/*
 * Reports a visitor submission's success to the presenter's view, through a loading observer built
 * on the given context.
 */
package com.zenneto.citynexus.visitor.add;

import android.content.Context;

import java.util.List;

import app.api2.ResultLoadingObserver;

import visitor.VisitorGuest;

public final class SubmitVisitorObserver extends ResultLoadingObserver<List<VisitorGuest>> {
    public final SubmitVisitorPresenter presenter;

    public SubmitVisitorObserver(SubmitVisitorPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void notifyEmpty() {
        // An empty response also counts as a successful submission.
        presenter.getIView().responseSubmitSuccess();
    }

    @Override
    public void onSuccess(List<VisitorGuest> data) {
        // A non-empty guest list signals success, while an empty list reaching onSuccess triggers
        // no callback.
        if (!data.isEmpty()) {
            presenter.getIView().responseSubmitSuccess();
        }
    }
}
