/*
 * Presents a native set as a java.util.Set of Integer, with each value crossing BasicJNI as a
 * primitive int and every call made with the native address in nativePtr. Every method first gives
 * PatchProxy the chance to answer through patchRedirect and uses that answer when its flag is set;
 * otherwise it runs native code. iterator() builds an anonymous iterator over two nested Iterator
 * objects from begin() and end(), reading and advancing the first until it matches the second.
 * Owned sets and owned iterators each register a static CustomCleanupWrapper through
 * BasicJNI.registerCleaner, and that wrapper deletes the native object at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Inherited AbstractSet methods such as equals and hashCode are built on iterator() and size(), so
 * they also read from the native set.
 */
public class SetOfUShort extends AbstractSet<Integer> {
    /**
     * Static hook shared by every instance; while null, no PatchProxy call is made.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Native set address, sent with this object as the first two arguments of each BasicJNI call.
     */
    private transient long nativePtr;
    /**
     * Records at construction whether this object is responsible for deleting the native set.
     */
    protected transient boolean ownsNative;
    /**
     * Present only for owned sets. It carries its own copy of the address, so deletion does not
     * depend on this object's fields.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    protected static class Iterator {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Never cleared in this class; after cleanup, only the wrapper's copy reads 0.
         */
        private transient long nativePtr;
        protected transient boolean ownsNative;
        private transient CustomCleanupWrapper cleanupWrapper;

