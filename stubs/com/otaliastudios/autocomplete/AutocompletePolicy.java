package com.otaliastudios.autocomplete;

import android.text.Spannable;

/** Stand-in for the autocomplete popup's policy (com.otaliastudios:autocomplete, not served): when the popup opens and closes, and on what query. */
public interface AutocompletePolicy {
    boolean shouldShowPopup(Spannable text, int cursorPos);

    boolean shouldDismissPopup(Spannable text, int cursorPos);

    CharSequence getQuery(Spannable text);

    void onDismiss(Spannable text);
}
