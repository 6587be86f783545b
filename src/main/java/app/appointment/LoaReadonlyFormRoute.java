/*
 * Singleton RoutePaths for the read-only LOA form: getHomeRoute returns ROUTE and
 * getVideoListRoute returns DESTINATION, both constant strings, the same for every instance.
 */
package app.appointment;

import app.navigation.RoutePaths;

public final class LoaReadonlyFormRoute implements RoutePaths {
    public static final LoaReadonlyFormRoute INSTANCE = new LoaReadonlyFormRoute();
    public static final String ROUTE = "loa_readonly_form_route";
    public static final String DESTINATION = "loa_readonly_form_destination";

    @Override
    public String getVideoListRoute() { return DESTINATION; }

    @Override
    public String getHomeRoute() { return ROUTE; }
}
