/*
 * Reports the outcome of saving the marketing info to the presenter's current view. Because the
 * save returns no payload, both an empty result and a success lead to the same success callback.
 */
package com.zenneto.citynexus.functional_admins.marketing;

import androidx.fragment.app.FragmentActivity;

import app.api2.ResultLoadingObserver;

import com.zenneto.citynexus.functional_admins.marketing.MarketingContract.IView;

/**
 * Notifies the view once the marketing info has been saved.
 */
public final class MarketingPutObserver extends ResultLoadingObserver<Void>{
  private final MarketingPresenter presenter;

  public MarketingPutObserver(MarketingPresenter presenter,
                              FragmentActivity activity) {
    super(activity);
    this.presenter = presenter;

  }

  /**
   * An empty result counts as a successful save, since the request carries no data back.
   */
  @Override
  public void notifyEmpty() {
    IView iView = presenter.getIView();
    iView.responseMarketingPutSuccess();
  }

  @Override
  public void onSuccess(Void data) {
    IView iView = presenter.getIView();
    iView.responseMarketingPutSuccess();
  }
}
