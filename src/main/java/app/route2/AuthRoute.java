/*
 * Groups the auth module's activity routes under one abstract base that gives every route the
 * module name "auth" and a single package name. Five nested singletons each pair a path with a
 * relative activity class name and return them from the ActivityRoute getters, while getRoute is
 * left to the ActivityRoute.DefaultImpls helper, which receives the route itself. Each nested
 * class reaches the base through the DefaultConstructorMarker overload, which only forwards to the
 * no-argument constructor.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import routing.ActivityRoute;
import routing.Route;

@StabilityInferred(parameters = 0)
public abstract class AuthRoute implements Route {
    /**
     * Final fields assigned only in the no-argument constructor, so they cannot differ between
     * routes of this module.
     */
    public final String moduleName;
    public final String packageName;

    /**
     * Ignores its argument and forwards to the no-argument constructor; each nested route calls it
     * with null.
     */
    public AuthRoute(DefaultConstructorMarker defaultConstructorMarker) {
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

    public AuthRoute() {
        this.moduleName = "auth";
        this.packageName = "com.zenneto.citynexus.auth";
    }

    @StabilityInferred(parameters = 0)
    public static final class OktaLoginRoute extends AuthRoute implements ActivityRoute {

        /**
         * Eagerly created singleton; since nothing here overrides equals, comparing routes relies
         * on identity, so callers should hold this instance.
         */
        public static final OktaLoginRoute INSTANCE = new OktaLoginRoute();
        /**
         * Constant path and class name are inlined into Java callers at compile time, so edits
         * need those callers rebuilt.
         */
        public static final String path = "oktalogin";
        public static final String activityClassName = ".login.OKTALoginActivity";

        @Override // routing.ActivityRoute
        public String getRoute() {
            // Delegates to the shared default implementation, passing this route, so every route
            // in the module produces its route string the same way.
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

        public OktaLoginRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ResetPasswordRoute extends AuthRoute implements ActivityRoute {

        /**
         * Same singleton-plus-constants shape as the route above; only the path and class name
         * differ.
         */
        public static final ResetPasswordRoute INSTANCE = new ResetPasswordRoute();
        public static final String path = "rsetpwd";
        public static final String activityClassName = ".pwd.ResetPwdActivity";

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

        public ResetPasswordRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SetPasswordResultRoute extends AuthRoute implements ActivityRoute {

        public static final SetPasswordResultRoute INSTANCE = new SetPasswordResultRoute();
        /**
         * Paths here may contain slashes, as in this one and the two that follow; each is still
         * one string constant.
         */
        public static final String path = "setpassword/result";
        public static final String activityClassName = ".pwd.SetPassResultActivity";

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

        public SetPasswordResultRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SetupPasswordRoute extends AuthRoute implements ActivityRoute {

        /**
         * Singleton like the others; the relative class name points into the pwd subpackage, as do
         * the two routes before it.
         */
        public static final SetupPasswordRoute INSTANCE = new SetupPasswordRoute();
        public static final String path = "setup/pwd";
        public static final String activityClassName = ".pwd.SetupPwdActivity";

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

        public SetupPasswordRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TipsLoginRoute extends AuthRoute implements ActivityRoute {

        /**
         * Its class name sits under the login subpackage, like the first route in this module.
         */
        public static final TipsLoginRoute INSTANCE = new TipsLoginRoute();
        public static final String path = "tips/login";
        public static final String activityClassName = ".login.TipsLoginActivity";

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

        public TipsLoginRoute() {
            super(null);
        }
    }
}
