/*
 * Declares the routes of the "homeview" module in the same shape as the other route files. An
 * abstract Module base returns "homeview" and its package string. Final nested ActivityRoute
 * classes each expose a shared instance, a constant path, and a dot-led activityName. Here
 * getName, getPackageName, getPath and getActivityName carry @NotNull, and each of them returns a
 * string literal, so that contract holds. Every route's getClassName passes the route to
 * ActivityRoute.DefaultImpls, and nothing is changed after class initialization.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import router.ActivityRoute;
import router.Module;

/**
 * Abstract base for the "homeview" routes. Each nested route extends it and so answers the Module
 * getters with this module's values.
 */
@StabilityInferred(parameters = 0)
public abstract class HomeViewRoutes implements Module {

    /**
     * Differs from HomeRoutes' "home" even though both classes sit in the same Java package.
     * Routes from the two files therefore report different module names.
     */
    @NotNull
    public final String moduleName = "homeview";
    @NotNull
    public final String modulePackage = "com.alromex.home_view";

    public HomeViewRoutes() {

    }

    /**
     * Ignores the marker and goes on to the no-arg constructor. The nested routes call it with
     * null.
     */
    public /* synthetic */ HomeViewRoutes(DefaultConstructorMarker constructorMarker) {
        this();
    }

    @NotNull
    @Override
    public String getName() {
        // Not overridden below, so every route in this file returns "homeview".
        return moduleName;
    }

    @NotNull
    @Override
    public String getPackageName() {
        return modulePackage;
    }

    /**
     * The path "register_ble" is the ".registerble" package segment with an underscore added. Its
     * activity sits one package level deeper than the other ".ui.appseting" screens.
     */
    @StabilityInferred(parameters = 0)
    public static final class RegisterBleRoute extends HomeViewRoutes implements ActivityRoute {
        /**
         * Built at class initialization. The getters return constants, so they answer correctly
         * even while this initializer is still running.
         */
        public static final RegisterBleRoute instance = new RegisterBleRoute();
        public static final String path = "register_ble";
        @NotNull
        public static final String activityName = ".ui.appseting.registerble.RegisterBleActivity";

        public RegisterBleRoute() {
            // Goes through the marker constructor so the base field initializers run before
            // instance is assigned.
            super(null);
        }

        @NotNull
        @Override
        public String getPath() {
            return path;
        }

        @NotNull
        @Override
        public String getActivityName() {
            return activityName;
        }

        @Override
        public String getClassName() {
            // Passes this route to the shared ActivityRoute.DefaultImpls helper. No route in this
            // module joins its own prefix the way HomeRoutes.ConditionsRoute does.
            return ActivityRoute.DefaultImpls.getClassName(this);
        }
    }
    /**
     * Its activity is in ".ui.success", although the path "active" has no "success" segment.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActiveRoute extends HomeViewRoutes implements ActivityRoute {
        public static final ActiveRoute instance = new ActiveRoute();
        public static final String path = "active";
        @NotNull
        public static final String activityName = ".ui.success.ActiveActivity";

        public ActiveRoute() {
            super(null);
        }

        @NotNull
        @Override
        public String getPath() {
            return path;
        }

        @NotNull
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
     * The path "success" leads to ".ui.Success". That class sits directly under ".ui", not in the
     * ".ui.success" package that holds the activities of ActiveRoute and TermsConditionsRoute.
     */
    @StabilityInferred(parameters = 0)
    public static final class SuccessRoute extends HomeViewRoutes implements ActivityRoute {
        public static final SuccessRoute instance = new SuccessRoute();
        public static final String path = "success";
        @NotNull
        public static final String activityName = ".ui.Success";

        public SuccessRoute() {
            super(null);
        }

        @NotNull
        @Override
        public String getPath() {
            return path;
        }

        @NotNull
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
     * Its activity name ends in "TermsConditions" with no "Activity" suffix, like several
     * ".ui.appseting" routes below. So a class name here cannot be formed by adding that word.
     */
    @StabilityInferred(parameters = 0)
    public static final class TermsConditionsRoute extends HomeViewRoutes implements ActivityRoute {
        public static final TermsConditionsRoute instance = new TermsConditionsRoute();
        public static final String path = "terms_conditions";
        @NotNull
        public static final String activityName = ".ui.success.TermsConditions";

        public TermsConditionsRoute() {
            super(null);
        }

        @NotNull
        @Override
        public String getPath() {
            return path;
        }

        @NotNull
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
     * The path "ui_hrui_accessadded" leaves out the "air_vp_ui" segment of the activity package
     * ".ui.air_vp_ui.hr_ui".
     */
    @StabilityInferred(parameters = 0)
    public static final class AccessAddedRoute extends HomeViewRoutes implements ActivityRoute {
        public static final AccessAddedRoute instance = new AccessAddedRoute();
        public static final String path = "ui_hrui_accessadded";
        @NotNull
        public static final String activityName = ".ui.air_vp_ui.hr_ui.AccessAddedActivity";

        public AccessAddedRoute() {
            super(null);
        }

        @NotNull
        @Override
        public String getPath() {
            return path;
        }

        @NotNull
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
     * The path is "ui_appseting_" followed by the activity name in lower case, "userdeatils",
     * spelled exactly as the class "UserDeatils".
     */
    @StabilityInferred(parameters = 0)
    public static final class UserDetailsRoute extends HomeViewRoutes implements ActivityRoute {
        public static final UserDetailsRoute instance = new UserDetailsRoute();
        public static final String path = "ui_appseting_userdeatils";
        @NotNull
        public static final String activityName = ".ui.appseting.UserDeatils";

