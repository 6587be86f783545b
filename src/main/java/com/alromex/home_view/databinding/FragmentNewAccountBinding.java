/*
 * Holds a LinearLayout root for ViewBinding; getRoot returns the public root field, which other
 * code is expected to assign.
 */
package com.alromex.home_view.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentNewAccountBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root ;
    }
}
