// Stand-in for the base library's WeakContainer (com.bytedance.common.utility.collection), which no
// registry serves: a set that holds its elements weakly; iteration walks a snapshot.
package com.bytedance.common.utility.collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class WeakContainer<E> implements Iterable<E> {
    private final Map<E, Boolean> map = new WeakHashMap<>();

    public synchronized void add(E element) {
        if (element != null) {
            map.put(element, Boolean.TRUE);
        }
    }

    public synchronized void remove(E element) {
        if (element != null) {
            map.remove(element);
        }
    }

    public synchronized boolean contains(E element) {
        return element != null && map.containsKey(element);
    }

    public synchronized int size() {
        return map.size();
    }

    public synchronized boolean isEmpty() {
        return map.isEmpty();
    }

    public synchronized void clear() {
        map.clear();
    }

    @Override
    public synchronized Iterator<E> iterator() {
        return new ArrayList<>(map.keySet()).iterator();
    }
}
