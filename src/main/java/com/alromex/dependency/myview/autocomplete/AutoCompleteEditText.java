/*
 * Single-line text field with a tinted dropdown arrow at its end that opens an Autocomplete popup.
 * Each constructor mutates the arrow, tints it in updateIcon and installs focus and click
 * listeners in setupListeners. Gaining focus, or a click while the field is not marked focused,
 * shows the popup for the current text, and both paths run the optional onClick callback first.
 * The hasFocus field is the shared state: the focus listener sets it at once, toggleDropdown sets
 * it after a 300 ms delay, and handleClick reads it. The back key is caught before the input
 * method so that it closes an open popup.
 */
package com.alromex.dependency.myview.autocomplete;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.color.ColorRes2;
import app.color.DrawableIds;

import androidx.core.content.ContextCompat;
import com.otaliastudios.autocomplete.Autocomplete;

/**
 * `AutoCompleteEditText` 是一个含有下拉框功能的自定义输入框
 */
public final class AutoCompleteEditText extends AppCompatEditText {
    /**
     * Popup controller. It stays null until setAutoComplete is called, and every use checks for
     * null, so without it focus and clicks only run onClick.
     */
    public Autocomplete<?> autoComplete;
    public boolean animateDropdown;
    public long animationDuration;
    public Drawable dropdownIcon;
    public boolean dropdownIconVisible;
    /**
     * Optional callback, run on every focus gain and on every click.
     */
    public Function0<Unit> onClick;
    /**
     * This view's own record of focus, written by handleFocusChange and toggleDropdown and read by
     * handleClick. It can lag the real focus by the 300 ms delay in toggleDropdown.
     */
    public boolean hasFocus;

    public AutoCompleteEditText(Context context) {
        super(context);

        this.animateDropdown = true;
        this.animationDuration = 250L;

        Drawable drawable = ContextCompat.getDrawable(getContext(), DrawableIds.ic_ac_dropdown);
        // mutate gives this view its own drawable state, so later level and tint changes don't
        // reach other users of the same resource. A missing resource leaves the icon null.
        this.dropdownIcon = drawable == null ? null : drawable.mutate();
        this.dropdownIconVisible = true;

        setSingleLine(true);
        setMaxLines(1);
        setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.bg_dropdown));
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);

        updateIcon();
        setupListeners();
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.animateDropdown = true;
        this.animationDuration = 250L;

        Drawable drawable = ContextCompat.getDrawable(getContext(), DrawableIds.ic_ac_dropdown);
        this.dropdownIcon = drawable == null ? null : drawable.mutate();
        this.dropdownIconVisible = true;

        setSingleLine(true);
        setMaxLines(1);
        setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.bg_dropdown));
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);

        updateIcon();
        setupListeners();
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.animateDropdown = true;
        this.animationDuration = 250L;

        Drawable drawable = ContextCompat.getDrawable(getContext(), DrawableIds.ic_ac_dropdown);
        this.dropdownIcon = drawable == null ? null : drawable.mutate();
        this.dropdownIconVisible = true;

        setSingleLine(true);
        setMaxLines(1);
        setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.bg_dropdown));
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);

        updateIcon();
        setupListeners();
    }

    public final void animateIcon(boolean show) {
        if (this.animateDropdown) {
            // Showing animates the drawable level from 0 to -10000 and hiding animates it from
            // -10000 back to 0. With animateDropdown false the level is left as it is.
            int fromLevel = show ? 0 : -10000;
            int toLevel = !show ? 0 : -10000;
            ObjectAnimator animator = ObjectAnimator.ofInt(dropdownIcon, "level", fromLevel, toLevel);
            animator.setDuration(animationDuration);
            animator.start();
        }
    }

    public final void toggleDropdown(boolean show) {
        // The flag is posted to the main looper and changes 300 ms later, so a click handled
        // within that window still sees the previous value. The icon animation starts at once.
        new Handler(Looper.getMainLooper()).postDelayed(() -> setFocusFlag(this, show), 300L);
        animateIcon(show);
    }

    public final void setupListeners() {
        setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(this, v, hasFocus));
        setOnClickListener(v -> handleClick(this, v));
    }

    public final void updateIcon() {
        // When the icon is hidden, all four relative compound drawables are cleared, which also
        // removes any start, top or bottom drawable set elsewhere.
        if (dropdownIconVisible) {
            Drawable icon = dropdownIcon;
            if (icon != null) {
                Drawable wrappedDrawable = DrawableCompat.wrap(icon).mutate();
                wrappedDrawable.invalidateSelf();
                // The tint comes from the popupwindow color resource and is applied again on each
                // call.
                DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(getContext(), ColorRes2.popupwindow));
            }
            // The icon goes in the end slot, so the arrow sits on the right in left-to-right
            // layouts and on the left in right-to-left ones.
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, dropdownIcon, null);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }

    public final Autocomplete<?> getAutoComplete() {
        return autoComplete;
    }

    public final void setAutoComplete(Autocomplete<?> value) {
        autoComplete = value;
    }

    public final void setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back is taken over only while a popup is showing. Otherwise it goes on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && autoComplete != null && autoComplete.isPopupShowing()) {
            // The first down press is tracked and consumed so that the matching up event can be
            // recognised as the same press. Held-down repeats fall through to super.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                KeyEvent.DispatcherState state = getKeyDispatcherState();
                if (state != null) {
                    state.startTracking(event, this);
                }
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                KeyEvent.DispatcherState state = getKeyDispatcherState();
                if (state != null) {
                    state.handleUpEvent(event);
                }
                // Only an up event that completes a tracked, uncanceled press dismisses the popup
                // and consumes the key.
                if (event.isTracking() && !event.isCanceled()) {
                    autoComplete.dismissPopup();
                    return true;
                }
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public static final void setFocusFlag(AutoCompleteEditText editText, boolean hasFocus) {
        editText.hasFocus = hasFocus;
    }

    public static final void handleFocusChange(AutoCompleteEditText editText, View v, boolean hasFocus) {
        // Losing focus only records the flag; the popup is not dismissed here.
        editText.hasFocus = hasFocus;
        if (hasFocus) {
            if (editText.onClick != null) {
                editText.onClick.invoke();
            }
            if (editText.autoComplete != null) {
                CharSequence charSequence = editText.getText();
                // A null text becomes an empty query, so the popup opens unfiltered by input.
                editText.autoComplete.showPopup(charSequence == null ? "" : charSequence);
            }
        }
    }

    public static final void handleClick(AutoCompleteEditText editText, View v) {
        if (editText.onClick != null) {
            editText.onClick.invoke();
        }
        // This is skipped while the view is marked focused, because gaining focus already showed
        // the popup in handleFocusChange. A tap on a field marked focused therefore only runs
        // onClick.
        if (!editText.hasFocus && editText.autoComplete != null) {
            CharSequence charSequence = editText.getText();
            editText.autoComplete.showPopup(charSequence == null ? "" : charSequence);
        }
    }


    public final void dismissAutoComplete() {
        // Does nothing when no popup controller is set.
        if (autoComplete != null) {
            autoComplete.dismissPopup();
        }
    }
}
