package com.alromex.home_view.ui.appseting;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.alromex.frame.view.BaseActivity;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;

/**
 * The page of the work profile list (WorkProfileListingFragment), the Account tab's "Business
 * profile": its back arrow closes the page, its "Add" opens the add-work-profile flow.
 */
public class WorkProfileListingActivity extends BaseActivity {
    private static final int CONTAINER = View.generateViewId();

    @Override
    public View bandView() {
        FragmentContainerView container = new FragmentContainerView(this);
        container.setId(CONTAINER);
        return container;
    }

    @Override
    public void intView() {
        WorkProfileListingFragment existing =
                (WorkProfileListingFragment) getSupportFragmentManager().findFragmentById(CONTAINER);
        WorkProfileListingFragment fragment = (existing != null ? existing : new WorkProfileListingFragment())
                    .setOnBackPress(() -> {
                        finish();
                        return kotlin.Unit.INSTANCE;
                    })
                    .setOnClickAddWorkProfile(() -> {
                        PageUtilsKt.openPage(this, "/onboarding/workprofile", null);
                        return kotlin.Unit.INSTANCE;
                    });
        if (existing == null) {
            getSupportFragmentManager().beginTransaction().add(CONTAINER, fragment).commitNow();
        }
    }

    @Override
    public void initData() {
    }
}
