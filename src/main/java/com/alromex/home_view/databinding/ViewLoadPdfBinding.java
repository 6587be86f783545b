/*
 * Exposes a ConstraintLayout root through ViewBinding; getRoot returns the public root field,
 * which this class itself never assigns.
 */
package com.alromex.home_view.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewLoadPdfBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root ;
    }
}
