/*
 * Declares the route table of the "home" module. An abstract base implements Module, answering
 * getName with "home" and getPackageName with its package string. Final nested routes each extend
 * that base and implement ActivityRoute. Each route keeps a shared instance built when its class
 * first initializes, a constant path, and an activityName that begins with a dot and is relative
 * to a package. A caller reads path and activityName, gets the module identity through the
 * inherited Module getters, and asks getClassName for the full class name; every route except
 * ConditionsRoute hands that request to ActivityRoute.DefaultImpls. Nothing changes after
 * construction, so no call order is needed.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import router.ActivityRoute;
import router.Module;

/**
 * Abstract, so it is built only as part of a nested route. Each route therefore carries the same
 * module name and package, and that is what groups the routes of this file into one module.
 */
@StabilityInferred(parameters = 0)
public abstract class HomeRoutes implements Module {

    /**
     * This is an instance field, not a static one. Each route singleton holds its own copy, set
     * while this class constructs, and getName hands it back unchanged.
     */
    @NotNull
    public final String moduleName = "home";

    /**
     * This is the value getPackageName returns. ConditionsRoute puts a different literal package
     * string in front of its activityName, so its class name does not begin with this value.
     */
    @NotNull
    public final String modulePackage = "com.alromex.home";

    public HomeRoutes() {

    }

    /**
     * The marker argument is ignored and the call goes on to the no-arg constructor. Every nested
     * route calls this with null, which does no harm because the value is never read.
     */
    public /* synthetic */ HomeRoutes(DefaultConstructorMarker constructorMarker) {
        this();
    }

    @Override
    public String getName() {
        // No nested route overrides this, so for example MainRoute.instance.getName() returns
        // "home".
        return moduleName;
    }

    @Override
    public String getPackageName() {
        return modulePackage;
    }

    /**
     * The routes below all follow one layout: a static instance, a constant path string, and a
     * dot-led activityName. Only those two string values differ from route to route.
     */
    @StabilityInferred(parameters = 0)
    public static final class MainRoute extends HomeRoutes implements ActivityRoute {
        /**
         * Created during class initialization. Because path and activityName are compile-time
         * constants, getters called on this object even at that moment return the literals rather
         * than null.
         */
        public static final MainRoute instance = new MainRoute();
        public static final String path = "main";
        @NotNull
        public static final String activityName = ".ui.main.MainActivity";

        public MainRoute() {
            // Goes through the marker constructor, which runs the base field initializers first.
            // So moduleName and modulePackage are set before this object is stored in instance.
            super(null);
        }

        @Override
        public String getPath() {
            // Returns the static constant, so any MainRoute object, not only instance, reports
            // "main".
            return path;
        }

        @Override
        public String getActivityName() {
            return activityName;
        }

        /**
         * Passes this route to the shared ActivityRoute.DefaultImpls helper instead of building
         * the string here. Compare ConditionsRoute, which joins its own prefix to activityName.
         */
        @Override
        public String getClassName() {
            return ActivityRoute.DefaultImpls.getClassName(this);
        }
    }

    /**
     * The path "my/request" is not the activity's package ".ui.request" written with slashes.
     * Changing one string therefore leaves the other as it was.
     */
    @StabilityInferred(parameters = 0)
    public static final class MyRequestRoute extends HomeRoutes implements ActivityRoute {
        public static final MyRequestRoute instance = new MyRequestRoute();
        public static final String path = "my/request";
        @NotNull
        public static final String activityName = ".ui.request.RequestListActivity";

