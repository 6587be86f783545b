/*
 * Routes the outcome of the logo upload started by MarketingPresenter.reqUpLoadImages back to the
 * view through the presenter's current IView. A failure keeps the base class error handling and
 * then asks the view to clear the logo, while an empty result and a success are both reported as a
 * successful upload.
 */
package com.zenneto.citynexus.functional_admins.marketing;

import androidx.fragment.app.FragmentActivity;

import app.api2.ResultLoadingObserver;

import com.zenneto.citynexus.functional_admins.marketing.MarketingContract.IView;
import com.zenneto.citynexus.util.result.ErrorResponse;

/**
 * Forwards the result of the logo upload to the view.
 */
public final class ImageUploadObserver extends ResultLoadingObserver<Void> {
  private final MarketingPresenter presenter;

  public ImageUploadObserver(MarketingPresenter presenter,
                             FragmentActivity activity) {
    super(activity);
    this.presenter = presenter;

  }

  @Override
  public void showErrorMessage(ErrorResponse error) {
    // The base handling runs first, and only then is the view told to drop the picked logo.
    super.showErrorMessage(error);
    IView iView = presenter.getIView();
    iView.responseUploadImageFail();
  }

  @Override
  public void notifyEmpty() {
    IView iView = presenter.getIView();
    iView.responseUploadImageSuccess();
  }

  @Override
  public void onSuccess(Void data) {
    IView iView = presenter.getIView();
    iView.responseUploadImageSuccess();
  }
}
