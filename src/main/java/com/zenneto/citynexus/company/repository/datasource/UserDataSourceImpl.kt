/*
 * Answers company and role queries for the signed-in user by delegating to UserManagerDelegate and
 * UserManger, keeping no state of its own. Lookups by id and the "current" company scan the list
 * from getCompanyList and return the first match in that list's order. Module lists and the
 * decision-maker or finance filter are derived from each company's roles at call time.
 */
package com.zenneto.citynexus.company.repository.datasource

import com.zenneto.citynexus.company.model.RoleName
import com.alromex.net.bean.UserManagerDelegate
import com.alromex.net.bean.UserManger
import com.alromex.net.bean.user.CompanyBean
import com.alromex.net.bean.user.RoleModule
import company.api.CompanyManager
import db.StreamUtils
import java.util.stream.Collectors

class UserDataSourceImpl : CompanyManager {

    /**
     * Matching ignores case, and if two companies share a name the earlier one is returned.
     */
    override fun getCompanyByName(name: String) =
        UserManagerDelegate.getCompanies().firstOrNull { it.name.equals(name, ignoreCase = true) }

    override fun getCompaniesByBuilding(buildingId: String) =
        UserManagerDelegate.getCompaniesByBuildingId(buildingId)

    override fun setSelectedUserCompany(company: CompanyBean?) =
        UserManagerDelegate.setSelectedCompany(company)

    override fun getSelectedUserCompany() = UserManagerDelegate.getSelectedCompany()

    override fun getCompanyList() = UserManagerDelegate.getCompanies()

    override fun getCompanies() = getCompanyList()

    override fun getCompanyByCode(companyId: String) = getCompanyList().firstOrNull { it.id == companyId }

    /**
     * Picks the first company with at least one role holding a non-empty module list; the == true
     * comparison makes null roles count as no match.
     */
    override fun getCurrentCompany() = getCompanyList().firstOrNull { company ->
        company.roles?.any { role ->
            role.modules.isNullOrEmpty().not()
        } == true
    }

    /**
     * Status must equal "ACTIVE" ignoring case; modules from all roles are merged and deduplicated
     * by name, keeping the first, so two roles both granting "Finance" yield one entry. Unknown
     * ids give an empty list.
     */
    override fun getCompanyModules(companyId: String): List<RoleModule> = getCompanyByCode(companyId)?.let { company ->
        if (company.status.equals("ACTIVE", ignoreCase = true)) {
            company.roles?.flatMap { role ->
                role.modules.orEmpty()
            }?.distinctBy { it.name } ?: emptyList()
        } else {
            emptyList()
        }
    } ?: emptyList()

    /**
     * With no names this returns true while hasAnyRole returns false, and the two ask the delegate
     * different questions.
     */
    override fun hasAllRoles(vararg names: RoleName): Boolean {
        return names.all {
            UserManagerDelegate.hasModule(it.value)
        }
    }

    override fun hasAnyRole(vararg names: RoleName): Boolean {
        return names.any {
            UserManagerDelegate.hasModuleAndCompanyVAC(it.value)
        }
    }

    // Per building: all companies if any is a decision maker, otherwise only the finance ones;
    // the result holds one company per CRM id.
    override fun getUserCompaniesForDecisonMakerOrFinance(): List<CompanyBean> {
        // A missing user or building list yields an empty list.
        return UserManagerDelegate.getCdlUser()
            ?.buildings
            ?.stream()
            ?.map { building ->
                if (building.companies.stream().anyMatch { company ->
                        UserManger.isMakerDecision(company)
                    }) {
                    building.companies
                } else {
                    // The module name must equal "Finance" exactly, including case.
                    building.companies.stream().filter { company ->
                        UserManger.getCompanyModuleNames(company).contains("Finance")
                    }.collect(Collectors.toList())
                }
            }
            ?.flatMap { companies -> companies.stream() }
            ?.filter(StreamUtils.distinctByKey { company: CompanyBean -> company.crmCompanyId })
            ?.collect(Collectors.toList())
            .orEmpty()

    }

}
