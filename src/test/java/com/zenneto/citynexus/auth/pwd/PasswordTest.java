package com.zenneto.citynexus.auth.pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Seed;
import backend.SignInStandIn;

import com.alromex.dependency.editcode.VerifyCodeView;
import com.alromex.home.Taps;
import com.zenneto.citynexus.cn20.R;
import com.zenneto.citynexus.onboarding.building.BuildingActivity;
import com.zenneto.citynexus.onboarding.registerCode.CodeActivity;
import com.zenneto.citynexus.onboarding.workProfile.WorkProfileActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Program;

/**
 * The code screen (route /onboarding/codeactivity) for a password: the e-mailed code, then the new password. No
 * page of the program opens the code screen for a password (the login's "forgot password" opens the sign-in
 * service's own page), so the tests open it directly; from there on they follow the pages the program opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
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

    /** R-A7: the e-mailed code and a new password reset the password and show the result page. */
    @Test
    public void aPasswordIsResetWithTheEmailedCode() throws Exception {
        ResetPwdActivity reset = (ResetPwdActivity) enterCode("PAGE_SCENE_PWD", "VERIFY_CODE_TYPE_PWD");
        setPasswords(reset, "NewSecret#1", "NewSecret#1");

        assertTrue(program.waitFor(() -> "NewSecret#1".equals(password()), 5_000));
        Intent result = null;
        for (Intent next = program.nextStarted(2_000); next != null; next = program.nextStarted(500)) {
            if (next.getComponent().getClassName().equals(SetPassResultActivity.class.getName())) {
                result = next;
            }
        }
        assertEquals("PAGE_SCENE_PWD", result.getStringExtra("PAGE_SCENE"));
    }

    /** R-A6: a password set after registration is saved; then onboarding goes on at the building page, which asks for a work profile. */
    @Test
    public void aPasswordIsSetAfterRegistration() throws Exception {
        SetupPwdActivity setup = (SetupPwdActivity) enterCode("PAGE_SCENE_REGISTER", "VERIFY_CODE_TYPE_REGISTER");
        setPasswords(setup, "NewSecret#1", "NewSecret#1");

        assertTrue(program.waitFor(() -> "NewSecret#1".equals(password()), 5_000));
        Activity building = program.followNext(5_000);
        assertEquals(BuildingActivity.class, building.getClass());
        Taps.tapText(building.getWindow().getDecorView(), "Next");
        assertEquals(WorkProfileActivity.class, program.followNext(2_000).getClass());
    }

    /** R-A6: passwords that differ are refused on the screen and nothing is sent. */
    @Test
    public void differentPasswordsAreRefused() throws Exception {
        SetupPwdActivity setup = (SetupPwdActivity) enterCode("PAGE_SCENE_REGISTER", "VERIFY_CODE_TYPE_REGISTER");
        setPasswords(setup, "NewSecret#1", "NewSecret#2");

        assertEquals(View.VISIBLE, setup.findViewById(R.id.pwderro2).getVisibility());
        assertEquals(Seed.USER_PASSWORD, password());
    }

    /** R-A7: a wrong code is refused, and the code screen says so under the boxes. */
    @Test
    public void aWrongCodeIsRefused() throws Exception {
        String sent = SignInStandIn.sendRecoveryCode(program.backend.store(), Seed.USER_LOGIN);
        CodeActivity page = program.open(new Intent(RuntimeEnvironment.getApplication(), CodeActivity.class)
                .putExtra("PAGE_SCENE", "PAGE_SCENE_PWD").putExtra("VERIFY_CODE_TYPE", "VERIFY_CODE_TYPE_PWD").putExtra("E-MAIL", Seed.USER_LOGIN));
        ((EditText) page.findViewById(R.id.edit_text_view)).setText(sent.equals("000000") ? "111111" : "000000");
        page.findViewById(R.id.next).performClick();

        View line = page.findViewById(R.id.error_layout);
        assertTrue(program.waitFor(() -> line.getVisibility() == View.VISIBLE, 5_000));
        assertEquals(List.of("The code is not valid"), Program.texts(line));
    }

    /** R-A5: when the sixth digit completes the code, the code read then holds all six digits. */
    @Test
    public void theCodeReadWhenCompleteHoldsAllSixDigits() {
        CodeActivity page = program.open(new Intent(RuntimeEnvironment.getApplication(), CodeActivity.class)
                .putExtra("PAGE_SCENE", "PAGE_SCENE_PWD").putExtra("VERIFY_CODE_TYPE", "VERIFY_CODE_TYPE_PWD").putExtra("E-MAIL", Seed.USER_LOGIN));
        VerifyCodeView boxes = page.findViewById(R.id.code);
        List<String> completed = new ArrayList<>();
        boxes.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onCodeComplete() {
                completed.add(boxes.getCode());
            }

            @Override
            public void onCodeIncomplete() {
            }
        });
        EditText typed = page.findViewById(R.id.edit_text_view);
        typed.setText("12345");
        typed.append("6");
        assertEquals(List.of("123456"), completed);
    }

    private Activity enterCode(String scene, String type) throws Exception {
        String code = SignInStandIn.sendRecoveryCode(program.backend.store(), Seed.USER_LOGIN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeActivity.class)
                .putExtra("PAGE_SCENE", scene).putExtra("VERIFY_CODE_TYPE", type).putExtra("E-MAIL", Seed.USER_LOGIN);
        CodeActivity page = program.open(intent);
        ((EditText) page.findViewById(R.id.edit_text_view)).setText(code);
        page.findViewById(R.id.next).performClick();
        return program.followNext(5_000);
    }

    private void setPasswords(Activity page, String password, String again) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the user takes a while to type
        ((TextView) page.findViewById(R.id.pwd)).setText(password);
        ((TextView) page.findViewById(R.id.pwdt)).setText(again);
        assertTrue(((TextView) page.findViewById(R.id.commit)).getText().length() > 0);
        page.findViewById(R.id.commit).performClick();
        program.idle();
    }

    private String password() {
        return program.backend.store().getObject("accounts", Seed.USER_OKTA_ID).get("password").getAsString();
    }
}
