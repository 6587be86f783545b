package router;

/**
 * A module of "/name/path" activity routes (app.route2 tables of the visitor and web modules): its
 * path segment and the package its activity names are relative to.
 */
public interface RouteModule {
    String getName();

    String getPackageName();
}
