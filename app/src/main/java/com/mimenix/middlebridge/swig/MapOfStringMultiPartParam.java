/*
 * Exposes a native string-to-MultiPartParam map as a java.util.Map. The Java object holds only a
 * native address, and every read, write and count goes through static calls on
 * RegisterRequestProxyModuleJNI. Lookups, puts and removals first get a native find iterator and
 * compare it against a fresh end iterator to decide whether the key exists. entrySet walks from
 * the begin iterator to the end iterator and binds one entry to each position. Objects created
 * with the ownership flag register a cleanup Runnable that frees the native map or iterator at
 * most once, and most methods first hand the call to PatchProxy when the static quickRedirect is
 * set, returning the proxy's result if it reports handling it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Nothing is cached on the Java side, so every value a caller reads is built from native data at
 * that moment.
 */
public class MapOfStringMultiPartParam extends AbstractMap<String, MultiPartParam> {
    /**
     * Shared by all instances; when it is non-null, methods consult PatchProxy before running
     * their own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Address of the native map, passed as the first argument to every native call this instance
     * makes.
     */
    private transient long nativePtr;
    /**
     * Set from fromNative, which is also the only case in which a cleanup is registered.
     */
    protected transient boolean owned;
    /**
     * Carries the address and ownership that the registered cleaner uses to free the native map;
     * null when the map is not owned.
     */
    private transient MapOfStringMultiPartParam.CustomCleanupWrapper cleanup;

    @Override
    public MultiPartParam get(Object key) {
        // AbstractMap.get would scan entrySet linearly; routing to getParam uses the native find
        // instead.
        return getParam(key);
    }

    @Override
    public MultiPartParam put(String key, MultiPartParam value) {
        // Overriding put is required because AbstractMap.put throws UnsupportedOperationException.
        return putParam(key, value);
    }

    @Override
    public MultiPartParam remove(Object key) {
        // AbstractMap.remove would iterate entrySet; delegating lets the native side erase at the
        // found position.
        return removeParam(key);
    }

    /**
     * Wraps an existing native map. With fromNative true, this object takes ownership and
     * registers a cleanup through registerCleaner; with false, the native map must be freed
     * elsewhere.
     */
    public MapOfStringMultiPartParam(long nativePtr, boolean fromNative) {
        // If a redirect is installed and the proxy reports that it handled construction, the field
        // assignments below are skipped.
        if(quickRedirect != null &&  PatchProxy.a(nativePtr,fromNative,this,quickRedirect,false,230462).a) ;
        else {
            this.owned = fromNative;
            this.nativePtr = nativePtr;
            if (fromNative) {
                {
                    // The wrapper is a static nested class holding a copy of the address, so the
                    // cleanup Runnable keeps no reference to this map object.
                    this.cleanup = new MapOfStringMultiPartParam.CustomCleanupWrapper(this.nativePtr, fromNative);
                    RegisterRequestProxyModuleJNI.registerCleaner(this, cleanup);
                }
            } else {
                this.cleanup = null;
            }
        }

    }

    /**
     * Frees a native map by address; the map's cleanup wrapper calls it only while it still owns a
     * nonzero address.
     */
    public static void releasePointer(long nativePtr) {
        if(quickRedirect != null &&  PatchProxy.a(nativePtr,null,quickRedirect,true,230465).a) ;
        else RegisterRequestProxyModuleJNI.delete_MapOfStringMultiPartParam(nativePtr);
    }

