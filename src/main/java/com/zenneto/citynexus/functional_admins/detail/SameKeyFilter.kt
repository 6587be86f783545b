/*
 * Predicate matching select beans whose key equals the key of the role passed at construction.
 */
package com.zenneto.citynexus.functional_admins.detail

import com.alromex.dependency.bean.SelectBean
import app.company.payload.CompanyRole

internal class SameKeyFilter(private val role: CompanyRole) : (SelectBean) -> Boolean {
    override fun invoke(it: SelectBean): Boolean = it.key == role.key
}
