package com.alromex.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the texts a view tree shows (shown views only), in order. */
public final class ViewTexts {
    private ViewTexts() {
    }

    public static List<String> of(View view) {
        List<String> texts = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(of(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
