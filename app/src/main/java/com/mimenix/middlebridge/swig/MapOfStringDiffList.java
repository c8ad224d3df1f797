/*
 * Presents a native string-to-DiffList map as a java.util.Map by routing each lookup, insert,
 * removal and traversal through the RemoveDiffModuleJNI calls on the stored native pointer.
 * Lookups, inserts and removals first obtain a native iterator from find and compare it against
 * end to tell whether the key is present. entrySet walks from begin to end and wraps each position
 * in a BridgeEntry. Native memory for the map, and for every iterator the class creates, is
 * released by a CustomCleanupWrapper registered with the JNI cleaner when the wrapper is owned.
 * Every method first lets PatchProxy handle the call when patchRedirect is set, returning the
 * proxy's result instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A Map view over a native string-to-DiffList map.
 * Keys are strings, and values are returned as DiffList wrappers.
 */
public class MapOfStringDiffList extends AbstractMap<String, DiffList> {

    public static ChangeQuickRedirect patchRedirect;

    /**
     * Raw address of the native map, passed as the first argument to every JNI call this class
     * makes.
     */
    private transient long nativePtr;
    protected transient boolean owned;
    /**
     * Non-null only for owned maps; getCPtr prefers its pointer, which drops to 0 after the
     * cleaner has run.
     */
    private transient CustomCleanupWrapper cleanup;

    @Override
    public DiffList get(Object key) {
        return findDiff(key);
    }

    @Override
    public DiffList put(String key, DiffList value) {
        return putDiff(key, value);
    }

    @Override
    public DiffList remove(Object key) {
        return removeDiff(key);
    }

    /**
     * With ownedFlag true the Java object takes responsibility for deleting the native map, so a
     * cleaner is registered against this object. With false the caller keeps ownership and nothing
     * is freed here.
     */
    public MapOfStringDiffList(long nativeRef, boolean ownedFlag) {
        if (patchRedirect != null && PatchProxy.a(nativeRef, ownedFlag, this, patchRedirect, false, 230294).a) {
            return;
        }
        nativePtr = nativeRef;
        owned = ownedFlag;
        if (ownedFlag) {
            cleanup = new CustomCleanupWrapper(nativeRef, ownedFlag);
            RemoveDiffModuleJNI.registerCleaner(this, cleanup);
        } else {
            cleanup = null;
        }
    }

    /**
     * A null container yields 0. An owned container reports the cleanup wrapper's pointer, so
     * after cleanup has run the result is 0 rather than the stale address.
     */
    public static long getCPtr(MapOfStringDiffList container) {
        return (container == null) ? 0 :
                (container.cleanup != null ? container.cleanup.pointer : container.nativePtr);
    }

