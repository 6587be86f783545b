package company;

import app.api2.HttpResult;

import app.company.payload.HRCompanyUser;

import cdl.model.PagingData;

import com.zenneto.citynexus.company.model.CompanyUserStatus;

import io.reactivex.rxjava3.core.Observable;

// Fetches a page of company users with the given status
public interface CompanyUserProvider extends SelectedUserProvider {

    /**
     * pageNo is passed on as given, with no range check here.
     */
    public Observable<HttpResult<PagingData<HRCompanyUser>>> fetchCompanyUsers(CompanyUserStatus status, int pageNo);
}
