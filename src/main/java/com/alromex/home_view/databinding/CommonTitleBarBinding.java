/*
 * Holds a RelativeLayout root for ViewBinding; getRoot returns the public root field, which this
 * class never assigns itself.
 */
package com.alromex.home_view.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonTitleBarBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root ;
    }
}
