/*
 * Receives the fetched marketing info and passes it to the presenter's current view so the screen
 * can fill its read-only panel. The view is looked up at delivery time rather than when the
 * request starts.
 */
package com.zenneto.citynexus.functional_admins.marketing;

import androidx.fragment.app.FragmentActivity;

import app.api2.ResultLoadingObserver;

import app.company.payload.MarketingInfo;

import com.zenneto.citynexus.functional_admins.marketing.MarketingContract.IView;

/**
 * Forwards the loaded marketing info to the view.
 */
public final class MarketingGetObserver extends ResultLoadingObserver<MarketingInfo> {
  private final MarketingPresenter presenter;

  public MarketingGetObserver(MarketingPresenter presenter,
                              FragmentActivity activity) {
    super(activity);
    this.presenter = presenter;


  }

  @Override
  public void onSuccess(MarketingInfo data) {
    IView iView = presenter.getIView();
    // The view may have been detached while the request was running, in which case the result is
    // dropped.
    if (iView != null) {
      iView.responseMarketingGet(data);
    }
  }
}
