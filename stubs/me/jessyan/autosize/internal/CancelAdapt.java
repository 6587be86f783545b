package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's marker (me.jessyan:autosize, not served): an Activity or Fragment
 * implementing it is left out of screen-size adaptation. Nothing here adapts sizes, so the marker
 * carries no behaviour.
 */
public interface CancelAdapt {
}
