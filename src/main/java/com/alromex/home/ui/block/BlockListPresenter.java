/*
 * Activity-based presenter used by BlockListActivity. It uses the same two endpoints as the
 * fragment presenter, chosen by whether a property id is given. Its inline observers also set each
 * HeroBarResp's type to blockId before giving the data to the view. The paged result is passed on
 * as it is. The per-property result is narrowed to matching blocks, flattened into one list and
 * wrapped as a single GetHappeningsCompleteResp whose total is the list size.
 */
package com.alromex.home.ui.block;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenneto.citynexus.util.result.ErrorResponse;
import com.alromex.net.model.response.happenings.BlockResp;
import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp;
import com.alromex.net.model.response.happenings.HappeningsResp;
import com.alromex.net.model.response.happenings.HeroBarResp;

import network.RequestUtils;

import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import retrofit2.Response;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import happeningsmodel.HappeningsModel;

public class BlockListPresenter extends BasePresenter<BlockListView, Context> {
    private final HappeningsModel mModel;

    public BlockListPresenter(HappeningsModel mModel) {
        this.mModel=mModel;
    }
    public void requestHappeningsAll(
        int pageIndex,String pageType,String blockId,String propertyId
    ) {
        // When no view or context is attached, nothing is requested and the view gets no callback.
        if ((getIView() != null) && getContext() != null) {
            // A null or empty property id selects the paged endpoint.
            if (propertyId==null||propertyId.isEmpty()) {
                Observable<Response<GetHappeningsCompleteResp>> apiObservable=   mModel.getHappeningsComplete(pageIndex,pageType,blockId);
                RequestUtils.withContext(getContext(),apiObservable ).subscribe(new BaseObserver<GetHappeningsCompleteResp>(getContext()) {
                    @Override
                    public void onFailure(@NonNull ErrorResponse resp) {
                        super.onFailure(resp);
                        getIView().responseHappeningsAllFail();
                    }

                    @Override
                    public void onSuccess(GetHappeningsCompleteResp data) {
                        if (data!= null){
                            // This requires the response's item list to be non-null. Each item is
                            // tagged with the block id before the view sees it.
                            data.getItems().forEach(it -> {
                                setHappeningType(blockId, it);
                            });
                            getIView().responseHappeningsAllSuccess(data);
                        }
                    }
                });
            } else {
                Observable<Response<HappeningsResp>> apiObservable=   mModel.getHappeningsByProperty(propertyId,blockId);
                RequestUtils.withContext(getContext(),apiObservable ).subscribe(new BaseObserver<HappeningsResp>(getContext()) {
                    @Override
                    public void onFailure(@NonNull ErrorResponse resp) {
                        super.onFailure(resp);
                        getIView().responseHappeningsAllFail();
                    }

                    @Override
                    public void onSuccess(HappeningsResp data) {
                        if (data!= null){
                            // Example: blocks A(2), B(1) with blockId A give a two-item list, so
                            // the total is 2.
                            List list = data.getBlockList().stream()
                                    .filter(it -> isBlockMatch(blockId, it))
                                    .flatMap(it -> happeningStream(it))
                                    .collect(Collectors.toList());

                            // The list has no element type, so the cast lets each item be handled
                            // as a HeroBarResp.
                            list.forEach((Consumer<HeroBarResp>) item -> setHappeningType(blockId, item));
                            // Categories and hero bars are passed as empty lists.
                            getIView().responseHappeningsAllSuccess(new GetHappeningsCompleteResp(
                                    1, 10, 1, list.size(), new ArrayList<>(), list, new ArrayList<>()
                            ));
                        }
                    }
                });
            }
        }
    }

    private static void setHappeningType(String blockId, HeroBarResp it) {
        // Overwrites the item's type with the block id it was loaded for.
        it.setType(blockId);
    }

    private static boolean isBlockMatch(String blockId, BlockResp it) {
        // Exact, case-sensitive match. Each block's id must be non-null, because equals is called
        // on it.
        return it.getBlockId().equals(blockId);
    }

    private static Stream<HeroBarResp> happeningStream(BlockResp it) {
        return it.getHappeningList().stream();
    }

}
