package com.alromex.dependency.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import coil.Coil;
import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An error message shown like a toast: the message, the address it concerns and an optional
 * image, closing by itself after a few seconds or on a tap; hideAction runs once it has closed.
 */
public class ToastDialog extends Dialog {
    private static final long SHOWN_MILLIS = 3000;

    public ToastDialog(Context context, String message, @Nullable String address, @Nullable String imageUrl,
                       @Nullable Function0<Unit> hideAction) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        if (imageUrl != null && !imageUrl.isEmpty()) {
            ImageView image = new ImageView(context);
            content.addView(image);
            Coil.imageLoader(context).enqueue(new ImageRequest.Builder(context).data(imageUrl).target(image).build());
        }
        TextView messageView = new TextView(context);
        messageView.setText(message);
        content.addView(messageView);
        if (address != null && !address.isEmpty()) {
            TextView addressView = new TextView(context);
            addressView.setText(address);
            content.addView(addressView);
        }
        content.setOnClickListener(v -> dismiss());
        setContentView(content);
        setOnDismissListener(d -> {
            if (hideAction != null) hideAction.invoke();
        });
    }

    @Override
    public void show() {
        super.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isShowing()) dismiss();
        }, SHOWN_MILLIS);
    }
}
