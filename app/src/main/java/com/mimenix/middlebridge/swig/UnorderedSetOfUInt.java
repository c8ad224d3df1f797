/*
 * Wraps a native set as a java.util.Set<Long> by passing a stored native pointer to BasicJNI for
 * size, emptiness, membership, removal and clearing. Iteration uses the nested Iterator, which
 * holds one native iterator position. iterator() fetches an owned begin and end pair once. Each
 * next then reads the value at begin, advances it in place, and stops once begin compares equal to
 * end. The set and every owned Iterator hand their pointer to a CustomCleanupWrapper registered
 * through BasicJNI.registerCleaner, whose run frees the native object at most once. Most methods
 * first consult the static patchRedirect and can return the value carried by the PatchProxy result
 * before reaching native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Inherited AbstractSet operations reach the native set through the overrides below: hashCode and
 * toString walk iterator(), and equals uses size() and containsAll.
 */
public class UnorderedSetOfUInt extends AbstractSet<Long> {
    /**
     * Static, so one value is shared by all instances. While it is null, each guarded method goes
     * straight to its native call. When set, a method returns early whenever the PatchProxy.a
     * result has its a flag set, and takes its return value from that result.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Native address of the set, passed together with this to every BasicJNI call on it; it is
     * assigned once in the constructor and never cleared here.
     */
    private transient long nativePointer;
    /**
     * True when the set owns its native object; only that case creates and registers a
     * CustomCleanupWrapper, and the no-argument constructor always passes true.
     */
    protected transient boolean swigOwnsMemory;
    /**
     * Holds one native iterator position and offers derefValue, increment and isNotEqual, which
     * the anonymous iterator in iterator() combines into hasNext and next.
     */
    protected static class Iterator {
        public static ChangeQuickRedirect patchRedirect;
        private transient long nativePointer;
        protected transient boolean swigOwnsMemory;
        /**
         * Returns the value at the current position as a primitive long, which nextValue boxes to
         * Long. Nothing here checks for the end, so callers test hasNext first, as nextValue does.
         */
        public long derefValue() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268151);
                if (proxy.a) {
                    return proxy.h;
                }
            }
            return BasicJNI.UnorderedSetOfUInt_Iterator_derefUnchecked(this.nativePointer, this);
        }

        /**
         * Advances the native iterator in place; the Java field keeps the same pointer, so the
         * anonymous iterator's first is moved without being replaced.
         */
        public void increment() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268150).a) {
                return;
            }
            BasicJNI.UnorderedSetOfUInt_Iterator_incrementUnchecked(this.nativePointer, this);
        }

        /**
         * Static nested class, so it holds no reference to an Iterator and keeps its own copy of
         * the pointer and ownership flag.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect patchRedirect;
            protected transient boolean owned;
            public transient long nativePointer;
            // Frees the native iterator at most once, and only if it is owned.
            @Override
            public final void run() {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268148).a) {
                    return;
                }
                if (this.nativePointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        deleteNative(this.nativePointer);
                    }
                    // Zeroed even when the wrapper was not owning, so nativePointerOf reports 0
                    // for this iterator from then on and a second run does nothing.
                    this.nativePointer = 0L;
                }
            }

            public CustomCleanupWrapper(long pointer, boolean owned) {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 268147).a) {
                    return;
                }
                this.owned = owned;
                this.nativePointer = pointer;
            }
        }

        /**
         * Null for non-owning iterators; when present, nativePointerOf reads the pointer from here
         * instead of from nativePointer.
         */
        private transient com.mimenix.middlebridge.swig.UnorderedSetOfUInt.Iterator.CustomCleanupWrapper cleanupWrapper;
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
         * Frees the native iterator at the given address; in the shown code only the wrapper's run
         * calls it, after clearing its owned flag.
         */
        public static void deleteNative(long nativePointer) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 268154).a) {
                return;
            }
            BasicJNI.delete_UnorderedSetOfUInt_Iterator(nativePointer);
        }

        /**
         * Sends this.nativePointer as the left side and nativePointerOf(other) as the right, so a
         * null other is sent as 0. hasNext calls this against the end iterator, and true means
         * values remain.
         */
        public boolean isNotEqual(Iterator other) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 268156);
                if (proxy.a) {
                    return proxy.e;
                }
            }
            return BasicJNI.UnorderedSetOfUInt_Iterator_isNot(this.nativePointer, this, nativePointerOf(other), other);
        }

        /**
         * begin() and end() always pass true, which copies the pointer into a new cleanup wrapper
         * and registers it with BasicJNI alongside this. With false, no wrapper exists and nothing
         * in this class frees the native iterator.
         */
        public Iterator(long pointer, boolean swigOwnsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, swigOwnsMemory, this, changeQuickRedirect, false, 268149).a) {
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
     * Set only when the set owns its native object; the set's own methods never read it and keep
     * using nativePointer.
     */
    private transient com.mimenix.middlebridge.swig.UnorderedSetOfUInt.CustomCleanupWrapper cleanupWrapper;
    /**
     * Follows the same pattern as the iterator's wrapper, but run calls the set's deleteNative, so
     * it releases the native set.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePointer;
        // Frees the native set at most once, and only if it is owned.
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268146).a) {
                return;
            }
            if (this.nativePointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    deleteNative(this.nativePointer);
                }
                // Only the wrapper's copy becomes 0; the set's nativePointer field keeps its
                // value.
                this.nativePointer = 0 ;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 268145).a) {
                return;
            }
            this.owned = owned;
            this.nativePointer = pointer;
        }
    }

    /**
     * Creates a fresh native set and delegates with ownership true, so the new set always gets a
     * registered cleanup wrapper. The patch check runs only after that construction has finished.
     */
    public UnorderedSetOfUInt() {
        this(BasicJNI.new_UnorderedSetOfUInt__SWIG_0(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268182).a) {
            return;
        }
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268168);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return BasicJNI.UnorderedSetOfUInt_sizeImpl(this.nativePointer, this);
    }

    /**
     * Empties the native set in one BasicJNI call, not through AbstractCollection's loop of
     * iterator removals.
     */
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268165).a) {
            return;
        }
        BasicJNI.UnorderedSetOfUInt_clear(this.nativePointer, this);
    }

    /**
     * Asks native code directly, as size does, so neither method creates iterators.
     */
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268170);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return BasicJNI.UnorderedSetOfUInt_isEmpty(this.nativePointer, this);
    }

    /**
     * first and last stay null until init assigns them, so init is called on the new object before
     * it is returned; hasNext would throw NullPointerException without it. Each call builds its
     * own begin and end pair.
     */
    public java.util.Iterator<Long> iterator() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268174);
            if (proxy.a) {
                return (java.util.Iterator<Long>) proxy.b;
            }
        }
        return new java.util.Iterator<Long>() {
            public static ChangeQuickRedirect patchRedirect;
            private Iterator first;
            // Fetched once in init and never moved, so every hasNext compares first with this same
            // end marker.
            private Iterator last;
            {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null && PatchProxy.a(UnorderedSetOfUInt.this, this, changeQuickRedirect, false, 268144).a) {
                }
            }

            @Override
            public boolean hasNext() {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268143);
                    if (proxy.a) {
                        return proxy.e;
                    }
                }
                // With one stored value, hasNext is true at the start; nextValue reads the value
                // and increments first, and the following hasNext finds first equal to last and
                // returns false.
                return first.isNotEqual(last);
            }

            public java.util.Iterator<Long> init() {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268142);
                    if (proxy.a) {
                        return (java.util.Iterator<Long>) proxy.b;
                    }
                }
                first = UnorderedSetOfUInt.this.begin();
                last = UnorderedSetOfUInt.this.end();
                return this;
            }

            @Override
            public Long next() {
                return nextValue();
            }

            public Long nextValue() {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268141);
                    if (proxy.a) {
                        return (Long) proxy.b;
                    }
                }
                // Checking here means a call past the end throws NoSuchElementException instead of
                // dereferencing the end position.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // The value is read before the increment, so the current element is returned and
                // first moves to the next one. Swapping the two lines would skip the first
                // element.
                Long res = first.derefValue();
                first.increment();
                return res;
            }
        }.init();
    }

    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268179);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return (int) nativeSize();
    }

    /**
     * Each call returns a new Iterator that owns its native iterator through its own cleanup
     * wrapper, separate from the set's wrapper.
     */
    public Iterator begin() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268167);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        return new Iterator(BasicJNI.UnorderedSetOfUInt_begin(this.nativePointer, this), true);
    }

    public Iterator end() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268160);
            if (proxy.a) {
                return (Iterator) proxy.b;
            }
        }
        return new Iterator(BasicJNI.UnorderedSetOfUInt_end(this.nativePointer, this), true);
    }

    /**
     * Frees the native set at the given address; the only shown caller is
     * CustomCleanupWrapper.run.
     */
    public static void deleteNative(long nativePointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 268162).a) {
            return;
        }
        BasicJNI.delete_UnorderedSetOfUInt(nativePointer);
    }

    /**
     * Takes a primitive long, so contains and remove unbox their Long argument before calling.
     */
    private boolean containsNative(long value) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 268166);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return BasicJNI.UnorderedSetOfUInt_containsImpl(this.nativePointer, this, value);

    }

    private boolean removeNative(long value) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 268164);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return BasicJNI.UnorderedSetOfUInt_removeImpl(this.nativePointer, this, value);

    }

    /**
     * An empty collection returns false. Because |= does not short-circuit, add is called for
     * every element, and the result is true if any call returned true.
     */
    public boolean addAll(Collection<? extends Long> collection) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(collection, this, changeQuickRedirect, false, 268181);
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
     * null and any non-Long return false without a native call. For example, contains(5) autoboxes
     * to Integer and returns false even when 5 is stored, while contains(5L) reaches the native
     * lookup.
     */
    public boolean contains(Object object) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(object, this, changeQuickRedirect, false, 268175);
            if (proxy.a) {
                return proxy.e;
            }
        }
        if (!(object instanceof Long))
            return false;

        return containsNative(((Long) object));
    }

    /**
     * Stops at the first element that contains rejects. An empty collection gives true, and a null
     * or non-Long element gives false.
     */
    public boolean containsAll(Collection<?> collection) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(collection, this, changeQuickRedirect, false, 268163);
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
     * Uses the same type gate as contains: null or a non-Long leaves the set untouched and returns
     * false.
     */
    public boolean remove(Object object) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(object, this, changeQuickRedirect, false, 268169);
            if (proxy.a) {
                return proxy.e;
            }
        }
        if (!(object instanceof Long))
            return false;

        return removeNative(((Long) object));
    }

    /**
     * Replaces AbstractSet.removeAll, which may iterate this set instead, so removal always goes
     * value by value through remove. Every element is tried, and an empty collection returns
     * false.
     */
    public boolean removeAll(Collection<?> collection) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(collection, this, changeQuickRedirect, false, 268158);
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
     * Wraps an existing native set. With swigOwnsMemory true, the pointer also goes into a
     * CustomCleanupWrapper registered with BasicJNI, which frees it at most once; with false,
     * nothing in this class frees it.
     */
    public UnorderedSetOfUInt(long pointer, boolean swigOwnsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, swigOwnsMemory, this, changeQuickRedirect, false, 268171).a) {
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
