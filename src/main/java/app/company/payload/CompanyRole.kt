package app.company.payload

import com.zenneto.citynexus.company.model.RoleName

/** A role (module) held in a company: its id and its name. */
data class CompanyRole(
    val id: String?,
    val name: RoleName,
)
