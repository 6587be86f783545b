/*
 * Turns a Visitor and its guests into a VisitorVo for display. toVisitorVo formats the visit
 * timestamp once into a date string and a time string, then maps each guest through
 * toVisitorGuestVo, handing every guest that same date, time, building label and type. Null
 * building names, guest names, mobile numbers and QR values become empty strings, and other values
 * pass through as they are.
 */
package app.resources10;

import com.zenneto.citynexus.visitor.VisitorGuestType;
import com.zenneto.citynexus.visitor.VisitorGuestVo;

import db.DateFormatter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import visitor.Visitor;
import visitor.VisitorGuest;

public final class VisitorGuestMapper {
    public static final VisitorVo toVisitorVo(Visitor visitor, VisitorGuestType type) {
        Intrinsics.checkNotNullParameter(visitor, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        // Both strings come from the same timestamp and input pattern and differ only in output
        // pattern, so every guest carries the visit's date and time rather than its own.
        String date = DateFormatter.format(visitor.getDate(), "yyyy-MM-dd'T'HH:mm:ss", "d MMM yyyy");
        String time = DateFormatter.format(visitor.getDate(), "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a");
        // Company, building id, location id and invite floor pass unchanged into VisitorVo, whose
        // constructor rejects null, so the visitor must supply all four.
        String company = visitor.getCompany();
        String rawBuildingName = visitor.getBuildingName();
        String buildingName = rawBuildingName != null ? rawBuildingName : "";
        String buildingid = visitor.getBuildingId();
        String buildingLocationId = visitor.getBuildingLocationId();
        String inviteFloor = visitor.getInviteFloor();
        Iterable guests = visitor.getGuests();
        // Sized to the guest count when guests is a Collection, and to 10 otherwise.
        ArrayList<VisitorGuestVo> guestVos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(guests, 10));
        for (Object item : guests) {
            VisitorGuest guest = (VisitorGuest) item;
            String guestBuildingName = visitor.getBuildingName();
            String guestBuildingLabel = guestBuildingName != null ? guestBuildingName : "";
            guestVos.add(toVisitorGuestVo(guest, guestBuildingLabel, date, time, type, guest.isNotifyArrival()));
        }
        return new VisitorVo(company, buildingName, buildingid, buildingLocationId, date, time, inviteFloor, guestVos);
    }

    public static final VisitorGuestVo toVisitorGuestVo(VisitorGuest guest, String buildingName, String meetingDate, String timeFormat, VisitorGuestType type, boolean isNotifyArrival) {
        String email = guest.getEmail();
        String mobile = guest.getMobileNo();
        String mobile2 = mobile != null ? mobile : "";
        String rawName = guest.getName();
        String name = rawName != null ? rawName : "";
        String qrUrl = guest.getEncryptedQr();
        return new VisitorGuestVo(guest.getVisitorID(), email, mobile2, name, buildingName, meetingDate, timeFormat, qrUrl != null ? qrUrl : "", type, guest.isFirstTime(), isNotifyArrival, guest.getVisitorCompany());
    }
}
