/*
 * Singleton route holder for the redemption success flow, mapping the interface's home route to
 * the voucher screen route and its video-list route to a success path pattern.
 */
package redemption.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

import com.zenneto.citynexus.navigation.screens.DranoTo;

@StabilityInferred(parameters = 0)
public final class RedemptionSuccessRoute implements RoutePaths {
    public static final RedemptionSuccessRoute INSTANCE;
    public static final String successRoutePattern;
    public static final String voucherRoute;

    @Override // app.navigation.RoutePaths
    public String getHomeRoute() {
        return voucherRoute;
    }

    @Override // app.navigation.RoutePaths
    public String getVideoListRoute() {
        return successRoutePattern;
    }

    static {
        INSTANCE = new RedemptionSuccessRoute();
        voucherRoute = DranoTo.VoucherScreen.INSTANCE.getRoute();
        // The braces mark a path argument named temp_id within the route pattern.
        successRoutePattern = "redeemGift/success/{temp_id}";
    }
}
