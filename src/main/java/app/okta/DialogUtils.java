package app.okta;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.user.LoginInfoBean;

import app.network.api.UserInfoApi;

import db.SessionHelper;

import network.RetrofitClient;

import retrofit2.Response;

/**
 * The sign-in service's dialogs and pages: show opens a plain dialog with the title the screen
 * gives (the account details' "Change password"), closed by its OK button; signIn loads the app's
 * user of the signed-in account; signInWithProvider and showForgotPassword open the sign-in
 * service's pages (with a social identity provider, and for a forgotten password).
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** The result of signIn, on the main thread. */
    public interface AuthResultListener {
        void onError(String error);

        void onSucceed(String from);
    }

    /**
     * Loads the app's user of the signed-in account (UserInfoApi) and keeps it (UserManger); with
     * refresh false a user already kept is used as it is.
     */
    public static void signIn(Activity activity, AuthResultListener listener, boolean refresh) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!refresh && UserManger.getCdlUser() != null) {
            main.post(() -> listener.onSucceed("okta"));
            return;
        }
        new Thread(() -> {
            try {
                String sub = UserManger.getOktaUser() != null ? UserManger.getOktaUser().getSub() : null;
                if (sub == null) {
                    main.post(() -> listener.onError("No account is signed in"));
                    return;
                }
                Response<LoginInfoBean> user = RetrofitClient.create(UserInfoApi.class).getUserInfoCall(sub).execute();
                if (sub == null || !user.isSuccessful() || user.body() == null) {
                    main.post(() -> listener.onError("The account's user could not be loaded (" + user.code() + ")"));
                    return;
                }
                UserManger.setCdlUser(user.body());
                main.post(() -> listener.onSucceed("okta"));
            } catch (java.io.IOException e) {
                main.post(() -> listener.onError(String.valueOf(e.getMessage())));
            }
        }).start();
    }

    /** Opens the sign-in page with the identity provider (e.g. "Google", "Apple") to sign in with. */
    public static void signInWithProvider(Activity activity, String provider) {
        SessionHelper.showLogin(activity, provider);
    }

    /** Opens the sign-in service's page for a forgotten password. */
    public static void showForgotPassword(Fragment fragment) {
        Uri page = Uri.parse(RetrofitClient.getLoginUrl()).buildUpon().appendEncodedPath("signin/forgot-password").build();
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, page));
    }

    public static AlertDialog show(Activity activity, String title) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
