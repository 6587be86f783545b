/*
 * Collects the functional_admins module's ten activity routes under an abstract base that sets the
 * module name and package name once, in its no-argument constructor. Each nested singleton exposes
 * a constant path and a relative activity class name through the ActivityRoute getters and hands
 * getRoute to the ActivityRoute.DefaultImpls helper with itself. Six of the ten class names point
 * into the success subpackage, two into add, one into detail and one sits at the package root.
 * Every nested class reaches the base through the marker constructor, which only forwards.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import routing.ActivityRoute;
import routing.Route;

@StabilityInferred(parameters = 0)
public abstract class FunctionalAdminsRoute implements Route {
    /**
     * Final fields set only in the no-argument constructor, so all ten routes report the same
     * module and package.
     */
    public final String moduleName;
    public final String packageName;

    /**
     * Ignores its argument and forwards to the no-argument constructor; each nested route calls it
     * with null.
     */
    public FunctionalAdminsRoute(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override // routing.Route
    public String getModuleName() {
        return this.moduleName;
    }

    @Override // routing.Route
    public String getPackageName() {
        return this.packageName;
    }

    public FunctionalAdminsRoute() {
        this.moduleName = "functional_admins";
        this.packageName = "com.zenneto.citynexus.functional_admins";
    }

    @StabilityInferred(parameters = 0)
    public static final class AccessRejectedRoute extends FunctionalAdminsRoute implements ActivityRoute {

        /**
         * Created at class initialization; since no equals override exists, route comparisons hold
         * only for this shared instance.
         */
        public static final AccessRejectedRoute INSTANCE = new AccessRejectedRoute();
        /**
         * Static final String constants are inlined into compiled Java callers, so editing any
         * path or class name in this file needs those callers rebuilt.
         */
        public static final String path = "ui_access_rejected";
        public static final String activityClassName = ".success.RejectedActivity";

        @Override // routing.ActivityRoute
        public String getRoute() {
            // The route string comes from the shared default implementation, which receives this
            // object; every route in this file does the same.
            return ActivityRoute.DefaultImpls.getRoute(this);
        }

        @Override // routing.ActivityRoute
        public String getActivityClassName() {
            return activityClassName;
        }

        @Override // routing.ActivityRoute
        public String getPath() {
            return path;
        }

        public AccessRejectedRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class InactivedRoute extends FunctionalAdminsRoute implements ActivityRoute {

        /**
         * Singleton following the same pattern; its class name also lies in the success
         * subpackage.
         */
        public static final InactivedRoute INSTANCE = new InactivedRoute();
        public static final String path = "inactived";
        public static final String activityClassName = ".success.InactivedActivity";

        @Override // routing.ActivityRoute
        public String getRoute() {
            return ActivityRoute.DefaultImpls.getRoute(this);
        }

        @Override // routing.ActivityRoute
        public String getActivityClassName() {
            return activityClassName;
        }

        @Override // routing.ActivityRoute
        public String getPath() {
            return path;
        }

        public InactivedRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AccountDetailsRoute extends FunctionalAdminsRoute implements ActivityRoute {

        /**
         * The only route here whose class name points into the detail subpackage.
         */
        public static final AccountDetailsRoute INSTANCE = new AccountDetailsRoute();
        public static final String path = "ui_detailsactivity";
        public static final String activityClassName = ".detail.DetailsActivity";

        @Override // routing.ActivityRoute
        public String getRoute() {
            return ActivityRoute.DefaultImpls.getRoute(this);
        }

        @Override // routing.ActivityRoute
        public String getActivityClassName() {
            return activityClassName;
        }

        @Override // routing.ActivityRoute
        public String getPath() {
            return path;
        }

        public AccountDetailsRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CompanyUsersRoute extends FunctionalAdminsRoute implements ActivityRoute {

        /**
         * The path text does not follow the class name; only these constant strings link the route
         * to its screen, so they must stay consistent with each other.
         */
        public static final CompanyUsersRoute INSTANCE = new CompanyUsersRoute();
        public static final String path = "ui_aircon";
        /**
         * Unlike the other nine routes, this class name has no subpackage part after the leading
         * dot.
         */
        public static final String activityClassName = ".CompanyUsersActivity";

        @Override // routing.ActivityRoute
        public String getRoute() {
            return ActivityRoute.DefaultImpls.getRoute(this);
        }

        @Override // routing.ActivityRoute
        public String getActivityClassName() {
            return activityClassName;
        }

        @Override // routing.ActivityRoute
        public String getPath() {
            return path;
        }

        public CompanyUsersRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AddUserSuccessRoute extends FunctionalAdminsRoute implements ActivityRoute {

        /**
         * One of six routes whose activity sits under the success subpackage; only the constants
         * differ from its siblings.
         */
        public static final AddUserSuccessRoute INSTANCE = new AddUserSuccessRoute();
        public static final String path = "ui_succes_adduser";
        public static final String activityClassName = ".success.AddUserActivity";

        @Override // routing.ActivityRoute
        public String getRoute() {
            return ActivityRoute.DefaultImpls.getRoute(this);
        }

        @Override // routing.ActivityRoute
        public String getActivityClassName() {
            return activityClassName;
        }

        @Override // routing.ActivityRoute
        public String getPath() {
            return path;
        }

        public AddUserSuccessRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AddNewAccountRoute extends FunctionalAdminsRoute implements ActivityRoute {

        /**
         * First of two routes pointing into the add subpackage.
         */
        public static final AddNewAccountRoute INSTANCE = new AddNewAccountRoute();
        public static final String path = "ui_hrui_adnewuser";
        public static final String activityClassName = ".add.AddNewAccountActivity";

        @Override // routing.ActivityRoute
        public String getRoute() {
            return ActivityRoute.DefaultImpls.getRoute(this);
        }

        @Override // routing.ActivityRoute
        public String getActivityClassName() {
            return activityClassName;
        }

        @Override // routing.ActivityRoute
        public String getPath() {
            return path;
        }

        public AddNewAccountRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AddAccountsRoute extends FunctionalAdminsRoute implements ActivityRoute {

        /**
         * Second add-subpackage route; its path and class name are constants like the rest.
         */
        public static final AddAccountsRoute INSTANCE = new AddAccountsRoute();
        public static final String path = "ui_dddAccounts";
        public static final String activityClassName = ".add.AddAccountsActivity";

        @Override // routing.ActivityRoute
        public String getRoute() {
            return ActivityRoute.DefaultImpls.getRoute(this);
        }

        @Override // routing.ActivityRoute
        public String getActivityClassName() {
            return activityClassName;
        }

        @Override // routing.ActivityRoute
        public String getPath() {
            return path;
        }

        public AddAccountsRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AccountApprovedRoute extends FunctionalAdminsRoute implements ActivityRoute {

        /**
         * Singleton in the success group; its class name is stored as written.
         */
        public static final AccountApprovedRoute INSTANCE = new AccountApprovedRoute();
        public static final String path = "ui_access_accountapproed";
        public static final String activityClassName = ".success.Accountapproved";

        @Override // routing.ActivityRoute
        public String getRoute() {
            return ActivityRoute.DefaultImpls.getRoute(this);
        }

        @Override // routing.ActivityRoute
        public String getActivityClassName() {
            return activityClassName;
        }

        @Override // routing.ActivityRoute
        public String getPath() {
            return path;
        }

        public AccountApprovedRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AccessUpdatedRoute extends FunctionalAdminsRoute implements ActivityRoute {

        /**
         * Success-group route with the same singleton, getter and delegation shape as the others.
         */
        public static final AccessUpdatedRoute INSTANCE = new AccessUpdatedRoute();
        public static final String path = "ui_success_updata";
        public static final String activityClassName = ".success.UpdateAccessActivity";

        @Override // routing.ActivityRoute
        public String getRoute() {
            return ActivityRoute.DefaultImpls.getRoute(this);
        }

        @Override // routing.ActivityRoute
        public String getActivityClassName() {
            return activityClassName;
        }

        @Override // routing.ActivityRoute
        public String getPath() {
            return path;
        }

        public AccessUpdatedRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AccessRemovedRoute extends FunctionalAdminsRoute implements ActivityRoute {

        /**
         * Last of the six success-group routes in this file.
         */
        public static final AccessRemovedRoute INSTANCE = new AccessRemovedRoute();
        public static final String path = "ui_success_removed";
        public static final String activityClassName = ".success.RemovedActivity";

        @Override // routing.ActivityRoute
        public String getRoute() {
            return ActivityRoute.DefaultImpls.getRoute(this);
        }

        @Override // routing.ActivityRoute
        public String getActivityClassName() {
            return activityClassName;
        }

        @Override // routing.ActivityRoute
        public String getPath() {
            return path;
        }

        public AccessRemovedRoute() {
            super(null);
        }
    }
}
