package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alromex.home.ui.main.MainActivity;
import com.alromex.home.view.MainBottomTab;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import credentialserver.CredentialServer;
import res.R;

/**
 * The program's start command (see README): starts the backend stand-in and the credential stand-in (the
 * SDK's server, which the citynexus.credential.* settings point at), boots the Application,
 * launches the launcher activity and follows the program as the seeded user goes through it -
 * launch screen, login (the sign-in page), home with its four tabs, then log out back to login.
 * It prints what each screen shows and writes a screenshot of each into target/start/.
 * Run with: mvn -B -o test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    private static final File SHOTS = new File("target/start");
    private int shot;

    @Test
    public void run() throws Exception {
        Program program = Program.start();
        CredentialServer credentials = Program.startCredentialServer();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
            launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            Activity screen = program.open(launcher);
            show(screen);
            while (!(screen instanceof MainActivity)) {
                Activity next = program.followNext(15_000);
                if (next == null) {
                    System.out.println("[start] the program opened nothing more after " + screen.getClass().getSimpleName());
                    return;
                }
                screen = next;
                show(screen);
            }
            MainActivity home = (MainActivity) screen;
            program.waitFor(() -> false, 1_000);
            ViewPager2 pages = home.findViewById(R.id.vp_list);
            MainBottomTab tabs = home.findViewById(R.id.bottom_layout);
            String[] names = {"Home", "Explore", "Inbox", "Account"};
            for (int tab = 0; tab < names.length; tab++) {
                View button = tabs.findViewById(new int[]{R.id.ll_home, R.id.ll_explore, R.id.ll_inbox, R.id.ll_account}[tab]);
                button.performClick();
                program.waitFor(() -> false, 1_000);
                System.out.println("[tab " + names[tab] + "] page " + pages.getCurrentItem());
                show(home);
            }
            // log out from the Account tab: its button asks to confirm, then the program returns to login
            home.findViewById(com.zenneto.citynexus.cn20.R.id.ll_logout).performClick();
            program.waitFor(() -> false, 500);
            for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment child : fragment.getChildFragmentManager().getFragments()) {
                    if (child instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) child).getDialog() != null) {
                        android.view.ViewGroup buttons = ((androidx.fragment.app.DialogFragment) child).getDialog().findViewById(com.zenneto.citynexus.cn20.R.id.bs_button);
                        System.out.println("[dialog] " + String.join(" | ", Program.texts(((androidx.fragment.app.DialogFragment) child).getDialog().getWindow().getDecorView())));
                        buttons.getChildAt(1).performClick();
                    }
                }
            }
            Activity login = program.followNext(10_000);
            if (login != null) {
                show(login);
            }
        } finally {
            credentials.stop();
            program.stop();
        }
    }

    private void show(Activity screen) {
        List<String> texts = Program.texts(screen);
        String name = screen.getClass().getSimpleName();
        System.out.println("[screen] " + name + ": " + String.join(" | ", texts));
        File file = new File(SHOTS, String.format("%02d-%s.png", ++shot, name));
        if (Program.screenshot(screen, file)) {
            System.out.println("[screenshot] " + file.getPath());
        }
    }
}
