/*
 * Declares the "onboarding" module's routes. An abstract Module base reports the name "onboarding"
 * and its package string. Final nested ActivityRoute classes each hold a shared instance, a
 * constant path, and an activityName relative to a package. Every route inherits the module
 * getters unchanged and passes itself to ActivityRoute.DefaultImpls for getClassName. All values
 * are fixed literals, so no state is shared or changed and no call order applies.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import router.ActivityRoute;
import router.Module;

@StabilityInferred(parameters = 0)
public abstract class OnboardingRoutes implements Module {

    @NotNull
    public final String moduleName = "onboarding";

    @NotNull
    public final String modulePackage = "com.zenneto.citynexus.onboarding";

    public OnboardingRoutes() {

    }

    public /* synthetic */ OnboardingRoutes(DefaultConstructorMarker constructorMarker) {
        // The marker is ignored. Each route's super(null) ends up in the no-arg constructor, which
        // sets the module fields.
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
    public static final class CodeRoute extends OnboardingRoutes implements ActivityRoute {
        public static final CodeRoute instance = new CodeRoute();
        /**
         * The path "codeactivity" is a single lower-case word, while the activity lives under the
         * mixed-case ".registerCode" package. Neither string is built from the other.
         */
        public static final String path = "codeactivity";
        @NotNull
        public static final String activityName = ".registerCode.CodeActivity";

        public CodeRoute() {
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

    @StabilityInferred(parameters = 0)
    public static final class BuildingRoute extends OnboardingRoutes implements ActivityRoute {
        public static final BuildingRoute instance = new BuildingRoute();
        /**
         * The path "building" repeats the ".building" package segment that holds its activity.
         */
        public static final String path = "building";
        @NotNull
        public static final String activityName = ".building.BuildingActivity";

        public BuildingRoute() {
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

    /**
     * Not HomeViewRoutes.WorkProfileListingRoute. That route belongs to "homeview" and uses the
     * path "ui_seting_businessprofile", while this one uses "workprofile" in module "onboarding".
     */
    @StabilityInferred(parameters = 0)
    public static final class WorkProfileRoute extends OnboardingRoutes implements ActivityRoute {
        public static final WorkProfileRoute instance = new WorkProfileRoute();
        public static final String path = "workprofile";
        @NotNull
        public static final String activityName = ".workProfile.WorkProfileActivity";

        public WorkProfileRoute() {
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

    /**
     * Shares the ".workProfile" package with WorkProfileRoute. Its path "requesetsent" is kept
     * exactly as written, and the activity is RequestSentActivity.
     */
    @StabilityInferred(parameters = 0)
    public static final class RequestSentRoute extends OnboardingRoutes implements ActivityRoute {
        public static final RequestSentRoute instance = new RequestSentRoute();
        public static final String path = "requesetsent";
        @NotNull
        public static final String activityName = ".workProfile.RequestSentActivity";

        public RequestSentRoute() {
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
