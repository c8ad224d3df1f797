/*
 * Wraps a native set of floats behind java.util.AbstractSet, routing every element operation
 * through BasicJNI calls on the handle in nativeHandle. Boxed Float arguments are checked or cast,
 * unboxed and handed to primitive helpers for the native call. Iteration walks a native iterator
 * from begin() until isNotEqual against one from end() reports no difference. Owned native memory
 * is tied to a CustomCleanupWrapper registered through BasicJNI.registerCleaner, whose run() frees
 * it at most once. Most methods first let PatchProxy answer when patchRedirect is set, and return
 * that answer when its a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class SetOfFloat extends AbstractSet {
    /**
     * While null, methods bypass PatchProxy and run their own bodies.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Native set address given as the first argument of every BasicJNI call made by this wrapper.
     */
    private transient long nativeHandle;
    protected transient boolean cMemoryOwned;
    /**
     * Present only for an owned set; carries the handle and ownership flag that run() uses.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    // Deletes the native set once, and only if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsHandle;
        public transient long handle;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 256435).a)) {
                long j = this.handle;
                // Zero means already released or never set, so run() can be called repeatedly with
                // no effect after the first.
                if (j != 0) {
                    if (this.ownsHandle) {
                        // Dropping ownership before the delete ensures the same handle is never
                        // passed to releaseNative twice from here.
                        this.ownsHandle = false;
                        SetOfFloat.releaseNative(j);
                    }
                    // Cleared whether or not the handle was owned.
                    this.handle = 0;
                }
            }
        }

        /**
         * Stores the handle and ownership; only run() changes them afterwards.
         */
        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 256434).a)) {
                this.ownsHandle = z;
                this.handle = j;
            }
        }
    }

    /**
     * Java handle for a native float-set iterator; every read, step and comparison goes through
     * BasicJNI, and begin() and end() return owned instances.
     */
    protected static class Iterator {
        public static ChangeQuickRedirect patchRedirect;
        private transient long nativeHandle;
        protected transient boolean cMemoryOwned;
        private transient CustomCleanupWrapper cleanupWrapper;

        // Deletes the native iterator once, and only if this wrapper owns it.
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect patchRedirect;
            protected transient boolean ownsHandle;
            public transient long handle;

            @Override // java.lang.Runnable
            public final void run() {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 256437).a)) {
                    long j = this.handle;
                    if (j != 0) {
                        if (this.ownsHandle) {
                            this.ownsHandle = false;
                            Iterator.releaseNative(j);
                        }
                        this.handle = 0;
                    }
                }
            }

            public CustomCleanupWrapper(long j, boolean z) {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 256436).a)) {
                    this.ownsHandle = z;
                    this.handle = j;
                }
            }
        }

        public Iterator(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 256439).a)) {
                this.nativeHandle = j;
                this.cMemoryOwned = z;
                // With z true a cleanup Runnable is registered against this iterator; with z false
                // none is, and this class never deletes the native iterator.
                if (z) {
                    CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                    this.cleanupWrapper = customCleanupWrapper;
                    BasicJNI.registerCleaner(this, customCleanupWrapper);
                    return;
                }
                this.cleanupWrapper = null;
            }
        }

        /**
         * Null yields 0; an owned iterator yields the cleanup wrapper's handle, which becomes 0
         * once run() has released it, and only a non-owned one yields nativeHandle.
         */
        public static long handleOf(Iterator iterator) {
            long j;
            if (iterator == null) {
                return 0;
            }
            CustomCleanupWrapper customCleanupWrapper = iterator.cleanupWrapper;
            if (customCleanupWrapper != null) {
                j = customCleanupWrapper.handle;
            } else {
                j = iterator.nativeHandle;
            }
            return j;
        }

        /**
         * Static so the cleanup Runnable can free the iterator from its stored handle alone.
         */
        public static void releaseNative(long j) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 256444).a)) {
                BasicJNI.delete_SetOfFloat_Iterator(j);
            }
        }

        /**
         * Makes no end check before the native read; the adapter's nextValue() calls hasNext()
         * first.
         */
        public float derefValue() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 256438);
                if (dispatch.a) {
                    return dispatch.j;
                }
            }
            return BasicJNI.SetOfFloat_Iterator_derefUnchecked(this.nativeHandle, this);
        }

        /**
         * Advances this object in place; no new iterator is returned.
         */
        public void increment() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 256440).a)) {
                BasicJNI.SetOfFloat_Iterator_incrementUnchecked(this.nativeHandle, this);
            }
        }

        public boolean isNotEqual(Iterator iterator) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(iterator, this, changeQuickRedirect, false, 256442);
                if (dispatch.a) {
                    return dispatch.e;
                }
            }
            // handleOf turns a null argument into 0 before the native comparison; hasNext() reads
            // true as more elements left.
            return BasicJNI.SetOfFloat_Iterator_isNot(this.nativeHandle, this, handleOf(iterator), iterator);
        }
    }

    public SetOfFloat() {
        // Allocation and owned wrapping happen in this(...) before the patch check.
        this(BasicJNI.new_SetOfFloat__SWIG_0(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The branch is empty, so the result is the same either way.
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 256472).a)) {
        }
    }

    /**
     * Native element count as an int, used by size().
     */
    private int computeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 256456);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return BasicJNI.SetOfFloat_sizeImpl(this.nativeHandle, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 256454).a)) {
            // Clears the native contents; handle and ownership are unchanged.
            BasicJNI.SetOfFloat_clear(this.nativeHandle, this);
        }
    }

    public Iterator begin() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 256455);
            if (dispatch.a) {
                return (Iterator) dispatch.b;
            }
        }
        // Allocates a new owned native iterator on every call, freed through its registered
        // cleanup rather than with the set.
        return new Iterator(BasicJNI.SetOfFloat_begin(this.nativeHandle, this), true);
    }

    public Iterator end() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 256453);
            if (dispatch.a) {
                return (Iterator) dispatch.b;
            }
        }
        // Fresh owned iterator per call; in iterator() it only serves as the comparison target for
        // hasNext().
        return new Iterator(BasicJNI.SetOfFloat_end(this.nativeHandle, this), true);
    }

    @Override
    public boolean add(Object obj) {
        // Casts without a type test or patch check: passing a Double, for example, throws
        // ClassCastException, and null throws NullPointerException later in addValue's unboxing
        // unless a patch answers first.
        return addValue((Float) obj);
    }

    /**
     * Invoked by CustomCleanupWrapper.run() with the stored handle; leaves every Java field
     * untouched.
     */
    public static void releaseNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 256448).a)) {
            BasicJNI.delete_SetOfFloat(j);
        }
    }

    /**
     * Native lookup reached from contains() after its instanceof test.
     */
    private boolean containsPrimitive(float f) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(f, this, changeQuickRedirect, false, 256452);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return BasicJNI.SetOfFloat_containsImpl(this.nativeHandle, this, f);
    }

    /**
     * Native removal reached from remove() after its type test; removeAll() ORs its results.
     */
    private boolean removePrimitive(float f) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(f, this, changeQuickRedirect, false, 256451);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return BasicJNI.SetOfFloat_removeImpl(this.nativeHandle, this, f);
    }

    @Override
    public boolean addAll(Collection collection) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        boolean z = false;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(collection, this, changeQuickRedirect, false, 256471);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Unchecked cast, so a non-Float element throws ClassCastException mid-loop while earlier
        // elements remain added.
        for (Float f : (Collection<Float>) collection) {
            // z stays true once any add reports true: false, false, true gives true; an empty
            // collection gives false.
            z |= addValue(f);
        }
        return z;
    }

    @Override
    public boolean contains(Object obj) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, this, changeQuickRedirect, false, 256463);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // No widening or narrowing: contains(Double 0.5) returns false even if 0.5f is stored, and
        // null returns false.
        if (!(obj instanceof Float)) {
            return false;
        }
        return containsPrimitive(((Float) obj).floatValue());
    }

    @Override
    public boolean containsAll(Collection collection) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(collection, this, changeQuickRedirect, false, 256449);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Returns false at the first missing element and true for an empty collection; non-Float
        // elements count as missing through contains().
        java.util.Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 256458);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Native emptiness check, independent of size().
        return BasicJNI.SetOfFloat_isEmpty(this.nativeHandle, this);
    }

    @Override
    public boolean remove(Object obj) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, this, changeQuickRedirect, false, 256457);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Same rule as contains(): null or a non-Float argument returns false without touching the
        // set.
        if (!(obj instanceof Float)) {
            return false;
        }
        return removePrimitive(((Float) obj).floatValue());
    }

    @Override
    public boolean removeAll(Collection collection) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        boolean z = false;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(collection, this, changeQuickRedirect, false, 256447);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Keeps trying every element after a success; the result is true if any single remove()
        // returned true.
        for (Object obj : collection) {
            z |= remove(obj);
        }
        return z;
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 256469);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return computeSize();
    }

    @Override
    public java.util.Iterator<Float> iterator() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 256462);
            if (dispatch.a) {
                return (java.util.Iterator) dispatch.b;
            }
        }
        // Each call creates an adapter owning two new native iterators; remove() is not
        // overridden, so the interface default throws UnsupportedOperationException.
        return new java.util.Iterator<Float>() {
            public static ChangeQuickRedirect patchRedirect;
            // Moved forward in place as each value is returned.
            private Iterator beginIterator;
            // Comparison target captured once by init().
            private Iterator endIterator;

            {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                // Empty body, so the fields are null until init(), which is chained onto the
                // construction.
                if (!(changeQuickRedirect != null && PatchProxy.a(SetOfFloat.this, this, changeQuickRedirect, false, 256433).a)) {
                }
            }

            @Override // java.util.Iterator
            public Float next() {
                return nextValue();
            }

            public Float nextValue() {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 256430);
                    if (dispatch.a) {
                        return (Float) dispatch.b;
                    }
                }
                // derefValue() checks nothing itself, so this guard is what prevents reading at
                // the end; an empty set throws on the first call.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Value is read before the step, so each call returns the element at the position
                // held on entry.
                Float valueOf = Float.valueOf(this.beginIterator.derefValue());
                this.beginIterator.increment();
                return valueOf;
            }

            @Override // java.util.Iterator
            public boolean hasNext() {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 256432);
                    if (dispatch.a) {
                        return dispatch.e;
                    }
                }
                return this.beginIterator.isNotEqual(this.endIterator);
            }

            public java.util.Iterator<Float> init() {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 256431);
                    if (dispatch.a) {
                        return (java.util.Iterator) dispatch.b;
                    }
                }
                // Both iterators are fixed here; any hasNext() or next() before this would throw
                // NullPointerException on beginIterator.
                this.beginIterator = SetOfFloat.this.begin();
                this.endIterator = SetOfFloat.this.end();
                return this;
            }
        }.init();
    }

    /**
     * Public unboxed entry point where add(), addValue() and addAll() all end.
     */
    public boolean addPrimitive(float f) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(f, this, changeQuickRedirect, false, 256460);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return BasicJNI.SetOfFloat_addImpl(this.nativeHandle, this, f);
    }

    public boolean addValue(Float f) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(f, this, changeQuickRedirect, false, 256450);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // A null argument throws NullPointerException here unless the patch branch returned first.
        return addPrimitive(f.floatValue());
    }

    /**
     * Adopts an existing native handle; z decides whether cleanup is registered, and with z false
     * this class never deletes the set.
     */
    public SetOfFloat(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 256459).a)) {
            this.nativeHandle = j;
            this.cMemoryOwned = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                BasicJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
