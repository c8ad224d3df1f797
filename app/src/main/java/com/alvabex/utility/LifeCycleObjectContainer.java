/*
 * Keeps objects in a static string-keyed map and creates a fixed list of holder instances in the
 * static initializer. remove clears both a key and that key with a ":map" suffix. The lifecycle
 * observer's destroy callback posts that removal to the main thread and drops the key from its
 * holder's observed set.
 */
package com.alvabex.utility;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 强引用一个对象，无需手动remove。
 * 对象和引用本身会跟着观察对象生命周期而销毁。
 */
public final class LifeCycleObjectContainer {
    private static Map<String, Object> cache = new HashMap<>(1);
    private static List<Object> holders = new ArrayList<>(1);

    static {
        holders.add(new LifeCycleOwnerHolder());
        holders.add(new ActivityLifeCycleHolder());
        holders.add(new FragmentLifeCycleHolder());
    }

    /**
     * Returns false only for a null or empty key; otherwise it removes key and key + ":map" and
     * returns true whether or not either entry existed.
     */
    public static boolean remove(String key) {
        if (key != null && key.length() > 0) {
            cache.remove(key);
            cache.remove(key + ":map");
            return true;
        }

        return false;
    }

    public static class LifeCycleOwnerHolder {
        public HashSet<String> observedKeys = new HashSet<>();

        public class SimpleLifecycleObserver implements LifecycleObserver {
            public String key;
            LifeCycleOwnerHolder owner;

            /**
             * The cache removal is posted through GlobalHandler, so it runs later on the main
             * thread, while the observedKeys entry is dropped at once. owner must be set before
             * this event arrives, because it is dereferenced directly.
             */
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                GlobalHandler.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        remove(key);
                    }
                });

                owner.observedKeys.remove(key);
            }
        }
    }

    private static class ActivityLifeCycleHolder {
    }

    private static class FragmentLifeCycleHolder {
    }
}
