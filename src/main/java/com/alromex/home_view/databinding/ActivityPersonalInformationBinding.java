/*
 * Holds a ConstraintLayout root for the ViewBinding contract; getRoot returns the public root
 * field exactly as assigned by callers.
 */
package com.alromex.home_view.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalInformationBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root ;
    }
}
