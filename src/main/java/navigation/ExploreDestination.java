/*
 * Singleton RoutePaths whose two getters return fixed strings. ExternalLinkNavigator passes its
 * INSTANCE when an Explore link arrives.
 */
package navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

@StabilityInferred(parameters = 0)
public final class ExploreDestination implements RoutePaths {

    public static final ExploreDestination INSTANCE = new ExploreDestination();

    @Override
    public String getHomeRoute() {
        return "explore_route";
    }

    @Override
    public String getVideoListRoute() {
        return "explore_destination";
    }

}
