package dranoto.history;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

import com.zenneto.citynexus.navigation.screens.DranoTo;

/**
 * Holds the history routes. The home route is the fixed string "e_vouchers_history", while the
 * list route comes from DranoTo.EVouchersHistory, so the two values can differ.
 */
@StabilityInferred(parameters = 0)
public final class DranoToHistoryRoute implements RoutePaths {

    public static final DranoToHistoryRoute INSTANCE;

    public static final String parentRoute;

    public static final String route;

    @Override
    public String getHomeRoute() {
        return parentRoute;
    }

    @Override
    public String getVideoListRoute() {
        return route;
    }

    static {
        INSTANCE = new DranoToHistoryRoute();
        parentRoute = "e_vouchers_history";
        route = DranoTo.EVouchersHistory.INSTANCE.getRoute();
    }
}
