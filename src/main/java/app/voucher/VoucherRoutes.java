/*
 * Provides a shared RoutePaths instance that maps the home route to "gift_voucher_route" and the
 * video-list route to "gift_select_voucher_route". Both values are also public constants.
 */
package app.voucher;

import app.navigation.RoutePaths;

public final class VoucherRoutes implements RoutePaths {

    public static final VoucherRoutes INSTANCE = new VoucherRoutes();
    public static final String voucherRoute;
    public static final String selectVoucherRoute;

    static {
        voucherRoute = "gift_voucher_route";
        selectVoucherRoute = "gift_select_voucher_route";
    }


    @Override
    public String getHomeRoute() {
        return voucherRoute;
    }

    @Override
    public String getVideoListRoute() {
        return selectVoucherRoute;
    }
}
