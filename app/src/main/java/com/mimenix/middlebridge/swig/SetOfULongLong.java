/*
 * Exposes a native set as a java.util.Set of BigInteger, sending every operation through BasicJNI
 * with the native address held in nativePtr. Each method first offers the call to PatchProxy
 * through patchRedirect and returns that result when its flag is set; otherwise it takes the
 * native path. Iteration pairs two nested Iterator objects from begin() and end(), and steps the
 * first until the native comparison says they match. Instances created with ownership register a
 * static CustomCleanupWrapper through BasicJNI.registerCleaner, and that wrapper frees the native
 * object at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.math.BigInteger;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * AbstractSet builds equals, hashCode, toString and the other inherited methods on iterator() and
 * size(), so those methods also walk the native set.
 */
public class SetOfULongLong extends AbstractSet<BigInteger> {
    /**
     * Static hook shared by all instances; while it is null, every method skips PatchProxy and
     * goes straight to native code.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Address of the native set, passed as the first argument of every BasicJNI call, with this
     * object passed beside it.
     */
    private transient long nativePtr;
    /**
     * True when this object must arrange deletion of the native set; fixed at construction.
     */
    protected transient boolean ownsNative;
    /**
     * Non-null only when ownsNative was true at construction. It keeps its own copy of the
     * address, so it can free the set without touching this object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    protected static class Iterator {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Set once in the constructor and never cleared here; only the cleanup wrapper's copy is
         * zeroed after freeing.
         */
        private transient long nativePtr;
        protected transient boolean ownsNative;
        private transient CustomCleanupWrapper cleanupWrapper;

