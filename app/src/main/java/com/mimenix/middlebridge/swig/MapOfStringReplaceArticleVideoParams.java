/*
 * Presents a natively held map from String keys to ReplaceArticleVideoParams as a java.util.Map,
 * routing each operation through JNI calls on a native address. Lookup, replacement and removal
 * all start from findIterator and compare the result with endIterator. entrySet walks from
 * beginIterator to endIterator with next. Native ownership is tracked by swigCMemOwn and, for
 * owned addresses, by a CustomCleanupWrapper whose run() releases the address at most once. Most
 * methods first give PatchProxy a chance to handle the call through the static swigPatch field,
 * and run the native path only when that result's a flag is not set.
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
 * Raw AbstractMap: the overrides below cast or check keys as String and values as
 * ReplaceArticleVideoParams, so entry types are enforced only at runtime.
 */
public class MapOfStringReplaceArticleVideoParams extends AbstractMap {
    /**
     * Set from the constructor; when true, a cleanup wrapper is created for the native map.
     */
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanup;
    /**
     * Native map address used by every JNI call here; it is not cleared when the cleanup runs,
     * which is why pointerOf prefers the cleanup's copy.
     */
    private transient long swigCPtr;
    /**
     * Static and shared by all instances; while it is null, every guarded method goes straight to
     * its native path.
     */
    public static ChangeQuickRedirect swigPatch;

