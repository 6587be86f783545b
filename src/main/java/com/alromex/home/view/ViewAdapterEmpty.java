/*
 * Inflates the view_adapter_empty layout into itself and adds nothing else, whichever of the four
 * constructors creates it.
 */
package com.alromex.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.resources12.LayoutRes2;

public class ViewAdapterEmpty extends LinearLayout {

    public ViewAdapterEmpty(Context context) {
        super(context);
        initContext(context);
    }
    /**
     * attachToRoot is true, so the layout's views become children of this LinearLayout instead of
     * being returned separately.
     */
    private void initContext(Context mContext) {
        LayoutInflater.from(mContext).inflate(LayoutRes2.view_adapter_empty, this, true);

    }
    public ViewAdapterEmpty(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }
    public ViewAdapterEmpty(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }
    public ViewAdapterEmpty(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initContext(context);
    }
}
