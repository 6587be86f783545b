/*
 * Presenter for the explore screen, built around an ExploreModel that ExploreFragment provides as
 * an ExploreRepository. requestHappeningsCategories sends the category request through
 * RequestUtils.withContext and subscribes a ResponseObserver to it.
 */
package com.alromex.home.ui.main.explore;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.alromex.net.model.response.happenings.HappeningCategoryResp;
import com.alromex.net.service.ResponseObserver;

import request.RequestUtils;

import explore.ExploreModel;

import java.util.List;

import retrofit2.Response;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

public class ExplorePresenter extends BasePresenter<Object, RxFragment> {
    private ExploreModel mModel;

    public ExplorePresenter(ExploreModel mModel) {
        this.mModel = mModel;
    }

    public void requestHappeningsCategories() {
        // Needs both an attached view and a context; otherwise it returns before the request
        // observable is built or subscribed.
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<Response<List<HappeningCategoryResp>>> requestObservable = mModel.requestHappeningCategories();
        RequestUtils.withContext(getContext(), requestObservable)
                .subscribe(new ResponseObserver<List<HappeningCategoryResp>>() {

                    @Override
                    public void onSuccess(List<HappeningCategoryResp> happeningCategoriesList) {

                    }
                });
    }

}
