package com.alromex.home_view.ui.appseting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import backend.Seed;

import com.google.gson.JsonObject;
import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Program;

/** The account's settings screens against the backend stand-in, as the signed-in seeded user. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
        program.signIn();
    }

    @After
    public void stop() {
        program.stop();
    }

    /** H-B13: the account details show the profile; reset cache confirms it cleared the cache. */
    @Test
    public void accountDetailsShowTheProfileAndResetTheCache() {
        UserDeatils details = program.open(UserDeatils.class);
        program.waitFor(() -> "Alex Tan".equals(text(details, R.id.name)), 5_000);
        assertEquals("Alex Tan", text(details, R.id.name));
        assertEquals("65 91234567", text(details, R.id.contactnumber));
        assertEquals(Seed.USER_LOGIN, text(details, R.id.email));

        details.findViewById(R.id.home_view_next).performClick();
        program.idle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.successtxt).getVisibility());
    }

    /** H-B19: a confirmed deactivation with its reason and feedback is kept by the backend. */
    @Test
    public void deleteAccountSendsTheReasonAndFeedback() {
        DeleteAccount delete = program.open(DeleteAccount.class);
        delete.findViewById(R.id.home_view_next).performClick();
        program.idle();
        DialogFragment confirm = (DialogFragment) delete.getSupportFragmentManager().findFragmentByTag("SelectDeleteAccountSpanner");
        confirm.getDialog().findViewById(R.id.tv_ok).performClick();
        program.idle();

        delete.findViewById(R.id.home_view_next).performClick();
        program.idle();
        assertEquals(View.VISIBLE, delete.findViewById(R.id.reason_erro).getVisibility());

        delete.findViewById(R.id.l_reason).performClick();
        program.idle();
        DialogFragment reasons = (DialogFragment) delete.getSupportFragmentManager().findFragmentByTag("SelectDelete");
        ((android.view.ViewGroup) reasons.getDialog().findViewById(R.id.ll_reasons)).getChildAt(1).performClick();
        ((TextView) delete.findViewById(R.id.feedback_ed)).setText("Moving abroad");
        delete.findViewById(R.id.home_view_next).performClick();

        program.waitFor(() -> program.backend.store().get("deactivations", Seed.USER_ID) != null, 5_000);
        JsonObject kept = program.backend.store().getObject("deactivations", Seed.USER_ID);
        assertEquals("I have privacy concerns", kept.get("reason").getAsString());
        assertEquals("Moving abroad", kept.get("feedback").getAsString());
        assertTrue(Program.texts(delete).contains("Your account is deleted"));
    }

    private static String text(android.app.Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }
}
