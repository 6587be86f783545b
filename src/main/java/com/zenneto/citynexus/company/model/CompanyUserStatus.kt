package com.zenneto.citynexus.company.model

/** The status of a person in a company, as the gateway names it (value()). */
enum class CompanyUserStatus(private val value: String) {
    ACTIVE("ACTIVE"),
    PENDING("PENDING"),
    INVITED("INVITED"),
    INACTIVE("INACTIVE"),
    REJECTED("REJECTED"),
    REMOVED("REMOVED"),
    UNKNOWN("");

    fun value(): String = value

    companion object {
        /** The status of a gateway name (any case); UNKNOWN for a name no status has. */
        @JvmStatic
        fun fromString(value: String): CompanyUserStatus =
            values().firstOrNull { it != UNKNOWN && it.value.equals(value.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
