/*
 * Supplies a fixed route and a route pattern with a {type} placeholder through the RoutePaths
 * methods.
 */
package app.routes;

import app.navigation.RoutePaths;

public final class CustomerCareRoute implements RoutePaths {
    public static final CustomerCareRoute INSTANCE;
    public static final String ROUTE;
    public static final String ROUTE_PATTERN;

    @Override
    public String getVideoListRoute() {
        // Returns the {type} pattern, not the plain route.
        return ROUTE_PATTERN;
    }

    @Override
    public String getHomeRoute() {
        return ROUTE;
    }

    static {
        INSTANCE = new CustomerCareRoute();
        ROUTE = "create_customer_care_route";
        ROUTE_PATTERN = "create_customer_care_route/{type}";
    }
}
