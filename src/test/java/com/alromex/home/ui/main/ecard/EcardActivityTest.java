package com.alromex.home.ui.main.ecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ActivityScenario;

import start.Program;
import com.zenneto.citynexus.cn20.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** H-B22: the E-Namecard shows its three-step tutorial, which closes from its button. */
@RunWith(RobolectricTestRunner.class)
public class EcardActivityTest {

    @Test
    public void theENamecardShowsItsThreeStepTutorialAndClosesIt() {
        try (ActivityScenario<EcardActivity> scenario = ActivityScenario.launch(EcardActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> {
                List<String> texts = Program.texts(activity.findViewById(R.id.ecard_container));
                assertTrue(texts.toString(), texts.containsAll(List.of("E name card", "Show", "your QR code", "Scan", "View", "your E-Namecard")));

                activity.findViewById(R.id.iv_close).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
            });
        }
    }
}
