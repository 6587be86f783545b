package router;

/**
 * One "/name/path" route to an activity; the router (navigation.base.PageUtilsKt) starts
 * getClassName() for it.
 */
public interface ActivityRoute extends Module {
    String getPath();

    String getActivityName();

    String getClassName();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String getClassName(ActivityRoute route) {
            return route.getPackageName() + route.getActivityName();
        }
    }
}
