package payload

import com.zenneto.citynexus.company.model.RoleName

/** A person authorised for a company in a building, under one role they hold (a person with two roles stands twice). */
data class AuthorisedUser(
    val id: String,
    val name: String?,
    val email: String?,
    val role: RoleName,
)
