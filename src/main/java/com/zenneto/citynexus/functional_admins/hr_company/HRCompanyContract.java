package com.zenneto.citynexus.functional_admins.hr_company;

import app.company.payload.HRCompanyUser;
import app.company.payload.VacInfo;
import cdl.model.PagingData;
import pq.BaseView;

/** What the company HR page is told: a page of people found, the company's card count or its failure. */
public interface HRCompanyContract {
    interface IView extends BaseView {
        void resSearchUser(PagingData<HRCompanyUser> pagingData);

        void onResponseVirtualAccessCard(VacInfo vacInfo);

        void responseVACFail();
    }
}
