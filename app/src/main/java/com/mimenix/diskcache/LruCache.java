/*
 * A bounded in-memory map that evicts least recently used entries once the summed size passes a
 * limit. A LinkedHashMap in access order keeps the oldest-touched entry first, so trimming removes
 * from the head. Subclasses override getSize to weigh entries and onItemEvicted to react to
 * removals. By default each entry weighs 1, so maxSize acts as an entry count.
 */
package com.mimenix.diskcache;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private long currentSize;
    private long initialMaxSize;
    private Map<T, Y> map;
    private long maxSize;

    public int getSize(Y y) {
        return 1;
    }

    public void onItemEvicted(T t, Y y) {
    }

    private void trimToSize() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 150910).a) {
            return;
        }
        trimToSize(this.maxSize);
    }

    public LruCache(long j) {
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 150908).a) {
            return;
        }
        // The true third argument selects access order, so get also moves an entry to the tail.
        this.map = new LinkedHashMap<>(100, 0.75f, true);
        this.maxSize = j;
        this.initialMaxSize = j;
    }

    public synchronized Y get(T t) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(t, this, changeQuickRedirect, false, 150905);
            if (proxy.a) {
                return (Y) proxy.b;
            }
        }
        return this.map.get(t);
    }

    public synchronized Y put(T t, Y y) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(t, y, this, changeQuickRedirect, false, 150909);
            if (proxy.a) {
                return (Y) proxy.b;
            }
        }
        long size = (long) getSize(y);
        // An item as large as the whole limit or larger is never stored; it goes straight to
        // onItemEvicted and null is returned.
        if (size >= this.maxSize) {
            onItemEvicted(t, y);
            return null;
        }
        if (y != null) {
            this.currentSize += size;
        }
        Y previous = this.map.put(t, y);
        if (previous != null) {
            // Replacing a key subtracts the old value's weight, so each key is counted once; an
            // equal replacement is not reported as evicted.
            this.currentSize -= (long) getSize(previous);
            if (!previous.equals(y)) {
                onItemEvicted(t, previous);
            }
        }
        trimToSize();
        return previous;
    }

    public synchronized void trimToSize(long j) {
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 150904).a) {
            return;
        }
        // With maxSize 3 holding a, b and c, putting d makes currentSize 4, so one pass removes a,
        // the least recently used entry.
        while (this.currentSize > j) {
            Iterator<Map.Entry<T, Y>> it = this.map.entrySet().iterator();
            Map.Entry<T, Y> next = it.next();
            Y value = next.getValue();
            this.currentSize -= (long) getSize(value);
            T key = next.getKey();
            it.remove();
            onItemEvicted(key, value);
        }
    }
}
