/*
 * Converts between network models and the visitor domain types. Response objects become Visitor,
 * VisitorGuest and VisitorInfo, and an AddVisitor becomes an AddVisitorReq for sending. Required
 * response values are checked as they are read and fail with an exception naming the expression,
 * while optional ones become empty strings. Date strings pass through DateFormatter with explicit
 * patterns, once for display when reading and once for the request format when sending.
 */
package visitor;

import com.alromex.net.model.request.AddVisitorGuestReq;
import com.alromex.net.model.request.AddVisitorReq;
import com.alromex.net.model.response.vistiors.VisitorDataResp;
import com.alromex.net.model.response.vistiors.VisitorGuestResp;
import com.alromex.net.model.response.vistiors.VisitorInfoResp;
import com.alromex.net.model.response.vistiors.VisitorResp;

import db.DateFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VisitorMapperKt {
    public static final Visitor toVisitor(VisitorResp visitorResp) {
        Intrinsics.checkNotNullParameter(visitorResp, "<this>");
        // Every key value except buildingName is required. buildingName alone falls back to an
        // empty string, which matches Visitor's one unchecked field.
        String company = visitorResp.getVisitorEntryKeyDTO().getCompany();
        Intrinsics.checkNotNullExpressionValue(company, "visitorEntryKeyDTO.company");
        String buildingName = visitorResp.getVisitorEntryKeyDTO().getBuildingName();
        if (buildingName == null) {
            buildingName = "";
        }
        String buildingId = visitorResp.getVisitorEntryKeyDTO().getBuildingId();
        Intrinsics.checkNotNullExpressionValue(buildingId, "visitorEntryKeyDTO.buildingId");
        String buildingLocationId = visitorResp.getVisitorEntryKeyDTO().getBuildingLocationId();
        Intrinsics.checkNotNullExpressionValue(buildingLocationId, "visitorEntryKeyDTO.buildingLocationId");
        String localDateTime = visitorResp.getVisitorEntryKeyDTO().getLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(localDateTime, "visitorEntryKeyDTO.localDateTime");
        String inviteFloor = visitorResp.getVisitorEntryKeyDTO().getInviteFloor();
        Intrinsics.checkNotNullExpressionValue(inviteFloor, "visitorEntryKeyDTO.inviteFloor");
        List<VisitorDataResp> visitorEntryDataDTOS = visitorResp.getVisitorEntryDataDTOS();
        Intrinsics.checkNotNullExpressionValue(visitorEntryDataDTOS, "visitorEntryDataDTOS");
        // Presized to the entry count, since any List is a Collection. An empty entry list yields
        // a Visitor with no guests.
        ArrayList<VisitorGuest> guests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visitorEntryDataDTOS, 10));
        for (VisitorDataResp visitorDataResp : visitorEntryDataDTOS) {
            Intrinsics.checkNotNullExpressionValue(visitorDataResp, "it");
            // Each guest takes its building name and date from the shared key object rather than
            // from its own entry, so every guest of one Visitor carries the same building and
            // date. Only the notify flag comes from the entry itself.
            String guestBuildingName = visitorResp.getVisitorEntryKeyDTO().getBuildingName();
            if (guestBuildingName == null) {
                guestBuildingName = "";
            }
            String guestDateTime = visitorResp.getVisitorEntryKeyDTO().getLocalDateTime();
            Intrinsics.checkNotNullExpressionValue(guestDateTime, "visitorEntryKeyDTO.localDateTime");
            guests.add(toVisitorGuestWithArrival(visitorDataResp, guestBuildingName, guestDateTime, visitorDataResp.isNotifyArrival()));
        }
        return new Visitor(company, buildingName, buildingId, buildingLocationId, localDateTime, inviteFloor, guests);
    }

    /**
     * Builds a guest from one entry alone, using that entry's building name, invite date and
     * notify flag. Here the entry's building name is required, while a null invite date becomes an
     * empty string.
     */
    public static final VisitorGuest toVisitorGuest(VisitorDataResp visitorDataResp) {
        Intrinsics.checkNotNullParameter(visitorDataResp, "<this>");
        VisitorGuestResp guestEntryData = visitorDataResp.getGuestEntryData();
        String email = guestEntryData.getEmail();
        Intrinsics.checkNotNullExpressionValue(email, "email");
        String mobileNo = guestEntryData.getMobileNo();
        // A missing mobile number, name or encrypted QR becomes an empty string, so the resulting
        // guest holds no null in its nullable fields.
        if (mobileNo == null) {
            mobileNo = "";
        }
        String name = guestEntryData.getName();
        if (name == null) {
            name = "";
        }
        String buildingName = visitorDataResp.getBuildingName();
        Intrinsics.checkNotNullExpressionValue(buildingName, "buildingName");
        String inviteDate = visitorDataResp.getInviteDate();
        if (inviteDate == null) {
            inviteDate = "";
        } else {
            Intrinsics.checkNotNullExpressionValue(inviteDate, "this@toDomain.inviteDate ?: \"\"");
        }
        String encrypted = guestEntryData.getEncrypted();
        if (encrypted == null) {
            encrypted = "";
        }
        boolean isFirstTime = guestEntryData.isFirstTime();
        boolean isNotifyArrival = visitorDataResp.isNotifyArrival();
        String company = guestEntryData.getCompany();
        Intrinsics.checkNotNullExpressionValue(company, "company");
        String id = visitorDataResp.getId();
        Intrinsics.checkNotNullExpressionValue(id, "id");
        return new VisitorGuest(email, mobileNo, name, buildingName, inviteDate, encrypted, isFirstTime, isNotifyArrival, company, id);
    }

    /**
     * Maps the same fields as toVisitorGuest, except that building name, date and notify flag come
     * from the caller. The entry's own values for those three are ignored.
     */
    public static final VisitorGuest toVisitorGuestWithArrival(VisitorDataResp visitorDataResp, String buildingName, String date, boolean notifyArrival) {
        Intrinsics.checkNotNullParameter(visitorDataResp, "<this>");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(date, "date");
        VisitorGuestResp guestEntryData = visitorDataResp.getGuestEntryData();
        String email = guestEntryData.getEmail();
        Intrinsics.checkNotNullExpressionValue(email, "email");
        String mobileNo = guestEntryData.getMobileNo();
        if (mobileNo == null) {
            mobileNo = "";
        }
        String name = guestEntryData.getName();
        if (name == null) {
            name = "";
        }
        String encrypted = guestEntryData.getEncrypted();
        if (encrypted == null) {
            encrypted = "";
        }
        boolean isFirstTime = guestEntryData.isFirstTime();
        String company = guestEntryData.getCompany();
        Intrinsics.checkNotNullExpressionValue(company, "company");
        String id = visitorDataResp.getId();
        Intrinsics.checkNotNullExpressionValue(id, "id");
        return new VisitorGuest(email, mobileNo, name, buildingName, date, encrypted, isFirstTime, notifyArrival, company, id);
    }

    public static final VisitorInfo toVisitorInfo(VisitorInfoResp visitorInfoResp) {
        Intrinsics.checkNotNullParameter(visitorInfoResp, "<this>");
        // The invite timestamp is formatted twice with the same source pattern. The first call
        // yields day, short month name and four-digit year, and the second yields a 12-hour time
        // with an AM/PM marker.
        String date = DateFormatter.format(visitorInfoResp.getInviteDateTime(), "yyyy-MM-dd'T'HH:mm:ss", "d MMM yyyy");
        String time = DateFormatter.format(visitorInfoResp.getInviteDateTime(), "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a");
        String userName = visitorInfoResp.getUserName();
        if (userName == null) {
            userName = "";
        }
        // Only userName is defaulted. Company, floor, both address lines and the encrypted value
        // go to VisitorInfo exactly as the response returns them.
        return new VisitorInfo(userName, visitorInfoResp.getCompany(), date, time, visitorInfoResp.getInviteFloor(), visitorInfoResp.getAddress1(), visitorInfoResp.getAddress2(), visitorInfoResp.getEncrypted());
    }

    public static final AddVisitorGuestReq toAddVisitorGuestReq(AddVisitorGuest addVisitorGuest, String visitorCompany, String inviteFloor) {
        // The guest's own company and access level are not sent; the parent's visitorCompany and
        // inviteFloor take their place. The guest argument is not null-checked here, but
        // toAddVisitorReq passes the guest that AddVisitor's constructor already checked.
        return new AddVisitorGuestReq(addVisitorGuest.getEmail(), addVisitorGuest.getMobileNo(), addVisitorGuest.getName(), visitorCompany, inviteFloor);
    }

    public static final AddVisitorReq toAddVisitorReq(AddVisitor addVisitor) {
        Intrinsics.checkNotNullParameter(addVisitor, "<this>");
        AddVisitorGuest guest = addVisitor.getGuest();
        // Converts the date from d/MM/yyyy to yyyy-MM-dd and takes the notify flag from the guest
        // rather than from AddVisitor. buildingLocationId goes last in the argument list.
        // visitorCompany and inviteFloor reach the request only inside the guest request.
        return new AddVisitorReq(addVisitor.getBuildingId(), addVisitor.getBuildingName(), addVisitor.getHostCompany(), DateFormatter.format(addVisitor.getDate(), "d/MM/yyyy", "yyyy-MM-dd"), addVisitor.getTime(), addVisitor.getUserId(), toAddVisitorGuestReq(guest, addVisitor.getVisitorCompany(), addVisitor.getInviteFloor()), guest.isNotifyArrival(), addVisitor.getBuildingLocationId());
    }
}
