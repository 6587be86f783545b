/*
 * Groups the care module's activity routes under an abstract base that gives every route the
 * module name "care" and a single package name. Five nested singletons each expose a constant path
 * and a relative activity class name through the ActivityRoute getters, and hand getRoute to the
 * ActivityRoute.DefaultImpls helper with themselves. Each nested class is built through the marker
 * constructor, which only forwards to the no-argument constructor that sets the two base fields.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import routing.ActivityRoute;
import routing.Route;

@StabilityInferred(parameters = 0)
public abstract class CareRoute implements Route {
    /**
     * Final and set once in the no-argument constructor, so every route of the module shares these
     * values.
     */
    public final String moduleName;
    public final String packageName;

    /**
     * The marker argument is ignored; it exists so subclasses can call super(null).
     */
    public CareRoute(DefaultConstructorMarker defaultConstructorMarker) {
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

    public CareRoute() {
        this.moduleName = "care";
        this.packageName = "com.zenneto.citynexus.care";
    }

    @StabilityInferred(parameters = 0)
    public static final class CreateCareRoute extends CareRoute implements ActivityRoute {

        /**
         * Created when the class initializes; no equals override exists here, so comparisons by
         * route object only match this shared instance.
         */
        public static final CreateCareRoute INSTANCE = new CreateCareRoute();
        /**
         * Static final String constants are inlined into compiled Java callers, so a change to the
         * path or class name needs those callers rebuilt too.
         */
        public static final String path = "ui_care_createcare";
        public static final String activityClassName = ".create.CreateCareActivity";

        @Override // routing.ActivityRoute
        public String getRoute() {
            // The route string is produced by the shared default implementation from this object,
            // not by code in this class.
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

        public CreateCareRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CompileCareRoute extends CareRoute implements ActivityRoute {

        /**
         * Follows the same pattern as the create route, and its class name points into the same
         * create subpackage.
         */
        public static final CompileCareRoute INSTANCE = new CompileCareRoute();
        public static final String path = "ui_care_compolecare";
        public static final String activityClassName = ".create.CompileCareActivity";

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

        public CompileCareRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CareListRoute extends CareRoute implements ActivityRoute {

        /**
         * Paths for the list and detail routes both start with "request/", unlike the other routes
         * in this module.
         */
        public static final CareListRoute INSTANCE = new CareListRoute();
        public static final String path = "request/customer_care_list";
        public static final String activityClassName = ".list.CareListActivity";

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

        public CareListRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CareDetailRoute extends CareRoute implements ActivityRoute {

        /**
         * Singleton whose class name points into the detail subpackage; only the constants differ
         * from its siblings.
         */
        public static final CareDetailRoute INSTANCE = new CareDetailRoute();
        public static final String path = "request/customer_care_detail";
        public static final String activityClassName = ".detail.CareDetailActivity";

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

        public CareDetailRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class UpdateCareRoute extends CareRoute implements ActivityRoute {

        /**
         * The third route whose class name is under the create subpackage; its path and class name
         * are constants like the rest.
         */
        public static final UpdateCareRoute INSTANCE = new UpdateCareRoute();
        public static final String path = "updatacare";
        public static final String activityClassName = ".create.UpdateCareActivity";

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

        public UpdateCareRoute() {
            super(null);
        }
    }
}
