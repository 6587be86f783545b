/*
 * getRoot returns the ConstraintLayout held in the public, non-final rootView field, which this
 * class never sets, so it returns null until something assigns it.
 */
package com.zenneto.citynexus.inbox.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityEmptyBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
