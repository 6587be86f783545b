/*
 * Singleton RoutePaths whose two getters return fixed strings. ExternalLinkNavigator uses it when
 * a MyAccount link arrives.
 */
package navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

@StabilityInferred(parameters = 0)
public final class MoreDestination implements RoutePaths {

    public static final MoreDestination INSTANCE = new MoreDestination();

    @Override
    public String getHomeRoute() {
        return "more_route";
    }

    @Override
    public String getVideoListRoute() {
        return "more_destination";
    }

}
