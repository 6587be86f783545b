/*
 * Supplies a single shared RoutePaths instance whose home route is "more_route" and whose
 * video-list route is "customer_care_cancel". Both values are also public constants.
 */
package app.route;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

@StabilityInferred(parameters = 0)
public final class SupportRoutes implements RoutePaths {

    public static final SupportRoutes INSTANCE = new SupportRoutes();
    public static final String moreRoute;
    public static final String customerCareCancelRoute;

    static {
        moreRoute = "more_route";
        customerCareCancelRoute = "customer_care_cancel";
    }


    @Override
    public String getHomeRoute() {
        return moreRoute;
    }

    @Override
    public String getVideoListRoute() {
        return customerCareCancelRoute;
    }
}