        /**
         * Nothing here checks the position against end(), so callers such as nextValue test
         * hasNext() first.
         */
        public BigInteger dereference() {
            if (patchRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256829);
                if (dispatch.a) {
                    return (BigInteger) dispatch.b;
                }
            }
            return BasicJNI.SetOfULongLong_Iterator_derefUnchecked(this.nativePtr, this);
        }

        /**
         * Moves the native iterator in place and returns nothing; the new position is seen only
         * through dereference() or notEquals().
         */
        public void advance() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 256827).a) {
                BasicJNI.SetOfULongLong_Iterator_incrementUnchecked(this.nativePtr, this);
            }
        }

        // Frees the native iterator once, when it is owned.
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect patchRedirect;
            protected transient boolean ownsNative;
            public transient long nativePtr;

            @Override
            public final void run() {
                // The order keeps deletion to one call: ownership is cleared before deleting and
                // the address is then zeroed, so a second run() finds 0 and does nothing. When the
                // wrapper does not own the object, only the address is zeroed.
                if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 256824).a) {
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
                if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 256823).a) {
                    this.ownsNative = z;
                    this.nativePtr = j;
                }
            }
        }

        /**
         * Gives the address to pass to native code for another iterator. A null iterator gives 0;
         * otherwise the wrapper's copy is preferred, and run() sets that copy to 0 after freeing.
         * So once an owned iterator's wrapper has run, this returns 0 while iterator.nativePtr
         * still holds the old address.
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
            if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 256831).a) {
                BasicJNI.delete_SetOfULongLong_Iterator(j);
            }
        }

        /**
         * True while the two iterators sit at different native positions; hasNext() relies on this
         * against the end() iterator. The other address comes from nativePointer, so a null
         * argument passes 0.
         */
        public boolean notEquals(Iterator iterator) {
            if (patchRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(iterator, this, patchRedirect, false, 256826);
                if (dispatch.a) {
                    return dispatch.e;
                }
            }
            return BasicJNI.SetOfULongLong_Iterator_isNot(this.nativePtr, this, nativePointer(iterator), iterator);
        }

        /**
         * With z true, the wrapper is created and registered in one statement and the early return
         * keeps cleanupWrapper set. With z false, no cleanup is registered and this object never
         * frees the native iterator.
         */
        public Iterator(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 256825).a) {
                this.nativePtr = j;
                this.ownsNative = z;
                if (z) {
                    // The wrapper is a static class that holds only the address and flag, so it
                    // keeps no reference to this Iterator.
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
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 256822).a) {
                long j = this.nativePtr;
                if (j != 0) {
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        SetOfULongLong.deleteNative(j);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 256821).a) {
                this.ownsNative = z;
                this.nativePtr = j;
            }
        }
    }

    /**
     * Wraps the native set at address j, and z says whether this object takes ownership. With z
     * false, cleanupWrapper stays null and nothing in this class deletes the set.
     */
    public SetOfULongLong(long j, boolean z) {
        if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 256845).a) {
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
     * Static, so the cleanup wrapper can call it with only the address and no live SetOfULongLong.
     */
    public static void deleteNative(long j) {
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 256836).a) {
            BasicJNI.delete_SetOfULongLong(j);
        }
    }

    public SetOfULongLong() {
        // Creates a native set and passes true, so the two-argument constructor registers cleanup
        // for it.
        this(BasicJNI.new_SetOfULongLong__SWIG_0(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256858).a) {
        }
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256853);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // The count is fetched from native code on each call; nothing is cached on the Java side.
        return nativeSize();
    }

    @Override
    public java.util.Iterator<BigInteger> iterator() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256848);
            if (dispatch.a) {
                return (java.util.Iterator) dispatch.b;
            }
        }
        // Walks the native set from begin() until it reaches end().
        return new java.util.Iterator<BigInteger>() {
            public static ChangeQuickRedirect patchRedirect;
            // Owned native iterator at the current position; nextValue advances it in place.
            private Iterator first;
            // Owned native iterator at end(); it never moves and serves only as the comparison
            // target.
            private Iterator last;

            {
                if (patchRedirect != null && PatchProxy.a(SetOfULongLong.this, this, patchRedirect, false, 256820).a) {
                }
            }

            // Defers to nextValue() with no checks of its own. remove() is not overridden, so the
            // interface default throws UnsupportedOperationException.
            @Override
            public BigInteger next() {
                return nextValue();
            }

            @Override
            public boolean hasNext() {
                if (patchRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256818);
                    if (dispatch.a) {
                        return dispatch.e;
                    }
                }
                // Compares native positions, not counts. For an empty set, begin() and end()
                // match, so this is false at once.
                return this.first.notEquals(this.last);
            }

            public java.util.Iterator<BigInteger> start() {
                if (patchRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256817);
                    if (dispatch.a) {
                        return (java.util.Iterator) dispatch.b;
                    }
                }
                // first and last are null until this runs, so iterator() calls start() on the new
                // object before returning it. Each iterator() call gets its own fresh begin/end
                // pair, each owned and freed by its own cleaner.
                this.first = SetOfULongLong.this.begin();
                this.last = SetOfULongLong.this.end();
                return this;
            }

            public BigInteger nextValue() {
                if (patchRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256819);
                    if (dispatch.a) {
                        return (BigInteger) dispatch.b;
                    }
                }
                // Reads, then advances. On a two-element set, call one returns the first element
                // and moves onto the second, call two returns the second and reaches end(), and
                // call three finds hasNext() false and throws.
                if (hasNext()) {
                    BigInteger dereference = this.first.dereference();
                    this.first.advance();
                    return dereference;
                }
                throw new NoSuchElementException();
            }
        }.start();
    }

    @Override
    public boolean add(BigInteger bigInteger) {
        // Replaces AbstractSet.add, which throws. It routes through addValue, so a patch on
        // addValue or insertValue also applies to add.
        return addValue(bigInteger);
    }

    @Override
    public boolean addAll(Collection<? extends BigInteger> collection) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(collection, this, patchRedirect, false, 256857);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Every element is added even after a true result, and the results are ORed: false, true,
        // false gives true. An empty collection gives false.
        boolean z = false;
        for (BigInteger bigInteger : collection) {
            z |= addValue(bigInteger);
        }
        return z;
    }

    @Override
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 256840).a) {
            // Clears in native code instead of using AbstractCollection's iterator-based clear,
            // which would call the iterator's remove() and throw.
            BasicJNI.SetOfULongLong_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean contains(Object obj) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, this, patchRedirect, false, 256849);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // instanceof is false for null, so null and non-BigInteger arguments return false without
        // reaching native code.
        if (!(obj instanceof BigInteger)) {
            return false;
        }
        return containsValue((BigInteger) obj);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(collection, this, patchRedirect, false, 256837);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Stops at the first element not found; an empty collection returns true.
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
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256843);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asks the native set directly instead of comparing size() with zero.
        return BasicJNI.SetOfULongLong_isEmpty(this.nativePtr, this);
    }

    @Override
    public boolean remove(Object obj) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, this, patchRedirect, false, 256842);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // As in contains, null and other types return false without touching the native set.
        if (!(obj instanceof BigInteger)) {
            return false;
        }
        return removeValue((BigInteger) obj);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(collection, this, patchRedirect, false, 256834);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Walks only the argument collection, calling remove for each element, and returns true if
        // any call removed something. An empty argument gives false.
        boolean z = false;
        java.util.Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            z |= remove(it.next());
        }
        return z;
    }

    public Iterator begin() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256838);
            if (dispatch.a) {
                return (Iterator) dispatch.b;
            }
        }
        // Each call wraps a new owned native iterator with its own cleanup, so repeated begin() or
        // end() calls share no state.
        return new Iterator(BasicJNI.SetOfULongLong_begin(this.nativePtr, this), true);
    }

    public Iterator end() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256854);
            if (dispatch.a) {
                return (Iterator) dispatch.b;
            }
        }
        return new Iterator(BasicJNI.SetOfULongLong_end(this.nativePtr, this), true);
    }

    /**
     * size() is the only caller; the patch check here is a second hook behind the one in size().
     */
    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 256841);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return BasicJNI.SetOfULongLong_sizeImpl(this.nativePtr, this);
    }

    private boolean containsValue(BigInteger bigInteger) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(bigInteger, this, patchRedirect, false, 256859);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return BasicJNI.SetOfULongLong_containsImpl(this.nativePtr, this, bigInteger);
    }

    private boolean removeValue(BigInteger bigInteger) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(bigInteger, this, patchRedirect, false, 256855);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return BasicJNI.SetOfULongLong_removeImpl(this.nativePtr, this, bigInteger);
    }

    /**
     * Forwards straight to native addImpl; add, addAll and addValue all end up here.
     */
    public boolean insertValue(BigInteger bigInteger) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(bigInteger, this, patchRedirect, false, 256839);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return BasicJNI.SetOfULongLong_addImpl(this.nativePtr, this, bigInteger);
    }

    /**
     * add and addAll route through this method, which forwards to insertValue once the patch check
     * passes.
     */
    public boolean addValue(BigInteger bigInteger) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(bigInteger, this, patchRedirect, false, 256835);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return insertValue(bigInteger);
    }
}
