package app.resources12;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Color;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The numbers the id classes hold reach the resources of those names (res/values/public.xml). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdClassResourcesTest {
    @Test
    public void aNumberHeldByAnIdClassReachesTheResourceOfItsName() {
        Application context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        assertEquals("hv_confirm", res.getResourceEntryName(app.resources7.StringIds.hv_confirm));
        assertEquals("Confirm", context.getString(app.resources7.StringIds.hv_confirm));
        assertEquals("tv_bar_title", res.getResourceEntryName(ResourceIds.tv_bar_title));
        assertEquals(Color.parseColor("#0A183A"), context.getColor(ColorIds.color_0a183a));
        assertEquals("drawable", res.getResourceTypeName(DrawableIds.ic_close_hep));
    }
}
