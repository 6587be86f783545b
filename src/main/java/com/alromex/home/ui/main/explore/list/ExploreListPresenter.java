/*
 * Fetches one page of happenings through the model and passes the result to the view's success or
 * fail callback. requestHappeningsComplete builds the request Observable and runs it through
 * RxSchedulers.compose with the presenter's fragment. It then subscribes an ApiObserver built on
 * that fragment's activity.
 */
package com.alromex.home.ui.main.explore.list;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenneto.citynexus.util.result.ErrorResponse;
import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp;

import scheduler.RxSchedulers;

import observer.ApiObserver;

import explorelist.ExploreListModel;
import explorelist.ExploreListView;

import retrofit2.Response;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

public class ExploreListPresenter extends BasePresenter<ExploreListView, RxFragment> {
    private final ExploreListModel mModel;

    public ExploreListPresenter(ExploreListModel model) {
        mModel = model;
    }

    public void requestHappeningsComplete(int pageIndex,String[] typeSelectKeys){
        // With no attached view or fragment the call returns silently, so neither view callback
        // runs.
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<Response<GetHappeningsCompleteResp>> completeApi = mModel.requestHappenings(pageIndex,typeSelectKeys);
        RxSchedulers
                .compose(getContext(), completeApi)
                .subscribe(new ApiObserver<GetHappeningsCompleteResp>(getContext().requireActivity()) {
                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        // The base error handling runs first, then the view is told so it can stop
                        // its indicators.
                        super.onError(errorResp);
                        getIView().responseHappeningsAllFail();
                    }

                    @Override
                    public void onSuccess(GetHappeningsCompleteResp o) {
                        // A null result reaches neither view callback, so the view is not told
                        // that the request ended.
                        if(o!=null)
                            getIView().responseHappeningsAllSuccess(o);
                    }
                });
    }

}
