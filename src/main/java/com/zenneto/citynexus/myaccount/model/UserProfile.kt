package com.zenneto.citynexus.myaccount.model

import com.alromex.net.bean.user.UserBean

/** The user's profile as the My Account hub shows it: the name and the display picture. */
data class UserProfile(
    val displayName: String?,
    val profileImageUrl: String?,
)

fun toDomain(bean: UserBean): UserProfile = UserProfile(
    displayName = bean.userName,
    profileImageUrl = bean.displayPictureUrl,
)
