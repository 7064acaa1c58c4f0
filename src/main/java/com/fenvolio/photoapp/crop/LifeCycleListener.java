/*
 * Callbacks for the four lifecycle steps LifeCycleActivity reports; each receives the activity, so
 * one listener can watch several activities.
 */
package com.fenvolio.photoapp.crop;

/**
 * Told by LifeCycleActivity when it is created, started, stopped and destroyed.
 */
public interface LifeCycleListener {
    void onActivityCreated(LifeCycleActivity activity);

    void onActivityStarted(LifeCycleActivity activity);

    void onActivityStopped(LifeCycleActivity activity);

    void onActivityDestroyed(LifeCycleActivity activity);
}
