/*
 * Holds a ConstraintLayout root for the ViewBinding contract; getRoot returns the public root
 * field, which is assigned outside this class.
 */
package com.alromex.home_view.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAccessAddedBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root ;
    }
}
