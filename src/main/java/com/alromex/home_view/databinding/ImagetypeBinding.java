/*
 * Exposes a LinearLayout root through ViewBinding; getRoot returns the public root field as it was
 * assigned externally.
 */
package com.alromex.home_view.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImagetypeBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root ;
    }
}
