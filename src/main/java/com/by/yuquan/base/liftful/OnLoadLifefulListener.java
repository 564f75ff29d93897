/*
 * Guard between a request and a screen: both callbacks check the activity first and drop the
 * answer silently when the check fails.
 */
package com.by.yuquan.base.liftful;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Forwards to the wrapped listener only while the activity passed in is alive. */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    /**
     * Held weakly so a pending request does not keep a closed activity in memory; a collected
     * activity counts as not alive.
     */
    private final WeakReference<Activity> activity;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Activity activity) {
        this.listener = listener;
        this.activity = new WeakReference<>(activity);
    }

    private boolean alive() {
        Activity a = activity.get();
        return a != null && !a.isFinishing() && !a.isDestroyed();
    }

    @Override
    public void success(T result) {
        if (alive()) {
            listener.success(result);
        }
    }

    @Override
    public void fail(T result) {
        if (alive()) {
            listener.fail(result);
        }
    }
}
