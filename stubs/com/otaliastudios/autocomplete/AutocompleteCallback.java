package com.otaliastudios.autocomplete;

import android.text.Editable;

/** Stand-in for the autocomplete popup's callback (com.otaliastudios:autocomplete, not served). */
public interface AutocompleteCallback<T> {
    /** An item was clicked; returns true to close the popup. */
    boolean onPopupItemClicked(Editable editable, T item);

    void onPopupVisibilityChanged(boolean shown);
}
