/*
 * getRoot returns the LinearLayout held in the public, non-final rootView field, which this class
 * never sets, so it is null until assigned.
 */
package com.zenneto.citynexus.inbox.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterInboxItemBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
