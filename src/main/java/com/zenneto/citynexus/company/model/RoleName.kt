package com.zenneto.citynexus.company.model

/**
 * The modules a company role gives its holder, by the name the gateway uses (the role's module
 * names, as the Manage grid reads them) and the name the screens show.
 */
enum class RoleName(val value: String, val displayName: String) {
    DECISION_MAKER("Decision Maker", "Decision Maker"),
    HR("HR", "HR"),
    HR_ADMIN("HR / Company Admin", "HR / Company Admin"),
    MARKETING("Marketing", "Marketing"),
    OPERATION("Operations", "Operations"),
    LEASING("Leasing", "Leasing"),
    FINANCE("Finance", "Finance"),
    UNKNOWN("", "");

    companion object {
        /** The role of a gateway name (any case); UNKNOWN for a name no role has. */
        @JvmStatic
        fun fromString(name: String): RoleName = fromValue(name)

        @JvmStatic
        fun fromValue(value: String): RoleName =
            values().firstOrNull { it != UNKNOWN && it.value.equals(value.trim(), ignoreCase = true) } ?: UNKNOWN

        @JvmStatic
        fun fromDisplayName(displayName: String): RoleName =
            values().firstOrNull { it != UNKNOWN && it.displayName.equals(displayName.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
