package companyrepo;

import app.company.payload.WorkArrangementMenu;
import com.zenneto.citynexus.company.model.WorkMenu;

import app.company.payload.CompanyItem;

import com.alromex.net.bean.UserManagerDelegate;
import com.alromex.net.bean.user.CompanyBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.api2.HttpResult;
import app.company.payload.CompanyRole;
import app.company.payload.CompanyInfo;
import app.company.payload.CompanyUserDetail;
import app.company.payload.CreateUserRequest;
import app.company.payload.FinanceInfo;
import app.company.payload.LabeledValue;
import app.company.payload.PendingApprovalRequest;
import app.company.payload.UpdateUserRequest;
import app.company.payload.GeneralInfo;
import app.company.payload.MarketingInfo;
import app.company.payload.OperationInfo;
import app.company.payload.UserCompany;
import payload.AuthorisedUser;
import io.reactivex.rxjava3.core.Observable;

/**
 * The user's companies: those the company screens may pick (getUserCompanies, the first as the
 * default), the one picked (selected user company), the modules the user holds in a company and
 * the company's completion state (which of its sections its people have filled in), its
 * billing contact and its marketing information (with its logo); and its people (CompanyUserQueries):
 * a person's detail and its change, approval, status and removal, the company's roles.
 */
public interface CompanyRepository extends CompanyUserQueries {
    UserCompany getSelectedUserCompany();

    void setSelectedUserCompany(UserCompany company);

    UserCompany getDefaultCompany();

    List<UserCompany> getUserCompanies();

    List<CompanyRole> getCompanyModules(String companyId);

    Observable<HttpResult<GeneralInfo>> getGeneralInfo(String companyId);

    Observable<HttpResult<FinanceInfo>> fetchFinance(String companyId);

    Observable<HttpResult<Void>> updateFinance(String companyId, FinanceInfo body);

    Observable<HttpResult<MarketingInfo>> fetchMarketing(String crmCompanyId);

    Observable<HttpResult<Void>> updateMarketing(String crmCompanyId, MarketingInfo body);

    Observable<HttpResult<Void>> uploadLogo(String crmCompanyId, File logo);

    /** The companies of a building, from the gateway. */
    Observable<HttpResult<List<CompanyItem>>> getCompanies(String buildingId);

    /** The company in a building: its lease number, the floors it may authorise, its default floor. */
    Observable<HttpResult<CompanyInfo>> getCompanyInfo(String buildingId, String companyId);

    Observable<HttpResult<CompanyUserDetail>> getUserDetail(String buildingId, String companyId, String userId);

    /** The roles a person of the company may be given. */
    Observable<HttpResult<List<CompanyRole>>> getCompanyRoles(String buildingId, String companyId);

    /** getCompanyRoles, under the name the user detail screen calls it by. */
    default Observable<HttpResult<List<CompanyRole>>> getRoles(String buildingId, String companyId) {
        return getCompanyRoles(buildingId, companyId);
    }

    Observable<HttpResult<Void>> updateUser(String buildingId, String companyId, String userId, UpdateUserRequest body);

    /** A pending account approved: it becomes active with the roles (and card floors) it is given. */
    Observable<HttpResult<Void>> submitPendingRequest(String buildingId, String companyId, String userId, PendingApprovalRequest body);

    /** A status change (rejected, inactive, active again) with its reason. */
    Observable<HttpResult<Void>> updateAccountStatus(String buildingId, String companyId, String userId, LabeledValue status);

    /** A person removed from the company, with the reason. */
    Observable<HttpResult<Void>> removeUser(String buildingId, String companyId, String userId, String reason);

    /** The operations contact and operating hours of a lease of the company. */
    Observable<HttpResult<OperationInfo>> fetchOperation(String crmCompanyId, String leaseNumber);

    Observable<HttpResult<Void>> updateOperation(String crmCompanyId, String leaseNumber, OperationInfo body);

    /** The signed-in user's companies in a building (its id), from the stored profile. */
    default List<companies.Company> getCompaniesByBuilding(String buildingId) {
        List<companies.Company> result = new ArrayList<>();
        for (CompanyBean company : UserManagerDelegate.getCompaniesByBuildingId(buildingId)) {
            result.add(new companies.Company(company.getId(), company.getName()));
        }
        return result;
    }

    /** The Play home's shortcut menus; none while the app config turns the menus off. */
    List<WorkMenu> getMenus(boolean isMenusEnabled);

    /** The Work home's menus as the user arranged them (when favourites are on), else all of them as main. */
    WorkArrangementMenu getWorkArrangementMenu(boolean isFavoriteEnabled);

    /** Keeps the user's arrangement of the work menus. */
    void saveMenus(List<WorkMenu> main, List<WorkMenu> others);

    /** A person added to the company (invited), with the roles and card floors they are given. */
    Observable<HttpResult<Object>> createUser(CreateUserRequest body);

    /** The company's people in a building authorised for it, one a role held. */
    Observable<HttpResult<List<AuthorisedUser>>> getUsersByBuilding(String buildingId, String companyId);
}
