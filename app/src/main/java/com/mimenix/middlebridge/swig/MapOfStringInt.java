/*
 * Exposes a native string-to-int map as a java.util.Map, with each read and write going to static
 * JNI calls on SetOnBindTasksTypeProgressCallbackModuleJNI that receive the stored native handle.
 * Lookups, puts and removals first ask the native side for an iterator with findIterator, then
 * compare it against a fresh end iterator, while entrySet walks from begin to end. An instance
 * built with ownership registers a CustomCleanupWrapper that releases the native map once, and
 * each Iterator does the same for its native iterator. Most methods first check the static
 * quickRedirect and, when PatchProxy.a reports the call handled, return the result it carries
 * instead of running their own body.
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
 * AbstractMap builds its remaining Map methods on the overrides here; those that go through
 * entrySet, such as equals and keySet iteration, rebuild the whole entry set on each call.
 */
public class MapOfStringInt extends AbstractMap<String, Integer> {
    /**
     * Shared by all instances; while it is null, every redirect check is skipped and the method
     * body runs.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Native address of the map, passed as the first argument to each native call this instance
     * makes.
     */
    private transient long nativeHandle;
    /**
     * True when this object must release the native map; taken from the constructor's cMemoryOwn.
     */
    protected transient boolean ownsHandle;
    /**
     * Cleanup task for an owned map, or null for a borrowed one; it holds its own copy of the
     * handle and the ownership flag.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Wraps an existing native map. With cMemoryOwn true, release is left to the registered
     * wrapper; with false, no cleanup is registered and the caller stays responsible.
     */
    public MapOfStringInt(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 230379).a) {
            return;
        }
        nativeHandle = cPtr;
        ownsHandle = cMemoryOwn;
        if (cMemoryOwn) {
            // The wrapper keeps its own copy of cPtr and the flag, so its release does not depend
            // on this object's fields.
            SetOnBindTasksTypeProgressCallbackModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            cleanupWrapper = null;
        }
    }

    /**
     * Static, so the cleanup wrapper can delete the map knowing only the stored handle.
     */
    public static void releaseNative(long nativeHandle) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(nativeHandle, null, redirect, true, 230384).a) {
            return;
        }
        SetOnBindTasksTypeProgressCallbackModuleJNI.delete_MapOfStringInt(nativeHandle);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, redirect, false, 230395);
            if (patch.a) {
                return patch.g;
            }
        }
        // The count comes from one native sizeImpl call rather than from iterating entrySet.
        return countEntries();
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, redirect, false, 230396);
            if (patch.a) {
                return patch.e;
            }
        }
        return SetOnBindTasksTypeProgressCallbackModuleJNI.MapOfStringInt_isEmpty(nativeHandle, this);
    }

    @Override
    public boolean containsKey(Object obj) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult patch = PatchProxy.a(obj, this, redirect, false, 230382);
            if (patch.a) {
                return patch.e;
            }
        }
        // Only String keys can be present, so any other type, including null, answers false
        // without a native call.
        if (!(obj instanceof String)) {
            return false;
        }
        return containsKeyImpl((String) obj);
    }

    @Override
    public Integer get(Object obj) {
        // Delegates to findValue, which holds the lookup logic and the redirect check.
        return findValue(obj);
    }

    public Integer findValue(Object obj) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult patch = PatchProxy.a(obj, this, redirect, false, 230391);
            if (patch.a) {
                return (Integer) patch.b;
            }
        }
        // A non-String key, including null, gives null without touching the native map.
        if (!(obj instanceof String)) {
            return null;
        }
        // Presence is decided by comparing the found iterator with a fresh end iterator; for
        // example, on {"a"=1}, get("a") returns 1 and get("b") returns null.
        Iterator it = findIterator((String) obj);
        if (it.notEquals(endIterator())) {
            return Integer.valueOf(it.getValue());
        }
        return null;
    }

    @Override
    public Integer put(String str, Integer num) {
        return putValue(str, num);
    }

    public Integer putValue(String str, Integer num) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult patch = PatchProxy.a(str, num, this, redirect, false, 230397);
            if (patch.a) {
                return (Integer) patch.b;
            }
        }
        // An existing key is overwritten in place through its iterator and the old value is
        // returned. Otherwise the pair is inserted and null is returned, as Map.put requires. For
        // example, on {"a"=1}, put("a",5) returns 1 and leaves {"a"=5}, while put("b",2) returns
        // null.
        Iterator it = findIterator(str);
        if (it.notEquals(endIterator())) {
            Integer oldValue = Integer.valueOf(it.getValue());
            // num.intValue() throws NullPointerException for a null value, because the native side
            // stores plain ints.
            it.setValue(num.intValue());
            return oldValue;
        }
        // No further existence test is needed, because the find above just showed the key is
        // absent.
        putUnchecked(str, num.intValue());
        return null;
    }

    @Override
    public Integer remove(Object obj) {
        return removeValue(obj);
    }

    public Integer removeValue(Object obj) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult patch = PatchProxy.a(obj, this, redirect, false, 230378);
            if (patch.a) {
                return (Integer) patch.b;
            }
        }
        if (!(obj instanceof String)) {
            return null;
        }
        Iterator it = findIterator((String) obj);
        if (it.notEquals(endIterator())) {
            // The value is read before removeUnchecked, so it can still be returned after the
            // entry is gone.
            Integer oldValue = Integer.valueOf(it.getValue());
            removeUnchecked(it);
            return oldValue;
        }
        return null;
    }

    @Override
    public void clear() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 230389).a) {
            return;
        }
        SetOnBindTasksTypeProgressCallbackModuleJNI.MapOfStringInt_clear(nativeHandle, this);
    }

    @Override
    public Set<Map.Entry<String, Integer>> entrySet() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, redirect, false, 230400);
            if (patch.a) {
                return (Set) patch.b;
            }
        }
        // Each call builds a new snapshot set. Removing from it does not change the map, but
        // setValue on an entry writes through to the native value. Keys are unique, so the set
        // never merges entries.
        Set<Map.Entry<String, Integer>> hashSet = new HashSet<>();
        // begin and end are each fetched once. The loop stops when the current iterator matches
        // end, so an empty map yields an empty set.
        Iterator beginIterator = beginIterator();
        Iterator endIterator = endIterator();
        while (beginIterator.notEquals(endIterator)) {
            // Each entry reads and writes through its own native iterator.
            hashSet.add(new Map.Entry<String, Integer>() {
                public static ChangeQuickRedirect quickRedirect;
                // Native iterator on this entry's element, set by bind right after construction;
                // every accessor reads through it.
                private Iterator cursor;
                {
                    ChangeQuickRedirect redirect = quickRedirect;
                    if (redirect != null && PatchProxy.a(MapOfStringInt.this, this, redirect, false, 230360).a) {
                    }
                }

                @Override
                public String getKey() {
                    return readKey();
                }

                @Override
                public Integer getValue() {
                    return readValue();
                }

                @Override
                public Integer setValue(Integer num) {
                    return writeValue(num);
                }

                // Compares key and value as Map.Entry requires, reading both live from the native
                // map each time.
                @Override
                public boolean equals(Object o) {
                    return o instanceof Map.Entry
                            && Objects.equals(getKey(), ((Map.Entry<?, ?>) o).getKey())
                            && Objects.equals(getValue(), ((Map.Entry<?, ?>) o).getValue());
                }

                // Key hash XOR value hash, per the Map.Entry contract; for example, key "a" (hash
                // 97) with value 1 (hash 1) gives 96.
                @Override
                public int hashCode() {
                    return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
                }

                // Returns this, so the entry is bound before hashSet.add runs; add calls hashCode,
                // which reads through the cursor.
                public Map.Entry<String, Integer> bind(Iterator it) {
                    this.cursor = it;
                    return this;
                }

                public String readKey() {
                    ChangeQuickRedirect redirect = quickRedirect;
                    if (redirect != null) {
                        PatchProxyResult patch = PatchProxy.a(this, redirect, false, 230362);
                        if (patch.a) {
                            return (String) patch.b;
                        }
                    }
                    return this.cursor.getKey();
                }

                public Integer readValue() {
                    ChangeQuickRedirect redirect = quickRedirect;
                    if (redirect != null) {
                        PatchProxyResult patch = PatchProxy.a(this, redirect, false, 230361);
                        if (patch.a) {
                            return (Integer) patch.b;
                        }
                    }
                    return Integer.valueOf(this.cursor.getValue());
                }

                public Integer writeValue(Integer num) {
                    ChangeQuickRedirect redirect = quickRedirect;
                    if (redirect != null) {
                        PatchProxyResult patch = PatchProxy.a(num, this, redirect, false, 230359);
                        if (patch.a) {
                            return (Integer) patch.b;
                        }
                    }
                    // Returns the previous value like Map.Entry.setValue, and the write lands in
                    // the native map rather than in a copy.
                    Integer oldValue = Integer.valueOf(this.cursor.getValue());
                    this.cursor.setValue(num.intValue());
                    return oldValue;
                }
            }.bind(beginIterator));
            // nextIterator returns a new Iterator instead of moving this one, so the cursor just
            // bound to the entry stays on its element.
            beginIterator = beginIterator.nextIterator();
        }
        return hashSet;
    }

    /**
     * Creates a new native map and takes ownership, so the cleanup wrapper releases it.
     */
    public MapOfStringInt() {
        this(SetOnBindTasksTypeProgressCallbackModuleJNI.new_MapOfStringInt__SWIG_0(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 230398).a) {
        }
    }

    /**
     * Each lookup builds a new owned Iterator, so every find creates a native iterator that its
     * own cleanup wrapper releases.
     */
    private Iterator findIterator(String str) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult patch = PatchProxy.a(str, this, redirect, false, 230390);
            if (patch.a) {
                return (Iterator) patch.b;
            }
        }
        return new Iterator(SetOnBindTasksTypeProgressCallbackModuleJNI.MapOfStringInt_find(nativeHandle, this, str), true);
    }

    private Iterator beginIterator() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, redirect, false, 230380);
            if (patch.a) {
                return (Iterator) patch.b;
            }
        }
        return new Iterator(SetOnBindTasksTypeProgressCallbackModuleJNI.MapOfStringInt_begin(nativeHandle, this), true);
    }

    private Iterator endIterator() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, redirect, false, 230381);
            if (patch.a) {
                return (Iterator) patch.b;
            }
        }
        return new Iterator(SetOnBindTasksTypeProgressCallbackModuleJNI.MapOfStringInt_end(nativeHandle, this), true);
    }

    private int countEntries() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, redirect, false, 230392);
            if (patch.a) {
                return patch.g;
            }
        }
        return SetOnBindTasksTypeProgressCallbackModuleJNI.MapOfStringInt_sizeImpl(nativeHandle, this);
    }

    private boolean containsKeyImpl(String str) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult patch = PatchProxy.a(str, this, redirect, false, 230388);
            if (patch.a) {
                return patch.e;
            }
        }
        return SetOnBindTasksTypeProgressCallbackModuleJNI.MapOfStringInt_containsImpl(nativeHandle, this, str);
    }

    /**
     * Inserts without checking for an existing key; callers must first establish that the key is
     * absent, as putValue does.
     */
    private void putUnchecked(String str, int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(str, i, this, redirect, false, 230399).a) {
            return;
        }
        SetOnBindTasksTypeProgressCallbackModuleJNI.MapOfStringInt_putUnchecked(nativeHandle, this, str, i);
    }

    private void removeUnchecked(Iterator iterator) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(iterator, this, redirect, false, 230387).a) {
            return;
        }
        // The iterator goes over both as its native address from addressOf and as the Java object.
        SetOnBindTasksTypeProgressCallbackModuleJNI.MapOfStringInt_removeUnchecked(nativeHandle, this, Iterator.addressOf(iterator), iterator);
    }

    /**
     * Releases an owned native map at most once. run clears the flag before releasing and then
     * zeroes the handle, so a later run sees handle 0 and does nothing. A non-owned wrapper only
     * zeroes its handle.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long handle;

        public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(handle, owned, this, redirect, false, 230363).a) {
                return;
            }
            this.owned = owned;
            this.handle = handle;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 230364).a) {
                return;
            }
            long currentHandle = this.handle;
            // For example, a wrapper built with (ptr, true) releases ptr on its first run;
            // afterwards handle is 0, and any further run returns at once.
            if (currentHandle != 0) {
                if (this.owned) {
                    this.owned = false;
                    MapOfStringInt.releaseNative(currentHandle);
                }
                this.handle = 0L;
            }
        }
    }

    /**
     * Java view of a native map iterator. find, begin, end and nextIterator all build owned
     * instances, so each iterator is freed by its own wrapper rather than by the map.
     */
    protected static class Iterator {
        public static ChangeQuickRedirect quickRedirect;
        private transient long nativeHandle;
        protected transient boolean ownsHandle;

        // Native address of the iterator, or 0 when it is null.
        public static long addressOf(Iterator iterator) {
            if (iterator == null) {
                return 0L;
            }
            // An owned iterator reports its wrapper's handle, which run resets to 0 after release,
            // so a released iterator reads as address 0.
            CustomCleanupWrapper customCleanupWrapper = iterator.cleanupWrapper;
            return customCleanupWrapper != null ? customCleanupWrapper.handle : iterator.nativeHandle;
        }
        public Iterator(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 230367).a) {
                return;
            }
            nativeHandle = cPtr;
            ownsHandle = cMemoryOwn;
            if (cMemoryOwn) {
                SetOnBindTasksTypeProgressCallbackModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                cleanupWrapper = null;
            }
        }
        private transient CustomCleanupWrapper cleanupWrapper;

        public static void releaseNative(long nativeHandle) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(nativeHandle, null, redirect, true, 230372).a) {
                return;
            }
            SetOnBindTasksTypeProgressCallbackModuleJNI.delete_MapOfStringInt_Iterator(nativeHandle);
        }

        /**
         * Builds a fresh owned Iterator for the following position and leaves this one where it
         * is. Callers here test notEquals against end before stepping, as the entrySet loop does.
         */
        public Iterator nextIterator() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult patch = PatchProxy.a(this, redirect, false, 230375);
                if (patch.a) {
                    return (Iterator) patch.b;
                }
            }
            return new Iterator(SetOnBindTasksTypeProgressCallbackModuleJNI.MapOfStringInt_Iterator_getNextUnchecked(nativeHandle, this), true);
        }

        public boolean notEquals(Iterator iterator) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult patch = PatchProxy.a(iterator, this, redirect, false, 230377);
                if (patch.a) {
                    return patch.e;
                }
            }
            // The other iterator is passed as its address plus the object; a null argument gives
            // address 0.
            return SetOnBindTasksTypeProgressCallbackModuleJNI.MapOfStringInt_Iterator_isNot(nativeHandle, this, addressOf(iterator), iterator);
        }

        public String getKey() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult patch = PatchProxy.a(this, redirect, false, 230376);
                if (patch.a) {
                    return (String) patch.b;
                }
            }
            return SetOnBindTasksTypeProgressCallbackModuleJNI.MapOfStringInt_Iterator_getKey(nativeHandle, this);
        }

        public int getValue() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                PatchProxyResult patch = PatchProxy.a(this, redirect, false, 230368);
                if (patch.a) {
                    return patch.g;
                }
            }
            return SetOnBindTasksTypeProgressCallbackModuleJNI.MapOfStringInt_Iterator_getValue(nativeHandle, this);
        }

        public void setValue(int i) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(i, this, redirect, false, 230369).a) {
                return;
            }
            SetOnBindTasksTypeProgressCallbackModuleJNI.MapOfStringInt_Iterator_setValue(nativeHandle, this, i);
        }

        /**
         * Same once-only release as the map's wrapper, but it frees a native iterator through
         * Iterator.releaseNative.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect quickRedirect;
            protected transient boolean owned;
            public transient long handle;

            public CustomCleanupWrapper(long handle, boolean owned) {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null && PatchProxy.a(handle, owned, this, redirect, false, 230365).a) {
                    return;
                }
                this.owned = owned;
                this.handle = handle;
            }

            @Override
            public final void run() {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null && PatchProxy.a(this, redirect, false, 230366).a) {
                    return;
                }
                // A zero handle means the iterator was already released or was never set, so
                // nothing is freed.
                long currentHandle = this.handle;
                if (currentHandle != 0) {
                    if (this.owned) {
                        this.owned = false;
                        Iterator.releaseNative(currentHandle);
                    }
                    this.handle = 0L;
                }
            }
        }
    }
}
