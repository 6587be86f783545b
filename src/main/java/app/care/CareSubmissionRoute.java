/*
 * Supplies navigation route patterns for the customer-care submission screen through the
 * RoutePaths contract; both getters return the same pattern, whose two braced segments are path
 * arguments filled in when navigating.
 */
package app.care;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

@StabilityInferred(parameters = 0)
public final class CareSubmissionRoute implements RoutePaths {
    public static final CareSubmissionRoute INSTANCE = new CareSubmissionRoute();
    public static final String route = "customer_care_submission/{ticketId}/{enquiryType}";
    public static final String submissionRoute = "customer_care_submission/{ticketId}/{enquiryType}";

    @Override
    public String getHomeRoute() {
        return route;
    }

    @Override
    public String getVideoListRoute() {
        return submissionRoute;
    }
}
