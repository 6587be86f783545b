/*
 * Defines the routes of the app module: an abstract base that fixes moduleName and packageName for
 * every subclass, and three singleton activity routes that add a path and an activity class name.
 * Each nested route hands getRoute to the shared ActivityRoute.DefaultImpls helper with itself,
 * and reaches the base through the marker constructor, which simply calls the no-argument one.
 * Activity class names are stored with a leading dot and no package part.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import routing.ActivityRoute;
import routing.Route;

@StabilityInferred(parameters = 0)
public abstract class AppRoute implements Route {
    /**
     * Set only in the no-argument constructor, which every constructor path reaches, so every
     * subclass reports the same module and package.
     */
    public final String moduleName;
    public final String packageName;

    /**
     * The marker argument is unused; the nested routes pass null to reach this overload.
     */
    public AppRoute(DefaultConstructorMarker defaultConstructorMarker) {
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

    public AppRoute() {
        this.moduleName = "app";
        this.packageName = "com.alromex.boyan";
    }

    @StabilityInferred(parameters = 0)
    public static final class HomeRoute extends AppRoute implements ActivityRoute {

        /**
         * Shared instance; no class here overrides equals, so route comparisons go by identity and
         * only hold when callers use INSTANCE rather than new objects from the public constructor.
         */
        public static final HomeRoute INSTANCE = new HomeRoute();
        /**
         * Compile-time constants: Java code that reads path or activityClassName gets the value
         * inlined, so changing either needs those callers recompiled.
         */
        public static final String path = "home";
        public static final String activityClassName = ".EntranceActivity";

        @Override // routing.ActivityRoute
        public String getRoute() {
            // The route text comes from the shared helper, which receives this object; nothing in
            // this class builds it.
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

        public HomeRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LaunchRoute extends AppRoute implements ActivityRoute {

        public static final LaunchRoute INSTANCE = new LaunchRoute();
        public static final String path = "launch";
        public static final String activityClassName = ".ui.StartScreen";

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

        public LaunchRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LoginRoute extends AppRoute implements ActivityRoute {

        public static final LoginRoute INSTANCE = new LoginRoute();
        public static final String path = "login";
        public static final String activityClassName = ".ui.Login";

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

        public LoginRoute() {
            super(null);
        }
    }
}
