/*
 * Defines the facial_access module's only route: an abstract base sets the module and package
 * names once in its no-argument constructor, and one nested singleton supplies the path "facial"
 * and a relative activity class name. getRoute is handed to the ActivityRoute.DefaultImpls helper
 * with the route itself, and the nested class reaches the base through the marker constructor,
 * which only forwards.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import routing.ActivityRoute;
import routing.Route;

@StabilityInferred(parameters = 0)
public abstract class FacialAccessRoute implements Route {
    public final String moduleName;
    public final String packageName;

    public FacialAccessRoute(DefaultConstructorMarker defaultConstructorMarker) {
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

    public FacialAccessRoute() {
        this.moduleName = "facial_access";
        this.packageName = "com.zenneto.citynexus.facial_access";
    }

    @StabilityInferred(parameters = 0)
    public static final class FacialAccessEntryRoute extends FacialAccessRoute implements ActivityRoute {

        /**
         * Shared instance; with no equals override, route comparisons rely on identity.
         */
        public static final FacialAccessEntryRoute INSTANCE = new FacialAccessEntryRoute();
        /**
         * Compile-time constants, inlined into Java callers, so edits need those callers
         * recompiled.
         */
        public static final String path = "facial";
        public static final String activityClassName = ".ui.FacialAccessActivity";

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

        public FacialAccessEntryRoute() {
            super(null);
        }
    }
}