    public static void deleteNative(long ptr) {
        if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 230300).a) {
            return;
        }
        RemoveDiffModuleJNI.delete_MapOfStringDiffList(ptr);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 230311);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // The count comes from the native side on each call rather than from a Java-side field.
        return countEntries();
    }

    @Override
    public boolean containsKey(Object key) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, patchRedirect, false, 230299);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Any non-String key, including null, yields false without a native call, because the
        // native map only accepts string keys.
        return (key instanceof String) && hasKey((String) key);
    }

    /**
     * Returns a fresh DiffList wrapper for the stored value, or null when the key is absent or not
     * a String. Every call allocates owning Iterator objects for both the find result and end, and
     * these are freed by their cleaners.
     */
    public DiffList findDiff(Object key) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, patchRedirect, false, 230295);
            if (proxy.a) {
                return (DiffList) proxy.b;
            }
        }
        if (!(key instanceof String)){
            return null;
        }
        Iterator cursor = findIterator((String) key);
        // find returns the end position for a missing key, so inequality with end is the only
        // presence test.
        if (cursor.notEqual(end())) {
            return cursor.getValue();
        }
        return null;
    }

    /**
     * Follows the Map.put contract. For an existing key it overwrites the value in place through
     * the iterator and returns the old value's wrapper. Otherwise it inserts through storeDiff and
     * returns null.
     */
    public DiffList putDiff(String key, DiffList value) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, value, this, patchRedirect, false, 230314);
            if (proxy.a) {
                return (DiffList) proxy.b;
            }
        }
        Iterator cursor = findIterator(key);
        if (cursor.notEqual(end())) {
            DiffList previous = cursor.getValue();
            cursor.setValue(value);
            return previous;
        }
        // storeDiff is reached only after find reported the key missing, so the unchecked native
        // insert never meets a duplicate key.
        storeDiff(key, value);
        return null;
    }

    /**
     * Returns the removed value, or null when the key is absent or not a String, so a missing key
     * and a stored null cannot be told apart by the result.
     */
    public DiffList removeDiff(Object key) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, patchRedirect, false, 230298);
            if (proxy.a) {
                return (DiffList) proxy.b;
            }
        }
        if (!(key instanceof String)) {
            return null;
        }
        Iterator cursor = findIterator((String) key);
        DiffList previous;
        if (cursor.notEqual(end())) {
            // The value is read before removeAt so it can be returned once the entry is gone.
            previous = cursor.getValue();
            removeAt(cursor);
            return previous;
        }
        return null;
    }

    /**
     * Builds a new HashSet on each call, so adding to or removing from the returned set leaves the
     * native map unchanged. Each entry still writes through to the map via setValue. BridgeEntry
     * keeps Object's identity equals and hashCode, so no two entries collapse in the set.
     */
    @Override
    public Set<Map.Entry<String, DiffList>> entrySet() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 230316);
            if (proxy.a) {
                return (Set<Map.Entry<String, DiffList>>) proxy.b;
            }
        }
        Set<Map.Entry<String, DiffList>> snapshot = new HashSet<>();
        Iterator cursor = begin();
        Iterator tail = end();
        while (cursor.notEqual(tail)) {
            // next() hands back a new Iterator and leaves the current one untouched, so each
            // BridgeEntry keeps its own fixed position even as the loop moves on.
            snapshot.add(new BridgeEntry().bind(cursor));
            cursor = cursor.next();
        }
        return snapshot;
    }

    /**
     * Java handle for one position in the native map. It follows the same ownership and cleaner
     * scheme as the outer class.
     */
    protected static class Iterator {
        public static ChangeQuickRedirect patchRedirect;

        private transient long nativePtr;
        protected transient boolean owned;
        private transient CustomCleanupWrapper cleanup;

        public Iterator(long nativeRef, boolean ownedFlag) {
            if (patchRedirect != null && PatchProxy.a(nativeRef, ownedFlag, this, patchRedirect, false, 230283).a) {
                return;
            }
            nativePtr = nativeRef;
            owned = ownedFlag;
            if (ownedFlag) {
                cleanup = new CustomCleanupWrapper(nativeRef, ownedFlag);
                RemoveDiffModuleJNI.registerCleaner(this, cleanup);
            } else {
                cleanup = null;
            }
        }

        public static long getCPtr(Iterator iterator) {
            return (iterator == null) ? 0 :
                    (iterator.cleanup != null ? iterator.cleanup.pointer : iterator.nativePtr);
        }

        public static void deleteNative(long ptr) {
            if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 230289).a) {
                return;
            }
            RemoveDiffModuleJNI.delete_MapOfStringDiffList_Iterator(ptr);
        }

        /**
         * Does not advance this iterator. It asks the native side for the following position and
         * wraps it in a new owning Iterator, so callers must reassign, as entrySet does.
         */
        public Iterator next() {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 230291);
                if (proxy.a) {
                    return (Iterator) proxy.b;
                }
            }
            long newPtr = RemoveDiffModuleJNI.MapOfStringDiffList_Iterator_getNextUnchecked(nativePtr, this);
            return new Iterator(newPtr, true);
        }

        public boolean notEqual(Iterator other) {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(other, this, patchRedirect, false, 230288);
                if (proxy.a) {
                    return proxy.e;
                }
            }
            // A null other is passed as a 0 pointer together with the null object.
            return RemoveDiffModuleJNI.MapOfStringDiffList_Iterator_isNot(nativePtr, this, getCPtr(other), other);
        }

        public String getKey() {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 230293);
                if (proxy.a) {
                    return (String) proxy.b;
                }
            }
            return RemoveDiffModuleJNI.MapOfStringDiffList_Iterator_getKey(nativePtr, this);
        }

        public DiffList getValue() {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 230284);
                if (proxy.a) {
                    return (DiffList) proxy.b;
                }
            }
            // The wrapper is created as owning, with true, so every getValue call produces a
            // separate DiffList whose native side is released by its own cleanup.
            return new DiffList(RemoveDiffModuleJNI.MapOfStringDiffList_Iterator_getValue(nativePtr, this), true);
        }

        public void setValue(DiffList value) {
            if (patchRedirect != null && PatchProxy.a(value, this, patchRedirect, false, 230285).a) {
                return;
            }
            // Passes the value's native pointer and the value object so the native side stores
            // into the entry this iterator points at.
            RemoveDiffModuleJNI.MapOfStringDiffList_Iterator_setValue(nativePtr, this, DiffList.getCPtr(value), value);
        }

        /**
         * Releases an owned native iterator at most once: owned is cleared before the delete and
         * pointer is zeroed afterwards, so a second run does nothing. An unowned pointer is only
         * zeroed, never deleted.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect patchRedirect;
            protected transient boolean owned;
            public transient long pointer;

            public CustomCleanupWrapper(long ptr, boolean ownedFlag) {
                if (patchRedirect != null && PatchProxy.a(ptr, ownedFlag, this, patchRedirect, false, 230281).a) {
                    return;
                }
                owned = ownedFlag;
                pointer = ptr;
            }

            @Override
            public final void run() {
                if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 230282).a) {
                    return;
                }
                if (pointer != 0) {
                    if (owned) {
                        owned = false;
                        Iterator.deleteNative(pointer);
                    }
                    pointer = 0;
                }
            }
        }
    }

    /**
     * Allocates a new native map and delegates with ownedFlag true, so this object owns it and
     * registers a cleaner for it.
     */
    public MapOfStringDiffList() {
        this(RemoveDiffModuleJNI.new_MapOfStringDiffList__SWIG_0(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 230315).a) {
            return;
        }
        // construction handled in delegate constructor
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 230312);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Answered natively rather than through size(), so a patched size() does not change this
        // result.
        return RemoveDiffModuleJNI.MapOfStringDiffList_isEmpty(nativePtr, this);
    }

    @Override
    public void clear() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 230307).a) {
            return;
        }
        // Empties the native map in place. DiffList wrappers or iterators obtained earlier still
        // hold their own native references.
        RemoveDiffModuleJNI.MapOfStringDiffList_clear(nativePtr, this);
    }

    /**
     * Each helper here returns a new owning Iterator, and its native position object is freed by
     * the Iterator's cleaner, not by the caller.
     */
    private Iterator findIterator(String key) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, patchRedirect, false, 230313);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        return new Iterator(RemoveDiffModuleJNI.MapOfStringDiffList_find(nativePtr, this, key), true);
    }

    private Iterator begin() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 230296);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        return new Iterator(RemoveDiffModuleJNI.MapOfStringDiffList_begin(nativePtr, this), true);
    }

    private Iterator end() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 230303);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        return new Iterator(RemoveDiffModuleJNI.MapOfStringDiffList_end(nativePtr, this), true);
    }

    /**
     * Backs size(). Kept separate so size() and the native count can be redirected independently.
     */
    private int countEntries() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 230308);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return RemoveDiffModuleJNI.MapOfStringDiffList_sizeImpl(nativePtr, this);
    }

    private boolean hasKey(String key) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, patchRedirect, false, 230306);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return RemoveDiffModuleJNI.MapOfStringDiffList_containsImpl(nativePtr, this, key);
    }

    private void storeDiff(String key, DiffList value) {
        if (patchRedirect != null && PatchProxy.a(key, value, this, patchRedirect, false, 230297).a) {
            return;
        }
        RemoveDiffModuleJNI.MapOfStringDiffList_putUnchecked(nativePtr, this, key, DiffList.getCPtr(value), value);
    }

    private void removeAt(Iterator iterator) {
        if (patchRedirect != null && PatchProxy.a(iterator, this, patchRedirect, false, 230305).a) {
            return;
        }
        // The unwrapped iterator address tells the native side which entry to erase. The iterator
        // must come from findIterator on this same map.
        long rawIterator = Iterator.getCPtr(iterator);
        RemoveDiffModuleJNI.MapOfStringDiffList_removeUnchecked(nativePtr, this, rawIterator, iterator);
    }

    /**
     * Same once-only release logic as the iterator's cleanup, but it deletes the native map
     * through deleteNative.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public CustomCleanupWrapper(long ptr, boolean ownedFlag) {
            if (patchRedirect != null && PatchProxy.a(ptr, ownedFlag, this, patchRedirect, false, 230279).a) {
                return;
            }
            owned = ownedFlag;
            pointer = ptr;
        }

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 230280).a) {
                return;
            }
            if (pointer != 0) {
                if (owned) {
                    owned = false;
                    MapOfStringDiffList.deleteNative(pointer);
                }
                pointer = 0;
            }
        }

        protected transient boolean owned;
        public transient long pointer;
    }

    /**
     * An inner class, so it carries an implicit reference to the enclosing map. It stays valid
     * only while its bound iterator's position still exists in the native map.
     */
    private final class BridgeEntry implements Map.Entry<String, DiffList> {
        public static ChangeQuickRedirect patchRedirect;
        public BridgeEntry() {
            if (patchRedirect != null && PatchProxy.a(MapOfStringDiffList.this, this, patchRedirect, false, 230278).a) {
                return;
            }
            // non-static inner class, implicit reference to outer map.
        }

        @Override
        public String getKey() {
            return readKey();
        }

        @Override
        public DiffList getValue() {
            return readValue();
        }

        @Override
        public DiffList setValue(DiffList newValue) {
            return writeValue(newValue);
        }

        private Iterator cursor;

        /**
         * Returns this so entrySet can create and bind an entry in one expression. It must be
         * called before any accessor, since cursor starts null.
         */
        public BridgeEntry bind(Iterator iterator) {
            cursor = iterator;
            return this;
        }

        public String readKey() {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 230277);
                if (proxy.a) {
                    return (String) proxy.b;
                }
            }
            return cursor.getKey();
        }

        public DiffList readValue() {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 230275);
                if (proxy.a) {
                    return (DiffList) proxy.b;
                }
            }
            return cursor.getValue();
        }

        /**
         * Reads the prior value before overwriting so the Map.Entry.setValue contract of returning
         * the old value holds. The write goes straight into the native map.
         */
        public DiffList writeValue(DiffList newValue) {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(newValue, this, patchRedirect, false, 230276);
                if (proxy.a) {
                    return (DiffList) proxy.b;
                }
            }
            DiffList prior = cursor.getValue();
            cursor.setValue(newValue);
            return prior;
        }
    }
}
