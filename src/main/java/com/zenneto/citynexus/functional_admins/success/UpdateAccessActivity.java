/*
 * Shows the update-access screen and, when the layout contains the gohome view, makes tapping it
 * navigate home through PageUtilsKt.goHome.
 */
package com.zenneto.citynexus.functional_admins.success;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenneto.citynexus.navigation.base.PageUtilsKt;

import app.resources11.LayoutIds;
import app.resources11.ResourceIds2;

public final class UpdateAccessActivity extends AppCompatActivity {

    public TextView goHomeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_updataaccess);

        goHomeView = findViewById(ResourceIds2.gohome);
        // findViewById returns null when the layout lacks this id, so the listener is attached
        // only if the view exists.
        if (goHomeView != null) {
            goHomeView.setOnClickListener(v -> {
                PageUtilsKt.goHome(UpdateAccessActivity.this);
            });
        }
    }
}
