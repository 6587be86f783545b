package com.zenneto.citynexus.care.create;

import java.util.List;

import app.care.model.CareAttachment;
import app.care.model.CareCategory;
import app.care.model.CareDetail;
import app.care.model.CreatedCare;
import app.care.model.SubCategory;
import app.care.model.UploadedAttachment;
import building.Building;
import pq.BaseView;

/**
 * The case forms (new case, invoice dispute, edit) and what CustonerPresenter answers them with.
 */
public interface CustonerContract {
    interface IView extends BaseView {
        void resBuildings(List<Building> list);

        void responseCategory(List<CareCategory> category);

        void responseCategoryFail();

        void responseSubCategory(List<SubCategory> category);

        void responseCreateCare(CreatedCare createCareCaseResp);

        void responseCreateDisputeSuccess(CreatedCare createCareCaseResp);

        void responseCare(CareDetail care);

        void responseImagesByCareId(List<CareAttachment> attachments);

        void responseUploadImage(UploadedAttachment urlResp);

        void responseCarePacth(Object caseId);
    }
}
