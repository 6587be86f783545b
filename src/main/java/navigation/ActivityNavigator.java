/*
 * Static helpers that open app screens from an Activity and, for several of them, record an
 * analytics event. Each method checks its arguments for null and asks PageUtilsKt to open a route,
 * a web page or a URL. Where an event is tracked, EventTracker.Companion.track runs after the page
 * request. openAddUser alone chooses its route and extras from the request it is given, after
 * first storing the request's building and company through UserManger.
 */
package navigation;

import android.app.Activity;

import androidx.core.os.BundleKt;

import com.zenneto.citynexus.analytics.EventTracker;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.zenneto.citynexus.work.model.MyRequestType;
import com.alromex.net.bean.UserManger;

import model.MyRequest;

import events.AirconCategory;
import events.AirconEvent;
import events.EventParams;
import events.FinanceEvent;
import events.LiftAccessEvent;
import events.MarketplaceEvent;
import events.MeetingRoomEvent;
import events.Screens;
import events.VisitorEvent;
import events.VisitorParams;

import db.SessionHelper;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

public final class ActivityNavigator {

    public static final void openLiftAccess(Activity activity, String buildingName) {
        // The receiver is named "<this>" because these helpers are Kotlin extension functions on
        // Activity.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        PageUtilsKt.openPage(activity, "/lift/ui_addview_access", null);
        // The building name goes only into the event; the page itself opens with no extras.
        EventTracker.Companion.track(new LiftAccessEvent(Screens.Lift.ADD_ACCESS, buildingName));
    }

    public static final void openAircon(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        PageUtilsKt.openPage(activity, "/functional_admins/ui_aircon", null);
        EventTracker.Companion.track(new AirconEvent(AirconCategory.AIRCON.DEFAULT));
    }

    public static final void openFinance(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        PageUtilsKt.openPage(activity, "/finance/ui_financemenu", null);
        EventTracker.Companion.track(new FinanceEvent());
    }

    public static final void openOktaLogin(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The session is cleared before the login page is requested.
        SessionHelper.clear();
        PageUtilsKt.openAuthPage(activity, "/auth/oktalogin", null);
    }

    public static final void openMarketplace(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Opened as a web page rather than as an in-app route.
        PageUtilsKt.openWebPage(activity, "https://marketplace.portal.example/home/exchange", null);
        EventTracker.Companion.track(new MarketplaceEvent());
    }

    public static final void openMeetingRooms(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        PageUtilsKt.openPage(activity, "/meetingroom/ui/meeting_rooms", null);
        EventTracker.Companion.track(new MeetingRoomEvent(EventParams.Meeting.ROOM));
    }

    public static final void openAddUser(Activity activity, MyRequest data) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        // This runs before the switch, so it happens even when an unlisted type makes the switch
        // throw.
        UserManger.setUserBuildingAndCompanyById(data.buildingId(), data.companyId());

        String path;
        // Switching on a null type throws a NullPointerException. Any enum constant not listed
        // reaches default and throws NoWhenBranchMatchedException before any page opens.
        switch (data.type()) {
            case USER_ROLE:
                path = "/home/ui_userrole";
                break;
            case FUNCTIONAL_ADMIN:
                // Same route as openAircon, but opened with extras and without a tracked event.
                path = "/functional_admins/ui_aircon";
                break;
            case FINANCE:
                path = "/home/ui_adduser_finance";
                break;
            case LEASING:
                path = "/home/ui_adduser_leasing";
                break;
            case OPERATIONS:
                path = "/home/ui_adduser_operations";
                break;
            case MARKETING:
                path = "/home/ui_adduser_marketing";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // FUNCTIONAL_ADMIN gets PAGE_SCENE "general" and COMPANY_ID, and every other type gets
        // BUILDING_ID and COMPANY_ID. For example, a LEASING request with building B and company C
        // opens "/home/ui_adduser_leasing" with BUILDING_ID=B and COMPANY_ID=C.
        PageUtilsKt.openPage(activity, path, data.type() == MyRequestType.FUNCTIONAL_ADMIN ? BundleKt.bundleOf(TuplesKt.to("PAGE_SCENE", "general"), TuplesKt.to("COMPANY_ID", data.companyId())) : BundleKt.bundleOf(TuplesKt.to("BUILDING_ID", data.buildingId()), TuplesKt.to("COMPANY_ID", data.companyId())));
    }

    public static final void openVisitors(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        PageUtilsKt.openPage(activity, "/visitor/ui/visitors/visitors_activity", null);
        EventTracker.Companion.track(new VisitorEvent(VisitorParams.Visitor.ACTIVITY));
    }

    public static final void openAbout(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Opened through openUrl, with no event tracked.
        PageUtilsKt.openUrl(activity, "https://portal.example/about");
    }

    /**
     * openEcard, openMyBookings and openMyRequests open their routes without extras and track no
     * event.
     */
    public static final void openEcard(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        PageUtilsKt.openPage(activity, "/home/ui/ecard", null);
    }

    public static final void openMyBookings(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        PageUtilsKt.openPage(activity, "/meetingroom/ui/my_bookings", null);
    }

    public static final void openMyRequests(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        PageUtilsKt.openPage(activity, "/home/my/request", null);
    }
}
