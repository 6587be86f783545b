package com.zenneto.citynexus.care.create;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import a3.ICreateCareModel;
import app.api2.ResultLoadingObserver;
import app.care.model.AttachmentRequest;
import app.care.model.CareAttachment;
import app.care.model.CareCategory;
import app.care.model.CareCreateRequest;
import app.care.model.CareDetail;
import app.care.model.CareUpdateInfo;
import app.care.model.CreatedCare;
import app.care.model.DisputeRequest;
import app.care.model.SubCategory;
import app.care.model.UploadedAttachment;
import binder.ObservableBinder;
import building.Building;
import com.zenneto.citynexus.util.result.ErrorResponse;
import io.reactivex.rxjava3.core.Observable;
import pq.BasePresenter;

/**
 * Presenter of the case forms (CreateCareActivity, CompileCareActivity, UpdateCareActivity). Each
 * request does nothing without a view or context; its answer goes to the view it was made for.
 */
@StabilityInferred(parameters = 0)
public final class CustonerPresenter extends BasePresenter<CustonerContract.IView, Context> {
    public static final int $stable = 8;
    private final ICreateCareModel mModel;

    public CustonerPresenter(ICreateCareModel mModel) {
        this.mModel = mModel;
    }

    private boolean detached() {
        return getIView() == null || getContext() == null;
    }

    private <T> void request(Observable<app.api2.HttpResult<T>> observable, ResultLoadingObserver<T> observer) {
        ObservableBinder.bind(getContext(), observable).subscribe(observer);
    }

    public String getCrmUserId() {
        return mModel.getCrmUserId();
    }

    public void requestCategoryGet() {
        if (detached()) return;
        request(mModel.getCareTypes(), new ResultLoadingObserver<List<CareCategory>>(getContext()) {
            @Override
            public void onSuccess(List<CareCategory> data) {
                getIView().responseCategory(data);
            }

            @Override
            public void showErrorMessage(ErrorResponse error) {
                super.showErrorMessage(error);
                getIView().responseCategoryFail();
            }
        });
    }

    /** The sub-categories of the category of that name; a failure also ends the view's loading. */
    public void requestSubCategoryGet(String categoryName) {
        if (detached()) return;
        request(mModel.getSubCategories(categoryName), new ResultLoadingObserver<List<SubCategory>>(getContext()) {
            @Override
            public void onSuccess(List<SubCategory> data) {
                getIView().responseSubCategory(data);
            }

            @Override
            public void showErrorMessage(ErrorResponse error) {
                super.showErrorMessage(error);
                getIView().responseCategoryFail();
            }
        });
    }

    /** Every building of the estate. */
    public void reqBuildings() {
        if (detached()) return;
        request(mModel.fetchBuildings(), new ResultLoadingObserver<List<Building>>(getContext()) {
            @Override
            public void onSuccess(List<Building> data) {
                getIView().resBuildings(data);
            }
        });
    }

    /** Only the user's own buildings (the financial-contact form), from the stored profile. */
    public void reqUserBuildings() {
        if (detached()) return;
        getIView().resBuildings(mModel.getBuildings());
    }

    public void requestCreateCare(String buildingId, CareCreateRequest body) {
        if (detached()) return;
        request(mModel.submitCaseAtLocation(buildingId, body), new ResultLoadingObserver<CreatedCare>(getContext()) {
            @Override
            public void onSuccess(CreatedCare data) {
                getIView().responseCreateCare(data);
            }
        });
    }

    public void requestCreateDispute(DisputeRequest body) {
        if (detached()) return;
        request(mModel.submitCase(body), new ResultLoadingObserver<CreatedCare>(getContext()) {
            @Override
            public void onSuccess(CreatedCare data) {
                getIView().responseCreateDisputeSuccess(data);
            }
        });
    }

    public void requestCare(String caseId) {
        if (detached()) return;
        request(mModel.getCareDetail(caseId), new ResultLoadingObserver<CareDetail>(getContext()) {
            @Override
            public void onSuccess(CareDetail data) {
                getIView().responseCare(data);
            }
        });
    }

    public void requestImagesByCareId(String caseId) {
        if (detached()) return;
        request(mModel.getCareAttachments(caseId), new ResultLoadingObserver<List<CareAttachment>>(getContext()) {
            @Override
            public void onSuccess(List<CareAttachment> data) {
                getIView().responseImagesByCareId(data);
            }
        });
    }

    public void requestUploadImage(AttachmentRequest body) {
        if (detached()) return;
        request(mModel.uploadCareAttachment(body), new ResultLoadingObserver<UploadedAttachment>(getContext()) {
            @Override
            public void onSuccess(UploadedAttachment data) {
                getIView().responseUploadImage(data);
            }
        });
    }

    /** Deletes a photo of the case; the form has already taken it out of its slots. */
    public void requestDeleteImage(String attachmentId) {
        if (detached()) return;
        request(mModel.deleteAttachment(attachmentId), new ResultLoadingObserver<Void>(getContext()) {
            @Override
            public void onSuccess(Void data) {
            }

            @Override
            public void notifyEmpty() {
            }
        });
    }

    /** Saves the edited text of the case; the answer has no body. */
    public void requestEditCarePATCH(String caseId, CareUpdateInfo info) {
        if (detached()) return;
        request(mModel.updateCare(caseId, info), new ResultLoadingObserver<Void>(getContext()) {
            @Override
            public void onSuccess(Void data) {
                getIView().responseCarePacth(caseId);
            }

            @Override
            public void notifyEmpty() {
                getIView().responseCarePacth(caseId);
            }
        });
    }
}
