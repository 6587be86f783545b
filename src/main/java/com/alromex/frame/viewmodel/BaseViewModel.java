package com.alromex.frame.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * initialize() runs on ON_CREATE and again on ON_START after release() has run on ON_STOP, so a
 * stopped and restarted owner is initialized again.
 */
public abstract class BaseViewModel<Repo> implements LifecycleObserver {

    private boolean released;

    public abstract void initialize();

    public abstract void release();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void activityoncreate() {
        initialize();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void activityonstart() {
        if (released) {
            released = false;
            initialize();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void activityonstop() {
        release();
        released = true;
    }

}
