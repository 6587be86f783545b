/*
 * Singleton that supplies the two route strings for the country-code screen through the RoutePaths
 * interface.
 */
package countrycode;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

@StabilityInferred(parameters = 0)
public final class CountryCodeRoute implements RoutePaths {
    public static final CountryCodeRoute INSTANCE = new CountryCodeRoute();

    /**
     * Returns the route with a {code} placeholder, for example "country_codes/{code}", rather than
     * the plain "country_codes".
     */
    public static String route() {
        return INSTANCE.getVideoListRoute();
    }

    @Override
    public String getVideoListRoute() {
        return "country_codes/{code}";
    }

    @Override
    public String getHomeRoute() {
        return "country_codes";
    }
}
