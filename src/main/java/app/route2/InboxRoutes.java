/*
 * Declares the "inbox" module's routes. An abstract Module base answers getName with "inbox" and
 * getPackageName with its package string. One final nested ActivityRoute has a constant shared
 * instance, path and activityName, and its getClassName passes the route to
 * ActivityRoute.DefaultImpls.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import router.ActivityRoute;
import router.Module;

@StabilityInferred(parameters = 0)
public abstract class InboxRoutes implements Module {

    @NotNull
    public final String moduleName = "inbox";

    @NotNull
    public final String modulePackage = "com.zenneto.citynexus.inbox";

    public InboxRoutes() {

    }

    public /* synthetic */ InboxRoutes(DefaultConstructorMarker constructorMarker) {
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

    /**
     * Not InboxDetailRoute of HomeRoutes. It shares the activity simple name, but its path
     * is "list/detail" and its activity sits under ".detail" in this module.
     */
    @StabilityInferred(parameters = 0)
    public static final class InboxModuleDetailRoute extends InboxRoutes implements ActivityRoute {
        public static final InboxModuleDetailRoute instance = new InboxModuleDetailRoute();
        public static final String path = "list/detail";
        @NotNull
        public static final String activityName = ".detail.InboxDetailActivity";

        public InboxModuleDetailRoute() {
            // Passes null to the marker constructor, which ignores it and runs the no-arg one. The
            // inherited module fields are therefore set before instance is assigned.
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
