/*
 * Fragment-based presenter for block happenings. When no property id is given it calls the paged
 * endpoint; otherwise it calls the per-property endpoint. Either request is wrapped by
 * RequestUtils.withFragment with the attached fragment. The result goes to a BlockCompleteCallback
 * or a BlockHappeningsCallback, and those report back to the view through getIView().
 */
package com.alromex.home.ui.block;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp;
import com.alromex.net.model.response.happenings.HappeningsResp;

import network.RequestUtils;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import happeningsmodel.HappeningsModel;

@StabilityInferred(parameters = 0)
public final class BlockListFragmentPresenter extends BasePresenter<BlockListView, RxFragment> {
    public static final int $stable = 8;
    private final HappeningsModel model;

    public BlockListFragmentPresenter(HappeningsModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public void requestHappeningsAll(
        int pageIndex,
        String pageType,
        String blockId,
        String propertyId
    ) {
        // pageType and blockId must not be null; checkNotNullParameter throws if they are, even
        // though only one branch uses pageType.
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        Intrinsics.checkNotNullParameter( blockId, "blockId");
        // With no view or no fragment attached, nothing is requested and the view gets no
        // callback.
        if (getIView() == null || getContext() == null) {
            return;
        }
        boolean noPropertyId;
        // With no property id (null or empty) the paged endpoint is used; otherwise the
        // per-property endpoint is used, which takes neither pageIndex nor pageType.
        if (propertyId != null && propertyId.length() != 0) {
            noPropertyId = false;
        } else {
            noPropertyId = true;
        }
        if (noPropertyId) {
            Observable<Response<GetHappeningsCompleteResp>> apiObservable = this.model.getHappeningsComplete(pageIndex, pageType, blockId);
            Observable request = RequestUtils.withFragment(getContext(), apiObservable);
            // The observer is given the fragment's Context, while withFragment is given the
            // fragment itself.
            Context requireContext = getContext().requireContext();
            request.subscribe(new BlockCompleteCallback(this, requireContext));
        } else {
            Observable<Response<HappeningsResp>> apiObservable = this.model.getHappeningsByProperty(propertyId, blockId);
            Observable request = RequestUtils.withFragment(getContext(), apiObservable);
            Context context = getContext().requireContext();
            // blockId is passed on so the callback can pick matching blocks out of the
            // per-property response.
            request.subscribe(new BlockHappeningsCallback(this, blockId, context));
        }
    }
}
