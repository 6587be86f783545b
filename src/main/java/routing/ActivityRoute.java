package routing;

/**
 * One "/module/path" route to an activity; the router (navigation.base.PageUtilsKt) starts
 * getPackageName() + getActivityClassName() for getRoute().
 */
public interface ActivityRoute extends Route {
    String getRoute();

    String getActivityClassName();

    String getPath();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String getRoute(ActivityRoute route) {
            return "/" + route.getModuleName() + "/" + route.getPath();
        }
    }
}
