/*
 * Empty implementation of every LifeCycleListener callback.
 */
package com.fenvolio.photoapp.crop;

/**
 * LifeCycleListener that ignores every event; subclasses override the ones they need.
 */
public class LifeCycleListenerBase implements LifeCycleListener {
    /**
     * Each body is empty, so a subclass that overrides one loses nothing by not calling super.
     */
    @Override
    public void onActivityCreated(LifeCycleActivity activity) {
    }

    @Override
    public void onActivityStarted(LifeCycleActivity activity) {
    }

    @Override
    public void onActivityStopped(LifeCycleActivity activity) {
    }

    @Override
    public void onActivityDestroyed(LifeCycleActivity activity) {
    }
}
