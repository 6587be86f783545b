/*
 * A singleton RoutePaths giving the property detail route strings: home_route as the home route
 * and my_property as the video list route.
 */
package com.zenneto.citynexus.live.feature.propertydetail;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

@StabilityInferred(parameters = 0)
public final class PropertyDetailRoutes implements RoutePaths {
    public static final PropertyDetailRoutes INSTANCE;
    public static final String homeRoute = "home_route";
    public static final String myProperty = "my_property";

    @Override
    public String getHomeRoute() {
        return homeRoute;
    }

    /**
     * The video list route is answered with the myProperty constant.
     */
    @Override
    public String getVideoListRoute() {
        return myProperty;
    }

    static {
        INSTANCE = new PropertyDetailRoutes();
    }
}
