package model

import com.zenneto.citynexus.visitor.add.AddVisitorVo
import guest.GuestUiData
import visitor.AddVisitor
import visitor.AddVisitorGuest

/** Builds the invitation requests: one per guest, each with the visit's details from the form. */
object VisitorRequestMapper {

    @JvmStatic
    fun toRequest(addVisitorVo: AddVisitorVo, guests: List<GuestUiData>): List<AddVisitor> = guests.map { guest ->
        AddVisitor(
            addVisitorVo.buildingId,
            addVisitorVo.buildingLocationId,
            addVisitorVo.buildingName,
            addVisitorVo.date,
            addVisitorVo.time,
            addVisitorVo.visitorCompany,
            addVisitorVo.hostCompany,
            addVisitorVo.userId,
            guest.isNotifyArrival,
            addVisitorVo.inviteFloor,
            AddVisitorGuest(guest.email, guest.mobileNo, guest.name, addVisitorVo.visitorCompany, addVisitorVo.inviteFloor, guest.isNotifyArrival)
        )
    }
}
