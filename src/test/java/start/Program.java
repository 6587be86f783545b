package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendStandIn;
import backend.Seed;
import backend.SignInStandIn;
import credentialserver.CredentialServer;

import com.alromex.net.bean.UserManger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.user.repository.UserRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import network.RetrofitClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Runs the program under Robolectric as a user would meet it: the backend stand-in (with the sign-in
 * stand-in) on this machine, the screens the program opens one after the other, and a browser for the
 * sign-in pages the program hands to the system. Used by the start command (StartProgram) and by the tests.
 */
public final class Program {
    /** Where the program's sign-in pages live (SessionHelper, app.api2.ErrorHandlingKt); the browser serves them from the stand-in. */
    private static final String SIGN_IN_ROOT = "https://login.example/";

    public final BackendStandIn backend;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    private Program(BackendStandIn backend) {
        this.backend = backend;
    }

    /** Starts the backend stand-in and points the program at it. */
    public static Program start() throws IOException {
        BackendStandIn backend = BackendStandIn.start(0);
        RetrofitClient.setBaseUrl(backend.baseUrl());
        RetrofitClient.setLoginUrl(backend.baseUrl());
        UserManger.clear();                              // its cache outlives the previous test's Application
        try {                                            // so does the click throttle's last tap (the clock starts again)
            java.lang.reflect.Field lastClick = db.StringUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, -1L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        keystore.AndroidKeyStore.install();              // the device's key store (Robolectric has none)
        PackageInfo playServices = new PackageInfo();    // the device has Google Play services (push needs them)
        playServices.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();   // its network reaches the internet
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        return new Program(backend);
    }

    /**
     * Starts the credential stand-in (the SDK's server), offering the building's door key, and points the SDK's
     * settings (citynexus.credential.*, read by p2.BleManager) at it.
     */
    public static CredentialServer startCredentialServer() throws IOException {
        CredentialServer server = CredentialServer.start(0);
        String key = java.util.Base64.getEncoder().encodeToString("MainDoor".getBytes(StandardCharsets.UTF_8));
        server.offerKey(4711, key, "Main door");
        System.setProperty("citynexus.credential.url", server.url());
        System.setProperty("citynexus.credential.appId", "1001");
        System.setProperty("citynexus.credential.user", "app-user");
        System.setProperty("citynexus.credential.password", "app-password");
        System.setProperty("citynexus.credential.project", "4711");
        System.setProperty("citynexus.credential.key", key);
        return server;
    }

    /** Gives the seeded user's company one role, holding the named modules (before the user signs in). */
    public JsonObject giveTheCompanyRole(String roleName, String... moduleNames) {
        JsonArray modules = new JsonArray();
        for (String name : moduleNames) {
            JsonObject module = new JsonObject();
            module.addProperty("name", name);
            modules.add(module);
        }
        JsonObject role = new JsonObject();
        role.addProperty("name", roleName);
        role.add("modules", modules);
        JsonArray roles = new JsonArray();
        roles.add(role);
        JsonObject company = backend.store().getObject("companies", Seed.COMPANY_ID);
        company.add("roles", roles);
        return company;
    }

    /** Signs the seeded user in, as a finished login leaves it: tokens from the sign-in service, the users in UserManger. */
    public void signIn() {
        JsonObject tokens = SignInStandIn.issueTokens(backend.store(), Seed.USER_OKTA_ID, null);
        Throwable[] failure = new Throwable[1];
        boolean[] done = new boolean[1];
        new UserRepository().loginWithStoredToken(tokens.get("refresh_token").getAsString(), new UserRepository.LoginCallback() {
            @Override
            public void onSuccess(String type) {
                done[0] = true;
            }

            @Override
            public void onError(Throwable error) {
                failure[0] = error;
                done[0] = true;
            }
        });
        waitFor(() -> done[0], 10_000);
        if (failure[0] != null || !done[0]) {
            throw new IllegalStateException("The seeded user could not sign in", failure[0]);
        }
    }

    public void stop() {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        backend.stop();
    }

    /** Opens the activity the intent names, as the system would, and brings it to the front. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T extends Activity> T open(Class<T> type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs what the main thread has due, moving its clock on a little. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles the main thread, letting the program's other threads (network, timers) run, until done holds. */
    public boolean waitFor(BooleanSupplier done, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The next screen the program asks the system for, waiting for it up to the timeout; null when none came. */
    public Intent nextStarted(long timeoutMillis) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMillis);
        return next[0];
    }

    /** Follows the program from the screen it asks for next: opens that screen (or serves a web page it asks for). */
    public Activity followNext(long timeoutMillis) throws IOException {
        Intent intent = nextStarted(timeoutMillis);
        if (intent == null) {
            return null;
        }
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getComponent() == null) {
            return browse(intent.getData());
        }
        return open(intent);
    }

    /**
     * The browser: shows a sign-in page the program opened and, as the seeded user, signs in (or takes the
     * sign-out); the sign-in service then sends the browser back to the program's redirect, which the browser
     * hands to the activity that takes it (a singleTop activity on top gets it as a new intent).
     */
    public Activity browse(Uri page) throws IOException {
        String url = page.toString().replace(SIGN_IN_ROOT, backend.baseUrl());
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        get.setInstanceFollowRedirects(false);
        String location = get.getHeaderField("Location");
        if (location == null) {
            String html = read(get.getInputStream());
            System.out.println(describeWebPage(page, html));
            Uri.Builder form = new Uri.Builder();
            for (String name : page.getQueryParameterNames()) {
                form.appendQueryParameter(name, page.getQueryParameter(name));
            }
            form.appendQueryParameter("username", Seed.USER_LOGIN).appendQueryParameter("password", Seed.USER_PASSWORD);
            HttpURLConnection post = (HttpURLConnection) new URL(backend.baseUrl() + "oauth2/default/v1/authorize").openConnection();
            post.setInstanceFollowRedirects(false);
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = post.getOutputStream()) {
                out.write(form.build().getEncodedQuery().getBytes(StandardCharsets.UTF_8));
            }
            location = post.getHeaderField("Location");
        }
        if (location == null) {
            throw new IllegalStateException("The sign-in service sent the browser nowhere from " + page);
        }
        return deliver(Uri.parse(location));
    }

    /** Hands a link to the activity that takes it, as the system would. */
    public Activity deliver(Uri link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalStateException("No activity takes " + link);
        }
        intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> top = controllers.get(i);
            if (!top.get().isFinishing() && !top.get().isDestroyed()) {
                if (top.get().getClass().getName().equals(info.activityInfo.name)) {
                    top.newIntent(intent);
                    idle();
                    return top.get();
                }
                break;
            }
        }
        return open(intent);
    }

    /** The texts a view tree shows (its views' texts and Compose texts, in order). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The texts a screen shows: its views' texts and its Compose texts, in order, with its open dialogs. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    collect(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), out);
                }
            }
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** Draws the screen into a PNG file (needs Robolectric's native graphics); false when it could not. */
    public static boolean screenshot(Activity activity, File file) {
        try {
            View root = activity.getWindow().getDecorView();
            int width = Math.max(1, root.getWidth());
            int height = Math.max(1, root.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (RuntimeException | IOException | LinkageError e) {
            return false;
        }
    }

    private static String describeWebPage(Uri page, String html) {
        String text = html.replaceAll("(?s)<title>.*?</title>", "").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim();
        return "[browser] " + page.getScheme() + "://" + page.getHost() + page.getPath() + ": " + text;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            return new String(input.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
