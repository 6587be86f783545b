/*
 * Exposes a single TextView as the ViewBinding root; getRoot returns the public root field as
 * assigned externally.
 */
package com.alromex.home_view.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CdlViewSendBinding implements ViewBinding {
    @NonNull
    public TextView root;

    @Override
    @NonNull
    public TextView getRoot() {
        return this.root ;
    }
}
