package com.alromex.home_view.ui.appseting.registerble;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * The title bar of BaseTitleActivity: a back arrow that leaves the screen and the title in the middle.
 */
public class CommonTitleBar extends RelativeLayout {
    private final TextView titleView;

    public CommonTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        ImageView back = new ImageView(context);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        addView(back, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextColor(0xFF0A183A);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        params.addRule(CENTER_IN_PARENT);
        addView(titleView, params);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(@StringRes int resId) {
        titleView.setText(resId);
    }
}
