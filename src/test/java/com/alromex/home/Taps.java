package com.alromex.home;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/** Test helper: taps what shows a text, as a user would (the nearest clickable view holding it). */
public final class Taps {
    private Taps() {
    }

    public static void tapText(View root, String text) {
        TextView found = find(root, text);
        if (found == null) {
            throw new AssertionError("Nothing shows \"" + text + "\"");
        }
        View target = found;
        while (!target.isClickable() && target.getParent() instanceof View) {
            ViewParent parent = target.getParent();
            target = (View) parent;
        }
        if (!target.isEnabled() || !target.isShown()) {
            throw new AssertionError("\"" + text + "\" cannot be tapped: it is disabled or not shown");
        }
        target.performClick();
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
