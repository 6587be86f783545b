/*
 * Singleton RoutePaths for the country-code screen, reached through INSTANCE. getVideoListRoute
 * returns a route pattern with {code} as a placeholder argument.
 */
package country.code;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.navigation.screens.DranoTo;

import app.navigation.RoutePaths;

@StabilityInferred(parameters = 0)
public final class CountryCodeRoute implements RoutePaths {
    public static final CountryCodeRoute INSTANCE = new CountryCodeRoute();

    @Override
    public String getVideoListRoute() {
        return "country_codes/{code}";
    }

    @Override
    public String getHomeRoute() {
        // Home is taken from DranoTo.Main instead of being defined here.
        return DranoTo.Main.INSTANCE.getHomeRoute();
    }
}
