/*
 * Hosts the e-namecard screen. onCreate sets the layout and calls EcardCardKt.loadCard. On a fresh
 * start it then pushes the tutorial through showFragment, which adds a fragment to the container
 * with fade animations and puts that step on the back stack.
 */
package com.alromex.home.ui.main.ecard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alromex.home.ui.main.ecard.ecard_tutorial.EcardTutorialFragment;

import app.resources.AnimRes;
import app.resources12.LayoutRes2;
import app.resources12.ResourceIds;

/**
 * 电子名片界面
 */
public final class EcardActivity extends AppCompatActivity {

    public final void showFragment(Fragment toHideFragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(AnimRes.anim_fade_in, AnimRes.anim_fade_out, AnimRes.anim_fade_in, AnimRes.anim_fade_out)
                .add(ResourceIds.ecard_container, toHideFragment)
                .show(toHideFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_ecard);
        EcardCardKt.loadCard(this);
        // This is skipped on recreation because the fragment manager restores the tutorial it
        // already added, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            showFragment(new EcardTutorialFragment());
        }
    }
}
