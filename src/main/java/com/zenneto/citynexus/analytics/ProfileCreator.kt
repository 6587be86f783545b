package com.zenneto.citynexus.analytics

/** Hands the user's profile to the analytics service (here: kept with EventTracker's properties). */
object ProfileCreator {
    @JvmStatic
    fun createProfile(profile: tracking.ProfileData) {
        EventTracker.setSuperProperty("profile", profile)
    }

    @JvmStatic
    fun addProfile(profile: profile.ProfileData) {
        EventTracker.setSuperProperty("profile", profile)
    }
}
