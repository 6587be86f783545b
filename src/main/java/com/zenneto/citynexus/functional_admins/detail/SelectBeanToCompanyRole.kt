/*
 * Maps a select bean to a company role, keeping its key and turning its value into a role name
 * through RoleName.fromValue.
 */
package com.zenneto.citynexus.functional_admins.detail

import com.zenneto.citynexus.company.model.RoleName
import com.alromex.dependency.bean.SelectBean
import app.company.payload.CompanyRole

internal object SelectBeanToCompanyRole : (SelectBean) -> CompanyRole {
    override fun invoke(it: SelectBean): CompanyRole =
        CompanyRole(
            key = it.key,
            role = RoleName.fromValue(it.value)
        )
}
