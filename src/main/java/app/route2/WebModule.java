/*
 * Registers web-view screens as routes under the module name "web" and a fixed package name. Three
 * singleton routes each give a flat path and an activity name starting with a dot: one general web
 * view and two marketplace variants. Each route string comes from the Route interface's default
 * logic.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import router.Route;
import router.RouteModule;

@StabilityInferred(parameters = 0)
public abstract class WebModule implements RouteModule {
    public final String name;
    public final String packageName;

    public WebModule() {
        name = "web";
        packageName = "com.telteza.web";
    }

    /**
     * The nested routes reach this through super(null); the marker is ignored.
     */
    public WebModule(DefaultConstructorMarker marker) {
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
    public static final class WebRoute extends WebModule implements Route {
        public static final WebRoute INSTANCE = new WebRoute();
        public static final String path;
        public static final String activityName;

        static {
            // Unlike the visitor routes, these paths are single words with no folder prefix.
            path = "webView";
            activityName = ".WebActivity";
        }

        public WebRoute() {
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
    public static final class MarketPlaceWebRoute extends WebModule implements Route {
        /**
         * Marketplace page; it differs from the default marketplace route only in path and
         * activity name.
         */
        public static final MarketPlaceWebRoute INSTANCE = new MarketPlaceWebRoute();
        public static final String path;
        public static final String activityName;

        static {
            path = "marketplaceWebView";
            activityName = ".MarketPlaceWebActivity";
        }

        public MarketPlaceWebRoute() {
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
    public static final class MarketPlaceDefaultWebRoute extends WebModule implements Route {
        public static final MarketPlaceDefaultWebRoute INSTANCE = new MarketPlaceDefaultWebRoute();
        public static final String path;
        public static final String activityName;

        static {
            // Default marketplace view, with its own path and activity separate from the plain
            // marketplace route.
            path = "marketplaceDefaultWebView";
            activityName = ".MarketPlaceDefaultWebActivity";
        }

        public MarketPlaceDefaultWebRoute() {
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
