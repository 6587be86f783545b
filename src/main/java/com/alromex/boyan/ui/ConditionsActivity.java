/*
 * Shows the conditions layout; the next button and the back icon both close the activity, which
 * returns to the screen that opened it.
 */
package com.alromex.boyan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenneto.citynexus.cn20.R;
import com.alromex.frame.view.BaseActivity;

public class ConditionsActivity extends BaseActivity {

    public ImageView back;
    public TextView next;

    @Override
    public void intView() {
        next = findViewById(R.id.next);
        back = findViewById(R.id.allback);
    }

    @Override
    public int bandLayout() {
        return R.layout.activity_conditions;
    }

    private void setingui()
    {
        // Listeners are attached from initData, after intView has looked up the views, because
        // next and back are null until then.
        next.setOnClickListener(view -> {
            finish();
        });

        back.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData()
    {
        setingui();
    }

}
