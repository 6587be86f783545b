package app.company.payload

import com.zenneto.citynexus.company.model.RoleName

/** A role (module) held in a company: its id (key) and its name (role). */
data class CompanyRole(
    val key: String?,
    val role: RoleName,
) {
    val id: String? get() = key
    val name: RoleName get() = role
}
