package app.redeemgift;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

import com.zenneto.citynexus.navigation.screens.DranoTo;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton route. getVideoListRoute returns routeName, and getHomeRoute returns the DranoTo root
 * route, which is captured once at class initialization.
 */
@StabilityInferred(parameters = 0)
public final class RedeemGiftRoute implements RoutePaths {

    @NotNull
    public static final RedeemGiftRoute INSTANCE = new RedeemGiftRoute();

    @NotNull
    public static final String routeName = "redeemGift";

    @NotNull
    public static final String parentRoute = DranoTo.Root.INSTANCE.getRoute();

    @Override
    public String getVideoListRoute() {
        return routeName;
    }

    @Override
    public String getHomeRoute() {
        return parentRoute;
    }
}
