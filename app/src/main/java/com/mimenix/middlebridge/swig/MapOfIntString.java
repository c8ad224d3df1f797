/*
 * Presents a native int-to-string map as a Java Map, forwarding each operation to
 * UpdateKeywordStyleModuleJNI along with the wrapper's native pointer. Lookups, puts and removals
 * work through native iterators: a key is present when the iterator returned by find differs from
 * the end iterator. Wrappers that own their native object hand a cleanup Runnable to
 * registerCleaner, and that Runnable frees the native map or iterator at most once. Most methods
 * first consult the static redirect hook through PatchProxy and return early with the hook's
 * result when its flag a is set. entrySet copies the current positions into a HashSet of entries,
 * each bound to a live native iterator, so writes through an entry reach the native map.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Keys are Integer and values String, although the raw AbstractMap type does not enforce this. put
 * casts its arguments, while get, remove and containsKey treat a key that is not an Integer as
 * absent.
 */
public class MapOfIntString extends AbstractMap {
    /**
     * Static hook shared by all instances; while it is null, every method goes straight to the
     * native call.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * Set only for owned maps; holds its own copy of the pointer, which is zeroed once the native
     * map is freed.
     */
    private transient CustomCleanupWrapper cleanup;

    @Override
    public Object get(Object key) {
        // Returns null both for a missing key and for a key that is not an Integer.
        return lookupValue(key);
    }

    @Override
    public Object put(Object key, Object value) {
        // A key that is not an Integer or a value that is not a String throws ClassCastException
        // here, and a null key fails in putValue when it is unboxed.
        return putValue((Integer) key, (String) value);
    }

    @Override
    public Object remove(Object key) {
        return removeValue(key);
    }

    public static long getNativeHandle(MapOfIntString obj) {
        // Prefers the cleanup wrapper's pointer because run() zeroes it after freeing, so a freed
        // owned map reports 0 while the nativePtr field still holds the stale address; a null
        // wrapper also gives 0.
        return obj == null ? 0 : (obj.cleanup != null ? obj.cleanup.nativePtr : obj.nativePtr);
    }

    /**
     * Passed as the first argument of every native call on this map; never cleared by cleanup.
     */
    private transient long nativePtr;
    protected transient boolean owned;

    /**
     * Deletes the native map at the given handle; the owning cleanup wrapper's run() calls this.
     */
    public static void freeNative(long handle) {
        if (redirect != null && PatchProxy.a(handle, null, redirect, true, 230174).a) {
            return;
        }
        UpdateKeywordStyleModuleJNI.delete_MapOfIntString(handle);
    }

