package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Stand-in for the autocomplete popup's content (com.otaliastudios:autocomplete, not served): shows the items for a query and reports clicks. */
public abstract class AutocompletePresenter<T> {
    private final Context context;
    @Nullable
    private ClickProvider<T> clickProvider;

    public AutocompletePresenter(@NonNull Context context) {
        this.context = context;
    }

    protected final Context getContext() {
        return context;
    }

    /** The view shown in the popup. */
    protected abstract ViewGroup getView();

    protected void onViewShown() {
    }

    protected void onViewHidden() {
    }

    /** Updates the shown items for the query. */
    protected abstract void onQuery(@Nullable CharSequence query);

    /** Reports a click on an item to the popup. */
    protected final void dispatchClick(@NonNull T item) {
        if (clickProvider != null) {
            clickProvider.click(item);
        }
    }

    void registerClickProvider(ClickProvider<T> clickProvider) {
        this.clickProvider = clickProvider;
    }

    interface ClickProvider<T> {
        void click(@NonNull T item);
    }
}
