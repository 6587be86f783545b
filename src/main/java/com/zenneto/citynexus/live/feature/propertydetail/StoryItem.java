/*
 * Base type for banner entries; ImageStoryItem and VideoStoryItem supply getUrl and reach the
 * no-argument constructor through super(null).
 */
package com.zenneto.citynexus.live.feature.propertydetail;

import androidx.compose.runtime.Immutable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Immutable
public abstract class StoryItem {
    public StoryItem() {}

    public StoryItem(DefaultConstructorMarker marker) {
        this();
    }

    public abstract String getUrl();
}
