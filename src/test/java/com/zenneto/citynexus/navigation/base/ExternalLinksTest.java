package com.zenneto.citynexus.navigation.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.telteza.web.WebActivity;
import com.zenneto.citynexus.cn20.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** R-A50: a link (from a push, the inbox or a banner) is parsed and opened where it points. */
@RunWith(RobolectricTestRunner.class)
public class ExternalLinksTest {

    @Test
    public void linksOpenTheirActivityRouteOrGoThroughTheComposeLinkingActivity() {
        Activity activity = Robolectric.setupActivity(Activity.class);

        ExternalLinksKt.startUriPage(activity, "citynexus://app/care/detail?id=CASE-7");
        Intent care = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zenneto.citynexus.care.detail.CareDetailActivity", care.getComponent().getClassName());
        assertEquals("CASE-7", care.getStringExtra("id"));

        ExternalLinksKt.startUriPage(activity, "https://portal.example/news");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.telteza.web.WebActivity", web.getComponent().getClassName());
        assertEquals("https://portal.example/news", web.getStringExtra("url"));
        Activity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://portal.example/news", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        ExternalLinksKt.startUriPage(activity, "citynexus://app/mydeals");
        Intent deals = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.alromex.boyan.ExternalLinkingActivity", deals.getComponent().getClassName());
        assertEquals(Uri.parse("citynexus://app/mydeals"), deals.getData());
    }

    @Test
    public void aLinkSurvivesItsJsonForm() {
        ExternalLink link = ExternalLinksKt.parseLink(Uri.parse("citynexus://app/happenings/hep?id=H1"));
        assertEquals(new ExternalLink.HappeningDetail("H1", true), ExternalLink.Companion.fromJson(link.toJsonString()));
    }
}
