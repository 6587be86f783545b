/*
 * Singleton NavDestination2 that names a navigation target by a feature name, a route path, a
 * package name and a relative activity class name. The four getters it fills in return constants.
 * Path, route template, route, navigation arguments and route-for-bundle are all passed to the
 * interface's DefaultImpls with this object, so their output comes from those defaults.
 */
package feature.workonboard;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.navigation.NamedNavArgument;

import java.util.List;

import app.navigation.NavDestination2;

@StabilityInferred(
   parameters = 0
)
public final class WorkOnboardDestination implements NavDestination2 {
   public static final WorkOnboardDestination INSTANCE = new WorkOnboardDestination();
   public static final String packageName = "com.zenneto.citynexus.work";
   /**
    * A relative class name starting with a dot. Joined to packageName it reads
    * com.zenneto.citynexus.work.feature.addworkprofile.WorkOnboardActivity.
    */
   public static final String activitySuffix = ".feature.addworkprofile.WorkOnboardActivity";
   public static final String routePath = "work_onboard";
   public static final String featureName = "showcase";

   @Override
   public String getFeatureName() {
      return featureName;
   }

   @Override
   public String getHomeRoute() {
      return routePath;
   }

   @Override
   public String getPackageName() {
      return packageName;
   }

   /**
    * Returns only the relative suffix with its leading dot. A caller that needs the full class
    * name must prefix getPackageName(), as the note on activitySuffix shows.
    */
   @Override
   public String getClassName() {
      return activitySuffix;
   }

   @Override
   public String getPath() {
      return NavDestination2.DefaultImpls.getPath(this);
   }

   @Override
   public String getRouteTemplate() {
      return NavDestination2.DefaultImpls.getRouteTemplate(this);
   }

   @Override
   public String getRoute() {
      return NavDestination2.DefaultImpls.getRoute(this);
   }

   @Override
   public List<NamedNavArgument> getNavArguments() {
      return NavDestination2.DefaultImpls.getNavArguments(this);
   }

   /**
    * The bundle is passed straight through to the default implementation without being read or
    * checked here.
    */
   @Override
   public String getRouteFor(Bundle args) {
      return NavDestination2.DefaultImpls.getRouteFor(this, args);
   }
}
