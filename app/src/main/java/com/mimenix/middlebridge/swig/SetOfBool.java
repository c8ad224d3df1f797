/*
 * Wraps a native set of booleans behind java.util.AbstractSet. The Java object keeps only a long
 * pointer, and every read and write goes through static BasicJNI calls that take the pointer
 * together with this wrapper. The public Collection methods type-check and unbox Boolean
 * arguments, then pass them to primitive helpers that make the native call. Iteration uses the
 * nested Iterator class, which wraps native begin and end positions and is stepped with deref and
 * increment. An owned pointer, whether for the set or for an iterator, is paired with a
 * CustomCleanupWrapper that is handed to BasicJNI.registerCleaner and deletes the native object at
 * most once. Each method first offers its call to the PatchProxy hook in quickRedirect and returns
 * the hook's value when the hook reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * The type parameter is left raw. add and addAll cast their arguments to Boolean and throw
 * ClassCastException for other types, while contains and remove simply answer false for them.
 */
public class SetOfBool extends AbstractSet {

    /**
     * Hook checked at the start of each method. While it is null, every method runs its own body.
     * When PatchProxy.a reports a result as handled (field a), the method returns the value held
     * in b, e or g instead.
     */
    public static com.bytedance.hotfix.base.ChangeQuickRedirect quickRedirect;

