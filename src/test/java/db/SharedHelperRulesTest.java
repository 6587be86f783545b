package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dateutil.DateParser;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import util.VersionUtils;

@RunWith(RobolectricTestRunner.class)
public class SharedHelperRulesTest {
    @Test
    public void versionGateComparesPartsAsNumbers() {
        assertEquals(1, VersionUtils.compare("3.2.5", "3.2.4"));
        assertEquals(1, VersionUtils.compare("3.10.0", "3.2.4"));
        assertEquals(0, VersionUtils.compare("3.2", "3.2.0"));
        assertEquals(-1, VersionUtils.compare("3.1.9", "3.2.4"));
    }

    @Test
    public void datesAreRewrittenFromOnePatternIntoAnother() {
        assertEquals("1:00PM", DateParser.reformat("01/02/2024 01:00:00 PM", "dd/MM/yyyy hh:mm:ss a", "h:mma"));
        assertEquals("02:05 PM", DateFormatter.format("2024-03-05T14:05:00", "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a"));
        assertEquals("5 Mar 2024", DateFormatter.format("2024-03-05T14:05:00", "yyyy-MM-dd'T'HH:mm:ss", "d MMM yyyy"));
        assertEquals("not a date", DateParser.reformat("not a date", "yyyy-MM-dd", "d MMM yyyy"));
        assertEquals("", DateParser.reformat(null, "yyyy-MM-dd", "d MMM yyyy"));
    }

    @Test
    public void aSecondTapWithinHalfASecondIsRefused() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(StringUtils.CLICK_INTERVAL_MS));
        assertTrue(StringUtils.canClick());
        assertFalse(StringUtils.isClickAllowed());
        ShadowSystemClock.advanceBy(Duration.ofMillis(StringUtils.CLICK_INTERVAL_MS));
        assertTrue(StringUtils.isFastClick());
    }
}
