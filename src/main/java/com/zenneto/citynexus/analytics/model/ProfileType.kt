package com.zenneto.citynexus.analytics.model

/** The profile a user looks at the home in. */
enum class ProfileType { WORK, PERSONAL }
