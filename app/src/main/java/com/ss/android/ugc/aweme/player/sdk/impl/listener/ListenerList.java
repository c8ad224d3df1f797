/*
 * Holds listeners with no nulls or duplicates and lets subclasses forward one event to each of
 * them in registration order.
 */
package com.ss.android.ugc.aweme.player.sdk.impl.listener;

import com.ss.android.ugc.playerkit.api.ConsumerC;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerList<T> {
    /**
     * Copy-on-write, so each() iterates a snapshot and listeners added or removed during a
     * callback do not disturb that pass.
     */
    protected final List<T> list = new CopyOnWriteArrayList<>();

    public void reset() {
        list.clear();
    }

    public void unregister(T listener) {
        if(listener == null) {
            return;
        }

        list.remove(listener);
    }

    public void register(T listener) {
        if(listener == null) {
            return;
        }

        if(list.contains(listener)) {
            return;
        }

        list.add(listener);
    }

    protected void each(ConsumerC<T> c) {
        for (T t : list) {
            if(t != null) {
                c.accept(t);
            }
        }
    }
}
