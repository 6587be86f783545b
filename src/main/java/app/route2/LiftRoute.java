/*
 * Defines the lift module's single route: an abstract base sets the module name "lift" and its
 * package name once, and one nested singleton adds a constant path and a relative activity class
 * name. getRoute goes to the ActivityRoute.DefaultImpls helper with the route itself, and the
 * nested class reaches the base through the marker constructor, which only forwards to the
 * no-argument one.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import routing.ActivityRoute;
import routing.Route;

@StabilityInferred(parameters = 0)
public abstract class LiftRoute implements Route {
    public final String moduleName;
    public final String packageName;

    public LiftRoute(DefaultConstructorMarker defaultConstructorMarker) {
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

    public LiftRoute() {
        this.moduleName = "lift";
        this.packageName = "com.zenneto.citynexus.lift";
    }

    @StabilityInferred(parameters = 0)
    public static final class LiftAccessRoute extends LiftRoute implements ActivityRoute {

        /**
         * Shared instance; with no equals override, comparisons only match this object.
         */
        public static final LiftAccessRoute INSTANCE = new LiftAccessRoute();
        /**
         * Compile-time constants are inlined into Java callers, so a change needs those callers
         * recompiled.
         */
        public static final String path = "ui_addview_access";
        public static final String activityClassName = ".AccessActivity";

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

        public LiftAccessRoute() {
            super(null);
        }
    }
}
