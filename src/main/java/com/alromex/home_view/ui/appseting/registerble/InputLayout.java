/*
 * Composite input row: a FrameLayout that inflates an icon label, a ClearWriteEditText, an
 * optional function-view area, a divider and an error text. The constructor copies the XML
 * attributes into public fields, then init applies them to the inflated children. Because init
 * reads those fields, they must be filled first. refreshIcons rebuilds the label's left icon and
 * optional right dropdown arrow from icon and iconClickable. Later setters update both the fields
 * and the views.
 */
package com.alromex.home_view.ui.appseting.registerble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.resources12.ResourceIds;
import app.res2.StyleableRes;

public class InputLayout extends FrameLayout {
    /**
     * Background view of the row. The noBackground flag clears it, and the edit-text getters
     * enable it.
     */
    public View bgHolder;
    public TextView iconView;
    public FrameLayout funcContainer;
    public TextView errorView;
    public ClearWriteEditText editText;

    // input
    public Drawable icon;
    public String hint;
    public int funcViewLayoutId;
    public boolean showDivider;
    public String iconText;
    public boolean iconClickable;
    public int inputType;
    public boolean noError;
    public boolean noBackground;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Absent attributes fall back to null for drawables and strings, 0 for the function
        // layout, and false for the flags.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.InputLayout);
        icon = typedArray.getDrawable(StyleableRes.InputLayout_icon);
        hint = typedArray.getString(StyleableRes.InputLayout_hint);
        funcViewLayoutId = typedArray.getResourceId(StyleableRes.InputLayout_funcView, 0);
        showDivider = typedArray.getBoolean(StyleableRes.InputLayout_showInputDivider, false);
        iconText = typedArray.getString(StyleableRes.InputLayout_iconText);
        iconClickable = typedArray.getBoolean(StyleableRes.InputLayout_iconClickable, false);
        // When android:inputType is not set, plain text input is used.
        inputType = typedArray.getInt(StyleableRes.InputLayout_android_inputType,
                InputType.TYPE_CLASS_TEXT);
        noError = typedArray.getBoolean(StyleableRes.InputLayout_noError, false);
        noBackground = typedArray.getBoolean(StyleableRes.InputLayout_noBackground, false);

        // The TypedArray is recycled before init, which reads only the copied fields.
        typedArray.recycle();
        init();
    }

    public final void init() {
        // Attaching to this layout makes the children part of it, so the findViewById calls below
        // find them.
        LayoutInflater.from(getContext()).inflate(LayoutIds.view_input_layout, this, true);
        iconView = findViewById(ResourceIds.tv_icon);
        funcContainer = findViewById(ResourceIds.fl_func);
        errorView = findViewById(ResourceIds.tv_error);
        View dividerView = findViewById(ResourceIds.v_divider);
        editText = findViewById(ResourceIds.et_input);
        bgHolder = findViewById(ResourceIds.bg_holder);
        if (noBackground) {
            // Resource id 0 removes the background.
            bgHolder.setBackgroundResource(0);
        }

        editText.setHint(hint);
        editText.setInputType(inputType);

        // An id of 0 means no function view was given in XML.
        if (funcViewLayoutId != 0) {
            LayoutInflater.from(getContext()).inflate(funcViewLayoutId, funcContainer, true);
        }

        iconView.setText(iconText);
        dividerView.setVisibility(showDivider ? VISIBLE : GONE);

        // Without noError, the error view keeps the visibility set by the layout.
        if (noError) {
            errorView.setVisibility(GONE);
        }

        refreshIcons();
    }

    public final void refreshIcons() {
        Drawable drawableIconRight = null;
        if (iconClickable) {
            drawableIconRight = getResources().getDrawable(DrawableIds.ic_ac_dropdown);
            // Minimum sizes serve as bounds because setCompoundDrawables draws nothing for
            // unbounded drawables.
            drawableIconRight.setBounds(0, 0, drawableIconRight.getMinimumWidth(), drawableIconRight.getMinimumHeight());
        }
        if (icon != null) {
            // A null icon leaves the left slot empty.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        }
        iconView.setCompoundDrawables(icon, null, drawableIconRight, null);
    }

    public ClearWriteEditText getEditText() {
        // Fetching the edit text also re-enables the background view.
        bgHolder.setEnabled(true);
        return editText;
    }

    public String getEditTextString() {
        bgHolder.setEnabled(true);
        // Returns the text trimmed of leading and trailing whitespace, so a blank input gives "".
        return editText.getText().toString().trim();
    }

    public void setFuncView(@LayoutRes int resId) {
        // Inflating without attaching lets setFuncView clear the container before adding the new
        // view.
        setFuncView(LayoutInflater.from(getContext()).inflate(resId, funcContainer, false));
    }

    public void setFuncView(View view) {
        funcContainer.removeAllViews();
        funcContainer.addView(view);
    }

    public void setIcon(@DrawableRes int resId) {
        // Calling refreshIcons reapplies the bounds and keeps the dropdown arrow.
        icon = getResources().getDrawable(resId);
        refreshIcons();
    }

    public void setIconText(String text) {
        iconText = text;
        iconView.setText(text);
    }

    public String getIconText() {
        return iconText;
    }

    public void setText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
            // Moves the cursor to the end. Null or empty text clears the field.
            editText.setSelection(text.length());
        } else {
            editText.setText("");
        }
    }

    public void setTextHint(CharSequence hint) {
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        } else {
            editText.setHint("");
        }
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public void setClearIconVisible(boolean visible) {
        editText.setClearIconVisible(visible);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Focus listeners go to the edit text, which calls them after its own clear-icon handling.
        editText.setOnFocusChangeListener(l);
    }

    public ViewGroup getFuncView() {
        return funcContainer;
    }

    public void setOnTvIconClick(OnClickListener listener) {
        iconView.setOnClickListener(listener);
    }

    public void setOnFuncClickListener(OnClickListener listener) {
        funcContainer.setOnClickListener(listener);
    }

}
