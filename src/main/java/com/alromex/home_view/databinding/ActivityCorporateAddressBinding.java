/*
 * Holds a ConstraintLayout root for ViewBinding; getRoot returns the public root field, which
 * nothing inside this class ever sets.
 */
package com.alromex.home_view.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCorporateAddressBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root ;
    }
}
