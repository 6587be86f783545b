/*
 * Wraps a ConstraintLayout root as a ViewBinding; getRoot hands back the public root field as it
 * was assigned from outside.
 */
package com.alromex.home_view.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityDeleteAccountBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root ;
    }
}
