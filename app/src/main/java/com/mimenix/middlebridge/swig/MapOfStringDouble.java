/*
 * Wraps a native map from String keys to double values as a java.util.Map, and sends each
 * operation through static JNI calls that take the native pointer together with the Java object.
 * Lookups, puts and removes go through native iterators: findIterator finds a key, a comparison
 * with endIterator decides whether it was found, and then getValue, setValue or removeUnchecked
 * acts on that position. entrySet walks from beginIterator to endIterator and collects one entry
 * per element, and each entry reads and writes through its own iterator. Both the map and its
 * Iterator take an ownership flag, and an owning wrapper hands a cleanup runnable to
 * registerCleaner. Most methods first check the static patchRedirect: when it is set and the
 * dispatch result's flag is true, they return the value carried in that result and skip their own
 * body.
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
 * Raw AbstractMap type, so the Map overrides take Object and do their own String check or String
 * and Double casts.
 */
public class MapOfStringDouble extends AbstractMap {
    /**
     * Static and shared by all instances; while it is null, each guarded method runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Native map address, passed as the first argument of every JNI call this class makes.
     */
    private transient long nativePtr;
    /**
     * True when this wrapper must delete the native map; only then does the constructor create a
     * cleanup runnable.
     */
    protected transient boolean owningMemory;
    /**
     * Cleanup runnable for an owning map, null for a non-owning one.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    // Deletes the native map once, if this wrapper still owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owningMemory;
        public transient long nativePtr;

        /**
         * As a static nested class it holds only copies of the pointer and flag, not a reference
         * to the map it cleans up.
         */
        public CustomCleanupWrapper(long nativePtr, boolean owningMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owningMemory, this, changeQuickRedirect, false, 230321).a) {
                this.owningMemory = owningMemory;
                this.nativePtr = nativePtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 230322).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Clearing owningMemory before deleteNative and zeroing nativePtr afterwards
                    // make a second run do nothing: run with (ptr, true) deletes once, and a
                    // repeat sees ptr 0 and returns; with (ptr, false) run only zeroes the pointer
                    // and leaves the native map in place.
                    if (this.owningMemory) {
                        this.owningMemory = false;
                        MapOfStringDouble.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    /**
     * Wrapper for a position inside the native map, with the same ownership and cleanup scheme as
     * the map; comparing it with the end iterator tells "not found" or the end of a traversal.
     */
    protected static class Iterator {
        public static ChangeQuickRedirect patchRedirect;
        private transient long nativePtr;
        protected transient boolean owningMemory;
        private transient CustomCleanupWrapper cleanupWrapper;

        // Deletes the native iterator once, if this wrapper still owns it.
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect patchRedirect;
            protected transient boolean owningMemory;
            public transient long nativePtr;

            public CustomCleanupWrapper(long nativePtr, boolean owningMemory) {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owningMemory, this, changeQuickRedirect, false, 230323).a) {
                    this.owningMemory = owningMemory;
                    this.nativePtr = nativePtr;
                }
            }

            @Override
            public final void run() {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 230324).a) {
                    long ptr = this.nativePtr;
                    if (ptr != 0) {
                        // Same once-only rule as the map's runnable: the flag is cleared before
                        // the delete and the pointer zeroed after it.
                        if (this.owningMemory) {
                            this.owningMemory = false;
                            Iterator.deleteNative(ptr);
                        }
                        this.nativePtr = 0;
                    }
                }
            }
        }

        /**
         * findIterator, beginIterator, endIterator and next all pass true, so each iterator they
         * return registers its own cleanup runnable, separate from the map's.
         */
        public Iterator(long nativePtr, boolean owningMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owningMemory, this, changeQuickRedirect, false, 230326).a) {
                this.owningMemory = owningMemory;
                this.nativePtr = nativePtr;
                if (this.owningMemory) {
                    GetUpdateTextContentJsonModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, owningMemory));
                    return;
                }
                this.cleanupWrapper = null;
            }
        }

        /**
         * Gives the pointer to pass to JNI: 0 for a null iterator, the cleanup runnable's pointer
         * when there is one, which reads 0 after that runnable has run, and the iterator's own
         * field for a non-owning iterator.
         */
        public static long nativePointerOf(Iterator iterator) {
            if (iterator == null) {
                return 0;
            }
            CustomCleanupWrapper customCleanupWrapper = iterator.cleanupWrapper;
            if (customCleanupWrapper != null) {
                return customCleanupWrapper.nativePtr;
            }
            return iterator.nativePtr;
        }

        /**
         * Static so the cleanup runnable can call it with only the stored pointer.
         */
        public static void deleteNative(long nativePtr) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 230330).a) {
                return;
            }
            GetUpdateTextContentJsonModuleJNI.delete_MapOfStringDouble_Iterator(nativePtr);
        }

        /**
         * Leaves this wrapper as it is and wraps the pointer from getNextUnchecked in a new owning
         * Iterator; entrySet reassigns its loop variable to the result while the previous iterator
         * stays bound to an entry.
         */
        public Iterator next() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230333);
                if (dispatch.a) {
                    return (Iterator) dispatch.b;
                }
            }
            return new Iterator(GetUpdateTextContentJsonModuleJNI.MapOfStringDouble_Iterator_getNextUnchecked(this.nativePtr, this), true);
        }

        /**
         * Sends the other iterator both as a raw pointer and as its wrapper; a null argument goes
         * out as pointer 0 through nativePointerOf.
         */
        public boolean isNotEqual(Iterator iterator) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(iterator, this, changeQuickRedirect, false, 230334);
                if (dispatch.a) {
                    return dispatch.e;
                }
            }
            return GetUpdateTextContentJsonModuleJNI.MapOfStringDouble_Iterator_isNot(this.nativePtr, this, nativePointerOf(iterator), iterator);
        }

        public String getKey() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230335);
                if (dispatch.a) {
                    return (String) dispatch.b;
                }
            }
            return GetUpdateTextContentJsonModuleJNI.MapOfStringDouble_Iterator_getKey(this.nativePtr, this);
        }

        /**
         * Returns a primitive double; findValue, put, removeValue and the entries box it with
         * Double.valueOf where the Map API needs an object.
         */
        public double getValue() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230327);
                if (dispatch.a) {
                    return dispatch.i;
                }
            }
            return GetUpdateTextContentJsonModuleJNI.MapOfStringDouble_Iterator_getValue(this.nativePtr, this);
        }

        /**
         * Writes the value at this position in the native map; put and replaceValue use it to
         * overwrite an existing key in place.
         */
        public void setValue(double d) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(d, this, changeQuickRedirect, false, 230325).a) {
                GetUpdateTextContentJsonModuleJNI.MapOfStringDouble_Iterator_setValue(this.nativePtr, this, d);
            }
        }
    }

    /**
     * Used by the map's cleanup runnable; the JNI call gets only the pointer, so it needs no Java
     * wrapper.
     */
    public static void deleteNative(long nativePtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 230341).a) {
            return;
        }
        GetUpdateTextContentJsonModuleJNI.delete_MapOfStringDouble(nativePtr);
    }

    /**
     * The count comes from the native map through nativeSize, so no entries are built.
     */
    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230354);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override
    public boolean containsKey(Object obj) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, this, changeQuickRedirect, false, 230339);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Any key that is not a String, null included, gives false with no native call, since the
        // native lookup takes a String.
        if (!(obj instanceof String)) {
            return false;
        }
        return containsKeyImpl((String) obj);
    }

    /**
     * Returns a boxed Double or null; null means the key is absent or not a String, because stored
     * values are primitive doubles.
     */
    @Override
    public Object get(Object obj) {
        return findValue(obj);
    }

    /**
     * Each lookup creates two owning iterators, one from find and one for the end position, and
     * the key counts as found when they differ. Example: with {"a"→1.5}, findValue("a") returns
     * 1.5, and findValue("b") and findValue(3) return null.
     */
    public Double findValue(Object obj) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, this, changeQuickRedirect, false, 230344);
            if (dispatch.a) {
                return (Double) dispatch.b;
            }
        }
        if (obj instanceof String) {
            Iterator findIterator = findIterator((String) obj);
            if (findIterator.isNotEqual(endIterator())) {
                return Double.valueOf(findIterator.getValue());
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Casts to String and Double and delegates; a key or value of any other type throws
     * ClassCastException here.
     */
    @Override
    public Object put(Object key, Object value) {
        return put((String) key, (Double) value);
    }

    /**
     * Overwrites an existing key in place and returns its old value, or inserts a new key and
     * returns null. Example: with {"a"→1.0}, put("a", 2.0) returns 1.0 and leaves {"a"→2.0};
     * put("b", 3.0) returns null and adds "b". The value is unboxed with doubleValue, so it must
     * not be null.
     */
    public Double put(String str, Double d) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(str, d, this, changeQuickRedirect, false, 230340);
            if (dispatch.a) {
                return (Double) dispatch.b;
            }
        }
        Iterator findIterator = findIterator(str);
        if (findIterator.isNotEqual(endIterator())) {
            // The old value is read before setValue overwrites it, so it can be returned.
            Double valueOf = Double.valueOf(findIterator.getValue());
            findIterator.setValue(d.doubleValue());
            return valueOf;
        }
        // Only reached when find gave the end position, so the key is known to be absent when
        // putUnchecked inserts it.
        putUnchecked(str, d.doubleValue());
        return null;
    }

    /**
     * Same type rules as get: a non-String key gives null.
     */
    @Override
    public Object remove(Object obj) {
        return removeValue(obj);
    }

    /**
     * Reads the value before removeUnchecked so it can be returned; a key that is absent or not a
     * String gives null and changes nothing.
     */
    public Double removeValue(Object obj) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, this, changeQuickRedirect, false, 230356);
            if (dispatch.a) {
                return (Double) dispatch.b;
            }
        }
        if (obj instanceof String) {
            Iterator findIterator = findIterator((String) obj);
            if (findIterator.isNotEqual(endIterator())) {
                Double valueOf = Double.valueOf(findIterator.getValue());
                removeUnchecked(findIterator);
                return valueOf;
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Builds a new Java HashSet of the elements present now, so later insertions or removals do
     * not add or drop set members; each entry still reads its key and value live through its bound
     * iterator.
     */
    @Override
    public Set<Map.Entry<String, Double>> entrySet() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230358);
            if (dispatch.a) {
                return (Set) dispatch.b;
            }
        }
        Set<Map.Entry<String, Double>> hashSet = new HashSet<>();
        Iterator beginIterator = beginIterator();
        Iterator endIterator = endIterator();
        while (beginIterator.isNotEqual(endIterator)) {
            // Each entry is an anonymous Map.Entry bound to the current iterator through bind,
            // which returns the entry so it can go straight into add.
            hashSet.add(new Map.Entry() {
                public static ChangeQuickRedirect patchRedirect;
                private Iterator iterator;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(MapOfStringDouble.this, this, changeQuickRedirect, false, 230318).a) {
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
                    // Delegates to replaceValue: returns the old value and writes the new one into
                    // the native map; the argument must be a non-null Double.
                    return replaceValue((Double) obj);
                }

                // equals and hashCode use key and value as the Map.Entry contract sets out, so the
                // HashSet compares entries by content; for example key "a" with value 1.0 hashes
                // to 97 ^ 1072693248 = 1072693345.
                @Override
                public boolean equals(Object o) {
                    return o instanceof Map.Entry
                            && Objects.equals(getKey(), ((Map.Entry<?, ?>) o).getKey())
                            && Objects.equals(getValue(), ((Map.Entry<?, ?>) o).getValue());
                }

                @Override
                public int hashCode() {
                    return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
                }

                public Map.Entry<String, Double> bind(Iterator iterator) {
                    this.iterator = iterator;
                    return this;
                }

                public String key() {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null) {
                        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230320);
                        if (dispatch.a) {
                            return (String) dispatch.b;
                        }
                    }
                    // Reads through the iterator on every call; the entry caches neither key nor
                    // value.
                    return this.iterator.getKey();
                }

                public Double value() {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null) {
                        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230317);
                        if (dispatch.a) {
                            return (Double) dispatch.b;
                        }
                    }
                    return Double.valueOf(this.iterator.getValue());
                }

                public Double replaceValue(Double d) {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null) {
                        PatchProxyResult dispatch = PatchProxy.a(d, this, changeQuickRedirect, false, 230319);
                        if (dispatch.a) {
                            return (Double) dispatch.b;
                        }
                    }
                    Double valueOf = Double.valueOf(this.iterator.getValue());
                    this.iterator.setValue(d.doubleValue());
                    return valueOf;
                }
            }.bind(beginIterator));
            // Moves to the next element; the entry just added keeps the old iterator, and the loop
            // stops once the new one no longer isNotEqual the end iterator.
            beginIterator = beginIterator.next();
        }
        return hashSet;
    }

    /**
     * Allocates a fresh native map and takes ownership of it, so the two-argument constructor
     * registers its cleanup.
     */
    public MapOfStringDouble() {
        this(GetUpdateTextContentJsonModuleJNI.new_MapOfStringDouble__SWIG_0(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 230357).a) {
        }
    }

    /**
     * Asks native code directly instead of comparing size() with zero.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230355);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return GetUpdateTextContentJsonModuleJNI.MapOfStringDouble_isEmpty(this.nativePtr, this);
    }

    /**
     * Empties the native map in place; the pointer and ownership stay as they are.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 230349).a) {
            GetUpdateTextContentJsonModuleJNI.MapOfStringDouble_clear(this.nativePtr, this);
        }
    }

    /**
     * Returns an owning wrapper for the position of str; findValue, put and removeValue treat it
     * as found only when it isNotEqual endIterator.
     */
    private Iterator findIterator(String str) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(str, this, changeQuickRedirect, false, 230350);
            if (dispatch.a) {
                return (Iterator) dispatch.b;
            }
        }
        return new Iterator(GetUpdateTextContentJsonModuleJNI.MapOfStringDouble_find(this.nativePtr, this, str), true);
    }

    /**
     * Start of the traversal in entrySet, which loops while this wrapper isNotEqual the end
     * wrapper.
     */
    private Iterator beginIterator() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230347);
            if (dispatch.a) {
                return (Iterator) dispatch.b;
            }
        }
        return new Iterator(GetUpdateTextContentJsonModuleJNI.MapOfStringDouble_begin(this.nativePtr, this), true);
    }

    /**
     * Creates a new owning end wrapper on each call, so each lookup compares against a freshly
     * made end position.
     */
    private Iterator endIterator() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230345);
            if (dispatch.a) {
                return (Iterator) dispatch.b;
            }
        }
        return new Iterator(GetUpdateTextContentJsonModuleJNI.MapOfStringDouble_end(this.nativePtr, this), true);
    }

    /**
     * Supplies size(); the int comes straight from the JNI call.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 230351);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return GetUpdateTextContentJsonModuleJNI.MapOfStringDouble_sizeImpl(this.nativePtr, this);
    }

    /**
     * Called only from containsKey after its instanceof check, so str here is a String or the call
     * never happens.
     */
    private boolean containsKeyImpl(String str) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(str, this, changeQuickRedirect, false, 230348);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return GetUpdateTextContentJsonModuleJNI.MapOfStringDouble_containsImpl(this.nativePtr, this, str);
    }

    /**
     * Inserts without checking for an existing key; put calls it only after find gave the end
     * position.
     */
    private void putUnchecked(String str, double d) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, d, this, changeQuickRedirect, false, 230337).a) {
            GetUpdateTextContentJsonModuleJNI.MapOfStringDouble_putUnchecked(this.nativePtr, this, str, d);
        }
    }

    /**
     * Passes the iterator's native pointer through nativePointerOf, along with the wrapper itself,
     * to the native remove call.
     */
    private void removeUnchecked(Iterator iterator) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(iterator, this, changeQuickRedirect, false, 230346).a) {
            GetUpdateTextContentJsonModuleJNI.MapOfStringDouble_removeUnchecked(this.nativePtr, this, Iterator.nativePointerOf(iterator), iterator);
        }
    }

    /**
     * Wraps an existing native pointer; with owningMemory true it registers a runnable that
     * deletes the native map, and with false no runnable is made and this wrapper never deletes
     * it.
     */
    public MapOfStringDouble(long nativePtr, boolean owningMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owningMemory, this, changeQuickRedirect, false, 230336).a) {
            this.owningMemory = owningMemory;
            this.nativePtr = nativePtr;
            if (this.owningMemory) {
                // The runnable gets copies of pointer and flag; it is stored in cleanupWrapper and
                // also handed to registerCleaner with this map.
                GetUpdateTextContentJsonModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, owningMemory));
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
