package com.alromex.frame.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * initialize() runs only on ON_CREATE but release() runs on every ON_STOP, so a stopped and
 * restarted owner is not initialized again.
 */
public abstract class BaseViewModel<Repo> implements LifecycleObserver {

    public abstract void initialize();

    public abstract void release();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void activityoncreate() {
        initialize();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void activityonstop() {
        release();
    }

}
