/*
 * Declares the visitor screens as routes. The abstract module supplies the module name "visitor"
 * and a fixed package name, and each nested class adds one screen's path and activity name. Each
 * route is a final subclass reached through a static INSTANCE, and getRoute relies on the Route
 * interface's default logic. All paths sit under ui/visitors, and the activity names start with a
 * dot, with the add and detail screens in matching sub-levels.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import router.Route;
import router.RouteModule;

@StabilityInferred(parameters = 0)
public abstract class VisitorModule implements RouteModule {
    public final String name;
    public final String packageName;

    /**
     * Every instance gets the same two values, but as instance fields each route singleton holds
     * its own copy.
     */
    public VisitorModule() {
        name = "visitor";
        packageName = "com.zenneto.citynexus.visitor";
    }

    /**
     * The marker argument is ignored; the nested routes pass null to reach this constructor, which
     * runs the no-argument one.
     */
    public VisitorModule(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @StabilityInferred(parameters = 0)
    public static final class VisitorsRoute extends VisitorModule implements Route {
        /**
         * Shared instance; the constructor stays public, so more instances can be made, each with
         * the same values.
         */
        public static final VisitorsRoute INSTANCE = new VisitorsRoute();
        public static final String path;
        public static final String activityName;

        static {
            // Path and activity name are static constants, assigned when the class first loads.
            path = "ui/visitors/visitors_activity";
            activityName = ".VisitorsActivity";
        }

        public VisitorsRoute() {
            super(null);
        }

        @Override
        public String getRoute() {
            // The route string is not stored here; the Route interface's default logic builds it
            // from this object.
            return Route.DefaultImpls.getRoute(this);
        }

        @Override
        public String getActivityName() {
            return activityName;
        }

        @Override
        public String getPath() {
            return path;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class VisitorInviteDetailRoute extends VisitorModule implements Route {
        public static final VisitorInviteDetailRoute INSTANCE = new VisitorInviteDetailRoute();
        public static final String path;
        public static final String activityName;

        static {
            // Detail screen: both the path and the activity name add a detail level under
            // visitors.
            path = "ui/visitors/detail/visitor_invite_detail_activity";
            activityName = ".detail.VisitorInviteDetailActivity";
        }

        public VisitorInviteDetailRoute() {
            super(null);
        }

        @Override
        public String getRoute() {
            return Route.DefaultImpls.getRoute(this);
        }

        @Override
        public String getActivityName() {
            return activityName;
        }

        @Override
        public String getPath() {
            return path;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CreateVisitorRoute extends VisitorModule implements Route {
        public static final CreateVisitorRoute INSTANCE = new CreateVisitorRoute();
        public static final String path;
        public static final String activityName;

        static {
            // Create and submit share the add folder and the .add activity prefix with the invite
            // success page.
            path = "ui/visitors/add/create_visitor_activity";
            activityName = ".add.CreateVisitorActivity";
        }

        public CreateVisitorRoute() {
            super(null);
        }

        @Override
        public String getRoute() {
            return Route.DefaultImpls.getRoute(this);
        }

        @Override
        public String getActivityName() {
            return activityName;
        }

        @Override
        public String getPath() {
            return path;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SubmitVisitorRoute extends VisitorModule implements Route {
        public static final SubmitVisitorRoute INSTANCE = new SubmitVisitorRoute();
        public static final String path;
        public static final String activityName;

        static {
            path = "ui/visitors/add/submit_visitor_activity";
            activityName = ".add.SubmitVisitorActivity";
        }

        public SubmitVisitorRoute() {
            super(null);
        }

        @Override
        public String getRoute() {
            return Route.DefaultImpls.getRoute(this);
        }

        @Override
        public String getActivityName() {
            return activityName;
        }

        @Override
        public String getPath() {
            return path;
        }
    }

    // 邀请成功页面
    @StabilityInferred(parameters = 0)
    public static final class VisitorInviteSuccessRoute extends VisitorModule implements Route {
        public static final VisitorInviteSuccessRoute INSTANCE = new VisitorInviteSuccessRoute();
        public static final String path;
        public static final String activityName;

        static {
            path = "ui/visitors/add/visitor_invite_success_activity";
            activityName = ".add.VisitorInviteSuccessActivity";
        }

        public VisitorInviteSuccessRoute() {
            super(null);
        }

        @Override
        public String getRoute() {
            return Route.DefaultImpls.getRoute(this);
        }

        @Override
        public String getActivityName() {
            return activityName;
        }

        @Override
        public String getPath() {
            return path;
        }
    }
}
