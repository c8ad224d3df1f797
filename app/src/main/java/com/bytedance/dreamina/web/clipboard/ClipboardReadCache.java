/*
 * Memoizes clipboard reads per key for maxAgeMillis, measured by an injected clock, so repeated
 * reads within that window reuse the earlier result. All map access happens while holding the lock
 * of the current State. clear swaps in a fresh State rather than emptying the map, so reads
 * already in progress on the old State skip storing their result. The map never holds more than
 * eight entries and is wiped when full.
 */
package com.bytedance.dreamina.web.clipboard;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.HashMap;
import java.util.Map;

public final class ClipboardReadCache {
    public static ChangeQuickRedirect redirector;
    private Clock clock;
    private long maxAgeMillis;
    /**
     * volatile so that readWithCache sees a State swapped in by clear without taking any lock.
     */
    private volatile State state;

    interface Clock {
        long currentTime();
    }

    interface Reader {
        Object read() throws Throwable;
    }

    private static final class Entry {
        public static ChangeQuickRedirect redirector;
        /**
         * Absolute clock time. The entry counts as fresh while currentTime < expiresAt.
         */
        long expiresAt;
        Object value;

        Entry(Object value, long expiresAt) {
            if (redirector == null || !PatchProxy.a(value, expiresAt, this, redirector, false, 61407).a) {
                this.value = value;
                this.expiresAt = expiresAt;
            }
        }
    }

    private static final class State {
        public static ChangeQuickRedirect redirector;
        Map<Object, Entry> entries;

        private State() {
            if (redirector == null || !PatchProxy.a(this, redirector, false, 61408).a) {
                this.entries = new HashMap();
            }
        }
    }

    /**
     * Replaces the State instead of clearing it, so threads that hold the old State's lock cannot
     * write into the new one.
     */
    void clear() {
        if (redirector == null || !PatchProxy.a(this, redirector, false, 61409).a) {
            this.state = new State();
        }
    }

    ClipboardReadCache(Clock clock, long maxAgeMillis) {
        if (redirector == null || !PatchProxy.a(clock, maxAgeMillis, this, redirector, false, 61410).a) {
            this.state = new State();
            this.clock = clock;
            this.maxAgeMillis = maxAgeMillis;
        }
    }

    Object readWithCache(Object obj, Reader reader) throws Throwable {
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(obj, reader, this, redirector, false, 61411);
            if (proxy.a) {
                return proxy.b;
            }
        }
        // Loops again only when clear replaced the State between reading the field and acquiring
        // that State's lock.
        while (true) {
            State currentState = this.state;
            synchronized (currentState) {
                // Retry when the cache was cleared while waiting for the lock
                if (currentState == this.state) {
                    long currentTime = this.clock.currentTime();
                    Entry entry = currentState.entries.get(obj);
                    if (entry != null && currentTime < entry.expiresAt) {
                        return entry.value;
                    }
                    // reader.read runs while the lock is held, so other reads on this State wait
                    // for it. If it throws, the exception propagates and nothing is stored.
                    Object read = reader.read();
                    // Stores the result only if no clear happened during the read and the read
                    // finished within maxAgeMillis. With maxAge 500 and a start at 1000, a read
                    // ending at 1600 is returned but not cached, while one ending at 1200 is
                    // cached until 1500.
                    if (currentState == this.state && this.clock.currentTime() < currentTime + this.maxAgeMillis) {
                        // Reaching eight keys wipes every entry instead of evicting a single one.
                        if (currentState.entries.size() >= 8) {
                            currentState.entries.clear();
                        }
                        currentState.entries.put(obj, new Entry(read, currentTime + this.maxAgeMillis));
                    }
                    return read;
                }
            }
        }
    }
}
