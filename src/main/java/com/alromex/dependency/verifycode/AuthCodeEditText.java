/*
 * A plain AppCompatEditText subclass that adds no behaviour. Each of its three constructors passes
 * its arguments to the matching superclass constructor, so it inflates from XML like the base
 * widget.
 */
package com.alromex.dependency.verifycode;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AuthCodeEditText extends AppCompatEditText {
    public AuthCodeEditText(Context context) {
        super(context);
    }

    public AuthCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AuthCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