    public MapOfStringReplaceArticleVideoParams(long nativePointer, boolean ownsNative) {
        // If PatchProxy handles construction, no field is set, so swigCPtr stays 0 and cleanup
        // stays null.
        if (swigPatch == null || !PatchProxy.a(nativePointer, ownsNative, this, swigPatch, false, 230547).a) {
            this.swigCMemOwn = ownsNative;
            this.swigCPtr = nativePointer;
            // Only an owned address gets a cleanup; a borrowed one (ownsNative false) is never
            // deleted from this class.
            if (ownsNative) {
                this.cleanup = new CustomCleanupWrapper(nativePointer, ownsNative);
                ReplaceArticleVideoAllVideosModuleJNI.registerCleaner(this, this.cleanup);
            } else {
                this.cleanup = null;
            }
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Object remove(Object obj) {
        // Delegates without a type check; removeParams itself returns null for a non-String key
        // rather than throwing.
        return removeParams(obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Object get(Object obj) {
        // Same delegation as remove; a non-String or absent key gives null.
        return findParams(obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Object put(Object obj, Object obj2) {
        // The casts throw ClassCastException for a non-String key or a value of another type; the
        // return follows Map.put, giving the previous value or null.
        return replaceParams((String) obj, (ReplaceArticleVideoParams) obj2);
    }

    public static long pointerOf(MapOfStringReplaceArticleVideoParams mapOfStringReplaceArticleVideoParams) {
        // Returns 0 for null. For an owned map the cleanup's copy is used, so after the cleanup
        // has run this yields 0 even though swigCPtr still holds the old address; for a borrowed
        // map it yields swigCPtr.
        return mapOfStringReplaceArticleVideoParams == null ? 0 : mapOfStringReplaceArticleVideoParams.cleanup != null ? mapOfStringReplaceArticleVideoParams.cleanup.swigCPtr : mapOfStringReplaceArticleVideoParams.swigCPtr;
    }

    /**
     * Keeps its own copy of the address and ownership flag, so releasing needs nothing from the
     * outer map object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect swigPatch;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long nativePointer, boolean ownsNative) {
            if (swigPatch == null || !PatchProxy.a(nativePointer, ownsNative, this, swigPatch, false, 230531).a) {
                this.swigCMemOwn = ownsNative;
                this.swigCPtr = nativePointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (swigPatch == null || !PatchProxy.a(this, swigPatch, false, 230532).a) {
                // Clearing swigCMemOwn before releaseNative and zeroing swigCPtr afterwards makes
                // any later run() a no-op, so the native map is deleted at most once.
                if (this.swigCPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        MapOfStringReplaceArticleVideoParams.releaseNative(this.swigCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Static so the cleanup can release by address alone, without holding a reference to the map
     * wrapper.
     */
    public static void releaseNative(long nativePointer) {
        if (swigPatch == null || !PatchProxy.a(nativePointer, null, swigPatch, true, 230552).a) {
            ReplaceArticleVideoAllVideosModuleJNI.delete_MapOfStringReplaceArticleVideoParams(nativePointer);
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public int size() {
        // A handled patch returns its g field as the count; otherwise countEntries supplies it,
        // and that method has its own patch check.
        if (swigPatch != null) {
            PatchProxyResult result = PatchProxy.a(this, swigPatch, false, 230563);
            if (result.a) {
                return result.g;
            }
        }
        return countEntries();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public boolean containsKey(Object obj) {
        if (swigPatch != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, swigPatch, false, 230550);
            if (result.a) {
                return result.e;
            }
        }
        // Non-String keys, null included, answer false without any native call.
        return !(obj instanceof String) ? false : hasKey((String) obj);
    }

    public ReplaceArticleVideoParams findParams(Object obj) {
        if (swigPatch != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, swigPatch, false, 230548);
            if (result.a) {
                return (ReplaceArticleVideoParams) result.b;
            }
        }
        if (!(obj instanceof String)) {
            return null;
        }
        Iterator findIterator = findIterator((String) obj);
        // Example: with "a" present, findIterator("a") differs from endIterator and the value at
        // that position is returned; with "b" absent the two compare equal and null is returned,
        // the same as for a non-String key.
        return findIterator.notEquals(endIterator()) ? findIterator.getValue() : null;
    }

    public ReplaceArticleVideoParams replaceParams(String str, ReplaceArticleVideoParams replaceArticleVideoParams) {
        if (swigPatch != null) {
            PatchProxyResult result = PatchProxy.a(str, replaceArticleVideoParams, this, swigPatch, false, 230559);
            if (result.a) {
                return (ReplaceArticleVideoParams) result.b;
            }
        }
        // An existing key has its value overwritten in place through the iterator. Otherwise
        // insertUnchecked adds the pair, and it is reached only after find has shown the key
        // absent. Example: put("a", p1) on an empty map returns null, then put("a", p2) returns a
        // wrapper of the earlier value.
        Iterator findIterator = findIterator(str);
        if (findIterator.notEquals(endIterator())) {
            // Read before setValue, since afterwards this position holds the new value.
            ReplaceArticleVideoParams oldValue = findIterator.getValue();
            findIterator.setValue(replaceArticleVideoParams);
            return oldValue;
        }
        insertUnchecked(str, replaceArticleVideoParams);
        return null;
    }

    public ReplaceArticleVideoParams removeParams(Object obj) {
        if (swigPatch != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, swigPatch, false, 230565);
            if (result.a) {
                return (ReplaceArticleVideoParams) result.b;
            }
        }
        if (!(obj instanceof String)) {
            return null;
        }
        Iterator findIterator = findIterator((String) obj);
        if (findIterator.notEquals(endIterator())) {
            // Read before removeAt, because once the entry is removed from the native map it can
            // no longer be reached through this iterator.
            ReplaceArticleVideoParams oldValue = findIterator.getValue();
            removeAt(findIterator);
            return oldValue;
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Set<Map.Entry<String, ReplaceArticleVideoParams>> entrySet() {
        if (swigPatch != null) {
            PatchProxyResult result = PatchProxy.a(this, swigPatch, false, 230568);
            if (result.a) {
                return (Set) result.b;
            }
        }
        // Membership is fixed when the set is built, and each call builds a new set. Keys and
        // values are read through each entry's iterator only when asked for. Because next()
        // returns a new Iterator, each entry keeps its own position. IteratorEntry does not
        // override equals or hashCode, so the HashSet compares entries by identity.
        HashSet hashSet = new HashSet();
        Iterator beginIterator = beginIterator();
        Iterator endIterator = endIterator();
        // Example: for keys "a" and "b" the loop binds two entries, advances twice and stops when
        // the iterator no longer differs from end, giving a set of size 2; an empty map has begin
        // equal to end and yields an empty set.
        while (beginIterator.notEquals(endIterator)) {
            hashSet.add(new IteratorEntry().bind(beginIterator));
            beginIterator = beginIterator.next();
        }
        return hashSet;
    }

    /**
     * Wraps a native iterator address with the same ownership and cleanup scheme as the outer map;
     * every Iterator created in this class is made with ownsNative true.
     */
    protected static class Iterator {
        public static ChangeQuickRedirect swigPatch;
        private transient CustomCleanupWrapper cleanup;
        private transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public Iterator(long nativePointer, boolean ownsNative) {
            if (swigPatch == null || !PatchProxy.a(nativePointer, ownsNative, this, swigPatch, false, 230535).a) {
                this.swigCMemOwn = ownsNative;
                this.swigCPtr = nativePointer;
                if (ownsNative) {
                    this.cleanup = new CustomCleanupWrapper(nativePointer, ownsNative);
                    ReplaceArticleVideoAllVideosModuleJNI.registerCleaner(this, this.cleanup);
                } else {
                    this.cleanup = null;
                }
            }
        }

        public static long pointerOf(Iterator iterator) {
            // Same rule as the map's pointerOf: 0 for null, otherwise the cleanup's copy when it
            // exists, which becomes 0 after release.
            return iterator == null ? 0 : iterator.cleanup != null ? iterator.cleanup.swigCPtr : iterator.swigCPtr;
        }

        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect swigPatch;
            public transient long swigCPtr;
            protected transient boolean swigCMemOwn;

            public CustomCleanupWrapper(long nativePointer, boolean ownsNative) {
                if (swigPatch == null || !PatchProxy.a(nativePointer, ownsNative, this, swigPatch, false, 230533).a) {
                    this.swigCMemOwn = ownsNative;
                    this.swigCPtr = nativePointer;
                }
            }

            @Override // java.lang.Runnable
            public final void run() {
                if (swigPatch == null || !PatchProxy.a(this, swigPatch, false, 230534).a) {
                    // Same once-only release guard as the map's cleanup, applied to the native
                    // iterator.
                    if (this.swigCPtr != 0) {
                        if (this.swigCMemOwn) {
                            this.swigCMemOwn = false;
                            Iterator.releaseNative(this.swigCPtr);
                        }
                        this.swigCPtr = 0;
                    }
                }
            }
        }

        public static void releaseNative(long nativePointer) {
            if (swigPatch == null || !PatchProxy.a(nativePointer, null, swigPatch, true, 230539).a) {
                ReplaceArticleVideoAllVideosModuleJNI.delete_MapOfStringReplaceArticleVideoParams_Iterator(nativePointer);
            }
        }

        public Iterator next() {
            if (swigPatch != null) {
                PatchProxyResult result = PatchProxy.a(this, swigPatch, false, 230541);
                if (result.a) {
                    return (Iterator) result.b;
                }
            }
            // Returns a new owned Iterator for the following position and leaves this one where it
            // is, which lets entrySet keep one position per entry.
            return new Iterator(ReplaceArticleVideoAllVideosModuleJNI.MapOfStringReplaceArticleVideoParams_Iterator_getNextUnchecked(this.swigCPtr, this), true);
        }

        public boolean notEquals(Iterator iterator) {
            if (swigPatch != null) {
                PatchProxyResult result = PatchProxy.a(iterator, this, swigPatch, false, 230536);
                if (result.a) {
                    return result.e;
                }
            }
            // Compares native positions, not Java identity; a null argument is passed as address 0
            // through pointerOf.
            return ReplaceArticleVideoAllVideosModuleJNI.MapOfStringReplaceArticleVideoParams_Iterator_isNot(this.swigCPtr, this, pointerOf(iterator), iterator);
        }

        public String getKey() {
            if (swigPatch != null) {
                PatchProxyResult result = PatchProxy.a(this, swigPatch, false, 230544);
                if (result.a) {
                    return (String) result.b;
                }
            }
            return ReplaceArticleVideoAllVideosModuleJNI.MapOfStringReplaceArticleVideoParams_Iterator_getKey(this.swigCPtr, this);
        }

        public ReplaceArticleVideoParams getValue() {
            if (swigPatch != null) {
                PatchProxyResult result = PatchProxy.a(this, swigPatch, false, 230545);
                if (result.a) {
                    return (ReplaceArticleVideoParams) result.b;
                }
            }
            // Each call wraps the native result in a new owned ReplaceArticleVideoParams object,
            // so two calls give two distinct Java objects.
            return new ReplaceArticleVideoParams(ReplaceArticleVideoAllVideosModuleJNI.MapOfStringReplaceArticleVideoParams_Iterator_getValue(this.swigCPtr, this), true);
        }

        public void setValue(ReplaceArticleVideoParams replaceArticleVideoParams) {
            if (swigPatch == null || !PatchProxy.a(replaceArticleVideoParams, this, swigPatch, false, 230542).a) {
                // The value goes to native code both as its address from getCPtr and as the object
                // itself.
                ReplaceArticleVideoAllVideosModuleJNI.MapOfStringReplaceArticleVideoParams_Iterator_setValue(this.swigCPtr, this, ReplaceArticleVideoParams.getCPtr(replaceArticleVideoParams), replaceArticleVideoParams);
            }
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public boolean isEmpty() {
        if (swigPatch != null) {
            PatchProxyResult result = PatchProxy.a(this, swigPatch, false, 230564);
            if (result.a) {
                return result.e;
            }
        }
        // Asks the native map directly instead of going through size().
        return ReplaceArticleVideoAllVideosModuleJNI.MapOfStringReplaceArticleVideoParams_isEmpty(this.swigCPtr, this);
    }

    public MapOfStringReplaceArticleVideoParams() {
        // The delegating constructor runs first, so the native map exists and its cleanup is
        // registered before the patch hook is notified; that hook's result is ignored here.
        this(ReplaceArticleVideoAllVideosModuleJNI.new_MapOfStringReplaceArticleVideoParams__SWIG_0(), true);
        if (swigPatch != null) {
            PatchProxy.a(this, swigPatch, false, 230566);
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public void clear() {
        if (swigPatch == null || !PatchProxy.a(this, swigPatch, false, 230558).a) {
            // Empties the native map in place; Iterator and entry objects obtained earlier still
            // hold their old native positions.
            ReplaceArticleVideoAllVideosModuleJNI.MapOfStringReplaceArticleVideoParams_clear(this.swigCPtr, this);
        }
    }

    private Iterator findIterator(String keyType) {
        if (swigPatch != null) {
            PatchProxyResult result = PatchProxy.a(keyType, this, swigPatch, false, 230555);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        // Lookups use the result of this call and treat an iterator equal to endIterator as a
        // missing key.
        return new Iterator(ReplaceArticleVideoAllVideosModuleJNI.MapOfStringReplaceArticleVideoParams_find(this.swigCPtr, this, keyType), true);
    }

    private Iterator beginIterator() {
        if (swigPatch != null) {
            PatchProxyResult result = PatchProxy.a(this, swigPatch, false, 230546);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        return new Iterator(ReplaceArticleVideoAllVideosModuleJNI.MapOfStringReplaceArticleVideoParams_begin(this.swigCPtr, this), true);
    }

    private Iterator endIterator() {
        if (swigPatch != null) {
            PatchProxyResult result = PatchProxy.a(this, swigPatch, false, 230551);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        // A new end iterator is created on each call, so loops must compare with notEquals rather
        // than with ==.
        return new Iterator(ReplaceArticleVideoAllVideosModuleJNI.MapOfStringReplaceArticleVideoParams_end(this.swigCPtr, this), true);
    }

    private int countEntries() {
        if (swigPatch != null) {
            PatchProxyResult result = PatchProxy.a(this, swigPatch, false, 230560);
            if (result.a) {
                return result.g;
            }
        }
        return ReplaceArticleVideoAllVideosModuleJNI.MapOfStringReplaceArticleVideoParams_sizeImpl(this.swigCPtr, this);
    }

    private boolean hasKey(String keyType) {
        if (swigPatch != null) {
            PatchProxyResult result = PatchProxy.a(keyType, this, swigPatch, false, 230557);
            if (result.a) {
                return result.e;
            }
        }
        return ReplaceArticleVideoAllVideosModuleJNI.MapOfStringReplaceArticleVideoParams_containsImpl(this.swigCPtr, this, keyType);
    }

    private void insertUnchecked(String keyType, ReplaceArticleVideoParams valueType) {
        if (swigPatch == null || !PatchProxy.a(keyType, valueType, this, swigPatch, false, 230556).a) {
            // Adds the pair without checking for the key; replaceParams calls this only after find
            // has reported the key absent.
            ReplaceArticleVideoAllVideosModuleJNI.MapOfStringReplaceArticleVideoParams_putUnchecked(this.swigCPtr, this, keyType, ReplaceArticleVideoParams.getCPtr(valueType), valueType);
        }
    }

    private void removeAt(Iterator iterator) {
        if (swigPatch == null || !PatchProxy.a(iterator, this, swigPatch, false, 230549).a) {
            // Passes the iterator's address through pointerOf, which gives 0 if that iterator's
            // cleanup has already run.
            ReplaceArticleVideoAllVideosModuleJNI.MapOfStringReplaceArticleVideoParams_removeUnchecked(this.swigCPtr, this, Iterator.pointerOf(iterator), iterator);
        }
    }

    // Map entry backed by a native iterator position
    private class IteratorEntry implements Map.Entry<String, ReplaceArticleVideoParams> {
        public static ChangeQuickRedirect swigPatch;
        /**
         * Position this entry reads from; it stays null until bind is called, so using an unbound
         * entry throws NullPointerException.
         */
        private Iterator i;

        @Override // java.util.Map.Entry
        public String getKey() {
            return key();
        }

        @Override // java.util.Map.Entry
        public ReplaceArticleVideoParams getValue() {
            return value();
        }

        IteratorEntry() {
            if (swigPatch != null) {
                PatchProxy.a(MapOfStringReplaceArticleVideoParams.this, this, swigPatch, false, 230528);
            }
        }

        /**
         * Returns this so an entry can be created and bound in one expression, as entrySet does.
         */
        public Map.Entry<String, ReplaceArticleVideoParams> bind(Iterator iterator) {
            this.i = iterator;
            return this;
        }

        public String key() {
            if (swigPatch != null) {
                PatchProxyResult result = PatchProxy.a(this, swigPatch, false, 230529);
                if (result.a) {
                    return (String) result.b;
                }
            }
            return this.i.getKey();
        }

        public ReplaceArticleVideoParams value() {
            if (swigPatch != null) {
                PatchProxyResult result = PatchProxy.a(this, swigPatch, false, 230530);
                if (result.a) {
                    return (ReplaceArticleVideoParams) result.b;
                }
            }
            return this.i.getValue();
        }

        @Override // java.util.Map.Entry
        public ReplaceArticleVideoParams setValue(ReplaceArticleVideoParams replaceArticleVideoParams) {
            if (swigPatch != null) {
                PatchProxyResult result = PatchProxy.a(replaceArticleVideoParams, this, swigPatch, false, 230527);
                if (result.a) {
                    return (ReplaceArticleVideoParams) result.b;
                }
            }
            // Reads the old value first so it can be returned as Map.Entry.setValue requires; the
            // write goes straight to the native map through the bound iterator.
            ReplaceArticleVideoParams oldValue = this.i.getValue();
            this.i.setValue(replaceArticleVideoParams);
            return oldValue;
        }
    }
}
