package com.zenneto.citynexus.lift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;

import com.alromex.home.Taps;
import com.alromex.home.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.cn20.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Seed;
import start.Program;

/** R-A35 / S-J17: lift access from "+" -> Access: the gantry pass, a lift called from the default floor to the lobby, its status. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class LiftAccessTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
    }

    @After
    public void stop() {
        program.stop();
    }

    /** The user's company offers the Access module; the phone stands at the building with location on. */
    private void accessAtTheBuilding() {
        JsonObject company = program.giveTheCompanyRole("Employee", "Access");
        company.addProperty("virtualAccessCard", true);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        JsonObject building = program.backend.store().getObject("buildingLocations", Seed.BUILDING_ID);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(building.get("latitude").getAsDouble());
        here.setLongitude(building.get("longitude").getAsDouble() + 0.001);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }

    @Test
    public void aLiftIsCalledFromTheGantryToTheLobbyAndArrives() throws Exception {
        accessAtTheBuilding();
        program.signIn();
        MainActivity main = program.open(MainActivity.class);
        assertTrue(program.waitFor(() -> main.findViewById(R.id.ly_access).isShown(), 2_000));
        main.findViewById(R.id.ly_access).performClick();
        Activity access = program.followNext(2_000);

        assertTrue(program.waitFor(() -> ((ImageView) access.findViewById(R.id.iv_qr)).getDrawable() != null, 5_000));
        assertEquals("5", program.backend.store().list("qrPasses").get(0).getAsJsonObject().get("destFloor").getAsString());

        access.findViewById(R.id.btn_call_lift).performClick();
        assertTrue(program.waitFor(() -> Program.texts(access).contains("L1 Main Lobby") && access.findViewById(R.id.btn_call_lift).isEnabled(), 5_000));
        assertTrue(Program.texts(access).contains("LEVEL 5"));
        access.findViewById(R.id.btn_call_lift).performClick();

        assertTrue(program.waitFor(() -> Program.texts(access).contains("Lift A has arrived"), 8_000));
        JsonObject call = program.backend.store().list("liftCalls").get(0).getAsJsonObject();
        assertEquals(5, call.get("source").getAsInt());
        assertEquals(1, call.get("destination").getAsInt());
        assertNotNull(call.get("timestamp"));

        // Back to the gantry asks first: "Yes" leaves the lift call.
        access.findViewById(R.id.btn_back_to_gantry).performClick();
        program.idle();
        View asked = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(List.of("Confirm exit lift calling", "Yes", "No"), Program.texts(asked));
        Taps.tapText(asked, "Yes");
        assertTrue(program.waitFor(() -> access.findViewById(R.id.iv_qr) != null, 5_000));
    }
}
