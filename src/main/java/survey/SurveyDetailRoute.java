/*
 * A single shared instance supplies two route strings: getVideoListRoute returns the path pattern
 * with a templateId placeholder, and getHomeRoute returns the plain route name.
 */
package survey;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

@StabilityInferred(parameters = 0)
public final class SurveyDetailRoute implements RoutePaths {
    public static final SurveyDetailRoute INSTANCE;
    public static final String ROUTE_NAME = "survey_detail_route";
    public static final String ROUTE_PATTERN = "survey/detail/{templateId}";

    @Override
    public String getVideoListRoute() {
        return ROUTE_PATTERN;
    }

    @Override
    public String getHomeRoute() {
        return ROUTE_NAME;
    }

    static {
        INSTANCE = new SurveyDetailRoute();
    }
}
