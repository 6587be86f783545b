/*
 * Defines two navigation paths for the country and region screen through one shared instance;
 * route holds the path with a {country_region} placeholder.
 */
package app.country;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

@StabilityInferred(parameters = 0)
public final class CountryRegionRoute implements RoutePaths {
    public static final CountryRegionRoute INSTANCE = new CountryRegionRoute();
    /**
     * INSTANCE must be declared above this line, because static fields initialise in order and a
     * null INSTANCE here would throw.
     */
    public static final String route = INSTANCE.getVideoListRoute();

    @Override
    public String getVideoListRoute() {
        return "country_region/{country_region}";
    }

    @Override
    public String getHomeRoute() {
        return "country_region";
    }
}