        public UserDetailsRoute() {
            super(null);
        }

        @NotNull
        @Override
        public String getPath() {
            return path;
        }

        @NotNull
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
     * Shares the ".ui.appseting" package with UserDetailsRoute, but its path "preference_setting"
     * has no "ui_appseting_" prefix. Both path styles occur within that package.
     */
    @StabilityInferred(parameters = 0)
    public static final class PreferenceSettingRoute extends HomeViewRoutes implements ActivityRoute {
        public static final PreferenceSettingRoute instance = new PreferenceSettingRoute();
        public static final String path = "preference_setting";
        @NotNull
        public static final String activityName = ".ui.appseting.PreferenceSetting";

        public PreferenceSettingRoute() {
            super(null);
        }

        @NotNull
        @Override
        public String getPath() {
            return path;
        }

        @NotNull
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
     * Uses the same plain path style as PreferenceSettingRoute, with words split by an underscore.
     */
    @StabilityInferred(parameters = 0)
    public static final class DeleteAccountRoute extends HomeViewRoutes implements ActivityRoute {
        public static final DeleteAccountRoute instance = new DeleteAccountRoute();
        public static final String path = "delete_account";
        @NotNull
        public static final String activityName = ".ui.appseting.DeleteAccount";

        public DeleteAccountRoute() {
            super(null);
        }

        @NotNull
        @Override
        public String getPath() {
            return path;
        }

        @NotNull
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
     * The activity's simple name is this path with the underscore removed and each word
     * capitalized.
     */
    @StabilityInferred(parameters = 0)
    public static final class CorporateAddressRoute extends HomeViewRoutes implements ActivityRoute {
        public static final CorporateAddressRoute instance = new CorporateAddressRoute();
        public static final String path = "corporate_address";
        @NotNull
        public static final String activityName = ".ui.appseting.CorporateAddress";

        public CorporateAddressRoute() {
            super(null);
        }

        @NotNull
        @Override
        public String getPath() {
            return path;
        }

        @NotNull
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
     * Returns to the prefixed style: "ui_appseting_" plus the activity name in lower case,
     * "personalinformation".
     */
    @StabilityInferred(parameters = 0)
    public static final class PersonalInformationRoute extends HomeViewRoutes implements ActivityRoute {
        public static final PersonalInformationRoute instance = new PersonalInformationRoute();
        public static final String path = "ui_appseting_personalinformation";
        @NotNull
        public static final String activityName = ".ui.appseting.PersonalInformation";

        public PersonalInformationRoute() {
            super(null);
        }

        @NotNull
        @Override
        public String getPath() {
            return path;
        }

        @NotNull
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
     * The path "add_business_profile" splits its words with underscores. The activity name
     * "Addbusinessprofile" capitalizes only its first letter.
     */
    @StabilityInferred(parameters = 0)
    public static final class AddBusinessProfileRoute extends HomeViewRoutes implements ActivityRoute {
        public static final AddBusinessProfileRoute instance = new AddBusinessProfileRoute();
        public static final String path = "add_business_profile";
        @NotNull
        public static final String activityName = ".ui.appseting.Addbusinessprofile";

        public AddBusinessProfileRoute() {
            super(null);
        }

        @NotNull
        @Override
        public String getPath() {
            return path;
        }

        @NotNull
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
     * The path uses the prefix "ui_seting_", not "ui_appseting_", and ends in "businessprofile",
     * while the activity is WorkProfileListingActivity.
     */
    @StabilityInferred(parameters = 0)
    public static final class WorkProfileListingRoute extends HomeViewRoutes implements ActivityRoute {
        public static final WorkProfileListingRoute instance = new WorkProfileListingRoute();
        public static final String path = "ui_seting_businessprofile";
        @NotNull
        public static final String activityName = ".ui.appseting.WorkProfileListingActivity";

        public WorkProfileListingRoute() {
            super(null);
        }

        @NotNull
        @Override
        public String getPath() {
            return path;
        }

        @NotNull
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
     * Together with SuccessRoute, this is one of the two routes in this file whose activity lies
     * directly under ".ui".
     */
    @StabilityInferred(parameters = 0)
    public static final class PdfRoute extends HomeViewRoutes implements ActivityRoute {
        public static final PdfRoute instance = new PdfRoute();
        public static final String path = "ui_pdf";
        @NotNull
        public static final String activityName = ".ui.PdfActivity";

        public PdfRoute() {
            super(null);
        }

        @NotNull
        @Override
        public String getPath() {
            return path;
        }

        @NotNull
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
     * Last of the ".ui.appseting" routes. Its path is the "ui_seting_Notifications" the callers
     * open.
     */
    @StabilityInferred(parameters = 0)
    public static final class CommunicationsRoute extends HomeViewRoutes implements ActivityRoute {
        public static final CommunicationsRoute instance = new CommunicationsRoute();
        /**
         * This is the one path in the file with an upper-case letter. It shares the "ui_seting_"
         * prefix with WorkProfileListingRoute.
         */
        public static final String path = "ui_seting_Notifications";
        @NotNull
        public static final String activityName = ".ui.appseting.Communications";

        public CommunicationsRoute() {
            super(null);
        }

        @NotNull
        @Override
        public String getPath() {
            return path;
        }

        @NotNull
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
