/*
 * Exposes a natively held map from int keys to PairFloat values as a java.util.Map, passing each
 * operation to ContainerTemplatesModuleJNI calls that take the stored native pointer. Lookup,
 * replacement and removal each go through findIterator and compare the result against endIterator,
 * so the nested Iterator class is the shared cursor for keyed operations and for entrySet. Both
 * the map and each Iterator keep a pointer and an ownership flag. When owning, they create a
 * CustomCleanupWrapper and hand it to registerCleaner, and that wrapper's run frees the native
 * object at most once. Most methods first check changeQuickRedirect and may return a redirected
 * result before their own body runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapOfDevideResult extends AbstractMap<Integer, PairFloat> {
    // Hotfix redirect; when set, calls may be answered by a patch instead of the code below.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the release task for an owned map, or null when the pointer is borrowed; keeping it in
     * a field keeps it reachable for as long as this object is.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * True when this wrapper is responsible for freeing the native map; only the constructor sets
     * it, and nothing here changes it afterwards.
     */
    protected transient boolean memoryOwned;
    /**
     * Address of the native map passed to every JNI call; it stays zero if the constructor
     * returned early through the redirect.
     */
    private transient long nativePtr;

    /**
     * Creates a fresh native map and takes ownership of it by delegating with true, so a cleanup
     * wrapper is registered.
     */
    public MapOfDevideResult() {
        this(ContainerTemplatesModuleJNI.new_MapOfDevideResult__SWIG_0(), true);
        // This redirect call runs after construction and its result is not consulted, so it cannot
        // skip the body above.
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 230060);
        }
    }

    /**
     * Wraps an existing native map pointer, where z says whether this object must free it. With z
     * false no cleanup is registered, and the native memory stays the caller's responsibility.
     */
    public MapOfDevideResult(long j, boolean z) {
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 230042).a) {
            return;
        }
        this.nativePtr = j;
        this.memoryOwned = z;
        if (z) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
            this.cleanupWrapper = customCleanupWrapper;
            ContainerTemplatesModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Frees the native map at address j. It is called from the map's CustomCleanupWrapper.run,
     * which clears its ownership flag first so that this runs at most once per owned map.
     */
    public static void releaseNative(long j) {
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 230045).a) {
            return;
        }
        ContainerTemplatesModuleJNI.delete_MapOfDevideResult(j);
    }

    @Override
    public void clear() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 230050).a) {
            return;
        }
        // Empties the native map in place; like every JNI call here, it passes this alongside the
        // pointer.
        ContainerTemplatesModuleJNI.MapOfDevideResult_clear(this.nativePtr, this);
    }

    @Override
    public boolean containsKey(Object obj) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 230043);
            if (result.a) {
                return result.e;
            }
        }
        // Non-Integer keys, null included, can never be present, so they answer false without a
        // native call.
        if (!(obj instanceof Integer)) {
            return false;
        }
        boolean nativeContainsKey = nativeContainsKey(((Integer) obj).intValue());
        return nativeContainsKey;
    }

    /**
     * Returns a new owning Iterator at the past-the-end position; callers test against it with
     * notEquals, and a fresh one is made on each lookup.
     */
    private Iterator endIterator() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 230063);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        Iterator iterator2 = new Iterator(ContainerTemplatesModuleJNI.MapOfDevideResult_end(this.nativePtr, this), true);
        return iterator2;
    }

    @Override
    public Set<Map.Entry<Integer, PairFloat>> entrySet() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 230062);
            if (result.a) {
                Set<Map.Entry<Integer, PairFloat>> set = (Set) result.b;
                return set;
            }
        }
        // Builds a snapshot set, so later inserts or removals in the map are not reflected and
        // removing from this set does not touch the map; each entry still reads its key and value
        // live through its own Iterator.
        HashSet hashSet = new HashSet();
        Iterator beginIterator = beginIterator();
        Iterator endIterator = endIterator();
        // Walks from begin to end, and for an empty map begin already equals end, so the set stays
        // empty. next returns a new Iterator, so the one just handed to the entry is never
        // advanced.
        while (beginIterator.notEquals(endIterator)) {
            // The anonymous entry overrides neither equals nor hashCode, so the HashSet compares
            // by identity and every position becomes its own element.
            hashSet.add(new Map.Entry<Integer, PairFloat>() {
                public static ChangeQuickRedirect quickRedirect;
                private Iterator iterator;

                {
                    if (quickRedirect != null) {
                        PatchProxy.a(MapOfDevideResult.this, this, quickRedirect, false, 230026);
                    }
                }

                // Binds the entry to the given position and returns it.
                public Map.Entry<Integer, PairFloat> init(Iterator iterator) {
                    this.iterator = iterator;
                    return this;
                }

                @Override
                public Integer getKey() {
                    if (quickRedirect != null) {
                        PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230025);
                        if (result.a) {
                            return (Integer) result.b;
                        }
                    }
                    // Read from the native iterator on every call and boxed to Integer.
                    int key = this.iterator.getKey();
                    return key;
                }

                @Override
                public PairFloat getValue() {
                    if (quickRedirect != null) {
                        PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230023);
                        if (result.a) {
                            return (PairFloat) result.b;
                        }
                    }
                    PairFloat value = this.iterator.getValue();
                    return value;
                }

                @Override
                public PairFloat setValue(PairFloat pairFloat) {
                    if (quickRedirect != null) {
                        PatchProxyResult result = PatchProxy.a(pairFloat, this, quickRedirect, false, 230024);
                        if (result.a) {
                            return (PairFloat) result.b;
                        }
                    }
                    // Reads the old value before overwriting it so the previous value can be
                    // returned; an entry holding A that is given B returns A, and the map then
                    // holds B.
                    PairFloat value = this.iterator.getValue();
                    this.iterator.setValue(pairFloat);
                    return value;
                }
            }.init(beginIterator));
            beginIterator = beginIterator.next();
        }
        return hashSet;
    }

    @Override
    public PairFloat get(Object obj) {
        // Delegates to getValueByKey, which returns null for an absent key and for a non-Integer
        // key alike, so null does not tell the two apart.
        PairFloat valueByKey = getValueByKey(obj);
        return valueByKey;
    }

    /**
     * New owning Iterator at the first native element; entrySet starts its walk here.
     */
    private Iterator beginIterator() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 230064);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        Iterator iterator2 = new Iterator(ContainerTemplatesModuleJNI.MapOfDevideResult_begin(this.nativePtr, this), true);
        return iterator2;
    }

    /**
     * Finds the key's position and reads the value only when that position differs from end, so
     * the end position is never read.
     */
    public PairFloat getValueByKey(Object obj) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 230051);
            if (result.a) {
                return (PairFloat) result.b;
            }
        }
        if (!(obj instanceof Integer)) {
            return null;
        }
        Iterator findIterator = findIterator(((Integer) obj).intValue());
        if (findIterator.notEquals(endIterator())) {
            PairFloat value = findIterator.getValue();
            return value;
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 230058);
            if (result.a) {
                return result.e;
            }
        }
        boolean MapOfDevideResult_isEmpty = ContainerTemplatesModuleJNI.MapOfDevideResult_isEmpty(this.nativePtr, this);
        return MapOfDevideResult_isEmpty;
    }

    /**
     * Positions a new owning Iterator on key i, or at end when i is absent; callers test it with
     * notEquals(endIterator()) before calling getValue or setValue.
     */
    private Iterator findIterator(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 230052);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        Iterator iterator2 = new Iterator(ContainerTemplatesModuleJNI.MapOfDevideResult_find(this.nativePtr, this, i), true);
        return iterator2;
    }

    /**
     * Asks the native side directly instead of going through findIterator, so no Iterator objects
     * are allocated.
     */
    private boolean nativeContainsKey(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 230048);
            if (result.a) {
                return result.e;
            }
        }
        boolean MapOfDevideResult_containsImpl = ContainerTemplatesModuleJNI.MapOfDevideResult_containsImpl(this.nativePtr, this, i);
        return MapOfDevideResult_containsImpl;
    }

    private int nativeSize() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 230053);
            if (result.a) {
                return result.g;
            }
        }
        int MapOfDevideResult_sizeImpl = ContainerTemplatesModuleJNI.MapOfDevideResult_sizeImpl(this.nativePtr, this);
        return MapOfDevideResult_sizeImpl;
    }

    @Override
    public int size() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 230057);
            if (result.a) {
                return result.g;
            }
        }
        // Delegates to nativeSize, which has its own redirect check.
        int nativeSize = nativeSize();
        return nativeSize;
    }

    @Override
    public PairFloat put(Integer num, PairFloat pairFloat) {
        // Follows Map.put, returning the prior value for an existing key and null otherwise. A
        // null key throws NullPointerException when putValue unboxes it.
        PairFloat putValue = putValue(num, pairFloat);
        return putValue;
    }

    /**
     * Inserts without checking for an existing key; putValue calls it only after find has reached
     * end, so this path adds no duplicate key.
     */
    private void putNative(int i, PairFloat pairFloat) {
        if (changeQuickRedirect != null && PatchProxy.a(i, pairFloat, this, changeQuickRedirect, false, 230044).a) {
            return;
        }
        ContainerTemplatesModuleJNI.MapOfDevideResult_putUnchecked(this.nativePtr, this, i, PairFloat.getCPtr(pairFloat), pairFloat);
    }

    public PairFloat putValue(Integer num, PairFloat pairFloat) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(num, pairFloat, this, changeQuickRedirect, false, 230059);
            if (result.a) {
                return (PairFloat) result.b;
            }
        }
        // With key 3 mapped to A, putValue(3, B) finds 3, returns A and stores B in place. With
        // key 3 absent, find yields end, putNative inserts B and null is returned.
        Iterator findIterator = findIterator(num.intValue());
        if (findIterator.notEquals(endIterator())) {
            PairFloat value = findIterator.getValue();
            findIterator.setValue(pairFloat);
            return value;
        }
        putNative(num.intValue(), pairFloat);
        return null;
    }

    /**
     * Erases the element at the given position without checking it; removeValue passes only a
     * position it has already tested against end.
     */
    private void removeNative(Iterator iterator) {
        if (changeQuickRedirect != null && PatchProxy.a(iterator, this, changeQuickRedirect, false, 230054).a) {
            return;
        }
        ContainerTemplatesModuleJNI.MapOfDevideResult_removeUnchecked(this.nativePtr, this, Iterator.getCPtr(iterator), iterator);
    }

    @Override
    public PairFloat remove(Object obj) {
        PairFloat removeValue = removeValue(obj);
        return removeValue;
    }

    /**
     * Mirrors getValueByKey, but erases the entry after reading it.
     */
    public PairFloat removeValue(Object obj) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 230049);
            if (result.a) {
                return (PairFloat) result.b;
            }
        }
        if (!(obj instanceof Integer)) {
            return null;
        }
        Iterator findIterator = findIterator(((Integer) obj).intValue());
        if (findIterator.notEquals(endIterator())) {
            // The value is read before removeNative so that it can still be returned once the
            // element is gone.
            PairFloat value = findIterator.getValue();
            removeNative(findIterator);
            return value;
        }
        return null;
    }

    /**
     * Cursor over the native map that uses the same pointer-and-ownership scheme as the outer
     * class; every instance created in this file owns its native iterator.
     */
    protected static class Iterator {
        public static ChangeQuickRedirect quickRedirect;
        private transient CustomCleanupWrapper cleanupWrapper;
        protected transient boolean memoryOwned;
        private transient long nativePtr;

        public Iterator(long j, boolean z) {
            if (quickRedirect != null && PatchProxy.a(j, z, this, quickRedirect, false, 230032).a) {
                return;
            }
            this.nativePtr = j;
            this.memoryOwned = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                ContainerTemplatesModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }

        /**
         * Returns the address to hand to native calls. That is 0 for null, otherwise the cleanup
         * wrapper's pointer when one exists (run sets it to 0 after release), else the raw
         * nativePtr for a non-owning iterator.
         */
        public static long getCPtr(Iterator iterator) {
            return iterator == null ? 0 : iterator.cleanupWrapper != null ? iterator.cleanupWrapper.nativePtr : iterator.nativePtr;
        }

        public static void releaseIterator(long j) {
            if (quickRedirect != null && PatchProxy.a(j, null, quickRedirect, true, 230037).a) {
                return;
            }
            ContainerTemplatesModuleJNI.delete_MapOfDevideResult_Iterator(j);
        }

        public int getKey() {
            if (quickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230039);
                if (result.a) {
                    return result.g;
                }
            }
            int MapOfDevideResult_Iterator_getKey = ContainerTemplatesModuleJNI.MapOfDevideResult_Iterator_getKey(this.nativePtr, this);
            return MapOfDevideResult_Iterator_getKey;
        }

        public PairFloat getValue() {
            if (quickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230031);
                if (result.a) {
                    return (PairFloat) result.b;
                }
            }
            // Wraps the native result in a PairFloat marked as owning its pointer, so each call
            // yields a separate Java object.
            PairFloat pairFloat2 = new PairFloat(ContainerTemplatesModuleJNI.MapOfDevideResult_Iterator_getValue(this.nativePtr, this), true);
            return pairFloat2;
        }

        /**
         * Serves as both the loop test and the found-or-not test. The other iterator's address
         * comes through getCPtr, so a null argument is passed as 0.
         */
        public boolean notEquals(Iterator iterator) {
            if (quickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(iterator, this, quickRedirect, false, 230036);
                if (result.a) {
                    return result.e;
                }
            }
            boolean MapOfDevideResult_Iterator_isNot = ContainerTemplatesModuleJNI.MapOfDevideResult_Iterator_isNot(this.nativePtr, this, getCPtr(iterator), iterator);
            return MapOfDevideResult_Iterator_isNot;
        }

        public Iterator next() {
            if (quickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230041);
                if (result.a) {
                    return (Iterator) result.b;
                }
            }
            // Does not move this iterator but returns a new owning Iterator one step further,
            // leaving this one in place for any entry that holds it.
            Iterator iterator2 = new Iterator(ContainerTemplatesModuleJNI.MapOfDevideResult_Iterator_getNextUnchecked(this.nativePtr, this), true);
            return iterator2;
        }

        public void setValue(PairFloat pairFloat) {
            if (quickRedirect != null && PatchProxy.a(pairFloat, this, quickRedirect, false, 230033).a) {
                return;
            }
            ContainerTemplatesModuleJNI.MapOfDevideResult_Iterator_setValue(this.nativePtr, this, PairFloat.getCPtr(pairFloat), pairFloat);
        }

        /**
         * Release task for a single native iterator, run through registerCleaner.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect quickRedirect;
            protected transient boolean memoryOwned;
            public transient long nativePtr;

            public CustomCleanupWrapper(long j, boolean z) {
                if (quickRedirect != null && PatchProxy.a(j, z, this, quickRedirect, false, 230029).a) {
                    return;
                }
                this.memoryOwned = z;
                this.nativePtr = j;
            }

            @Override
            public final void run() {
                if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 230030).a) {
                    return;
                }
                long j = this.nativePtr;
                // A second run does nothing because the pointer is zeroed after the first. A
                // pointer that is not owned is cleared without being freed.
                if (j != 0) {
                    if (this.memoryOwned) {
                        this.memoryOwned = false;
                        Iterator.releaseIterator(j);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    /**
     * Same release logic as the Iterator's wrapper, except that it frees the map through
     * releaseNative.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean memoryOwned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect != null && PatchProxy.a(j, z, this, quickRedirect, false, 230027).a) {
                return;
            }
            this.memoryOwned = z;
            this.nativePtr = j;
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 230028).a) {
                return;
            }
            long j = this.nativePtr;
            if (j != 0) {
                // Clearing the flag before the call means an owned map is freed by at most one
                // run.
                if (this.memoryOwned) {
                    this.memoryOwned = false;
                    MapOfDevideResult.releaseNative(j);
                }
                this.nativePtr = 0;
            }
        }
    }
}
