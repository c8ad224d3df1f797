/*
 * Forwards the owner's Android lifecycle events to the module held in target when it extends
 * AbsBridgeLifeCycleModule, and switches that target's React Native bridge methods in
 * RNBridgeRegistry. Resume enables the methods, pause disables them, and destroy unregisters them
 * for target and lifecycle.
 */
package com.bytedance.sdk.bridge.rn;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.sdk.bridge.AbsBridgeLifeCycleModule;

public class RNBridgeLifeCycleObserver implements LifecycleObserver {

    private Object target;
    private Lifecycle lifecycle;

    /**
     * ON_ANY fires alongside every other event, so onAny runs in addition to the specific handler.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAny() {
        if (target instanceof AbsBridgeLifeCycleModule) {
            ((AbsBridgeLifeCycleModule) target).onAny();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        if (target instanceof AbsBridgeLifeCycleModule) {
            ((AbsBridgeLifeCycleModule) target).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        if (target instanceof AbsBridgeLifeCycleModule) {
            ((AbsBridgeLifeCycleModule) target).onStop();
        }
    }

    /**
     * On destroy the module receives onStop, and then the target's methods registered against this
     * lifecycle are removed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestory() {
        if (target instanceof AbsBridgeLifeCycleModule) {
            ((AbsBridgeLifeCycleModule) target).onStop();
        }
        RNBridgeRegistry.unregisterJsBridgeMethods(target, lifecycle);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        if (target instanceof AbsBridgeLifeCycleModule) {
            ((AbsBridgeLifeCycleModule) target).onPause();
        }
        RNBridgeRegistry.disableJsBridgeMethods(target);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        if (target instanceof AbsBridgeLifeCycleModule) {
            ((AbsBridgeLifeCycleModule) target).onResume();
        }
        RNBridgeRegistry.enableJsBridgeMethods(target);
    }
}
