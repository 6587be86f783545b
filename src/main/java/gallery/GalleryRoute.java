/*
 * Singleton exposing the gallery's route strings through RoutePaths. Neither route has a
 * placeholder.
 */
package gallery;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

@StabilityInferred(parameters = 0)
public final class GalleryRoute implements RoutePaths {
    public static final GalleryRoute INSTANCE = new GalleryRoute();
    public static final String GALLERY_ROUTE = "gallery";
    public static final String HOME_ROUTE = "home_route";

    /**
     * Returns "home_route", which the getter shares with the public HOME_ROUTE constant.
     */
    @Override
    public String getHomeRoute() {
        return HOME_ROUTE;
    }

    @Override
    public String getVideoListRoute() {
        return GALLERY_ROUTE;
    }
}
