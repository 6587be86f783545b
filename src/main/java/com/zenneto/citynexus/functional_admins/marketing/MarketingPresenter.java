/*
 * Runs the marketing screen's three network calls (fetch, save and logo upload) through the
 * FileUploader model. Each request gets an Observable from the model, binds it to a lifecycle with
 * ObservableBinder, and subscribes the matching observer, which later calls back into the view via
 * getIView. Every request returns without any call when no view is attached, and each one needs
 * the context fragment to be attached to an activity because requireActivity is used to build the
 * observer.
 */
package com.zenneto.citynexus.functional_admins.marketing;

import androidx.fragment.app.FragmentActivity;

import app.company.payload.MarketingInfo;

import app.api2.HttpResult;

import com.zenneto.citynexus.functional_admins.marketing.MarketingContract.IView;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.io.File;

import binder.ObservableBinder;

import pq.BasePresenter;

import upload.FileUploader;

import io.reactivex.rxjava3.core.Observable;

public final class MarketingPresenter extends BasePresenter<IView, RxFragment> {

  /**
   * Source of all three Observables; any FileUploader implementation can be passed in.
   */
  private final FileUploader model;
  public MarketingPresenter(FileUploader model) {
    super();
    this.model = model;
  }


  /**
   * Fetches the current marketing info; MarketingGetObserver passes the result to
   * responseMarketingGet.
   */
  public void requestMarketingGet() {
    IView iView = getIView();
    if (iView == null) {
      return;
    }
    Observable<HttpResult<MarketingInfo>> observable = this.model.fetchMarketingInfo();
    RxFragment context = getContext();
    // The get request is bound to the host activity, while put and upload are bound to
    // getContext().
    Observable bound = ObservableBinder.bindActivity(context.getActivity(), observable);
    RxFragment context1 = getContext();
    // requireActivity throws IllegalStateException if the fragment is no longer attached, so this
    // must run while the fragment is in an activity.
    FragmentActivity activity = context1.requireActivity();

    bound.subscribe(new MarketingGetObserver(this, activity));
  }

  /**
   * Saves the edited info; MarketingPutObserver reports success through
   * responseMarketingPutSuccess.
   */
  public void requestMarketingPut(MarketingInfo body) {
    if (getIView() == null) {
      return;
    }
    Observable<HttpResult<Void>> observable = this.model.uploadMarketingInfo(body);
    Observable bound = ObservableBinder.bindContext(getContext(), observable);
    RxFragment context = getContext();
    FragmentActivity activity = context.requireActivity();
    bound.subscribe(new MarketingPutObserver(this, activity));
  }


  /**
   * Uploads the picked logo file; ImageUploadObserver reports success or failure to the view.
   */
  public void reqUpLoadImages(File file) {
    if (getIView() == null) {
      return;
    }
    Observable<HttpResult<Void>> observable = this.model.uploadFile(file);
    Observable bound = ObservableBinder.bindContext(getContext(), observable);
    RxFragment context = getContext();
    FragmentActivity activity = context.requireActivity();

    bound.subscribe(new ImageUploadObserver(this, activity));
  }
}
