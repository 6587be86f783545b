package com.zenneto.citynexus.company.model

/** The status of a person in a company, as the gateway names it (value()) and as the screens show it. */
enum class CompanyUserStatus(private val value: String, val displayName: String) {
    ACTIVE("ACTIVE", "Active"),
    PENDING("PENDING", "Pending"),
    INVITED("INVITED", "Invited"),
    INACTIVE("INACTIVE", "Inactive"),
    REJECTED("REJECTED", "Rejected"),
    REMOVED("REMOVED", "Removed"),
    UNKNOWN("", "");

    fun value(): String = value

    companion object {
        /** The status of a gateway name (any case); UNKNOWN for a name no status has. */
        @JvmStatic
        fun fromString(value: String): CompanyUserStatus =
            values().firstOrNull { it != UNKNOWN && it.value.equals(value.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
