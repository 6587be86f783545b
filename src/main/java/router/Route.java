package router;

/**
 * One "/name/path" route to an activity (getPackageName() + getActivityName()), started by the
 * router (navigation.base.PageUtilsKt).
 */
public interface Route extends RouteModule {
    String getRoute();

    String getActivityName();

    String getPath();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String getRoute(Route route) {
            return "/" + route.getName() + "/" + route.getPath();
        }
    }
}
