/*
 * Removes itself and its lifecycle's CacheHelper entry when that lifecycle is destroyed; the
 * lifecycle field must be set before ON_DESTROY, since it is dereferenced without a null check.
 */
package com.alvabex.publish.common.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

class CacheHelper$4 implements LifecycleObserver {
    Lifecycle lifecycle;
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        lifecycle.removeObserver(this);
        CacheHelper.entries.remove(lifecycle);
    }
}
