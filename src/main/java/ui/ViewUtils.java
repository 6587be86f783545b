package ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

import db.ResourceUtils;

/**
 * Small view helpers of the list rows and blocks.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Shows the view, or takes it out of the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the view, or takes it out of the layout (GONE), so the row's height follows. */
    public static void setShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    /** Puts the drawable before the text, paddingDp from it. */
    public static void setDrawableStart(TextView view, @DrawableRes int drawableRes, int paddingDp) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
        view.setCompoundDrawablePadding((int) (paddingDp * view.getResources().getDisplayMetrics().density));
    }

    /** A background of the colour with its corners rounded by the dimensions (top left, top right, bottom right, bottom left). */
    public static void setRoundedBackground(View view, @ColorRes int colorRes, @DimenRes int topLeft, @DimenRes int topRight,
                                            @DimenRes int bottomRight, @DimenRes int bottomLeft) {
        float tl = ResourceUtils.getDimension(topLeft);
        float tr = ResourceUtils.getDimension(topRight);
        float br = ResourceUtils.getDimension(bottomRight);
        float bl = ResourceUtils.getDimension(bottomLeft);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ResourceUtils.getColor(colorRes));
        background.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        view.setBackground(background);
    }
}