        /**
         * Returns a primitive int, which nextValue boxes to Integer. No bound check is made here,
         * so callers test hasNext() first.
         */
        public int dereference() {
            if (patchRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256871);
                if (dispatch.a) {
                    return dispatch.g;
                }
            }
            return BasicJNI.SetOfUShort_Iterator_derefUnchecked(this.nativePtr, this);
        }

        /**
         * Steps the native iterator in place; the caller sees the move only through later
         * dereference() or notEquals() calls.
         */
        public void advance() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 256870).a) {
                BasicJNI.SetOfUShort_Iterator_incrementUnchecked(this.nativePtr, this);
            }
        }

        // Frees the native iterator once, when it is owned.
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect patchRedirect;
            protected transient boolean ownsNative;
            public transient long nativePtr;

            @Override
            public final void run() {
                // Ownership is dropped before the delete and the address is zeroed afterwards, so
                // a repeated run() sees 0 and cannot delete twice. An unowned wrapper only zeroes
                // its address.
                if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 256867).a) {
                    long j = this.nativePtr;
                    if (j != 0) {
                        if (this.ownsNative) {
                            this.ownsNative = false;
                            Iterator.deleteNative(j);
                        }
                        this.nativePtr = 0;
                    }
                }
            }

            public CustomCleanupWrapper(long j, boolean z) {
                if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 256866).a) {
                    this.ownsNative = z;
                    this.nativePtr = j;
                }
            }
        }

        /**
         * Chooses the address native code should see for another iterator: 0 for null, otherwise
         * the wrapper's copy if a wrapper exists, else the field. After an owned iterator's
         * wrapper has run, the result is 0 even though iterator.nativePtr is unchanged.
         */
        public static long nativePointer(Iterator iterator) {
            long j;
            if (iterator == null) {
                return 0;
            }
            CustomCleanupWrapper customCleanupWrapper = iterator.cleanupWrapper;
            if (customCleanupWrapper != null) {
                j = customCleanupWrapper.nativePtr;
            } else {
                j = iterator.nativePtr;
            }
            return j;
        }

        public static void deleteNative(long j) {
            if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 256874).a) {
                BasicJNI.delete_SetOfUShort_Iterator(j);
            }
        }

        /**
         * Native comparison of positions, used by hasNext() against the end() iterator; a null
         * argument reaches native code as address 0 through nativePointer.
         */
        public boolean notEquals(Iterator iterator) {
            if (patchRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(iterator, this, patchRedirect, false, 256868);
                if (dispatch.a) {
                    return dispatch.e;
                }
            }
            return BasicJNI.SetOfUShort_Iterator_isNot(this.nativePtr, this, nativePointer(iterator), iterator);
        }

        /**
         * Owning iterators get a registered wrapper, kept by the early return. Non-owning ones get
         * none, and this object never deletes their native iterator.
         */
        public Iterator(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 256869).a) {
                this.nativePtr = j;
                this.ownsNative = z;
                if (z) {
                    // The static wrapper stores only the address and flag and holds no reference
                    // back to this Iterator.
                    BasicJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(j, z));
                    return;
                }
                this.cleanupWrapper = null;
            }
        }
    }

    // Frees the native set once, when it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 256865).a) {
                long j = this.nativePtr;
                if (j != 0) {
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        SetOfUShort.deleteNative(j);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 256864).a) {
                this.ownsNative = z;
                this.nativePtr = j;
            }
        }
    }

    /**
     * Adopts the native set at address j; z decides ownership. When z is false, cleanupWrapper is
     * null and no code here deletes the set.
     */
    public SetOfUShort(long j, boolean z) {
        if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 256888).a) {
            this.nativePtr = j;
            this.ownsNative = z;
            if (z) {
                BasicJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(j, z));
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static, so the cleanup wrapper can delete using the address alone.
     */
    public static void deleteNative(long j) {
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 256879).a) {
            BasicJNI.delete_SetOfUShort(j);
        }
    }

    public SetOfUShort() {
        // Allocates a new native set and claims ownership, so the delegated constructor registers
        // its cleanup.
        this(BasicJNI.new_SetOfUShort__SWIG_0(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256902).a) {
        }
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256899);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Each call asks native code for the count; no value is kept in Java.
        return nativeSize();
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256893);
            if (dispatch.a) {
                return (java.util.Iterator) dispatch.b;
            }
        }
        // Walks the native set from begin() until it reaches end().
        return new java.util.Iterator<Integer>() {
            public static ChangeQuickRedirect patchRedirect;
            // Owned native iterator that moves forward as elements are returned.
            private Iterator first;
            // Owned native iterator at end(); it stays put and is only compared against.
            private Iterator last;

            {
                if (patchRedirect != null && PatchProxy.a(SetOfUShort.this, this, patchRedirect, false, 256862).a) {
                }
            }

            // No checks of its own; nextValue does the work. Without a remove() override, the
            // interface default throws UnsupportedOperationException.
            @Override
            public Integer next() {
                return nextValue();
            }

            @Override
            public boolean hasNext() {
                if (patchRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256861);
                    if (dispatch.a) {
                        return dispatch.e;
                    }
                }
                // Position comparison only: an empty set has begin() equal to end(), so the first
                // call returns false.
                return this.first.notEquals(this.last);
            }

            public java.util.Iterator<Integer> start() {
                if (patchRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256860);
                    if (dispatch.a) {
                        return (java.util.Iterator) dispatch.b;
                    }
                }
                // Until this runs, first and last are null; iterator() calls start() before
                // handing the object out, and each iterator() call gets its own owned begin/end
                // pair.
                this.first = SetOfUShort.this.begin();
                this.last = SetOfUShort.this.end();
                return this;
            }

            public Integer nextValue() {
                if (patchRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256863);
                    if (dispatch.a) {
                        return (Integer) dispatch.b;
                    }
                }
                // Dereference comes before advance. For a set of one element, the first call
                // returns it and moves first to end(); the second call sees no next element and
                // throws NoSuchElementException.
                if (hasNext()) {
                    // The int from dereference() is autoboxed into Integer here.
                    Integer dereference = this.first.dereference();
                    this.first.advance();
                    return dereference;
                }
                throw new NoSuchElementException();
            }
        }.start();
    }

    @Override
    public boolean add(Integer num) {
        // Replaces AbstractSet.add, which would throw, and goes through addValue so patches on
        // addValue or insertValue apply here too.
        return addValue(num);
    }

    @Override
    public boolean addAll(Collection<? extends Integer> collection) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(collection, this, patchRedirect, false, 256901);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Each element is added regardless of earlier results, and the ORed result is true if any
        // add returned true: false, false, true gives true. An empty collection gives false.
        boolean z = false;
        for (Integer num : collection) {
            z |= addValue(num);
        }
        return z;
    }

    @Override
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 256883).a) {
            // A native clear avoids AbstractCollection.clear, which removes through the iterator
            // and would throw here.
            BasicJNI.SetOfUShort_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean contains(Object obj) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, this, patchRedirect, false, 256894);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Exact type check: null, Short and Long all return false, even for a value that is
        // numerically in the set.
        if (!(obj instanceof Integer)) {
            return false;
        }
        // Unboxed to int before the native lookup.
        return containsValue(((Integer) obj).intValue());
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(collection, this, patchRedirect, false, 256880);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Returns false at the first miss; an empty collection yields true.
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256886);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Queried in native code directly rather than through size().
        return BasicJNI.SetOfUShort_isEmpty(this.nativePtr, this);
    }

    @Override
    public boolean remove(Object obj) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, this, patchRedirect, false, 256885);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Same type rule as contains: null or any non-Integer gives false with no native call.
        if (!(obj instanceof Integer)) {
            return false;
        }
        return removeValue(((Integer) obj).intValue());
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(collection, this, patchRedirect, false, 256877);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Iterates only the argument, removing each element through remove(), and is true if at
        // least one removal happened. An empty argument gives false.
        boolean z = false;
        java.util.Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            z |= remove(it.next());
        }
        return z;
    }

    public Iterator begin() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256878);
            if (dispatch.a) {
                return (Iterator) dispatch.b;
            }
        }
        // Every call yields a new owned iterator with its own cleanup, so begin() and end() can be
        // called repeatedly without sharing state.
        return new Iterator(BasicJNI.SetOfUShort_begin(this.nativePtr, this), true);
    }

    public Iterator end() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256887);
            if (dispatch.a) {
                return (Iterator) dispatch.b;
            }
        }
        return new Iterator(BasicJNI.SetOfUShort_end(this.nativePtr, this), true);
    }

    /**
     * Called only from size(), behind its own patch check.
     */
    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256884);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return BasicJNI.SetOfUShort_sizeImpl(this.nativePtr, this);
    }

    private boolean containsValue(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 256882);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return BasicJNI.SetOfUShort_containsImpl(this.nativePtr, this, i);
    }

    private boolean removeValue(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 256881);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return BasicJNI.SetOfUShort_removeImpl(this.nativePtr, this, i);
    }

    /**
     * Takes a primitive int and forwards directly to native addImpl; every add path ends here.
     */
    public boolean insertValue(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 256891);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return BasicJNI.SetOfUShort_addImpl(this.nativePtr, this, i);
    }

    /**
     * Used by add and addAll. intValue() on a null num throws NullPointerException before any
     * native call.
     */
    public boolean addValue(Integer num) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(num, this, patchRedirect, false, 256889);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return insertValue(num.intValue());
    }
}
