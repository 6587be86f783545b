package com.zenneto.citynexus.analytics

/** The user properties sent with every analytics event after sign-in. */
object SuperPropertiesInitializer {
    @JvmStatic
    fun setUserProperties(firstName: String, lastName: String, accountType: Any?) {
        EventTracker.setSuperProperty("first_name", firstName)
        EventTracker.setSuperProperty("last_name", lastName)
        EventTracker.setSuperProperty("account_type", accountType)
    }
}
