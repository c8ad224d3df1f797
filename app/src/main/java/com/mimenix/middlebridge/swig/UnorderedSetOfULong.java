/*
 * Presents a native set as a java.util.Set<Long>, forwarding count, emptiness, lookup, removal and
 * clearing to BasicJNI calls keyed by a stored native pointer. Iteration is layered: the nested
 * Iterator wraps a single native iterator position, and iterator() builds an adapter that fetches
 * owned begin and end iterators once. On each next, the adapter reads at begin and advances it
 * until begin compares equal to end. Ownership is tracked by CustomCleanupWrapper objects, one per
 * owning set or iterator, registered through BasicJNI.registerCleaner; their run frees the native
 * object at most once. Most methods first check the static patchRedirect and may return a value
 * from the PatchProxy result instead of calling native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Because this extends AbstractSet, hashCode and toString iterate through iterator() and equals
 * relies on size() and containsAll, so inherited behaviour still reaches native code via the
 * overrides here.
 */
public class UnorderedSetOfULong extends AbstractSet<Long> {
    /**
     * Static field shared by all instances. When null, guarded methods run their native path
     * unchanged. Otherwise a method exits early whenever the PatchProxy.a result has its a flag
     * set, and returns the value held in that result.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Address of the native set, sent together with this on each BasicJNI call; it is assigned
     * only in the constructor and is not reset by cleanup.
     */
    private transient long nativePointer;
    /**
     * Records whether the set owns its native object; only when true is a cleanup wrapper built
     * and registered. The no-argument constructor always passes true.
     */
    protected transient boolean swigOwnsMemory;
    /**
     * Represents one native iterator position; the adapter in iterator() uses its isNotEqual for
     * hasNext, and its derefValue and increment for next.
     */
    protected static class Iterator {
        public static ChangeQuickRedirect patchRedirect;
        private transient long nativePointer;
        protected transient boolean swigOwnsMemory;
        /**
         * Yields the value at the current position as a primitive long, later boxed by nextValue.
         * There is no end check here, so reading must be guarded by hasNext.
         */
        public long derefValue() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268193);
                if (proxy.a) {
                    return proxy.h;
                }
            }
            return BasicJNI.UnorderedSetOfULong_Iterator_derefUnchecked(this.nativePointer, this);
        }

        /**
         * Moves the native position forward without changing the Java field, so the same Iterator
         * object keeps serving as the adapter's first.
         */
        public void increment() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268192).a) {
                return;
            }
            BasicJNI.UnorderedSetOfULong_Iterator_incrementUnchecked(this.nativePointer, this);
        }

        /**
         * Being a static nested class, it holds no link to its Iterator; it stores its own pointer
         * and owned flag.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect patchRedirect;
            protected transient boolean owned;
            public transient long nativePointer;
            // Frees the native iterator at most once, and only if it is owned.
            @Override
            public final void run() {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268190).a) {
                    return;
                }
                if (this.nativePointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        deleteNative(this.nativePointer);
                    }
                    // Reset to 0 whether or not it was owning, so later nativePointerOf calls
                    // return 0 and repeated runs skip all work.
                    this.nativePointer = 0L;
                }
            }

            public CustomCleanupWrapper(long pointer, boolean owned) {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 268189).a) {
                    return;
                }
                this.owned = owned;
                this.nativePointer = pointer;
            }
        }

        /**
         * Exists only for owning iterators; nativePointerOf prefers its pointer over nativePointer
         * when it is present.
         */
        private transient com.mimenix.middlebridge.swig.UnorderedSetOfULong.Iterator.CustomCleanupWrapper cleanupWrapper;
        // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
        public static long nativePointerOf(Iterator object) {
            if (object == null) {
                return 0;
            }
            else if (object.cleanupWrapper == null) {
                return object.nativePointer;
            }
            else {
                return object.cleanupWrapper.nativePointer;
            }
        }

        /**
         * Releases the native iterator at the given address; within the shown code its sole caller
         * is the wrapper's run, which clears owned first.
         */
        public static void deleteNative(long nativePointer) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 268197).a) {
                return;
            }
            BasicJNI.delete_UnorderedSetOfULong_Iterator(nativePointer);
        }

        /**
         * The left side comes from this.nativePointer and the right side from
         * nativePointerOf(other), so a null other is passed as 0. A true result from hasNext means
         * more values remain.
         */
        public boolean isNotEqual(Iterator other) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 268195);
                if (proxy.a) {
                    return proxy.e;
                }
            }
            return BasicJNI.UnorderedSetOfULong_Iterator_isNot(this.nativePointer, this, nativePointerOf(other), other);
        }

        /**
         * begin() and end() always request ownership, which copies the pointer into a fresh
         * wrapper and registers it with BasicJNI together with this. Without ownership, no wrapper
         * is made and this class never frees the native iterator.
         */
        public Iterator(long pointer, boolean swigOwnsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, swigOwnsMemory, this, changeQuickRedirect, false, 268191).a) {
                return;
            }
            this.nativePointer = pointer;
            this.swigOwnsMemory = swigOwnsMemory;
            if (swigOwnsMemory) {
                this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, swigOwnsMemory);
                BasicJNI.registerCleaner(this, cleanupWrapper);
            }
            else {
                this.cleanupWrapper = null;
            }
        }

    }


    /**
     * Assigned only when the set owns its native object; set methods do not consult it and use
     * nativePointer instead.
     */
    private transient com.mimenix.middlebridge.swig.UnorderedSetOfULong.CustomCleanupWrapper cleanupWrapper;
    /**
     * Same pattern as the iterator's wrapper, except that run passes the pointer to the set's
     * deleteNative.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePointer;
        // Frees the native set at most once, and only if it is owned.
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268188).a) {
                return;
            }
            if (this.nativePointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    deleteNative(this.nativePointer);
                }
                // This clears only the wrapper's copy; the set's own nativePointer is not changed.
                this.nativePointer = 0 ;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 268187).a) {
                return;
            }
            this.owned = owned;
            this.nativePointer = pointer;
        }
    }

    /**
     * Allocates a new native set and passes it on with ownership true, so a cleanup wrapper is
     * always registered. The patch check here runs after that constructor has returned.
     */
    public UnorderedSetOfULong() {
        this(BasicJNI.new_UnorderedSetOfULong__SWIG_0(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268224).a) {
            return;
        }
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268207);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return BasicJNI.UnorderedSetOfULong_sizeImpl(this.nativePointer, this);
    }

    /**
     * One native call empties the set, instead of AbstractCollection's approach of removing
     * through the iterator.
     */
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268205).a) {
            return;
        }
        BasicJNI.UnorderedSetOfULong_clear(this.nativePointer, this);
    }

    /**
     * Queried directly in native code, like size, so checking emptiness creates no iterators.
     */
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268210);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return BasicJNI.UnorderedSetOfULong_isEmpty(this.nativePointer, this);
    }

    /**
     * The adapter's fields are null until init fills them, which is why init is chained onto
     * construction; calling hasNext before init would throw NullPointerException. Each call gets
     * its own begin and end iterators.
     */
    public java.util.Iterator<Long> iterator() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268215);
            if (proxy.a) {
                return (java.util.Iterator<Long>) proxy.b;
            }
        }
        return new java.util.Iterator<Long>() {
            public static ChangeQuickRedirect patchRedirect;
            private Iterator first;
            // Set once by init and never advanced, so it is the fixed end marker for every hasNext
            // check.
            private Iterator last;
            {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null && PatchProxy.a(UnorderedSetOfULong.this, this, changeQuickRedirect, false, 268186).a) {
                }
            }

            @Override
            public boolean hasNext() {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268185);
                    if (proxy.a) {
                        return proxy.e;
                    }
                }
                // For a two-value set, hasNext is true twice; after the second nextValue
                // increments first, first equals last and hasNext returns false.
                return first.isNotEqual(last);
            }

            public java.util.Iterator<Long> init() {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268184);
                    if (proxy.a) {
                        return (java.util.Iterator<Long>) proxy.b;
                    }
                }
                first = UnorderedSetOfULong.this.begin();
                last = UnorderedSetOfULong.this.end();
                return this;
            }

            @Override
            public Long next() {
                return nextValue();
            }

            public Long nextValue() {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268183);
                    if (proxy.a) {
                        return (Long) proxy.b;
                    }
                }
                // Guards the read so that stepping past the end raises NoSuchElementException
                // instead of reading the end position.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Reading before incrementing returns the element at first and leaves first on the
                // following one; reversing the order would drop the first element.
                Long res = first.derefValue();
                first.increment();
                return res;
            }
        }.init();
    }

    /**
     * Reads the count from native code through nativeSize rather than by walking iterator().
     */
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268221);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return (int) nativeSize();
    }

    /**
     * Returns a new owning Iterator whose native iterator is released by its own wrapper,
     * independently of the set's wrapper.
     */
    public Iterator begin() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268213);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        return new Iterator(BasicJNI.UnorderedSetOfULong_begin(this.nativePointer, this), true);
    }

    public Iterator end() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268201);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        return new Iterator(BasicJNI.UnorderedSetOfULong_end(this.nativePointer, this), true);
    }

    /**
     * Releases the native set at the given address; CustomCleanupWrapper.run is its only caller in
     * the shown code.
     */
    public static void deleteNative(long nativePointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 268202).a) {
            return;
        }
        BasicJNI.delete_UnorderedSetOfULong(nativePointer);
    }

    /**
     * Accepts a primitive long, so the Long from contains is unboxed before the call, as it is in
     * remove.
     */
    private boolean containsNative(long value) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 268206);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return BasicJNI.UnorderedSetOfULong_containsImpl(this.nativePointer, this, value);

    }

    private boolean removeNative(long value) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 268204);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return BasicJNI.UnorderedSetOfULong_removeImpl(this.nativePointer, this, value);

    }

    /**
     * Returns false for an empty collection. The non-short-circuit |= means add runs for every
     * element, and the result is true if any add returned true.
     */
    public boolean addAll(Collection<? extends Long> collection) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(collection, this, changeQuickRedirect, false, 268223);
            if (proxy.a) {
                return proxy.e;
            }
        }
        boolean modified = false;
        for (Long next : collection) {
            modified |= add(next);
        }
        return modified;
    }

    /**
     * A null or non-Long argument returns false before any native call. For example, contains(7)
     * boxes to Integer and returns false even when 7 is stored, while contains(7L) performs the
     * lookup.
     */
    public boolean contains(Object object) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(object, this, changeQuickRedirect, false, 268216);
            if (proxy.a) {
                return proxy.e;
            }
        }
        if (!(object instanceof Long))
            return false;

        return containsNative(((Long) object));
    }

    /**
     * Returns false as soon as one element fails contains, including a null or non-Long element;
     * an empty collection yields true.
     */
    public boolean containsAll(Collection<?> collection) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(collection, this, changeQuickRedirect, false, 268203);
            if (proxy.a) {
                return proxy.e;
            }
        }
        for (Object value : collection) {
            if (!contains(value))
                return false;
        }
        return true;
    }

    /**
     * Applies the same type check as contains, so null or a non-Long returns false and removes
     * nothing.
     */
    public boolean remove(Object object) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(object, this, changeQuickRedirect, false, 268208);
            if (proxy.a) {
                return proxy.e;
            }
        }
        if (!(object instanceof Long))
            return false;

        return removeNative(((Long) object));
    }

    /**
     * Overrides AbstractSet.removeAll, which can choose to iterate this set, so every element of
     * the argument is passed to remove. An empty argument returns false.
     */
    public boolean removeAll(Collection<?> collection) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(collection, this, changeQuickRedirect, false, 268200);
            if (proxy.a) {
                return proxy.e;
            }
        }
        boolean modified = false;
        for (Object value : collection)
            modified |= remove(value);
        return modified;
    }

    /**
     * Adopts an existing native set. When swigOwnsMemory is true, a CustomCleanupWrapper holding
     * the pointer is registered with BasicJNI and frees it at most once; when false, nothing in
     * this class frees it.
     */
    public UnorderedSetOfULong(long pointer, boolean swigOwnsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, swigOwnsMemory, this, changeQuickRedirect, false, 268211).a) {
            return;
        }
        this.nativePointer = pointer;
        this.swigOwnsMemory = swigOwnsMemory;
        if (swigOwnsMemory) {
            this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, swigOwnsMemory);
            BasicJNI.registerCleaner(this, cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

}
