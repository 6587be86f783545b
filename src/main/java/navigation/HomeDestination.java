/*
 * Singleton RoutePaths for home whose two getters return fixed strings, so every caller sees the
 * same pair of routes.
 */
package navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

@StabilityInferred(parameters = 0)
public final class HomeDestination implements RoutePaths {
    public static final HomeDestination INSTANCE = new HomeDestination();

    @Override
    public String getHomeRoute() {
        return "home_route";
    }

    @Override
    public String getVideoListRoute() {
        return "home_destination";
    }
}
