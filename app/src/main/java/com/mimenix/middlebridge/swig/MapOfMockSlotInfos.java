/*
 * Exposes a native string-to-VectorOfMockSlotInfo map as a java.util.Map by forwarding each
 * operation through TemplateModuleJNI along with the stored native pointer. Lookups, inserts and
 * removals first get a native position from findIterator and compare it against a fresh
 * endIterator, while entrySet walks from beginIterator to endIterator and wraps each position in a
 * write-through entry. When the static changeQuickRedirect is set, every method first offers the
 * call to PatchProxy and returns the proxy's result if the proxy reports handling it. Wrappers
 * built with ownership register a CustomCleanupWrapper through setupCleanup, which frees the
 * native object at most once.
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
 * Only get, put, remove, size, containsKey, entrySet, isEmpty and clear are overridden here, so
 * any other AbstractMap method (containsValue, keySet, values, equals) is built on the entrySet
 * snapshot.
 */
public class MapOfMockSlotInfos extends AbstractMap<String, VectorOfMockSlotInfo> {
    /**
     * Static hook shared by all instances: while it is null, every method skips PatchProxy and
     * runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Native address passed as the first argument to every TemplateModuleJNI call on this map.
     */
    private transient long swigCPtr;
    /**
     * True when this wrapper is responsible for freeing the native map; it decides whether a
     * cleanup wrapper is registered.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Stays null for non-owning wrappers, so nothing is ever freed on their behalf.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public VectorOfMockSlotInfo get(Object obj) {
        // The Map contract is met by delegating to lookup, which returns null both for a missing
        // key and for a key that is not a String.
        return lookup(obj);
    }

    @Override
    public VectorOfMockSlotInfo put(String key, VectorOfMockSlotInfo value) {
        // Returns the replaced value, or null when the key was new, as Map.put requires.
        return putValue(key, value);
    }

    @Override
    public VectorOfMockSlotInfo remove(Object obj) {
        return removeValue(obj);
    }

    public MapOfMockSlotInfos(long cPtr, boolean cMemoryOwn) {
        // If the proxy handles construction, the fields keep their defaults, so swigCPtr stays 0
        // and no cleanup is registered.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 230210).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                // Ownership is recorded in the cleanup wrapper too, so the native map is freed
                // through the wrapper rather than directly by this object.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                TemplateModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static and pointer-based so the cleanup wrapper can free the map without holding a reference
     * to this object.
     */
    public static void freeNative(long pointer) {
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 230215).a) {
            TemplateModuleJNI.delete_MapOfMockSlotInfos(pointer);
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public int size() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230228);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // Size comes from the native side on each call; nothing is cached in Java.
        return computeSize();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public boolean containsKey(Object obj) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(obj, this, changeQuickRedirect, false, 230214);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Map keys are Strings only, so any other type, null included, is answered false without a
        // native call.
        if (!(obj instanceof String)) {
            return false;
        } else {
            return containsNativeKey((String) obj);
        }
    }

    public VectorOfMockSlotInfo lookup(Object obj) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(obj, this, changeQuickRedirect, false, 230231);
            if (proxy.a) {
                return (VectorOfMockSlotInfo) proxy.b;
            }
        }
        // A null argument fails the instanceof test as well, so get(null) returns null rather than
        // reaching native code.
        if (!(obj instanceof String)) {
            return null;
        } else {
            Iterator findIterator = findIterator((String) obj);
            // Found means the find position differs from end; each comparison builds a new end
            // Iterator, which owns its own native memory.
            if (findIterator.isNotAt(endIterator())) {
                return findIterator.getValue();
            }
            return null;
        }
    }

    /**
     * For example, with {"a" -> v1}, putValue("a", v2) reads v1, overwrites the slot in place and
     * returns v1, while putValue("b", v3) finds no entry, inserts it and returns null.
     */
    public VectorOfMockSlotInfo putValue(String str, VectorOfMockSlotInfo vectorOfMockSlotInfo) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(str, vectorOfMockSlotInfo, this, changeQuickRedirect, false, 230220);
            if (proxy.a) {
                return (VectorOfMockSlotInfo) proxy.b;
            }
        }
        Iterator findIterator = findIterator(str);
        if (findIterator.isNotAt(endIterator())) {
            // The old value is read before setValue so the caller still gets the value that was
            // replaced.
            VectorOfMockSlotInfo previous = findIterator.getValue();
            findIterator.setValue(vectorOfMockSlotInfo);
            return previous;
        }
        // The insert can skip a duplicate check because the find just above showed the key is
        // absent.
        putUnchecked(str, vectorOfMockSlotInfo);
        return null;
    }

    public VectorOfMockSlotInfo removeValue(Object obj) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(obj, this, changeQuickRedirect, false, 230213);
            if (proxy.a) {
                return (VectorOfMockSlotInfo) proxy.b;
            }
        }
        if (!(obj instanceof String)) {
            return null;
        } else {
            // A non-String key returns null without touching native memory, matching a missing
            // key.
            Iterator findIterator = findIterator((String) obj);
            if (!findIterator.isNotAt(endIterator())) {
                return null;
            }
            // The value is read first, while the iterator still points at the entry about to be
            // removed.
            VectorOfMockSlotInfo previous = findIterator.getValue();
            removeIterator(findIterator);
            return previous;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Set<Map.Entry<String, VectorOfMockSlotInfo>> entrySet() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230232);
            if (proxy.a) {
                return (Set) proxy.b;
            }
        }
        // The set is a snapshot built once per call: keys added to the native map afterwards do
        // not appear in it, although each entry still reads and writes its native slot.
        HashSet hashSet = new HashSet();
        Iterator beginIterator = beginIterator();
        Iterator endIterator = endIterator();
        while (beginIterator.isNotAt(endIterator)) {
            // Each entry wraps a native iterator, so setValue writes through to the native map.
            hashSet.add(new Map.Entry<String, VectorOfMockSlotInfo>() {
                public static ChangeQuickRedirect changeQuickRedirect;
                // Native position this entry reads from and writes to, attached by withIterator
                // right after construction.
                private Iterator iterator;

                {
                    if (changeQuickRedirect != null && PatchProxy.a(MapOfMockSlotInfos.this, this, changeQuickRedirect, false, 230191).a) {
                    }
                }

                @Override
                public String getKey() {
                    return key();
                }

                @Override
                public VectorOfMockSlotInfo getValue() {
                    return value();
                }

                @Override
                public VectorOfMockSlotInfo setValue(VectorOfMockSlotInfo vectorOfMockSlotInfo) {
                    return replaceValue(vectorOfMockSlotInfo);
                }

                // Returns this so the entry can be created and bound to its iterator in one
                // expression inside hashSet.add.
                public Map.Entry<String, VectorOfMockSlotInfo> withIterator(Iterator entryIterator) {
                    this.iterator = entryIterator;
                    return this;
                }

                public String key() {
                    if (changeQuickRedirect != null) {
                        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230194);
                        if (proxy.a) {
                            return (String) proxy.b;
                        }
                    }
                    // Reads the key through the iterator on every call instead of storing it in
                    // the entry.
                    return this.iterator.getKey();
                }

                public VectorOfMockSlotInfo value() {
                    if (changeQuickRedirect != null) {
                        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230192);
                        if (proxy.a) {
                            return (VectorOfMockSlotInfo) proxy.b;
                        }
                    }
                    return this.iterator.getValue();
                }

                public VectorOfMockSlotInfo replaceValue(VectorOfMockSlotInfo vectorOfMockSlotInfo) {
                    if (changeQuickRedirect != null) {
                        PatchProxyResult proxy = PatchProxy.a(vectorOfMockSlotInfo, this, changeQuickRedirect, false, 230193);
                        if (proxy.a) {
                            return (VectorOfMockSlotInfo) proxy.b;
                        }
                    }
                    // Same read-then-write order as putValue, so setValue on an entry returns the
                    // value it replaced.
                    VectorOfMockSlotInfo previous = this.iterator.getValue();
                    this.iterator.setValue(vectorOfMockSlotInfo);
                    return previous;
                }
            }.withIterator(beginIterator));
            // next returns a new Iterator rather than moving this one, so the position just
            // wrapped stays with its entry while the loop continues from the new one.
            beginIterator = beginIterator.next();
        }
        return hashSet;
    }

    public MapOfMockSlotInfos() {
        // Creates a fresh native map and takes ownership of it, so it is freed through the cleanup
        // wrapper.
        this(TemplateModuleJNI.new_MapOfMockSlotInfos__SWIG_0(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 230230).a) {
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public boolean isEmpty() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230229);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Answered natively instead of by comparing size() with zero.
        return TemplateModuleJNI.MapOfMockSlotInfos_isEmpty(this.swigCPtr, this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public void clear() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 230222).a) {
            // Empties the native map directly rather than removing entries one by one through the
            // entry set.
            TemplateModuleJNI.MapOfMockSlotInfos_clear(this.swigCPtr, this);
        }
    }

    /**
     * Java handle for one position in the native map, used as the cursor for find, begin, end and
     * entrySet traversal.
     */
    protected static class Iterator {
        public static ChangeQuickRedirect changeQuickRedirect;
        private transient long swigCPtr;
        protected transient boolean swigCMemOwn;
        private transient CustomCleanupWrapper cleanupWrapper;

        /**
         * A null iterator yields 0. Once a cleanup wrapper has run, its ptr is 0, so a freed
         * iterator also reports 0 instead of its old address.
         */
        public static long getPointer(Iterator iterator) {
            if (iterator == null) {
                return 0;
            }
            if (iterator.cleanupWrapper != null) {
                return iterator.cleanupWrapper.ptr;
            }
            return iterator.swigCPtr;
        }

        public static void freeNative(long pointer) {
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 230206).a) {
                TemplateModuleJNI.delete_MapOfMockSlotInfos_Iterator(pointer);
            }
        }

        /**
         * Built the same way as the map itself: only owning iterators register a cleanup wrapper.
         */
        public Iterator(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 230199).a) {
                this.swigCPtr = cPtr;
                this.swigCMemOwn = cMemoryOwn;
                if (cMemoryOwn) {
                    this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                    TemplateModuleJNI.setupCleanup(this, this.cleanupWrapper);
                    return;
                }
                this.cleanupWrapper = null;
            }
        }

        public Iterator next() {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230204);
                if (proxy.a) {
                    return (Iterator) proxy.b;
                }
            }
            // The native step result is wrapped with ownership, so each advance creates another
            // handle that has to be freed.
            return new Iterator(TemplateModuleJNI.MapOfMockSlotInfos_Iterator_getNextUnchecked(this.swigCPtr, this), true);
        }

        public boolean isNotAt(Iterator iterator) {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(iterator, this, changeQuickRedirect, false, 230205);
                if (proxy.a) {
                    return proxy.e;
                }
            }
            // Both native addresses are passed, the argument's resolved through getPointer, so a
            // null argument becomes 0.
            return TemplateModuleJNI.MapOfMockSlotInfos_Iterator_isNot(this.swigCPtr, this, getPointer(iterator), iterator);
        }

        public String getKey() {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230209);
                if (proxy.a) {
                    return (String) proxy.b;
                }
            }
            return TemplateModuleJNI.MapOfMockSlotInfos_Iterator_getKey(this.swigCPtr, this);
        }

        public VectorOfMockSlotInfo getValue() {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230201);
                if (proxy.a) {
                    return (VectorOfMockSlotInfo) proxy.b;
                }
            }
            // Each call builds a new owning VectorOfMockSlotInfo wrapper, so repeated calls return
            // distinct Java objects.
            return new VectorOfMockSlotInfo(TemplateModuleJNI.MapOfMockSlotInfos_Iterator_getValue(this.swigCPtr, this), true);
        }

        public void setValue(VectorOfMockSlotInfo vectorOfMockSlotInfo) {
            if (changeQuickRedirect == null || !PatchProxy.a(vectorOfMockSlotInfo, this, changeQuickRedirect, false, 230200).a) {
                // The value's native address is taken with VectorOfMockSlotInfo.getCPtr and passed
                // next to the Java object.
                TemplateModuleJNI.MapOfMockSlotInfos_Iterator_setValue(this.swigCPtr, this, VectorOfMockSlotInfo.getCPtr(vectorOfMockSlotInfo), vectorOfMockSlotInfo);
            }
        }

        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect changeQuickRedirect;
            protected transient boolean owner;
            public transient long ptr;

            public CustomCleanupWrapper(long ptr, boolean owner) {
                if (changeQuickRedirect == null || !PatchProxy.a(ptr, owner, this, changeQuickRedirect, false, 230197).a) {
                    this.owner = owner;
                    this.ptr = ptr;
                }
            }

            @Override
            public final void run() {
                // The owner flag is cleared before freeing and ptr is zeroed afterwards, so a
                // second run does nothing and the iterator is never freed twice.
                if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 230198).a) {
                    long pointer = this.ptr;
                    if (pointer != 0) {
                        if (this.owner) {
                            this.owner = false;
                            Iterator.freeNative(pointer);
                        }
                        // Zeroed even for non-owners, so getPointer stops reporting the address
                        // once cleanup has run.
                        this.ptr = 0;
                    }
                }
            }
        }
    }

    /**
     * Always returns an owning Iterator; a missing key shows up as a position that isNotAt reports
     * equal to endIterator.
     */
    private Iterator findIterator(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(str, this, changeQuickRedirect, false, 230223);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        return new Iterator(TemplateModuleJNI.MapOfMockSlotInfos_find(this.swigCPtr, this, str), true);
    }

    private Iterator beginIterator() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230212);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        // Paired with endIterator, and entrySet iterates from this position until the two compare
        // equal.
        return new Iterator(TemplateModuleJNI.MapOfMockSlotInfos_begin(this.swigCPtr, this), true);
    }

    private Iterator endIterator() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230218);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        // Every call makes a new end handle, so each comparison against end allocates native
        // memory that cleanup later frees.
        return new Iterator(TemplateModuleJNI.MapOfMockSlotInfos_end(this.swigCPtr, this), true);
    }

    private int computeSize() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 230224);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return TemplateModuleJNI.MapOfMockSlotInfos_sizeImpl(this.swigCPtr, this);
    }

    private boolean containsNativeKey(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(str, this, changeQuickRedirect, false, 230221);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return TemplateModuleJNI.MapOfMockSlotInfos_containsImpl(this.swigCPtr, this, str);
    }

    private void putUnchecked(String str, VectorOfMockSlotInfo vectorOfMockSlotInfo) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, vectorOfMockSlotInfo, this, changeQuickRedirect, false, 230217).a) {
            // Inserts without looking the key up first; putValue is the only caller and calls it
            // only after findIterator has shown the key is absent.
            TemplateModuleJNI.MapOfMockSlotInfos_putUnchecked(this.swigCPtr, this, str, VectorOfMockSlotInfo.getCPtr(vectorOfMockSlotInfo), vectorOfMockSlotInfo);
        }
    }

    private void removeIterator(Iterator iterator) {
        if (changeQuickRedirect == null || !PatchProxy.a(iterator, this, changeQuickRedirect, false, 230225).a) {
            // Passes the iterator's resolved address, so removeValue must hand over an iterator
            // that still points at the entry it found.
            TemplateModuleJNI.MapOfMockSlotInfos_removeUnchecked(this.swigCPtr, this, Iterator.getPointer(iterator), iterator);
        }
    }

    /**
     * Same run-once cleanup as the iterator's own wrapper, but it frees the map through
     * MapOfMockSlotInfos.freeNative.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owner;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean owner) {
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owner, this, changeQuickRedirect, false, 230195).a) {
                this.owner = owner;
                this.ptr = ptr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 230196).a) {
                long pointer = this.ptr;
                if (pointer != 0) {
                    // Clearing owner before the free call means a repeated run sees false and
                    // skips freeing again.
                    if (this.owner) {
                        this.owner = false;
                        MapOfMockSlotInfos.freeNative(pointer);
                    }
                    this.ptr = 0;
                }
            }
        }
    }
}
