package com.alromex.dependency;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;

/** An Epoxy row's holder: the row's view, bound once; rows find their views in it. */
public abstract class KotlinEpoxyHolder extends EpoxyHolder {
    private View view;

    @Override
    protected void bindView(@NonNull View itemView) {
        view = itemView;
    }

    public View getView() {
        return view;
    }
}
