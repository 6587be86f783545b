package router;

/**
 * A module of "/module/path" activity routes (app.route2 tables of the home, homeview, inbox ...
 * modules): its path segment and the package its activity names are relative to.
 */
public interface Module {
    String getName();

    String getPackageName();
}
