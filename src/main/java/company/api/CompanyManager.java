/*
 * Declares lookups returning CompanyBean values or lists, role checks over RoleName arrays, and
 * module lists per company code. setSelectedUserCompany is paired with getSelectedUserCompany and
 * is the only method returning nothing.
 */
package company.api;

import com.zenneto.citynexus.company.model.RoleName;
import com.alromex.net.bean.user.CompanyBean;
import com.alromex.net.bean.user.RoleModule;

import java.util.List;

public interface CompanyManager {

   CompanyBean getCompanyByName(String name);

   List<CompanyBean> getCompaniesByBuilding(String buildingId);

   List<CompanyBean> getCompanies();

   void setSelectedUserCompany(CompanyBean companyBean);

   CompanyBean getCompanyByCode(String code);

   boolean hasAnyRole(RoleName[] allowedRoles);
   boolean hasAllRoles(RoleName[] allowedRoles);
   List<RoleModule> getCompanyModules(String companyCode);
   CompanyBean getSelectedUserCompany();

   CompanyBean getCurrentCompany();
   List<CompanyBean> getCompanyList();
   List<CompanyBean> getUserCompaniesForDecisonMakerOrFinance();
}
