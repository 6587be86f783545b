/*
 * A singleton RoutePaths whose home route is ROUTE and whose video list route is LIBRARY_NAME.
 * Both are fixed strings.
 */
package ixtelor;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

@StabilityInferred(parameters = 0)
public final class IxteLorRoute implements RoutePaths {
    public static final String LIBRARY_NAME = "document_library";
    public static final IxteLorRoute INSTANCE = new IxteLorRoute();
    public static final String ROUTE = "document_library_route";

    @Override
    public String getHomeRoute() {
        return ROUTE;
    }

    /**
     * This returns the library name constant, not a separate path.
     */
    @Override
    public String getVideoListRoute() {
        return LIBRARY_NAME;
    }
}
