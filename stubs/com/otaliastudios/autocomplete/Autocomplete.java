package com.otaliastudios.autocomplete;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in for the autocomplete popup (com.otaliastudios:autocomplete, not served): watches an
 * EditText, opens and closes a popup under it as its policy says, has the presenter show the items
 * for the typed query and hands clicked items to the callback.
 */
public final class Autocomplete<T> implements TextWatcher {
    private final EditText source;
    private final AutocompletePolicy policy;
    private final AutocompletePresenter<T> presenter;
    @Nullable
    private final AutocompleteCallback<T> callback;
    private final PopupWindow popup;
    @Nullable
    private CharSequence lastQuery;
    private boolean block;

    private Autocomplete(Builder<T> builder) {
        source = builder.source;
        policy = builder.policy;
        presenter = builder.presenter;
        callback = builder.callback;
        popup = new PopupWindow(source.getContext());
        popup.setElevation(builder.elevation);
        popup.setBackgroundDrawable(builder.backgroundDrawable);
        popup.setOutsideTouchable(true);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setOnDismissListener(() -> {
            lastQuery = null;
            presenter.onViewHidden();
            if (callback != null) {
                callback.onPopupVisibilityChanged(false);
            }
            policy.onDismiss(source.getText());
        });
        presenter.registerClickProvider(item -> {
            block = true;
            boolean dismiss = callback != null && callback.onPopupItemClicked(source.getText(), item);
            block = false;
            if (dismiss) {
                dismissPopup();
            }
        });
        source.addTextChangedListener(this);
    }

    public static <T> Builder<T> on(@NonNull EditText anchor) {
        return new Builder<>(anchor);
    }

    public boolean isPopupShowing() {
        return popup.isShowing();
    }

    /** Opens the popup under the text field, if it is closed, and shows the items for the query. */
    public void showPopup(@NonNull CharSequence query) {
        if (!isPopupShowing()) {
            if (popup.getContentView() == null) {
                popup.setContentView(presenter.getView());
            }
            popup.setWidth(source.getWidth() > 0 ? source.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.showAsDropDown(source);
            presenter.onViewShown();
            if (callback != null) {
                callback.onPopupVisibilityChanged(true);
            }
        }
        if (lastQuery == null || !lastQuery.toString().equals(query.toString())) {
            lastQuery = query;
            presenter.onQuery(query);
        }
    }

    public void dismissPopup() {
        if (isPopupShowing()) {
            popup.dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (block || !source.isAttachedToWindow()) {
            return;
        }
        Editable text = source.getText();
        int cursor = source.getSelectionEnd();
        if (isPopupShowing()) {
            if (policy.shouldDismissPopup(text, cursor)) {
                dismissPopup();
            } else {
                showPopup(policy.getQuery(text));
            }
        } else if (policy.shouldShowPopup(text, cursor)) {
            showPopup(policy.getQuery(text));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public static final class Builder<T> {
        private final EditText source;
        private AutocompletePolicy policy;
        private AutocompletePresenter<T> presenter;
        @Nullable
        private AutocompleteCallback<T> callback;
        private float elevation;
        @Nullable
        private Drawable backgroundDrawable;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(@NonNull AutocompletePolicy policy) {
            this.policy = policy;
            return this;
        }

        public Builder<T> with(@NonNull AutocompletePresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> with(@NonNull AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Builder<T> with(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder<T> with(@Nullable Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Autocomplete<T> build() {
            if (policy == null || presenter == null) {
                throw new IllegalStateException("Autocomplete needs a policy and a presenter.");
            }
            return new Autocomplete<>(this);
        }
    }
}
