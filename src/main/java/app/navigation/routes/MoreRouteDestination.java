/*
 * Singleton set of routes for the more section: the home route is the plain more_route path, and
 * the video list route is a pattern with a selection_type placeholder.
 */
package app.navigation.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

@StabilityInferred(parameters = 0)
public final class MoreRouteDestination implements RoutePaths {
    public static final MoreRouteDestination INSTANCE = new MoreRouteDestination();
    public static final String careSelectionRoute = "care_selection_picker/{selection_type}";
    public static final String moreRouteName = "more_route";

    @Override
    public String getHomeRoute() {
        return moreRouteName;
    }

    @Override
    public String getVideoListRoute() {
        // The returned value still contains the {selection_type} argument placeholder.
        return careSelectionRoute;
    }
}
