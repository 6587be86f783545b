/*
 * Singleton RoutePaths for key collection: getHomeRoute returns ROUTE and getVideoListRoute
 * returns DESTINATION, the select-key-method route string, fixed for every instance.
 */
package app.appointment;

import app.navigation.RoutePaths;

public final class CollectionRoute implements RoutePaths {
    public static final CollectionRoute INSTANCE = new CollectionRoute();
    public static final String ROUTE = "collection_route";
    public static final String DESTINATION = "select_key_method_route";

    @Override
    public String getVideoListRoute() { return DESTINATION; }

    @Override
    public String getHomeRoute() { return ROUTE; }
}