    @Override
    public int size() {
        // When the proxy handles the call, its integer field g is returned instead of the native
        // count.
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230478);
            if (result.a) {
                return result.g;
            }
        }
        return count();
    }

    @Override
    public boolean containsKey(Object key) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(key, this, quickRedirect, false, 230464);
            if (result.a) {
                return result.e;
            }
        }
        // Non-string keys can never be present, so containsKey(5) returns false without a native
        // call.
        return (key instanceof String) ? containsImpl((String) key) : false;
    }

    /**
     * Returns the mapped value, or null when the key is absent or is not a String.
     */
    public MultiPartParam getParam(Object key) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(key, this, quickRedirect, false, 230484);
            if (result.a) {
                return (MultiPartParam) result.b;
            }
        }
        if (!(key instanceof String)) {
            return null;
        }
        MapOfStringMultiPartParam.Iterator iter = findIterator((String) key);
        // The find result compares equal to the end iterator exactly when the key is absent.
        return iter.isDifferent(endIterator())
                ? iter.getValue()
                : null;
    }

    /**
     * Follows Map.put. For a map holding a to p1, putParam(a, p2) overwrites in place and returns
     * p1, while putParam(b, p3) inserts and returns null, raising size from 1 to 2.
     */
    public MultiPartParam putParam(String key, MultiPartParam value) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(key, value, this, quickRedirect, false, 230469);
            if (result.a) {
                return (MultiPartParam) result.b;
            }
        }
        MapOfStringMultiPartParam.Iterator iter = findIterator(key);
        if (iter.isDifferent(endIterator())) {
            MultiPartParam prev = iter.getValue();
            iter.setValue(value);
            return prev;
        } else {
            // Insertion goes through the unchecked path because the find above has already shown
            // that the key is absent.
            insertUnchecked(key, value);
            return null;
        }
    }

    /**
     * Reads the value at the found position first and then erases that position, so the removed
     * value can be returned; gives null for absent or non-string keys.
     */
    public MultiPartParam removeParam(Object key) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(key, this, quickRedirect, false, 230470);
            if (result.a) {
                return (MultiPartParam) result.b;
            }
        }
        if (!(key instanceof String)) {
            return null;
        }
        MapOfStringMultiPartParam.Iterator iter = findIterator((String) key);
        if (iter.isDifferent(endIterator())) {
            MultiPartParam prev = iter.getValue();
            removeAt(iter);
            return prev;
        } else {
            return null;
        }
    }

    /**
     * Builds a new HashSet on each call. Adding to or removing from that set does not change the
     * map, but setValue on an entry writes through to the native map.
     */
    @Override
    public Set<Entry<String, MultiPartParam>> entrySet() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230482);
            if (result.a) {
                return (Set<Entry<String, MultiPartParam>>) result.b;
            }
        }
        Set<Entry<String, MultiPartParam>> set = new HashSet<>();
        MapOfStringMultiPartParam.Iterator iter = beginIterator();
        MapOfStringMultiPartParam.Iterator endIter = endIterator();
        MapOfStringMultiPartParam.Iterator current = iter;
        // The loop stops when current equals the end iterator captured once before the loop; on an
        // empty map, begin already equals end and the set stays empty.
        while (current.isDifferent(endIter)) {
            // Each entry reads and writes through the native iterator it was bound to.
            set.add(new Entry<String, MultiPartParam>() {
                public static ChangeQuickRedirect quickRedirect;
                // Native position this entry reads from; withIterator sets it right after
                // construction, so it is still null while the instance initializer runs.
                private MapOfStringMultiPartParam.Iterator iterator;

                // Anonymous classes cannot take constructor arguments, so the iterator is attached
                // through this chaining setter, which returns the entry itself.
                public Entry<String, MultiPartParam> withIterator(MapOfStringMultiPartParam.Iterator iterator) {
                    this.iterator = iterator;
                    return this;
                }
                {
                    if (quickRedirect != null && PatchProxy.a(MapOfStringMultiPartParam.this, this, quickRedirect, false, 230445).a) {
                    }
                }
                @Override
                public String getKey() {
                    return readKey();
                }

                @Override
                public MultiPartParam getValue() {
                    return readValue();
                }

                @Override
                public MultiPartParam setValue(MultiPartParam value) {
                    return replaceValue(value);
                }

                public String readKey() {
                    if (quickRedirect != null) {
                        PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230446);
                        if (result.a) {
                            return (String) result.b;
                        }
                    }
                    return iterator.getKey();
                }

                public MultiPartParam readValue() {
                    if (quickRedirect != null) {
                        PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230444);
                        if (result.a) {
                            return (MultiPartParam) result.b;
                        }
                    }
                    return iterator.getValue();
                }

                // Reads the old value before the native overwrite so it can be returned, as
                // Map.Entry.setValue requires.
                public MultiPartParam replaceValue(MultiPartParam value) {
                    if (quickRedirect != null) {
                        PatchProxyResult result = PatchProxy.a(value, this, quickRedirect, false, 230443);
                        if (result.a) {
                            return (MultiPartParam) result.b;
                        }
                    }
                    MultiPartParam prev = iterator.getValue();
                    iterator.setValue(value);
                    return prev;
                }
            }.withIterator(current));
            // next builds a new Iterator wrapper for the following position, which becomes
            // current; the previous wrapper stays bound to the entry just added.
            current = current.next();
        }
        return set;
    }

    /**
     * Allocates an empty native map and takes ownership of it, so the delegated constructor
     * registers its cleanup.
     */
    public MapOfStringMultiPartParam() {
        this(RegisterRequestProxyModuleJNI.new_MapOfStringMultiPartParam__SWIG_0(), true);
        if (quickRedirect == null) {
            return;
        }
        if (PatchProxy.a(this, quickRedirect, false, 230481).a) {
            return;
        }
    }

    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230479);
            if (result.a) {
                return result.e;
            }
        }
        // Answered natively rather than by comparing size() with zero.
        return RegisterRequestProxyModuleJNI.MapOfStringMultiPartParam_isEmpty(nativePtr, MapOfStringMultiPartParam.this);
    }

    @Override
    public void clear() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 230473).a) {
            return;
        }
        // Empties the native map directly; AbstractMap.clear would call entrySet().clear(), which
        // here would only empty a detached set.
        RegisterRequestProxyModuleJNI.MapOfStringMultiPartParam_clear(nativePtr, MapOfStringMultiPartParam.this);
    }

    /**
     * Returns an owned iterator at the key's entry, or one that equals the end iterator when the
     * key is missing; each caller creates a fresh end iterator for the comparison.
     */
    private MapOfStringMultiPartParam.Iterator findIterator(String key) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(key, this, quickRedirect, false, 230483);
            if (result.a) {
                return (MapOfStringMultiPartParam.Iterator) result.b;
            }
        }
        return new MapOfStringMultiPartParam.Iterator(RegisterRequestProxyModuleJNI.MapOfStringMultiPartParam_find(nativePtr, MapOfStringMultiPartParam.this, key), true);
    }

    /**
     * Owned iterator at the first native entry, used only by entrySet as the starting position.
     */
    private MapOfStringMultiPartParam.Iterator beginIterator() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230476);
            if (result.a) {
                return (MapOfStringMultiPartParam.Iterator) result.b;
            }
        }
        return new MapOfStringMultiPartParam.Iterator(RegisterRequestProxyModuleJNI.MapOfStringMultiPartParam_begin(nativePtr, MapOfStringMultiPartParam.this), true);
    }

    private MapOfStringMultiPartParam.Iterator endIterator() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230463);
            if (result.a) {
                return (MapOfStringMultiPartParam.Iterator) result.b;
            }
        }
        return new MapOfStringMultiPartParam.Iterator(RegisterRequestProxyModuleJNI.MapOfStringMultiPartParam_end(nativePtr, MapOfStringMultiPartParam.this), true);
    }

    /**
     * Native entry count; size() returns it unless the proxy handles the call.
     */
    private int count() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230474);
            if (result.a) {
                return result.g;
            }
        }
        return RegisterRequestProxyModuleJNI.MapOfStringMultiPartParam_sizeImpl(nativePtr, MapOfStringMultiPartParam.this);
    }

    private boolean containsImpl(String key) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(key, this, quickRedirect, false, 230472);
            if (result.a) {
                return result.e;
            }
        }
        return RegisterRequestProxyModuleJNI.MapOfStringMultiPartParam_containsImpl(nativePtr, MapOfStringMultiPartParam.this, key);
    }

    /**
     * Passes both the raw address of value from MultiPartParam.getCPtr and the value object
     * itself; the only caller reaches it after a find has shown the key is absent.
     */
    private void insertUnchecked(String key, MultiPartParam value) {
        if (quickRedirect != null && PatchProxy.a(key, value, this, quickRedirect, false, 230471).a) {
            return;
        }
        RegisterRequestProxyModuleJNI.MapOfStringMultiPartParam_putUnchecked(nativePtr, MapOfStringMultiPartParam.this, key, MultiPartParam.getCPtr(value), value);
    }

    /**
     * Erases the entry at the given position, passing the iterator's address from getPointer along
     * with the iterator object.
     */
    private void removeAt(MapOfStringMultiPartParam.Iterator iter) {
        if (quickRedirect != null && PatchProxy.a(iter, this, quickRedirect, false, 230480).a) {
            return;
        }
        RegisterRequestProxyModuleJNI.MapOfStringMultiPartParam_removeUnchecked(nativePtr, MapOfStringMultiPartParam.this, MapOfStringMultiPartParam.Iterator.getPointer(iter), iter);
    }

    /**
     * Wraps a native map position. Instances produced by find, begin, end and next are all owned
     * and free their native position through their own cleanup wrapper.
     */
    protected static class Iterator {
        public static ChangeQuickRedirect quickRedirect;
        private transient long nativePtr;
        protected transient boolean owned;
        private transient Iterator.CustomCleanupWrapper cleanup;

        public Iterator(long nativePtr, boolean fromNative) {
            if(quickRedirect != null &&  PatchProxy.a(nativePtr,fromNative,this,quickRedirect,false,230452).a) ;
            else {
                this.owned = fromNative;
                this.nativePtr = nativePtr;
                if (fromNative) {
                    {
                        this.cleanup = new Iterator.CustomCleanupWrapper(this.nativePtr, fromNative);
                        RegisterRequestProxyModuleJNI.registerCleaner(this, cleanup);
                    }
                } else {
                    this.cleanup = null;
                }
            }
        }

        /**
         * Returns 0 for null. Otherwise it prefers the cleanup's address, which the cleanup zeroes
         * after running, so a cleaned-up iterator reports 0 rather than its old address.
         */
        public static long getPointer(MapOfStringMultiPartParam.Iterator obj) {
            return obj == null
                    ? 0
                    : obj.cleanup != null
                    ? obj.cleanup.pointer
                    : obj.nativePtr;
        }

        public static void releasePointer(long nativePtr) {
            if(quickRedirect != null &&  PatchProxy.a(nativePtr,null,quickRedirect,true,230457).a) ;
            else RegisterRequestProxyModuleJNI.delete_MapOfStringMultiPartParam_Iterator(nativePtr);
        }

        public MapOfStringMultiPartParam.Iterator next() {
            if (quickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230460);
                if (result.a) {
                    return (MapOfStringMultiPartParam.Iterator) result.b;
                }
            }
            return new MapOfStringMultiPartParam.Iterator(RegisterRequestProxyModuleJNI.MapOfStringMultiPartParam_Iterator_getNextUnchecked(nativePtr, MapOfStringMultiPartParam.Iterator.this), true);
        }

        /**
         * Returns true while this iterator is not at the other's position; callers use it to test
         * for the end position.
         */
        public boolean isDifferent(MapOfStringMultiPartParam.Iterator other) {
            if (quickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(other, this, quickRedirect, false, 230451);
                if (result.a) {
                    return result.e;
                }
            }
            return RegisterRequestProxyModuleJNI.MapOfStringMultiPartParam_Iterator_isNot(nativePtr, MapOfStringMultiPartParam.Iterator.this, getPointer(other), other);
        }

        public String getKey() {
            if (quickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230461);
                if (result.a) {
                    return (String) result.b;
                }
            }
            return RegisterRequestProxyModuleJNI.MapOfStringMultiPartParam_Iterator_getKey(nativePtr, MapOfStringMultiPartParam.Iterator.this);
        }

        /**
         * Builds a new owned MultiPartParam wrapper on every call, so two calls at the same
         * position return distinct Java objects.
         */
        public MultiPartParam getValue() {
            if (quickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 230453);
                if (result.a) {
                    return (MultiPartParam) result.b;
                }
            }
            return new MultiPartParam(RegisterRequestProxyModuleJNI.MapOfStringMultiPartParam_Iterator_getValue(nativePtr, MapOfStringMultiPartParam.Iterator.this), true);
        }

        /**
         * Overwrites the value at this position in place, passing the raw address of value and the
         * value object.
         */
        public void setValue(MultiPartParam value) {
            if (quickRedirect != null && PatchProxy.a(value, this, quickRedirect, false, 230454).a) {
                return;
            }
            RegisterRequestProxyModuleJNI.MapOfStringMultiPartParam_Iterator_setValue(nativePtr, MapOfStringMultiPartParam.Iterator.this, MultiPartParam.getCPtr(value), value);
        }

        /**
         * Runnable registered with the cleaner for an owned iterator; it holds only the address
         * and the ownership flag, not the iterator.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect quickRedirect;
            protected transient boolean owned;
            public transient long pointer;

            public CustomCleanupWrapper(long pointer, boolean owned) {
                if(quickRedirect != null &&  PatchProxy.a(pointer,owned,this,quickRedirect,false,230449).a) ;
                else {
                    this.owned = owned;
                    this.pointer = pointer;
                }
            }

            @Override
            public final void run() {
                if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 230450).a) {
                    return;
                }
                // The address is read once and zeroed afterwards, so a second run does nothing; an
                // unowned address is zeroed without being freed.
                long pointer = this.pointer;
                if (pointer != 0L) {
                    if (owned) {
                        // Ownership is cleared before the release call, so this wrapper frees its
                        // address at most once.
                        owned = false;
                        Iterator.releasePointer(pointer);
                    }
                    this.pointer = 0L;
                }
            }
        }
    }

    /**
     * Cleanup Runnable for an owned map; it mirrors the iterator's wrapper but frees through
     * MapOfStringMultiPartParam.releasePointer.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if(quickRedirect != null &&  PatchProxy.a(pointer,owned,this,quickRedirect,false,230447).a) ;
            else {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 230448).a) {
                return;
            }
            // Run twice, the second call sees a zero address and returns without freeing again.
            long pointer = this.pointer;
            if (pointer != 0L) {
                if (owned) {
                    owned = false;
                    MapOfStringMultiPartParam.releasePointer(pointer);
                }
                this.pointer = 0L;
            }
        }
    }
}
