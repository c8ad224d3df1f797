/*
 * A java.util.Map view of a native map from String history ids to Draft objects, where every
 * operation crosses into GetHistoryDraftStructModuleJNI and no entries are stored on the Java
 * side. get, put, remove, containsKey, size, isEmpty and clear are overridden to call native code
 * directly. Other AbstractMap methods such as keySet, values, containsValue, equals and toString
 * fall back to entrySet. entrySet walks the native map with the nested Iterator from begin until
 * it equals end. Native memory for the map and for each iterator is released by a
 * CustomCleanupWrapper, and only when the Java object was created as its owner. Each method first
 * checks the static patchRedirect hook; when PatchProxy reports the call handled, its result is
 * returned and the native path is skipped.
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
 * Keys are Strings and values are Draft wrappers; only String keys can match, so lookups with
 * other key types miss without touching native code.
 */
public class MapOfHistoryIdToDraft extends AbstractMap<String, Draft> {
    /**
     * Static hook shared by every instance; when non-null, each method below offers the call to
     * PatchProxy before running its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Native address of the map; every JNI call passes it together with this object.
     */
    private transient long nativePtr;
    /**
     * True when this Java object created or took over the native map and so must free it.
     */
    protected transient boolean owned;
    /**
     * Holds the pointer and ownership used to free the native map; it stays null for a borrowed
     * map, so nothing is freed then.
     */
    private transient CustomCleanupWrapper cleanup;

