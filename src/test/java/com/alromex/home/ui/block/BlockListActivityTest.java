package com.alromex.home.ui.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import start.Program;

/** H-B9: "View all" of a feed block lists that block's happenings with their count. */
@RunWith(RobolectricTestRunner.class)
public class BlockListActivityTest {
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
    public void theBlockListShowsTheBlocksHappeningsAndTheirCount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlockListActivity.class)
                .putExtra("BUNDLE_HAPPENING_BLOCK", "b-work-events")
                .putExtra("BUNDLE_HAPPENING_TYPE", "Work");
        BlockListActivity list = program.open(intent);
        program.waitFor(() -> Program.texts(list).contains("Lunchtime yoga"), 10_000);

        List<String> texts = Program.texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("2  results", "Lunchtime yoga", "Wellness", "19 Dec 2026 - 20 Dec 2026", "1 Harbour Road")));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
