package com.alromex.home.ui.main.home;

import static org.junit.Assert.assertTrue;

import com.alromex.home.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.Program;

/** H-B4: the Home tab shows the feed of the Work page the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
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

    @Test
    public void homeShowsTheWorkFeedBlocksWithTheirHappenings() {
        MainActivity main = program.open(MainActivity.class);
        program.waitFor(() -> Program.texts(main).contains("What's on at work"), 10_000);

        List<String> texts = Program.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Work", "Play", "What's on at work", "Lunchtime yoga", "Coffee tasting", "Deals near the office")));
    }
}
