/*
 * Wraps a LinearLayout root as a ViewBinding; getRoot returns the public root field, which is
 * assigned from outside this class.
 */
package com.alromex.home_view.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CdlFragmentBleRegistrationBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root ;
    }
}