        public MyRequestRoute() {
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
     * Shares its activity's simple name with InboxRoutes.InboxModuleDetailRoute. The two differ by
     * path ("inbox/detail" versus "list/detail") and by module name ("home" versus "inbox").
     */
    @StabilityInferred(parameters = 0)
    public static final class InboxDetailRoute extends HomeRoutes implements ActivityRoute {
        public static final InboxDetailRoute instance = new InboxDetailRoute();
        public static final String path = "inbox/detail";
        @NotNull
        public static final String activityName = ".ui.main.inbox.InboxDetailActivity";

        public InboxDetailRoute() {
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
    public static final class InboxFilterRoute extends HomeRoutes implements ActivityRoute {
        public static final InboxFilterRoute instance = new InboxFilterRoute();
        /**
         * The longest path in this file. It spells out the activity's package
         * ".ui.main.inbox.filter" with slashes and ends in "inbox_filter".
         */
        public static final String path = "ui/main/inbox/filter/inbox_filter";
        @NotNull
        public static final String activityName = ".ui.main.inbox.filter.InboxFilterActivity";

        public InboxFilterRoute() {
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
     * Like "my/request", this path splits its words with a slash. Its activity lives in the
     * ".ui.block" package.
     */
    @StabilityInferred(parameters = 0)
    public static final class BlockListRoute extends HomeRoutes implements ActivityRoute {
        public static final BlockListRoute instance = new BlockListRoute();
        public static final String path = "block/list";
        @NotNull
        public static final String activityName = ".ui.block.BlockListActivity";

        public BlockListRoute() {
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
     * Its activity is com.alromex.boyan.ui.ConditionsActivity, outside this module's package. It is not the same as TermsConditionsRoute in
     * HomeViewRoutes, which has path "terms_conditions" and lives in another module.
     */
    @StabilityInferred(parameters = 0)
    public static final class ConditionsRoute extends HomeRoutes implements ActivityRoute {
        public static final ConditionsRoute instance = new ConditionsRoute();
        public static final String path = "conditions";
        @NotNull
        public static final String activityName = ".ui.ConditionsActivity";

        public ConditionsRoute() {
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

        /**
         * activityName starts with the dot, so the literal prefix plus ".ui.ConditionsActivity"
         * gives a dotted name with no doubled or missing separator. getPackageName plays no part
         * in it.
         */
        @Override
        public String getClassName() {
            return "com.alromex.boyan" + activityName;
        }
    }

    /**
     * Opens the ".ui.adduser" group. The routes in this group share the "ui_adduser_" path prefix
     * followed by a lower-case suffix.
     */
    @StabilityInferred(parameters = 0)
    public static final class AddUserAgreeRoute extends HomeRoutes implements ActivityRoute {
        public static final AddUserAgreeRoute instance = new AddUserAgreeRoute();
        public static final String path = "ui_adduser_agreeactiviy";
        @NotNull
        public static final String activityName = ".ui.adduser.AgreeActivity";

        public AddUserAgreeRoute() {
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
     * In this route and the following adduser routes, the path suffix is the activity's simple
     * name in lower case without "Activity". For example, "operations" pairs with
     * OperationsActivity.
     */
    @StabilityInferred(parameters = 0)
    public static final class AddUserOperationsRoute extends HomeRoutes implements ActivityRoute {
        public static final AddUserOperationsRoute instance = new AddUserOperationsRoute();
        public static final String path = "ui_adduser_operations";
        @NotNull
        public static final String activityName = ".ui.adduser.OperationsActivity";

        public AddUserOperationsRoute() {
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
    public static final class AddUserMarketingRoute extends HomeRoutes implements ActivityRoute {
        public static final AddUserMarketingRoute instance = new AddUserMarketingRoute();
        public static final String path = "ui_adduser_marketing";
        @NotNull
        public static final String activityName = ".ui.adduser.MarketingActivity";

        public AddUserMarketingRoute() {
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
    public static final class AddUserFinanceRoute extends HomeRoutes implements ActivityRoute {
        public static final AddUserFinanceRoute instance = new AddUserFinanceRoute();
        public static final String path = "ui_adduser_finance";
        @NotNull
        public static final String activityName = ".ui.adduser.FinanceActivity";

        public AddUserFinanceRoute() {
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
     * Differs from the finance and marketing routes only in its two constants. The class name
     * still comes from the shared helper.
     */
    @StabilityInferred(parameters = 0)
    public static final class AddUserLeasingRoute extends HomeRoutes implements ActivityRoute {
        public static final AddUserLeasingRoute instance = new AddUserLeasingRoute();
        public static final String path = "ui_adduser_leasing";
        @NotNull
        public static final String activityName = ".ui.adduser.LeasingActivity";

        public AddUserLeasingRoute() {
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
     * Not HomeViewRoutes.SuccessRoute. That route uses the plain path "success" and belongs to
     * module "homeview", while this one uses "ui_adduser_success" and module "home".
     */
    @StabilityInferred(parameters = 0)
    public static final class AddUserSuccessRoute extends HomeRoutes implements ActivityRoute {
        public static final AddUserSuccessRoute instance = new AddUserSuccessRoute();
        public static final String path = "ui_adduser_success";
        @NotNull
        public static final String activityName = ".ui.adduser.SuccessActivity";

        public AddUserSuccessRoute() {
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
     * Its activity sits directly under ".ui", as ConditionsActivity does. Even so, this route
     * keeps the default getClassName path through ActivityRoute.DefaultImpls.
     */
    @StabilityInferred(parameters = 0)
    public static final class UserRoleRoute extends HomeRoutes implements ActivityRoute {
        public static final UserRoleRoute instance = new UserRoleRoute();
        public static final String path = "ui_userrole";
        @NotNull
        public static final String activityName = ".ui.UserRoleActivity";

        public UserRoleRoute() {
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
     * The path "ui_addview_manage" and the activity ".ui.addview.MageActivity" share only the
     * "addview" segment. The activity's simple name is not built from the path suffix.
     */
    @StabilityInferred(parameters = 0)
    public static final class AddViewManageRoute extends HomeRoutes implements ActivityRoute {
        public static final AddViewManageRoute instance = new AddViewManageRoute();
        public static final String path = "ui_addview_manage";
        @NotNull
        public static final String activityName = ".ui.addview.MageActivity";

        public AddViewManageRoute() {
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
     * The path "ui/ecard" leaves out the "main" segment found in the activity package
     * ".ui.main.ecard".
     */
    @StabilityInferred(parameters = 0)
    public static final class EcardRoute extends HomeRoutes implements ActivityRoute {
        public static final EcardRoute instance = new EcardRoute();
        public static final String path = "ui/ecard";
        @NotNull
        public static final String activityName = ".ui.main.ecard.EcardActivity";

        public EcardRoute() {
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
