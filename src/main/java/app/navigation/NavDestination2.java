/*
 * Joins Screen and RoutePaths for navigation destinations. The default helpers return fixed route
 * strings from AppRoutes and resolve a destination's route without reading the bundle contents.
 * They also declare no navigation arguments.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NamedNavArgument;

import kotlin.collections.CollectionsKt;

import destination.Screen;

import app.ui.videolist.AppRoutes;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface NavDestination2 extends Screen, RoutePaths {
   @Override
   String getRoute();

   public static final class DefaultImpls {
      public static String getHomeRoute(NavDestination2 nav) {
         return AppRoutes.HOME_ROUTE;
      }

      public static String getVideoListRoute(NavDestination2 nav) {
         return AppRoutes.VIDEO_LIST_ROUTE;
      }

      public static String getVideoListRouteName(NavDestination2 nav) {
         // Goes through getVideoListRoute, so an implementation that overrides it changes this
         // name too.
         return nav.getVideoListRoute();
      }

      public static String resolveRoute(NavDestination2 nav, Bundle extras) {
         Intrinsics.checkNotNullParameter(extras, "extras");
         return nav.getRoute();
      }

      public static List<NamedNavArgument> navArguments(NavDestination2 nav) {
         return CollectionsKt.emptyList();
      }
   }
}
