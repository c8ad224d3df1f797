/*
 * Wraps a native string-to-boolean map as a java.util.Map, reaching it through a long address and
 * DraftPerformanceDataModuleJNI calls. get, put, remove, containsKey, size, isEmpty and clear go
 * either to direct native calls or to lookups through native iterators, where find giving
 * something other than end means the key is present. entrySet walks from begin to end and wraps
 * each position in an entry that reads and writes through that iterator. The map and each Iterator
 * own their native object when built with ownNative true, and a registered CustomCleanupWrapper
 * frees it at most once. Most methods first offer the call to a static redirect hook, which may
 * answer in their place.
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

public class MapOfStringBool extends AbstractMap<String, Boolean> {
    /**
     * When non-null, each guarded method hands its arguments to PatchProxy.a and, if the result's
     * a flag is set, returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Address of the native map, passed with this to every native call; stays 0 if the redirect
     * handles the constructor.
     */
    private transient long nativePtr;
    /**
     * True when this object must free the native map; only then is a cleaner registered.
     */
    protected transient boolean ownsNative;
    /**
     * Null for a borrowed map; otherwise holds its own copy of the address and frees the map when
     * run.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * As a static class it keeps no reference to the map, only the address and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long pointer;
        protected transient boolean owned;

        public CustomCleanupWrapper(long address, boolean ownNative) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.quickRedirect;
            if (redirect != null && PatchProxy.a(address, ownNative, this, redirect, false, 230237).a) {
                return;
            }
            this.owned = ownNative;
            this.pointer = address;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.quickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 230238).a) {
                return;
            }
            long address = this.pointer;
            if (address != 0) {
                if (this.owned) {
                    // Clearing owned before the delete and zeroing pointer afterwards makes any
                    // later run a no-op, so the native map is freed at most once.
                    this.owned = false;
                    MapOfStringBool.deleteNative(address);
                }
                this.pointer = 0;
            }
        }
    }

    @Override
    public Boolean get(Object obj) {
        // AbstractMap's own get would scan entrySet; this goes to a single native find instead.
        return lookup(obj);
    }

    @Override
    public Boolean put(String str, Boolean bool) {
        // AbstractMap.put throws UnsupportedOperationException, so this override is what makes the
        // map writable.
        return putBool(str, bool);
    }

    @Override
    public Boolean remove(Object obj) {
        return removeBool(obj);
    }

    /**
     * The cleaner calls this with the address the map was created with.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 230255).a) {
            return;
        }
        DraftPerformanceDataModuleJNI.delete_MapOfStringBool(pointer);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 230267);
            if (result.a) {
                return result.g;
            }
        }
        // Counts natively, so no entries or iterators are built as AbstractMap.size would through
        // entrySet.
        int nativeSize = nativeSize();
        return nativeSize;
    }

    @Override
    public boolean containsKey(Object obj) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, redirect, false, 230254);
            if (result.a) {
                return result.e;
            }
        }
        // Non-String keys, null included, cannot be in the map, so they answer false without a
        // native call.
        if (!(obj instanceof String)) {
            return false;
        }
        boolean containsNative = containsNative((String) obj);
        return containsNative;
    }

    public Boolean lookup(Object obj) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, redirect, false, 230261);
            if (result.a) {
                return (Boolean) result.b;
            }
        }
        if (!(obj instanceof String)) {
            return null;
        }
        // find yields end when the key is absent, and hasMore compares against a fresh end, so
        // true means found. Because stored values are primitive booleans, null only ever means
        // missing. Example: on {"a"=true}, lookup("a") returns true and lookup("b") returns null.
        Iterator find = findIterator((String) obj);
        if (find.hasMore(endIterator())) {
            return find.getValue();
        }
        return null;
    }

    public Boolean putBool(String str, Boolean bool) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(str, bool, this, redirect, false, 230260);
            if (result.a) {
                return (Boolean) result.b;
            }
        }
        // Updating through the found iterator keeps one native entry per key. Example: on
        // {"a"=true}, put("a", false) overwrites and returns true, while put("b", true) inserts
        // and returns null. bool is unboxed on both paths, so a null value throws
        // NullPointerException.
        Iterator findIterator = findIterator(str);
        if (findIterator.hasMore(endIterator())) {
            Boolean previous = findIterator.getValue();
            findIterator.setValue(bool.booleanValue());
            return previous;
        }
        // Runs only after find has shown the key is absent.
        putNative(str, bool.booleanValue());
        return null;
    }

    public Boolean removeBool(Object obj) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, redirect, false, 230253);
            if (result.a) {
                return (Boolean) result.b;
            }
        }
        if (!(obj instanceof String)) {
            return null;
        }
        Iterator findIterator = findIterator((String) obj);
        if (findIterator.hasMore(endIterator())) {
            // The old value is read before removeIterator, since it must be returned and that call
            // erases the entry.
            Boolean previous = findIterator.getValue();
            removeIterator(findIterator);
            return previous;
        }
        return null;
    }

    /**
     * Builds a new HashSet on every call, so removing from the returned set does not change the
     * map. Each entry reads and writes through its own native iterator, so setValue on an entry
     * does change the map. Keys are unique, so the set holds every one of them.
     */
    @Override
    public Set<Map.Entry<String, Boolean>> entrySet() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 230273);
            if (result.a) {
                return (Set) result.b;
            }
        }
        HashSet hashSet = new HashSet();
        // begin and end are fetched once; the walk stops when the current iterator equals end, so
        // an empty map gives an empty set.
        Iterator beginIterator = beginIterator();
        Iterator endIterator = endIterator();
        while (beginIterator.hasMore(endIterator)) {
            // wrap binds each entry to this step's iterator, and next() below returns a new
            // Iterator object, so entries built earlier keep theirs.
            Map.Entry<String, Boolean> entry = new Map.Entry() {
                public static ChangeQuickRedirect quickRedirect;
                private Iterator iterator;

                {
                    ChangeQuickRedirect entryRedirect = quickRedirect;
                    if (entryRedirect != null && PatchProxy.a(MapOfStringBool.this, this, entryRedirect, false, 230234).a) {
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
                public Object setValue(Object obj) {
                    // The cast throws ClassCastException for a non-Boolean argument, and update
                    // unboxes, so null throws NullPointerException.
                    return update((Boolean) obj);
                }

                @Override
                public boolean equals(Object o) {
                    // Equality and hash follow the Map.Entry contract, key hash XOR value hash, so
                    // these entries equal entries of other maps holding the same mapping.
                    return o instanceof Map.Entry
                            && Objects.equals(getKey(), ((Map.Entry<?, ?>) o).getKey())
                            && Objects.equals(getValue(), ((Map.Entry<?, ?>) o).getValue());
                }

                @Override
                public int hashCode() {
                    return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
                }

                public String key() {
                    ChangeQuickRedirect entryRedirect = quickRedirect;
                    if (entryRedirect != null) {
                        PatchProxyResult result = PatchProxy.a(this, entryRedirect, false, 230236);
                        if (result.a) {
                            return (String) result.b;
                        }
                    }
                    // Read through the native iterator on each call; the entry caches neither key
                    // nor value.
                    String key = this.iterator.getKey();
                    return key;
                }

                public Boolean value() {
                    ChangeQuickRedirect entryRedirect = quickRedirect;
                    if (entryRedirect != null) {
                        PatchProxyResult result = PatchProxy.a(this, entryRedirect, false, 230233);
                        if (result.a) {
                            return (Boolean) result.b;
                        }
                    }
                    Boolean value = this.iterator.getValue();
                    return value;
                }

                public Boolean update(Boolean bool) {
                    ChangeQuickRedirect entryRedirect = quickRedirect;
                    if (entryRedirect != null) {
                        PatchProxyResult result = PatchProxy.a(bool, this, entryRedirect, false, 230235);
                        if (result.a) {
                            return (Boolean) result.b;
                        }
                    }
                    // Returns the prior value, as Map.Entry.setValue requires, and writes straight
                    // into the native map.
                    Boolean previous = this.iterator.getValue();
                    this.iterator.setValue(bool.booleanValue());
                    return previous;
                }

                // Called once right after construction, since an anonymous class cannot take
                // constructor arguments; until then iterator is null.
                public Map.Entry<String, Boolean> wrap(Iterator iterator) {
                    this.iterator = iterator;
                    return this;
                }
            }.wrap(beginIterator);
            hashSet.add(entry);
            beginIterator = beginIterator.next();
        }
        return hashSet;
    }

    public MapOfStringBool() {
        // Creates a new native map and owns it, so its cleaner frees it. The redirect check below
        // runs only after this(...) has already set every field.
        this(DraftPerformanceDataModuleJNI.new_MapOfStringBool__SWIG_0(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 230272).a) {
            return;
        }
    }

    public MapOfStringBool(long pointer, boolean ownNative) {
        ChangeQuickRedirect redirect = quickRedirect;
        // If the redirect handles construction, no field is set: nativePtr stays 0 and no cleaner
        // is registered.
        if (redirect == null || !PatchProxy.a(pointer, ownNative, this, redirect, false, 230252).a) {
            this.nativePtr = pointer;
            this.ownsNative = ownNative;
            if (ownNative) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownNative);
                // The cleaner receives its own copy of the address and flag, not a reference to
                // the map.
                DraftPerformanceDataModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            // With ownNative false this object never deletes the native map.
            this.cleanupWrapper = null;
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 230268);
            if (result.a) {
                return result.e;
            }
        }
        return DraftPerformanceDataModuleJNI.MapOfStringBool_isEmpty(this.nativePtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 230263).a) {
            return;
        }
        // One native call, instead of AbstractMap.clear, which removes through entrySet.
        DraftPerformanceDataModuleJNI.MapOfStringBool_clear(this.nativePtr, this);
    }

    private Iterator findIterator(String str) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(str, this, redirect, false, 230270);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        // Each call makes a new owned Iterator with its own cleaner, so callers never delete
        // these.
        return new Iterator(DraftPerformanceDataModuleJNI.MapOfStringBool_find(this.nativePtr, this, str), true);
    }

    private Iterator beginIterator() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 230257);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        return new Iterator(DraftPerformanceDataModuleJNI.MapOfStringBool_begin(this.nativePtr, this), true);
    }

    private Iterator endIterator() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 230274);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        // lookup, putBool and removeBool ask for a new end on every call; entrySet fetches one for
        // the whole walk.
        return new Iterator(DraftPerformanceDataModuleJNI.MapOfStringBool_end(this.nativePtr, this), true);
    }

    private int nativeSize() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 230264);
            if (result.a) {
                return result.g;
            }
        }
        return DraftPerformanceDataModuleJNI.MapOfStringBool_sizeImpl(this.nativePtr, this);
    }

    private boolean containsNative(String str) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(str, this, redirect, false, 230262);
            if (result.a) {
                return result.e;
            }
        }
        return DraftPerformanceDataModuleJNI.MapOfStringBool_containsImpl(this.nativePtr, this, str);
    }

    private void putNative(String str, boolean value) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(str, value, this, redirect, false, 230258).a) {
            return;
        }
        DraftPerformanceDataModuleJNI.MapOfStringBool_putUnchecked(this.nativePtr, this, str, value);
    }

    private void removeIterator(Iterator iterator) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(iterator, this, redirect, false, 230271).a) {
            return;
        }
        // Passes the raw address from getCPtr together with the Iterator object itself.
        DraftPerformanceDataModuleJNI.MapOfStringBool_removeUnchecked(this.nativePtr, this, Iterator.getCPtr(iterator), iterator);
    }

    /**
     * Thin wrapper over a native map iterator, with the same ownership and cleaner scheme as the
     * map.
     */
    protected static class Iterator {
        public static ChangeQuickRedirect quickRedirect;
        private transient long nativePtr;
        protected transient boolean ownsNative;
        private transient CustomCleanupWrapper cleanupWrapper;

        /**
         * Prefers the cleaner's copy of the address, which run() zeroes, so an iterator already
         * cleaned reports 0; a null iterator also gives 0.
         */
        public static long getCPtr(Iterator iterator) {
            long pointer;
            if (iterator == null) {
                pointer = 0;
            } else {
                CustomCleanupWrapper customCleanupWrapper = iterator.cleanupWrapper;
                pointer = customCleanupWrapper != null ? customCleanupWrapper.pointer : iterator.nativePtr;
            }
            return pointer;
        }

        public static void deleteNative(long pointer) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 230246).a) {
                return;
            }
            DraftPerformanceDataModuleJNI.delete_MapOfStringBool_Iterator(pointer);
        }

        public Iterator next() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 230251);
                if (result.a) {
                    return (Iterator) result.b;
                }
            }
            // Each step returns a new owned Iterator rather than moving this one in Java.
            return new Iterator(DraftPerformanceDataModuleJNI.MapOfStringBool_Iterator_getNextUnchecked(this.nativePtr, this), true);
        }

        public boolean hasMore(Iterator other) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(other, this, redirect, false, 230249);
                if (result.a) {
                    return result.e;
                }
            }
            // True when this iterator and other differ; against end, that means there is an entry
            // here to read.
            return DraftPerformanceDataModuleJNI.MapOfStringBool_Iterator_isNot(this.nativePtr, this, getCPtr(other), other);
        }

        public String getKey() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 230250);
                if (result.a) {
                    return (String) result.b;
                }
            }
            return DraftPerformanceDataModuleJNI.MapOfStringBool_Iterator_getKey(this.nativePtr, this);
        }

        public boolean getValue() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 230242);
                if (result.a) {
                    return result.e;
                }
            }
            return DraftPerformanceDataModuleJNI.MapOfStringBool_Iterator_getValue(this.nativePtr, this);
        }

        public void setValue(boolean value) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 230244).a) {
                return;
            }
            DraftPerformanceDataModuleJNI.MapOfStringBool_Iterator_setValue(this.nativePtr, this, value);
        }

        public Iterator(long address, boolean ownNative) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect == null || !PatchProxy.a(address, ownNative, this, redirect, false, 230241).a) {
                this.nativePtr = address;
                this.ownsNative = ownNative;
                if (ownNative) {
                    // Every Iterator the map creates passes true here, so each gets its own
                    // cleaner.
                    this.cleanupWrapper = new CustomCleanupWrapper(address, ownNative);
                    DraftPerformanceDataModuleJNI.registerCleaner(this, this.cleanupWrapper);
                    return;
                }
                this.cleanupWrapper = null;
            }
        }

        /**
         * Separate from the map's cleaner because it must call the iterator's delete, not the
         * map's.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect quickRedirect;
            public transient long pointer;
            protected transient boolean owned;

            public CustomCleanupWrapper(long address, boolean ownNative) {
                ChangeQuickRedirect redirect = CustomCleanupWrapper.quickRedirect;
                if (redirect != null && PatchProxy.a(address, ownNative, this, redirect, false, 230239).a) {
                    return;
                }
                this.owned = ownNative;
                this.pointer = address;
            }

            @Override
            public final void run() {
                ChangeQuickRedirect redirect = CustomCleanupWrapper.quickRedirect;
                if (redirect != null && PatchProxy.a(this, redirect, false, 230240).a) {
                    return;
                }
                long address = this.pointer;
                if (address != 0) {
                    if (this.owned) {
                        // Same once-only freeing as the map's cleaner: owned is cleared first and
                        // pointer zeroed after.
                        this.owned = false;
                        Iterator.deleteNative(address);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
