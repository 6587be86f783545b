/*
 * Receives the paged happenings response for the fragment presenter. On failure it lets
 * BaseObserver handle the error and then tells the view to stop loading. On success it passes the
 * response to the view unchanged.
 */
package com.alromex.home.ui.block;

import android.content.Context;

import com.zenneto.citynexus.util.result.ErrorResponse;
import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp;

import observer.BaseObserver;

import kotlin.jvm.internal.Intrinsics;

public final class BlockCompleteCallback extends BaseObserver<GetHappeningsCompleteResp> {
    public final BlockListFragmentPresenter presenter;

    public BlockCompleteCallback(
        BlockListFragmentPresenter presenter,
        Context context
    ) {
        super(context);
        this.presenter = presenter;
        // The check runs on the context given to the constructor. Callers pass the fragment's
        // requireContext() value.
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    }

    @Override
    public void onFailure(ErrorResponse error) {
        Intrinsics.checkNotNullParameter(error, "error");
        super.onFailure(error);
        this.presenter.getIView().responseHappeningsAllFail();
    }

    @Override
    public void onSuccess(GetHappeningsCompleteResp getHappeningsCompleteResp) {
        // A null body produces no call to the view.
        if (getHappeningsCompleteResp != null) {
            this.presenter.getIView().responseHappeningsAllSuccess(getHappeningsCompleteResp);
        }
    }
}
