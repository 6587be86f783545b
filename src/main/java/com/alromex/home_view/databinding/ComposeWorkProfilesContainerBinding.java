/*
 * Exposes a FragmentContainerView as the ViewBinding root; getRoot returns the public root field
 * exactly as outside code assigned it.
 */
package com.alromex.home_view.databinding;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ComposeWorkProfilesContainerBinding implements ViewBinding {
    @NonNull
    public FragmentContainerView root;

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.root ;
    }
}
