package com.alromex.home.ui.main.ecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.alromex.home.Taps;
import com.alromex.home.ui.main.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Seed;
import start.Program;

/** H-B22: Manage -> E name card shows the three-step tutorial, and closing it leaves the user's card (its QR code). */
@RunWith(RobolectricTestRunner.class)
public class EcardActivityTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
    }

    @After
    public void stop() {
        program.stop();
    }

    @Test
    public void theENamecardShowsItsTutorialThenTheUsersCard() throws Exception {
        program.giveTheCompanyRole("Employee", "CDL E-Namecard");
        program.signIn();
        MainActivity main = program.open(MainActivity.class);
        main.findViewById(R.id.ly_plus).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        android.app.Activity manage = program.open(program.nextStarted(2_000));
        Taps.tapText(manage.findViewById(R.id.rv_list), "E name card");
        EcardActivity ecard = program.open(program.nextStarted(2_000));

        List<String> texts = Program.texts(ecard.findViewById(R.id.ecard_container));
        assertTrue(texts.toString(), texts.containsAll(List.of("E name card", "Show", "your QR code", "Scan", "View", "your E-Namecard")));
        ecard.findViewById(R.id.iv_close).performClick();
        program.idle();
        assertEquals(0, ecard.getSupportFragmentManager().getBackStackEntryCount());

        ImageView card = ecard.findViewById(R.id.iv_qr_card);
        assertTrue(program.waitFor(() -> card.getDrawable() != null, 10_000));
        Bitmap qr = ((BitmapDrawable) card.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String shown = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("{\"user_id\":\"" + Seed.USER_ID + "\",\"login_email\":\"" + Seed.USER_LOGIN
                + "\",\"work_email\":\"alex.tan@company.example\",\"company_id\":\"" + Seed.COMPANY_ID + "\"}", shown);
    }

    /** H-B22: when the backend gives no card, the user is told so instead of a blank card. */
    @Test
    public void aCardThatCannotBeLoadedIsToldToTheUser() {
        program.giveTheCompanyRole("Employee", "CDL E-Namecard");
        program.signIn();
        program.backend.store().remove("companies", Seed.COMPANY_ID);   // the e-card service has no card for the company
        program.open(EcardActivity.class);
        assertTrue(program.waitFor(() -> "Could not load the card".equals(ShadowToast.getTextOfLatestToast()), 5_000));
    }
}
