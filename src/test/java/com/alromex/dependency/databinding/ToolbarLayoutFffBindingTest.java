package com.alromex.dependency.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The view binding the build makes from res/layout/toolbar_layout_fff.xml. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolbarLayoutFffBindingTest {
    @Test
    public void theGeneratedBindingBindsTheLayoutsViewsAndNamesAMissingOne() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ToolbarLayoutFffBinding binding = ToolbarLayoutFffBinding.inflate(inflater);
        binding.tvTitle.setText("Title");
        assertSame(binding.tvTitle, binding.getRoot().findViewById(com.zenneto.citynexus.cn20.R.id.tv_title));
        assertSame(binding.ivBarBack, ToolbarLayoutFffBinding.bind(binding.getRoot()).ivBarBack);

        LinearLayout other = new LinearLayout(RuntimeEnvironment.getApplication());
        try {
            ToolbarLayoutFffBinding.bind(other);
            throw new AssertionError("bound a layout without the toolbar's views");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/iv_bar_back"));
        }
        assertEquals("Title", binding.tvTitle.getText().toString());
    }
}
