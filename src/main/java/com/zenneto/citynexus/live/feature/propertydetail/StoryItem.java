package com.zenneto.citynexus.live.feature.propertydetail;

import androidx.compose.runtime.Immutable;

import nv.i;

@Immutable
public abstract class StoryItem {
    public StoryItem() {}

    public StoryItem(i marker) {
        this();
    }

    /**
     * Every banner item, whether image or video, exposes one URL to display.
     */
    public abstract String getUrl();
}
