package db;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities of the app (BaseActivity adds and removes each one) and the session
 * actions that act on all of them. init(Context) keeps the application context for getContext()
 * when no activity is open.
 */
public final class SessionHelper {
    /** The identity provider's sign-in pages (the same issuer, client and redirect as app.api2.ErrorHandlingKt). */
    static final String ISSUER = "https://login.example/oauth2/default/v1/";
    static final String CLIENT_ID = "YOUR_OKTA_CLIENT_ID";
    static final String REDIRECT_URI = "com.okta.example:/callback";
    static final String LOGOUT_REDIRECT_URI = "com.okta.example:/logout";
    static final String SCOPE = "openid email profile offline_access okta.myAccount.email.manage";

    private static final List<Activity> activities = new ArrayList<>();
    private static Context appContext;

    private SessionHelper() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void addActivity(Activity activity) {
        if (appContext == null) init(activity);
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The top activity, or the application context when none is open. */
    public static Context getContext() {
        return activities.isEmpty() ? appContext : activities.get(activities.size() - 1);
    }

    /** True while the app already shows a screen, so a screen opened from a push can stay see-through and close itself. */
    public static boolean isTransparent() {
        return !activities.isEmpty();
    }

    /** Finishes every open activity. */
    public static void clear() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }

    /** Closes the open screens before the login page is opened. */
    public static void prepareLogin() {
        clear();
    }

    /** Ends the screens of the session: finishes every open activity. */
    public static void clearSession() {
        clear();
    }

    /** Finishes every screen above the first one, so that one (the home) shows again. */
    public static void refreshSession() {
        for (Activity activity : new ArrayList<>(activities.subList(Math.min(1, activities.size()), activities.size()))) {
            if (!activity.isFinishing()) activity.finish();
            activities.remove(activity);
        }
    }

    public static void exitApp() {
        clear();
    }

    /** Opens the identity provider's sign-in page; it returns to the redirect with "?code=...&state=...". */
    public static void showLogin(Activity activity) {
        Uri uri = Uri.parse(ISSUER + "authorize").buildUpon()
                .appendQueryParameter("client_id", CLIENT_ID)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("scope", SCOPE)
                .appendQueryParameter("redirect_uri", REDIRECT_URI)
                .appendQueryParameter("state", "login")
                .build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /** Opens the sign-in page with an identity provider to sign in with (its "idp"). */
    public static void showLogin(Activity activity, String identityProvider) {
        Uri uri = Uri.parse(ISSUER + "authorize").buildUpon()
                .appendQueryParameter("client_id", CLIENT_ID)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("scope", SCOPE)
                .appendQueryParameter("redirect_uri", REDIRECT_URI)
                .appendQueryParameter("state", "login")
                .appendQueryParameter("idp", identityProvider)
                .build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /** Ends the sign-in session of the token; the provider returns to the logout redirect with the given state. */
    public static void logout(Activity activity, String idToken, String state) {
        Uri uri = Uri.parse(ISSUER + "logout").buildUpon()
                .appendQueryParameter("id_token_hint", idToken)
                .appendQueryParameter("post_logout_redirect_uri", LOGOUT_REDIRECT_URI)
                .appendQueryParameter("state", state)
                .build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
