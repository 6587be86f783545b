/*
 * Singleton that supplies two fixed route strings through RoutePaths, and each getter returns one
 * of the constants.
 */
package feature.workonboard;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.RoutePaths;

@StabilityInferred(
   parameters = 0
)
public final class AddWorkProfileDestination implements RoutePaths {
   /**
    * This is the only shared instance, and since the class holds no state, one object is enough.
    */
   public static final AddWorkProfileDestination INSTANCE = new AddWorkProfileDestination();
   public static final String routeName = "add_work_profile_route";
   public static final String destinationName = "add_work_profile_destination";

   @Override
   public String getVideoListRoute() {
      return destinationName;
   }

   @Override
   public String getHomeRoute() {
      return routeName;
   }
}
