/*
 * Provides a shared INSTANCE of RoutePaths whose getters return the HOME_ROUTE and
 * VIDEO_LIST_ROUTE constants. NavDestination2's default helpers also read these constants
 * directly.
 */
package app.ui.videolist;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

@StabilityInferred(parameters = 0)
public final class AppRoutes implements RoutePaths {
   public static final AppRoutes INSTANCE = new AppRoutes();
   public static final String HOME_ROUTE = "home_route";
   public static final String VIDEO_LIST_ROUTE = "video_list";

   @Override
   public String getHomeRoute() {
      return HOME_ROUTE;
   }

   @Override
   public String getVideoListRoute() {
      return VIDEO_LIST_ROUTE;
   }
}
