package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the autocomplete presenter that lists its items in a RecyclerView (com.otaliastudios:autocomplete, not served). */
public abstract class RecyclerViewPresenter<T> extends AutocompletePresenter<T> {
    @Nullable
    private RecyclerView recycler;

    public RecyclerViewPresenter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected ViewGroup getView() {
        recycler = new RecyclerView(getContext());
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(instantiateAdapter());
        return recycler;
    }

    @Nullable
    protected final RecyclerView getRecyclerView() {
        return recycler;
    }

    /** The adapter of the listed items. */
    protected abstract RecyclerView.Adapter<?> instantiateAdapter();
}
