package com.zenneto.citynexus.work.model

/** What a pending request asks an admin for (each opens its own page, ActivityNavigator.openAddUser). */
enum class MyRequestType {
    USER_ROLE, FUNCTIONAL_ADMIN, FINANCE, LEASING, OPERATIONS, MARKETING
}
