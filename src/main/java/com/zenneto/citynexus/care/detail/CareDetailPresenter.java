/*
 * Loads one care case and sends status updates for it, reporting each outcome through the view
 * callbacks of CareDetailContract. requestCareDetail stores the fetched detail in a field.
 * requestEditCancelCase later reads subject, details and description from that field, so the
 * detail should be loaded first. Both requests are bound to the context through ObservableBinder
 * and handled by a ResultLoadingObserver. Its error path runs the default message handling before
 * calling the view's fail callback.
 */
package com.zenneto.citynexus.care.detail;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;


import com.zenneto.citynexus.util.result.ErrorResponse;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.bean.user.UserBean;

import app.api2.HttpResult;
import app.api2.ResultLoadingObserver;

import binder.ObservableBinder;

import app.care.model.CareDetail;
import app.care.model.CareUpdateInfo;
import app.care.model.UpdateCareStatus;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

@StabilityInferred(parameters = 0)
public final class CareDetailPresenter extends BasePresenter<CareDetailContract.IView, Context> {
  public static final int $stable = 8;

  private final CareDetailModel mModel;
  /**
   * Null until a requestCareDetail call succeeds; afterwards it holds the most recently loaded
   * case.
   */
  private CareDetail detail;

  public CareDetailPresenter(CareDetailModel mModel) {
    super();
    this.mModel = mModel;
  }

  public void requestCareDetail(String careId) {
    // With no view or no context attached, returns without requesting, so the view gets neither
    // callback.
    if (getIView() == null || getContext() == null) {
      return;
    }

    Observable<HttpResult<CareDetail>> observable = mModel.getCareDetail(careId);
    Observable<HttpResult<CareDetail>> bound = ObservableBinder.bind(getContext(), observable);

    bound.subscribe(new ResultLoadingObserver<CareDetail>(getContext()) {
      @Override
      public void onSuccess(CareDetail data) {
        // Cached so a later cancel update can resend the case text as it was loaded.
        detail = data;
        getIView().responseCareDetail(data);
      }

      @Override
      public void showErrorMessage(ErrorResponse error) {
        super.showErrorMessage(error);

        getIView().responseCareDetailFail();
      }
    });
  }

  public void requestEditCancelCase(String caseId, UpdateCareStatus status) {
    if (getIView() == null || getContext() == null) {
      return;
    }

    // If no detail has loaded yet, subject and description are sent as empty strings and details
    // as null.
    String subject = detail != null ? detail.getSubject() : null;
    String details = detail != null ? detail.getDetails() : null;
    String description = detail != null ? detail.getDescription() : null;
    // The user chain may be missing at any level; then the CRM user id is sent as an empty string.
    LoginInfoBean cdlUser = UserManger.getCdlUser();
    UserBean user = cdlUser != null ? cdlUser.getUser() : null;
    String crmUserId = user != null ? user.getCrmUserId() : null;

    Observable<HttpResult<Void>> observable = mModel.updateCare(caseId,
        new CareUpdateInfo(
            subject == null ? "" : subject,
            details,
            description == null ? "" : description,
            CollectionsKt.emptyList(),
            crmUserId == null ? "" : crmUserId
        ),
        status
    );

    Observable<HttpResult<Void>> bound = ObservableBinder.bind(getContext(), observable);
    bound.subscribe(new ResultLoadingObserver<Void>(getContext()) {
      @Override
      public void onSuccess(Void data) {
        getIView().responseCancelCase("a");
      }

      @Override
      public void notifyEmpty() {
        getIView().responseCancelCase("a");
      }

      @Override
      public void showErrorMessage(ErrorResponse error) {
        super.showErrorMessage(error);

        getIView().responseCancelCaseFail();
      }
    });
  }
}
