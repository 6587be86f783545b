/*
 * Edit text that shows a clear icon as its right compound drawable while focused and non-empty,
 * and empties itself when that icon area is tapped. Focus, text and click callbacks keep the icon
 * in step with the content. The view registers itself as focus listener through super. An outside
 * focus listener is stored and called after the icon update instead of replacing the internal one.
 */
package com.alromex.home_view.ui.appseting.registerble;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.res2.DrawableIds;

public class ClearWriteEditText extends AppCompatEditText
        implements View.OnFocusChangeListener, TextWatcher {
    public Drawable clearDrawable;
    public OnFocusChangeListener focusChangeListener;

    public ClearWriteEditText(Context context) {
        this(context, null);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // setCompoundDrawables uses the drawable's own bounds, so they are set to the intrinsic
        // size first.
        clearDrawable = getResources().getDrawable(DrawableIds.icon_close);
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(),
                clearDrawable.getIntrinsicHeight());
        // 初始化先隐藏
        setClearIconVisible(false);
        // 监听焦点变化，当获取焦点时有文字显示清除按钮
        super.setOnFocusChangeListener(this);
        // 监听内容变化，来显示隐藏清除按钮
        addTextChangedListener(this);
        // A click re-checks the text, so the icon shows again after focus is already held.
        setOnClickListener(this::onClearClick);
    }

    private void onClearClick(View v) {
        boolean visible = getText().length() > 0;
        setClearIconVisible(visible);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            boolean visible = getText().length() > 0;
            setClearIconVisible(visible);
        } else {
            setClearIconVisible(false);
        }
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, which is present only while the clear icon is visible.
        Drawable drawable = getCompoundDrawables()[2];
        if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Example: width 300, right padding 10 and icon width 40 give a hit range of 250 < x <
            // 290.
            if (event.getX() > getWidth() - getPaddingRight()
                    - clearDrawable.getIntrinsicWidth()
                    && event.getX() < getWidth() - getPaddingRight()) {
                // Emptying the text triggers onTextChanged, which hides the icon.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 隐藏或显示清除箭头
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        // Only the right slot changes, and the left, top and bottom drawables are kept.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // The listener is only stored. onFocusChange calls it after updating the icon.
        focusChangeListener = l;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public Drawable getClearDrawable() {
        return clearDrawable;
    }

    public void setClearDrawable(Drawable clearDrawable) {
        // The new drawable gets no bounds here. It appears on the next setClearIconVisible call,
        // and the tap area follows its intrinsic width.
        this.clearDrawable = clearDrawable;
    }


}
