/*
 * Holds a LinearLayout root for ViewBinding; getRoot returns the public root field as outside code
 * assigned it.
 */
package com.alromex.home_view.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BusinessItemBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root ;
    }
}
