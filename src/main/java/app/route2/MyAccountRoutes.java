/*
 * Declares the "myaccount" module's routes. An abstract Module base returns "myaccount" and its
 * package string. One final nested ActivityRoute holds a shared instance, the constant path
 * "home_address", and an activityName under ".feature.homeaddress"; its getClassName passes the
 * route to ActivityRoute.DefaultImpls.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import router.ActivityRoute;
import router.Module;

@StabilityInferred(parameters = 0)
public abstract class MyAccountRoutes implements Module {

    @NotNull
    public final String moduleName = "myaccount";

    @NotNull
    public final String modulePackage = "com.zenneto.citynexus.myaccount";

    public MyAccountRoutes() {

    }

    public /* synthetic */ MyAccountRoutes(DefaultConstructorMarker constructorMarker) {
        this();
    }

    @Override
    public String getName() {
        return moduleName;
    }

    @Override
    public String getPackageName() {
        return modulePackage;
    }

    @StabilityInferred(parameters = 0)
    public static final class HomeAddressRoute extends MyAccountRoutes implements ActivityRoute {
        public static final HomeAddressRoute instance = new HomeAddressRoute();
        public static final String path = "home_address";
        @NotNull
        public static final String activityName = ".feature.homeaddress.HomeAddressActivity";

        public HomeAddressRoute() {
            // Null goes to the marker constructor, which ignores it. The base field initializers
            // run there, so getName and getPackageName already answer when instance is stored.
            super(null);
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public String getActivityName() {
            return activityName;
        }

        @Override
        public String getClassName() {
            return ActivityRoute.DefaultImpls.getClassName(this);
        }
    }

}
