/*
 * Declares the home and video list route strings a destination exposes.
 */
package app.navigation;

public interface RoutePaths {
   String getHomeRoute();

   String getVideoListRoute();
}
