/*
 * A LinearLayout whose onInterceptTouchEvent always returns true. Every touch sequence is
 * therefore taken by this layout's own onTouchEvent, and its children never receive touch events.
 */
package com.alromex.dependency.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/*
* 创建一个拦截所有触摸事件的线性布局
* */
public final class TouchInterceptLinearLayout extends LinearLayout {

    public TouchInterceptLinearLayout(Context context) {
        // Mask bit 2 is set, so attrs is passed as null.
        this(context, null, 2, null);
    }

    public TouchInterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptLinearLayout(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
