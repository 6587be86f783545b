/*
 * Maps the "meetingroom" module's screens to routes. An abstract base implements Module with the
 * name "meetingroom" and its package string, and final nested classes extend it and implement
 * ActivityRoute. Each route keeps a shared instance built at class initialization, a constant
 * path, and an activityName relative to a package; the activities are spread over the ".room",
 * ".bookingdetail", ".mybookings" and ".mybookingdetail" sub-packages. Every getClassName passes
 * the route to ActivityRoute.DefaultImpls, so the routes differ only in their two constants.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import router.ActivityRoute;
import router.Module;

/**
 * Base for the "meetingroom" module. Its route paths follow the callers' "ui/..." form, for example
 * "ui/booking_detail/detail", except "editbookingdetail".
 */
@StabilityInferred(parameters = 0)
public abstract class MeetingRoomRoutes implements Module {

    /**
     * An instance field inherited by each route, so every route in this file reports "meetingroom"
     * from getName.
     */
    @NotNull
    public final String moduleName = "meetingroom";

    @NotNull
    public final String modulePackage = "com.zenneto.citynexus.meetingroom";

    public MeetingRoomRoutes() {

    }

    /**
     * Ignores its marker and runs the no-arg constructor. The routes reach it through super(null).
     */
    public /* synthetic */ MeetingRoomRoutes(DefaultConstructorMarker constructorMarker) {
        this();
    }

    @Override
    public String getName() {
        return moduleName;
    }

    @Override
    public String getPackageName() {
        return modulePackage;
    }

    @StabilityInferred(parameters = 0)
    public static final class MeetingRoomsRoute extends MeetingRoomRoutes implements ActivityRoute {
        /**
         * Built once at class initialization. Since path and activityName are constants, reading
         * them during that step already gives the literals.
         */
        public static final MeetingRoomsRoute instance = new MeetingRoomsRoute();
        public static final String path = "ui/meeting_rooms";
        @NotNull
        public static final String activityName = ".room.MeetingRoomsActivity";

        public MeetingRoomsRoute() {
            super(null);
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public String getActivityName() {
            return activityName;
        }

        @Override
        public String getClassName() {
            return ActivityRoute.DefaultImpls.getClassName(this);
        }
    }

    /**
     * The detail and success routes share the "ui/booking_detail/" prefix and the ".bookingdetail"
     * package. Only the last path segment tells them apart.
     */
    @StabilityInferred(parameters = 0)
    public static final class BookingDetailRoute extends MeetingRoomRoutes implements ActivityRoute {
        public static final BookingDetailRoute instance = new BookingDetailRoute();
        public static final String path = "ui/booking_detail/detail";
        @NotNull
        public static final String activityName = ".bookingdetail.BookingDetailActivity";

        public BookingDetailRoute() {
            super(null);
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public String getActivityName() {
            return activityName;
        }

        @Override
        public String getClassName() {
            return ActivityRoute.DefaultImpls.getClassName(this);
        }
    }

    /**
     * The last segment "success" selects BookingSuccessActivity. HomeRoutes.AddUserSuccessRoute
     * and HomeViewRoutes.SuccessRoute belong to other modules and use other paths.
     */
    @StabilityInferred(parameters = 0)
    public static final class BookingSuccessRoute extends MeetingRoomRoutes implements ActivityRoute {
        public static final BookingSuccessRoute instance = new BookingSuccessRoute();
        public static final String path = "ui/booking_detail/success";
        @NotNull
        public static final String activityName = ".bookingdetail.BookingSuccessActivity";

        public BookingSuccessRoute() {
            super(null);
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public String getActivityName() {
            return activityName;
        }

        @Override
        public String getClassName() {
            return ActivityRoute.DefaultImpls.getClassName(this);
        }
    }

    /**
     * The path "ui/my_bookings" pairs with the ".mybookings" package, which holds no other route
     * in this file.
     */
    @StabilityInferred(parameters = 0)
    public static final class MyBookingsRoute extends MeetingRoomRoutes implements ActivityRoute {
        public static final MyBookingsRoute instance = new MyBookingsRoute();
        public static final String path = "ui/my_bookings";
        @NotNull
        public static final String activityName = ".mybookings.MyBookingsActivity";

        public MyBookingsRoute() {
            super(null);
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public String getActivityName() {
            return activityName;
        }

        @Override
        public String getClassName() {
            return ActivityRoute.DefaultImpls.getClassName(this);
        }
    }

    /**
     * Both edit routes share the ".mybookingdetail" package; their paths tell them apart.
     */
    @StabilityInferred(parameters = 0)
    public static final class EditBookingComponentRoute extends MeetingRoomRoutes implements ActivityRoute {
        public static final EditBookingComponentRoute instance = new EditBookingComponentRoute();
        /**
         * The deepest path in this module. It extends BookingDetailRoute's "ui/booking_detail/"
         * prefix with "edit/edit_booking_component", yet its activity lives outside
         * ".bookingdetail".
         */
        public static final String path = "ui/booking_detail/edit/edit_booking_component";
        @NotNull
        public static final String activityName = ".mybookingdetail.EditBookingComponentActivity";

        public EditBookingComponentRoute() {
            super(null);
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public String getActivityName() {
            return activityName;
        }

        @Override
        public String getClassName() {
            return ActivityRoute.DefaultImpls.getClassName(this);
        }
    }

    /**
     * Not BookingDetailRoute. This route uses path "editbookingdetail" and an activity in
     * ".mybookingdetail", while BookingDetailRoute uses "ui/booking_detail/detail" and ".bookingdetail".
     */
    @StabilityInferred(parameters = 0)
    public static final class EditBookingDetailRoute extends MeetingRoomRoutes implements ActivityRoute {
        public static final EditBookingDetailRoute instance = new EditBookingDetailRoute();
        public static final String path = "editbookingdetail";
        @NotNull
        public static final String activityName = ".mybookingdetail.EditBookingDetailActivity";

        public EditBookingDetailRoute() {
            // Goes through the marker constructor like every other route here, so this route's
            // module fields come from the same base initializers.
            super(null);
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public String getActivityName() {
            return activityName;
        }

        @Override
        public String getClassName() {
            return ActivityRoute.DefaultImpls.getClassName(this);
        }
    }

}
