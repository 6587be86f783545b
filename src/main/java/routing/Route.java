package routing;

/**
 * A module of "/module/path" activity routes (app.route2 tables of the app, auth, care ... modules):
 * its path segment and the package its activity class names are relative to.
 */
public interface Route {
    String getModuleName();

    String getPackageName();
}
