/*
 * Singleton RoutePaths for the LOA form: getHomeRoute returns ROUTE and getVideoListRoute returns
 * DESTINATION, both constant strings, the same for every instance.
 */
package app.appointment;

import app.navigation.RoutePaths;

public final class LoaFormRoute implements RoutePaths {
    public static final LoaFormRoute INSTANCE = new LoaFormRoute();
    public static final String ROUTE = "loa_form_route";
    public static final String DESTINATION = "loa_form_destination";

    @Override
    public String getVideoListRoute() { return DESTINATION; }

    @Override
    public String getHomeRoute() { return ROUTE; }
}