    /**
     * Adopts an existing native pointer, and z says whether this wrapper becomes its owner. Only
     * an owned pointer gets a cleanup wrapper and a registration, so a borrowed pointer is never
     * deleted from here. When the hook handles the call, the whole body is skipped and the fields
     * keep their defaults.
     */
    public SetOfBool(long j, boolean z) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 256328).a) {
            this.ownsNative = z;
            this.nativePtr = j;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                BasicJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Creates a fresh native set and takes ownership of it through the two-argument constructor.
     * Cleanup is therefore registered before the hook check below runs.
     */
    public SetOfBool() {
        this(BasicJNI.new_SetOfBool__SWIG_0(), true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 256343).a) {
            // the patch result is not used here
        }
    }

    /**
     * Each call returns a new owned Iterator for the first native position. Every call yields a
     * separate object with its own cleanup registration.
     */
    public Iterator begin() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256337);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        return new Iterator(BasicJNI.SetOfBool_begin(this.nativePtr, this), true);
    }

    /**
     * Returns a new owned Iterator for the position past the last element. The Java iterator uses
     * it as its stop marker.
     */
    public Iterator end() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256321);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        return new Iterator(BasicJNI.SetOfBool_end(this.nativePtr, this), true);
    }

    /**
     * Element count as reported by the native side. size delegates here, so a patch can replace
     * either the public step or this private one.
     */
    private int nativeSize() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256324);
            if (result.a) {
                return result.g;
            }
        }
        return BasicJNI.SetOfBool_sizeImpl(this.nativePtr, this);
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public void clear() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256323).a) {
            BasicJNI.SetOfBool_clear(this.nativePtr, this);
        }
    }

    /**
     * Primitive membership test that contains calls after it has checked and unboxed the argument.
     */
    private boolean containsNative(boolean z) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(z, this, changeQuickRedirect, false, 256327);
            if (result.a) {
                return result.e;
            }
        }
        return BasicJNI.SetOfBool_containsImpl(this.nativePtr, this, z);
    }

    /**
     * Primitive removal called by remove. Its native result is passed back unchanged and feeds the
     * accumulated result of removeAll.
     */
    private boolean removeNative(boolean z) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(z, this, changeQuickRedirect, false, 256340);
            if (result.a) {
                return result.e;
            }
        }
        return BasicJNI.SetOfBool_removeImpl(this.nativePtr, this, z);
    }

    /**
     * Adds the elements in order and ORs the per-element results, so results of false, true, false
     * give true, and an empty collection gives false. Each element is cast to Boolean: a
     * non-Boolean element throws ClassCastException and a null one throws NullPointerException in
     * addBoxed, and either failure leaves the earlier elements already added.
     */
    @Override // java.util.Collection, java.util.AbstractCollection
    public boolean addAll(Collection collection) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        boolean z = false;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 256342);
            if (result.a) {
                return result.e;
            }
        }
        for (Boolean bool : (Collection<Boolean>) collection) {
            z |= addBoxed(bool);
        }
        return z;
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public boolean contains(Object obj) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 256331);
            if (result.a) {
                return result.e;
            }
        }
        // A non-Boolean object, including null, cannot be in the set, so it answers false without
        // a native call.
        if (!(obj instanceof Boolean)) {
            return false;
        } else {
            return containsNative(((Boolean) obj).booleanValue());
        }
    }

    /**
     * Stops at the first element that contains rejects, so any non-Boolean element makes the
     * result false. An empty collection gives true.
     */
    @Override // java.util.Collection, java.util.AbstractCollection
    public boolean containsAll(Collection collection) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 256320);
            if (result.a) {
                return result.e;
            }
        }
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Static, so the cleanup wrapper can call it with only a pointer. The hook call passes null as
     * the target and true for the static form.
     */
    public static void deleteNative(long j) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 256319).a) {
            BasicJNI.delete_SetOfBool(j);
        }
    }

    /**
     * Asks the native side directly rather than comparing size to zero.
     */
    @Override // java.util.Collection, java.util.AbstractCollection
    public boolean isEmpty() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256326);
            if (result.a) {
                return result.e;
            }
        }
        return BasicJNI.SetOfBool_isEmpty(this.nativePtr, this);
    }

    /**
     * Builds an anonymous java.util.Iterator and calls init on it at once, so cursor and last are
     * set before the caller receives it. Removal through this iterator is not overridden, so the
     * interface default throws UnsupportedOperationException.
     */
    @Override // java.lang.Iterable, java.util.Collection, java.util.AbstractCollection
    public java.util.Iterator<Boolean> iterator() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256330);
            if (result.a) {
                return (java.util.Iterator) result.b;
            }
        }
        return new java.util.Iterator() {
            public static com.bytedance.hotfix.base.ChangeQuickRedirect quickRedirect;
            // Moving native position, advanced once for each element returned.
            private Iterator cursor;
            // End position captured once in init. Every hasNext compares the cursor against this
            // same object.
            private Iterator last;

            {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(SetOfBool.this, this, changeQuickRedirect, false, 256302).a) {
                }
            }

            // Positions the cursor at the native begin and remembers the native end.
            public java.util.Iterator<Boolean> init() {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256303);
                    if (result.a) {
                        return (java.util.Iterator) result.b;
                    }
                }
                this.cursor = SetOfBool.this.begin();
                this.last = SetOfBool.this.end();
                return this;
            }

            // Delegates without its own hook check, so a patch on nextValue also covers next.
            @Override
            public Object next() {
                return nextValue();
            }

            // True while the native comparison reports that the cursor is not at the remembered
            // end.
            @Override
            public boolean hasNext() {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256304);
                    if (result.a) {
                        return result.e;
                    }
                }
                return this.cursor.isNotEqual(this.last);
            }

            public Boolean nextValue() {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256301);
                    if (result.a) {
                        return (Boolean) result.b;
                    }
                }
                // Checking first turns a read past the end into NoSuchElementException instead of
                // a native read at the end position.
                if (hasNext()) {
                    // The value is read before the cursor moves. Swapping these two steps would
                    // skip the first element and read at the end position last.
                    Boolean valueOf = Boolean.valueOf(this.cursor.deref());
                    this.cursor.increment();
                    return valueOf;
                } else {
                    throw new NoSuchElementException();
                }
            }
        }.init();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public boolean remove(Object obj) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 256325);
            if (result.a) {
                return result.e;
            }
        }
        // Same type check as contains: a non-Boolean or null object answers false without touching
        // the native set.
        if (!(obj instanceof Boolean)) {
            return false;
        } else {
            return removeNative(((Boolean) obj).booleanValue());
        }
    }

    /**
     * The non-short-circuit |= makes remove run for every element, even after one removal has
     * succeeded. The result is true if any removal reported true.
     */
    @Override // java.util.Collection, java.util.AbstractCollection
    public boolean removeAll(Collection collection) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        boolean z = false;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 256318);
            if (result.a) {
                return result.e;
            }
        }
        for (Object obj : collection) {
            z |= remove(obj);
        }
        return z;
    }

    /**
     * Delegates to nativeSize rather than calling BasicJNI itself.
     */
    @Override // java.util.Collection, java.util.AbstractCollection
    public int size() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256339);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * Unboxes with booleanValue, so a null argument throws NullPointerException before any native
     * call.
     */
    public boolean addBoxed(Boolean bool) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(bool, this, changeQuickRedirect, false, 256334);
            if (result.a) {
                return result.e;
            }
        }
        return addNative(bool.booleanValue());
    }

    /**
     * Casts without a check, so a non-Boolean argument throws ClassCastException.
     */
    @Override // java.util.Collection, java.util.AbstractCollection
    public boolean add(Object obj) {
        return addBoxed((Boolean) obj);
    }

    /**
     * Primitive insert. The native result is returned as is, and it is what add, addBoxed and
     * addAll report.
     */
    public boolean addNative(boolean z) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(z, this, changeQuickRedirect, false, 256322);
            if (result.a) {
                return result.e;
            }
        }
        return BasicJNI.SetOfBool_addImpl(this.nativePtr, this, z);
    }

    /**
     * Cleanup action for an owned set. Being a static nested class, it keeps its own copy of the
     * pointer and the ownership flag and holds no reference to the outer set.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        /**
         * Running this again does nothing. owned is cleared before the delete and the pointer is
         * zeroed after it, so a second call sees 0. A pointer that is not owned is only zeroed.
         */
        @Override // java.lang.Runnable
        public final void run() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256306).a) {
                long j = this.nativePtr;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        SetOfBool.deleteNative(j);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 256305).a) {
                this.owned = z;
                this.nativePtr = j;
            }
        }
    }

    /**
     * Set only for an owned pointer and null for a borrowed one.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Native handle passed as the first argument to every BasicJNI call on this set.
     */
    private transient long nativePtr;
    /**
     * Records whether this wrapper was created as the owner. The delete decision, however, is made
     * from the cleanup wrapper's own owned copy.
     */
    protected transient boolean ownsNative;

    /**
     * Wrapper for a native set position, with the same ownership and cleanup scheme as the set.
     * begin and end always create it as owner.
     */
    protected static class Iterator {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect quickRedirect;
        private transient long nativePtr;
        protected transient boolean ownsNative;

        /**
         * Same run-once cleanup as the set's wrapper, except that it deletes through
         * Iterator.deleteNative.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static com.bytedance.hotfix.base.ChangeQuickRedirect quickRedirect;
            protected transient boolean owned;
            public transient long nativePtr;

            @Override // java.lang.Runnable
            public final void run() {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256308).a) {
                    long j = this.nativePtr;
                    if (j != 0) {
                        if (this.owned) {
                            this.owned = false;
                            Iterator.deleteNative(j);
                        }
                        this.nativePtr = 0;
                    }
                }
            }

            public CustomCleanupWrapper(long j, boolean z) {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 256307).a) {
                    this.owned = z;
                    this.nativePtr = j;
                }
            }
        }

        private transient CustomCleanupWrapper cleanupWrapper;

        public Iterator(long j, boolean z) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 256310).a) {
                this.ownsNative = z;
                this.nativePtr = j;
                if (z) {
                    this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                    BasicJNI.registerCleaner(this, this.cleanupWrapper);
                    return;
                }
                this.cleanupWrapper = null;
            }
        }

        /**
         * Pointer to hand to native code for another iterator: 0 for null, the cleanup wrapper's
         * copy when a wrapper exists, and otherwise the stored pointer. After the cleanup has run,
         * the wrapper's copy is 0 even though nativePtr still holds the old value.
         */
        public static long getCPtr(Iterator iterator) {
            if (iterator == null) {
                return 0;
            }
            if (iterator.cleanupWrapper == null) {
                return iterator.nativePtr;
            }
            return iterator.cleanupWrapper.nativePtr;
        }

        /**
         * Passes this iterator's pointer, the other iterator's pointer from getCPtr and both Java
         * objects to the native comparison.
         */
        public boolean isNotEqual(Iterator iterator) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(iterator, this, changeQuickRedirect, false, 256309);
                if (result.a) {
                    return result.e;
                }
            }
            return BasicJNI.SetOfBool_Iterator_isNot(this.nativePtr, this, getCPtr(iterator), iterator);
        }

        /**
         * Reads the value at the current position. The Java iterator calls hasNext before each
         * call, so it never reads at the end position.
         */
        public boolean deref() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256312);
                if (result.a) {
                    return result.e;
                }
            }
            return BasicJNI.SetOfBool_Iterator_derefUnchecked(this.nativePtr, this);
        }

        /**
         * Moves the position one step forward. In this class it is called only from nextValue,
         * after deref.
         */
        public void increment() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256311).a) {
                BasicJNI.SetOfBool_Iterator_incrementUnchecked(this.nativePtr, this);
            }
        }

        /**
         * Static entry that the iterator's cleanup wrapper uses to delete a native position by
         * pointer alone.
         */
        public static void deleteNative(long j) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 256315).a) {
                BasicJNI.delete_SetOfBool_Iterator(j);
            }
        }
    }
}
