package com.zenneto.util.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal bar of 0..100 (the company's virtual access cards in use against its limit). */
public class CustomProgressBar extends ProgressBar {
    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    /** The share filled, in percent. */
    public void setValue(int percent) {
        setProgress(percent);
    }
}
