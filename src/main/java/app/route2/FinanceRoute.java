/*
 * Defines the finance module's routes: an abstract base sets the module name "finance" and a
 * package name once, and two nested singletons add a constant path and a relative activity class
 * name. Each route hands getRoute to the ActivityRoute.DefaultImpls helper with itself and reaches
 * the base through the marker constructor, which only forwards to the no-argument one.
 */
package app.route2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import routing.ActivityRoute;
import routing.Route;

@StabilityInferred(parameters = 0)
public abstract class FinanceRoute implements Route {
    public final String moduleName;
    public final String packageName;

    /**
     * The marker argument is unused; subclasses pass null.
     */
    public FinanceRoute(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override // routing.Route
    public String getModuleName() {
        return this.moduleName;
    }

    @Override // routing.Route
    public String getPackageName() {
        return this.packageName;
    }

    public FinanceRoute() {
        this.moduleName = "finance";
        this.packageName = "com.zenneto.citynexus.finance";
    }

    @StabilityInferred(parameters = 0)
    public static final class InvoiceListRoute extends FinanceRoute implements ActivityRoute {

        /**
         * Eager singleton; nothing here overrides equals, so comparisons only match this instance.
         */
        public static final InvoiceListRoute INSTANCE = new InvoiceListRoute();
        /**
         * Path and class name are compile-time constants inlined into Java callers, so changing
         * them needs those callers rebuilt.
         */
        public static final String path = "ui_invoice/Listactivity";
        public static final String activityClassName = ".invoice.InvoiceListActivity";

        @Override // routing.ActivityRoute
        public String getRoute() {
            return ActivityRoute.DefaultImpls.getRoute(this);
        }

        @Override // routing.ActivityRoute
        public String getActivityClassName() {
            return activityClassName;
        }

        @Override // routing.ActivityRoute
        public String getPath() {
            return path;
        }

        public InvoiceListRoute() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class FinanceMenuRoute extends FinanceRoute implements ActivityRoute {

        /**
         * Same pattern as the invoice route; its class name points into the menu subpackage
         * instead of invoice.
         */
        public static final FinanceMenuRoute INSTANCE = new FinanceMenuRoute();
        public static final String path = "ui_financemenu";
        public static final String activityClassName = ".menu.FinanceMenuActivity";

        @Override // routing.ActivityRoute
        public String getRoute() {
            return ActivityRoute.DefaultImpls.getRoute(this);
        }

        @Override // routing.ActivityRoute
        public String getActivityClassName() {
            return activityClassName;
        }

        @Override // routing.ActivityRoute
        public String getPath() {
            return path;
        }

        public FinanceMenuRoute() {
            super(null);
        }
    }
}
