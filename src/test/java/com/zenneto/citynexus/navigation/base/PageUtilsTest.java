package com.zenneto.citynexus.navigation.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** M-A7: the "/module/path" activity routes (app/route2 tables through PageUtilsKt). */
@RunWith(RobolectricTestRunner.class)
public class PageUtilsTest {

    @Test
    public void aPathOpensTheActivityOfItsRouteWithTheExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("id", "42");

        PageUtilsKt.openPage(activity, "/care/request/customer_care_detail", args);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zenneto.citynexus.care.detail.CareDetailActivity", started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("id"));
    }

    @Test
    public void homeAndWebAddressesOpenTheirPagesAndAnUnknownPathOpensNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PageUtilsKt.openHome(activity, null);
        assertEquals("com.alromex.home.ui.main.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, activity.isFinishing());

        PageUtilsKt.openUrl(activity, "https://help.example");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.telteza.web.WebActivity", web.getComponent().getClassName());
        assertEquals("https://help.example", web.getStringExtra("url"));

        PageUtilsKt.navigate(activity, "/nowhere/page", null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