    /**
     * Wraps an existing native map; when owned is false, no cleanup is created, so this wrapper
     * never frees it.
     */
    public MapOfIntString(long nativePtr, boolean owned) {
        if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 230169).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.owned = owned;
        if (owned) {
            // The cleanup is assigned in the same expression that registers it, so getNativeHandle
            // sees it from construction onward.
            UpdateKeywordStyleModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(nativePtr, owned));
        } else {
            this.cleanup = null;
        }
    }

    public MapOfIntString() {
        // Creates a fresh native map and takes ownership; the redirect call afterwards only
        // notifies the hook, and its result is ignored.
        this(UpdateKeywordStyleModuleJNI.new_MapOfIntString__SWIG_0(), true);
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 230187);
        }
    }

    @Override
    public int size() {
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230184);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return this.nativeSize();
    }

    @Override
    public boolean isEmpty() {
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230185);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return UpdateKeywordStyleModuleJNI.MapOfIntString_isEmpty(this.nativePtr, this);
    }

    @Override
    public void clear() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 230178).a) {
            return;
        }
        UpdateKeywordStyleModuleJNI.MapOfIntString_clear(this.nativePtr, this);
    }

    /**
     * Each call allocates a new owned native iterator; for a missing key it equals the end
     * position, so callers compare it with endIterator() before reading from it.
     */
    private Iterator findIterator(int key) {
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, redirect, false, 230171);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        return new Iterator(UpdateKeywordStyleModuleJNI.MapOfIntString_find(this.nativePtr, this, key), true);
    }

    private Iterator beginIterator() {
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230172);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        return new Iterator(UpdateKeywordStyleModuleJNI.MapOfIntString_begin(this.nativePtr, this), true);
    }

    private Iterator endIterator() {
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230190);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        return new Iterator(UpdateKeywordStyleModuleJNI.MapOfIntString_end(this.nativePtr, this), true);
    }

    /**
     * Java handle for a native map iterator, following the same owned-pointer and cleanup pattern
     * as the map.
     */
    protected static class Iterator {
        public static ChangeQuickRedirect redirect;
        private transient CustomCleanupWrapper cleanup;

        public static long nativeHandle(Iterator obj) {
            return obj == null ? 0 : (obj.cleanup != null ? obj.cleanup.nativePtr : obj.nativePtr);
        }

        private transient long nativePtr;
        protected transient boolean owned;

        public static void freeNative(long handle) {
            if (redirect != null && PatchProxy.a(handle, null, redirect, true, 230163).a) {
                return;
            }
            UpdateKeywordStyleModuleJNI.delete_MapOfIntString_Iterator(handle);
        }

        public Iterator(long nativePtr, boolean owned) {
            if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 230158).a) {
                return;
            }
            this.nativePtr = nativePtr;
            this.owned = owned;
            if (owned) {
                UpdateKeywordStyleModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(nativePtr, owned));
            } else {
                this.cleanup = null;
            }
        }

        /**
         * Leaves this iterator unchanged and returns a new owned wrapper for the following
         * position; callers first confirm with differsFrom(end), as entrySet does.
         */
        public Iterator next() {
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230159);
                if (proxy.a) {
                    return (Iterator) proxy.b;
                }
            }
            return new Iterator(
                    UpdateKeywordStyleModuleJNI.MapOfIntString_Iterator_getNextUnchecked(this.nativePtr, this),
                    true);
        }

        /**
         * Passes the other iterator's current handle, which is 0 for null or a freed owned
         * iterator, to the native comparison.
         */
        public boolean differsFrom(Iterator other) {
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.a(other, this, redirect, false, 230157);
                if (proxy.a) {
                    return proxy.e;
                }
            }
            return UpdateKeywordStyleModuleJNI.MapOfIntString_Iterator_isNot(this.nativePtr, this,
                    Iterator.nativeHandle(other), other);
        }

        public int getKey() {
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230165);
                if (proxy.a) {
                    return proxy.g;
                }
            }
            return UpdateKeywordStyleModuleJNI.MapOfIntString_Iterator_getKey(this.nativePtr, this);
        }

        public String getValue() {
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230160);
                if (proxy.a) {
                    return (String) proxy.b;
                }
            }
            return UpdateKeywordStyleModuleJNI.MapOfIntString_Iterator_getValue(this.nativePtr, this);
        }

        /**
         * Writes straight into the native map entry at this position.
         */
        public void setValue(String value) {
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 230167).a) {
                return;
            }
            UpdateKeywordStyleModuleJNI.MapOfIntString_Iterator_setValue(this.nativePtr, this, value);
        }

        /**
         * Frees the native iterator; it is separate from the map's wrapper because it calls
         * Iterator.freeNative.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect redirect;
            public transient long nativePtr;
            protected transient boolean owned;

            public CustomCleanupWrapper(long nativePtr, boolean owned) {
                if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 230155).a) {
                    return;
                }
                this.owned = owned;
                this.nativePtr = nativePtr;
            }

            @Override
            public final void run() {
                if (redirect != null && PatchProxy.a(this, redirect, false, 230156).a) {
                    return;
                }
                long handle = this.nativePtr;
                if (handle != 0) {
                    // Free the native iterator only once, and only if this wrapper owns it
                    if (this.owned) {
                        this.owned = false;
                        Iterator.freeNative(handle);
                    }
                    // Zeroing makes any later run() a no-op and makes nativeHandle report 0 for
                    // this iterator.
                    this.nativePtr = 0;
                }
            }
        }
    }

    private int nativeSize() {
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230181);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return UpdateKeywordStyleModuleJNI.MapOfIntString_sizeImpl(this.nativePtr, this);
    }

    private boolean containsNativeKey(int key) {
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, redirect, false, 230177);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return UpdateKeywordStyleModuleJNI.MapOfIntString_containsImpl(this.nativePtr, this, key);
    }

    @Override
    public boolean containsKey(Object key) {
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, redirect, false, 230173);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Keys that are not Integers, null included, are reported absent without a native call.
        if (!(key instanceof Integer))
            return false;
        return containsNativeKey(((Integer) key).intValue());
    }

    /**
     * For a map {1:"a"}: key 1 finds a position other than end, so "a" is returned; key 2 yields
     * the end position and returns null; the String "1" returns null before any native call.
     */
    public String lookupValue(Object key) {
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, redirect, false, 230170);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        if (!(key instanceof Integer))
            return null;
        Iterator it = findIterator(((Integer) key).intValue());
        if (it.differsFrom(endIterator()))
            return it.getValue();
        else
            return null;
    }

    /**
     * Inserts without checking; putValue calls it only after find has shown the key is absent.
     */
    private void putUnchecked(int key, String value) {
        if (redirect != null && PatchProxy.a(key, value, this, redirect, false, 230186).a) {
            return;
        }
        UpdateKeywordStyleModuleJNI.MapOfIntString_putUnchecked(this.nativePtr, this, key, value);
    }

    /**
     * Existing keys are overwritten in place and a new key is inserted. With {1:"a"},
     * putValue(1,"b") returns "a" and leaves {1:"b"}, while putValue(2,"c") returns null and the
     * size becomes 2.
     */
    public String putValue(Integer key, String value) {
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, value, this, redirect, false, 230179);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        Iterator it = findIterator(key.intValue());
        if (it.differsFrom(endIterator())) {
            String old = it.getValue();
            it.setValue(value);
            return old;
        } else {
            putUnchecked(key.intValue(), value);
            return null;
        }
    }

    /**
     * The iterator must point at a real element; removeValue checks it against end first.
     */
    private void removeIterator(Iterator iterator) {
        if (redirect != null && PatchProxy.a(iterator, this, redirect, false, 230188).a) {
            return;
        }
        UpdateKeywordStyleModuleJNI.MapOfIntString_removeUnchecked(this.nativePtr, this, Iterator.nativeHandle(iterator),
                iterator);
    }

    public String removeValue(Object key) {
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, redirect, false, 230180);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }

        if (!(key instanceof Integer))
            return null;
        Iterator it = findIterator(((Integer) key).intValue());
        if (it.differsFrom(endIterator())) {
            // The old value is read before the erase, since the iterator's position no longer
            // holds it afterwards.
            String old = it.getValue();
            removeIterator(it);
            return old;
        } else {
            return null;
        }
    }

    @Override
    public Set<Map.Entry<Integer, String>> entrySet() {
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230189);
            if (proxy.a) {
                return (Set) proxy.b;
            }
        }
        // The result is a snapshot of positions: later inserts or removals on the map do not
        // change this set, but setValue on an entry writes to the native map.
        Set result = new HashSet();
        Iterator it = beginIterator();
        Iterator end = endIterator();

        while (it.differsFrom(end)) {
            // Keys are unique, so the set keeps one entry for each position.
            result.add( new Entry() {
                public static ChangeQuickRedirect redirect;
                // Set by bind right after construction; every accessor below reads through it.
                private Iterator cursor;

                {
                    if (redirect != null) {
                        PatchProxy.a(MapOfIntString.this, this, redirect, false, 230149);
                    }
                }

                @Override
                public Object getKey() {
                    return key();
                }

                @Override
                public Object getValue() {
                    return value();
                }

                @Override
                public Object setValue(Object value) {
                    return replaceValue((String) value);
                }

                @Override
                public boolean equals(Object o) {
                    // Compares by key and value, both read from the native map at call time.
                    return o instanceof Map.Entry
                            && Objects.equals(getKey(), ((Map.Entry<?, ?>) o).getKey())
                            && Objects.equals(getValue(), ((Map.Entry<?, ?>) o).getValue());
                }

                @Override
                public int hashCode() {
                    // Follows the Map.Entry hash rule: key 3 with value "x" hashes to 3 ^
                    // "x".hashCode(), and a null value contributes 0.
                    return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
                }

                // Returns this so the entry can be created, bound and added in one expression.
                public Entry<Integer, String> bind(Iterator it) {
                    this.cursor = it;
                    return this;
                }

                public Integer key() {
                    if (redirect != null) {
                        PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230152);
                        if (proxy.a) {
                            return (Integer) proxy.b;
                        }
                    }
                    return cursor.getKey();
                }

                public String value() {
                    if (redirect != null) {
                        PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230150);
                        if (proxy.a) {
                            return (String) proxy.b;
                        }
                    }
                    return cursor.getValue();
                }

                // Returns the value held before the write, matching the Map.Entry setValue
                // contract.
                public String replaceValue(String value) {
                    if (redirect != null) {
                        PatchProxyResult proxy = PatchProxy.a(value, this, redirect, false, 230151);
                        if (proxy.a) {
                            return (String) proxy.b;
                        }
                    }
                    String old = cursor.getValue();
                    cursor.setValue(value);
                    return old;
                }
            }.bind(it));

            // Replaces the loop's iterator with a new wrapper; the previous one is not freed here
            // and is left to its registered cleanup.
            it = it.next();
        }

        return result;
    }

    /**
     * Runnable registered for an owned map; it and the wrapper share the pointer value but keep
     * separate copies.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        public transient long nativePtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 230153).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 230154).a) {
                return;
            }
            long handle = this.nativePtr;
            if (handle != 0) {
                // Free the native map only once, and only if this wrapper owns it
                if (this.owned) {
                    this.owned = false;
                    MapOfIntString.freeNative(handle);
                }
                // Zeroing makes repeated run() calls harmless and makes getNativeHandle return 0
                // afterwards.
                this.nativePtr = 0;
            }
        }
    }
}