    @Override // java.util.AbstractMap, java.util.Map
    public Draft get(Object obj) {
        return findDraft(obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Draft put(String str, Draft draft) {
        return putDraft(str, draft);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Draft remove(Object obj) {
        return removeDraft(obj);
    }

    /**
     * Wraps an existing native map; cMemoryOwn decides whether this object becomes responsible for
     * deleting it.
     */
    public MapOfHistoryIdToDraft(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 230085).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.owned = cMemoryOwn;
        // Only an owning wrapper registers a cleanup Runnable; a non-owning wrapper leaves the
        // native map to whoever owns it.
        if (cMemoryOwn) {
            GetHistoryDraftStructModuleJNI.register(this, this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanup = null;
        }
    }

    /**
     * Frees the native map at the given address; the map's cleanup wrapper calls it at most once
     * per pointer.
     */
    public static void deleteNative(long nativePtr) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, null, redirect, true, 230087).a) {
            return;
        }
        GetHistoryDraftStructModuleJNI.delete_MapOfHistoryIdToDraft(nativePtr);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public int size() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230100);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // The count comes from the native size, not from entrySet, so this avoids building a
        // snapshot of the entries.
        return countEntries();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public boolean containsKey(Object obj) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(obj, this, redirect, false, 230086);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // A non-String key returns false at once, which keeps Map.containsKey tolerant of any
        // Object argument.
        return obj instanceof String ? containsId((String) obj) : false;
    }

    /**
     * Implements get: locate the key with a native find, then compare the result with end to tell
     * a hit from a miss.
     */
    public Draft findDraft(Object obj) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(obj, this, redirect, false, 230089);
            if (proxy.a) {
                return (Draft) proxy.b;
            }
        }
        if (!(obj instanceof String))
            return null;
        Iterator findIterator = findIterator((String) obj);
        // A miss yields null, and so can a hit whose native value pointer is 0 (see
        // Iterator.getValue); callers cannot tell these two cases apart.
        return findIterator.notEquals(endIterator()) ? findIterator.getValue() : null;
    }

    /**
     * Implements Map.put semantics: it returns the previous value when the key exists and null
     * when the key is new.
     */
    public Draft putDraft(String key, Draft value) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, value, this, redirect, false, 230091);
            if (proxy.a) {
                return (Draft) proxy.b;
            }
        }
        Iterator findIterator = findIterator(key);
        // If the key exists, the old value is read before it is overwritten so it can be returned;
        // the entry is updated in place through the iterator and no second insert happens.
        if (findIterator.notEquals(endIterator())) {
            Draft oldValue = findIterator.getValue();
            findIterator.setValue(value);
            return oldValue;
        }
        // The key is known to be absent here, so the unchecked native insert cannot create a
        // duplicate key.
        putDraftUnchecked(key, value);
        return null;
    }

    /**
     * Implements Map.remove: it returns the removed value, or null when the key is not a String or
     * is not present.
     */
    public Draft removeDraft(Object obj) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(obj, this, redirect, false, 230096);
            if (proxy.a) {
                return (Draft) proxy.b;
            }
        }
        if (!(obj instanceof String))
            return null;
        Iterator findIterator = findIterator((String) obj);
        if (!findIterator.notEquals(endIterator()))
            return null;
        // The value is read through the iterator before removeAt, because it is the only handle on
        // the entry and the entry is gone afterward.
        Draft value = findIterator.getValue();
        removeAt(findIterator);
        return value;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Set<Map.Entry<String, Draft>> entrySet() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230104);
            if (proxy.a) {
                return (Set) proxy.b;
            }
        }
        HashSet hashSet = new HashSet();
        Iterator beginIterator = beginIterator();
        Iterator endIterator = endIterator();
        // Each step calls next(), which allocates a new owning native iterator; the loop ends when
        // the current iterator equals the end iterator, so an empty map gives an empty set.
        for (Iterator it = beginIterator; it.notEquals(endIterator); it = it.next()) {
            // The anonymous entry does not override equals or hashCode, so the HashSet keeps
            // entries by identity and adds one per native entry.
            hashSet.add(new Map.Entry<String, Draft>() {
                public static ChangeQuickRedirect patchRedirect;
                private Iterator iterator;

                {
                    ChangeQuickRedirect redirect = patchRedirect;
                    if (redirect != null && PatchProxy.a(MapOfHistoryIdToDraft.this, this, redirect, false, 230067).a) {
                    }
                }

                @Override // java.util.Map.Entry
                public String getKey() {
                    return readKey();
                }

                @Override // java.util.Map.Entry
                public Draft getValue() {
                    return readValue();
                }

                @Override // java.util.Map.Entry
                public Draft setValue(Draft draft) {
                    return writeValue(draft);
                }

                // Binds the entry to the iterator for its position; it returns this so
                // construction and binding fit in one expression.
                public Map.Entry<String, Draft> bind(Iterator iterator) {
                    this.iterator = iterator;
                    return this;
                }

                public String readKey() {
                    ChangeQuickRedirect redirect = patchRedirect;
                    if (redirect != null) {
                        PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230068);
                        if (proxy.a) {
                            return (String) proxy.b;
                        }
                    }
                    return this.iterator.getKey();
                }

                public Draft readValue() {
                    ChangeQuickRedirect redirect = patchRedirect;
                    if (redirect != null) {
                        PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230065);
                        if (proxy.a) {
                            return (Draft) proxy.b;
                        }
                    }
                    return this.iterator.getValue();
                }

                // Map.Entry.setValue contract: it returns the value that was present before
                // writing the new one into the native entry.
                public Draft writeValue(Draft draft) {
                    ChangeQuickRedirect redirect = patchRedirect;
                    if (redirect != null) {
                        PatchProxyResult proxy = PatchProxy.a(draft, this, redirect, false, 230066);
                        if (proxy.a) {
                            return (Draft) proxy.b;
                        }
                    }
                    Draft value = this.iterator.getValue();
                    this.iterator.setValue(draft);
                    return value;
                }
            }.bind(it));
        }
        return hashSet;
    }

    /**
     * Creates a new empty native map and owns it; the delegated constructor runs first, so the
     * patch check below comes after the native allocation.
     */
    public MapOfHistoryIdToDraft() {
        this(GetHistoryDraftStructModuleJNI.new_MapOfHistoryIdToDraft__SWIG_0(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 230103).a)
            return;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230101);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return GetHistoryDraftStructModuleJNI.MapOfHistoryIdToDraft_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public void clear() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 230095).a)
            return;
        GetHistoryDraftStructModuleJNI.MapOfHistoryIdToDraft_clear(this.nativePtr, this);
    }

    /**
     * Returns an owning iterator at the key, or one equal to endIterator() when the key is absent.
     */
    private Iterator findIterator(String str) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(str, this, redirect, false, 230084);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        // Each call allocates a new native iterator owned by the returned wrapper, so repeated
        // lookups do not share iterator state.
        return new Iterator(GetHistoryDraftStructModuleJNI.MapOfHistoryIdToDraft_find(this.nativePtr, this, str), true);
    }

    private Iterator beginIterator() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230093);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        return new Iterator(GetHistoryDraftStructModuleJNI.MapOfHistoryIdToDraft_begin(this.nativePtr, this), true);
    }

    /**
     * A fresh end sentinel is made per call; comparisons rely on notEquals, never on Java
     * reference equality.
     */
    private Iterator endIterator() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230106);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        return new Iterator(GetHistoryDraftStructModuleJNI.MapOfHistoryIdToDraft_end(this.nativePtr, this), true);
    }

    private int countEntries() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230097);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return GetHistoryDraftStructModuleJNI.MapOfHistoryIdToDraft_sizeImpl(this.nativePtr, this);
    }

    private boolean containsId(String str) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(str, this, redirect, false, 230094);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return GetHistoryDraftStructModuleJNI.MapOfHistoryIdToDraft_containsImpl(this.nativePtr, this, str);
    }

    /**
     * Inserts without checking for an existing key; callers must first confirm the key is absent,
     * as putDraft does.
     */
    private void putDraftUnchecked(String key, Draft value) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(key, value, this, redirect, false, 230092).a)
            return;
        // Both the raw Draft pointer and the Draft object are passed; passing the object alongside
        // its pointer is the usual SWIG pattern for keeping the Java wrapper reachable during the
        // native call.
        GetHistoryDraftStructModuleJNI.MapOfHistoryIdToDraft_putUnchecked(this.nativePtr, this, key, Draft.getCPtr(value), value);
    }

    /**
     * Erases the entry at the given iterator's position; the iterator must come from this map and
     * point at a real entry, not at end.
     */
    private void removeAt(Iterator iterator) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(iterator, this, redirect, false, 230102).a)
            return;
        GetHistoryDraftStructModuleJNI.MapOfHistoryIdToDraft_removeUnchecked(this.nativePtr, this, Iterator.getPointer(iterator), iterator);
    }

    /**
     * Wrapper over a native map iterator; it supports stepping, comparison, key read and value
     * read/write, and is used only inside this class and its entries.
     */
    protected static class Iterator {
        public static ChangeQuickRedirect patchRedirect;
        private transient long nativePtr;
        protected transient boolean owned;
        private transient CustomCleanupWrapper cleanup;

        /**
         * Same ownership pattern as the map: only an owning iterator registers a cleanup that
         * frees it.
         */
        public Iterator(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 230074).a)
                return;
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            if (cMemoryOwn) {
                GetHistoryDraftStructModuleJNI.register(this, this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanup = null;
            }
        }

        /**
         * Gives the native address to pass to JNI: 0 for null, otherwise the cleanup wrapper's
         * pointer when one exists (which becomes 0 once cleanup has run), else the raw field.
         */
        public static long getPointer(Iterator iterator) {
            long pointer;
            if (iterator == null) {
                pointer = 0;
            } else {
                CustomCleanupWrapper customCleanupWrapper = iterator.cleanup;
                pointer = customCleanupWrapper != null ? customCleanupWrapper.nativePtr : iterator.nativePtr;
            }
            return pointer;
        }

        public static void deleteNative(long nativePtr) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(nativePtr, null, redirect, true, 230079).a)
                return;
            GetHistoryDraftStructModuleJNI.delete_MapOfHistoryIdToDraft_Iterator(nativePtr);
        }

        /**
         * Returns a new iterator for the following position and leaves this one unchanged, so an
         * entry bound to this iterator keeps its position.
         */
        public Iterator next() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230083);
                if (proxy.a) {
                    return (Iterator) proxy.b;
                }
            }
            return new Iterator(GetHistoryDraftStructModuleJNI.MapOfHistoryIdToDraft_Iterator_getNextUnchecked(this.nativePtr, this), true);
        }

        /**
         * Compares positions natively; entrySet and the lookup methods use it as the loop and hit
         * test against end.
         */
        public boolean notEquals(Iterator iterator) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.a(iterator, this, redirect, false, 230076);
                if (proxy.a) {
                    return proxy.e;
                }
            }
            return GetHistoryDraftStructModuleJNI.MapOfHistoryIdToDraft_Iterator_isNot(this.nativePtr, this, getPointer(iterator), iterator);
        }

        public String getKey() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230082);
                if (proxy.a) {
                    return (String) proxy.b;
                }
            }
            return GetHistoryDraftStructModuleJNI.MapOfHistoryIdToDraft_Iterator_getKey(this.nativePtr, this);
        }

        /**
         * Each call returns a new owning Draft wrapper around the native value pointer, or null
         * when that pointer is 0.
         */
        public Draft getValue() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 230073);
                if (proxy.a) {
                    return (Draft) proxy.b;
                }
            }
            long valuePtr = GetHistoryDraftStructModuleJNI.MapOfHistoryIdToDraft_Iterator_getValue(this.nativePtr, this);
            if (valuePtr == 0)
                return null;
            return new Draft(valuePtr, true);
        }

        /**
         * Writes through to the native map, so the change is visible to later get calls and to
         * other entries at the same key.
         */
        public void setValue(Draft draft) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(draft, this, redirect, false, 230077).a)
                return;
            GetHistoryDraftStructModuleJNI.MapOfHistoryIdToDraft_Iterator_setValue(this.nativePtr, this, Draft.getCPtr(draft), draft);
        }

        /**
         * Frees a native iterator; it has the same logic as the map's wrapper but calls
         * Iterator.deleteNative instead.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect patchRedirect;
            public transient long nativePtr;
            protected transient boolean owned;

            public CustomCleanupWrapper(long nativePtr, boolean owned) {
                ChangeQuickRedirect redirect = patchRedirect;
                if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 230071).a)
                    return;
                this.owned = owned;
                this.nativePtr = nativePtr;
            }

            @Override // java.lang.Runnable
            public final void run() {
                ChangeQuickRedirect redirect = patchRedirect;
                if (redirect != null && PatchProxy.a(this, redirect, false, 230072).a)
                    return;
                long pointer = this.nativePtr;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        Iterator.deleteNative(pointer);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    /**
     * Runnable holding the map's native pointer and ownership flag; it is handed to register by
     * the owning constructor.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 230069).a)
                return;
            this.owned = owned;
            this.nativePtr = nativePtr;
        }

        /**
         * Idempotent release: an owned pointer is freed once through deleteNative, and a borrowed
         * pointer is only zeroed and never freed.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 230070).a)
                return;
            long pointer = this.nativePtr;
            if (pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    MapOfHistoryIdToDraft.deleteNative(pointer);
                }
                this.nativePtr = 0;
            }
        }
    }
}
