package com.zenneto.citynexus.visitor

import android.app.Activity
import androidx.core.os.bundleOf
import app.resources10.VisitorVo
import com.zenneto.citynexus.navigation.base.openPage
import db.JsonUtils

/** Where the invitation lists lead: a guest's invitation card, a new invitation (again, to the same place). */
object VisitorPages {

    @JvmStatic
    fun openInvitation(activity: Activity, guest: VisitorGuestVo) {
        activity.openPage(
            "/visitor/ui/visitors/detail/visitor_invite_detail_activity",
            bundleOf("PARAM_KEY_GUEST_DATA" to JsonUtils.toJson(guest))
        )
    }

    @JvmStatic
    fun invite(activity: Activity, again: VisitorVo?) {
        val parcel = again?.let {
            AddVisitorParcel(it.company, it.buildingName, it.buildingId, it.buildingLocationId, it.inviteFloor, it.guests)
        }
        activity.openPage(
            "/visitor/ui/visitors/add/create_visitor_activity",
            parcel?.let { bundleOf("PARAM_KEY_VISITOR_PARCEL_DATA" to JsonUtils.toJson(it)) }
        )
    }
}
