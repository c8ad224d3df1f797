/*
 * Exposes a native collection of int values as a java.util.Set, forwarding each query and change
 * through BasicJNI with the handle kept in swigPtr. Iteration pairs two native iterators taken
 * from begin() and end() and walks the first one until the native comparison reports that it has
 * reached the second. A wrapper that owns its handle registers a CustomCleanupWrapper through
 * BasicJNI.registerCleaner, which deletes the native object at most once, and the nested Iterator
 * repeats that ownership pattern for its own handles. Most methods first offer the call to the
 * static redirect hook, which can supply the result in place of the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Only the core operations are overridden, so AbstractSet supplies equals and hashCode, and
 * AbstractCollection supplies toString, through iterator() and size().
 */
public class UnorderedSetOfInt extends AbstractSet<Integer> {
    // Hotfix hook: when set, a patch may take over any method body below.
    public static com.bytedance.hotfix.base.ChangeQuickRedirect redirect;
    /**
     * The native handle passed as the first argument to each BasicJNI call on this set. It stays 0
     * if the hook intercepts the constructor.
     */
    private transient long swigPtr;
    /**
     * Set once in the constructor. It is true when this wrapper is responsible for freeing the
     * native object.
     */
    protected transient boolean swigOwn;
    /**
     * Non-null only for owned handles. It holds its own copy of the handle and flag, and no
     * reference back to this wrapper.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * A Java peer of one native iterator position. begin() and end() create it, and the set's Java
     * iterator uses one instance as a moving cursor and one as a fixed end marker.
     */
    protected static class Iterator {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect redirect;
        private transient long swigPtr;
        protected transient boolean swigOwn;
        private transient CustomCleanupWrapper cleanup;

        /**
         * The cleanup action for an owned iterator handle. It works like the set-level cleaner but
         * calls the iterator's deleteNative.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static com.bytedance.hotfix.base.ChangeQuickRedirect redirect;
            protected transient boolean owned;
            public transient long ptr;

            @Override
            public final void run() {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
                // The ptr test makes repeat runs do nothing, because the first run leaves ptr at
                // 0.
                if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267896).a) && this.ptr != 0) {
                    if (this.owned) {
                        // owned is cleared before the delete, so the native delete can happen at
                        // most once even if run() is entered again.
                        this.owned = false;
                        deleteNative(this.ptr);
                    }
                    this.ptr = 0;
                }
            }

            public CustomCleanupWrapper(long j, boolean z) {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 267895).a) {
                    this.owned = z;
                    this.ptr = j;
                }
            }
        }

        /**
         * Prefers cleanup.ptr when a cleaner exists, so an owned iterator whose cleaner has
         * already run yields 0. A null iterator also yields 0.
         */
        public static long getCPtr(Iterator iterator) {
            if (iterator == null) {
                return 0;
            }
            CustomCleanupWrapper customCleanupWrapper = iterator.cleanup;
            return customCleanupWrapper != null ? customCleanupWrapper.ptr : iterator.swigPtr;
        }

        public static void deleteNative(long j) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 267902).a) {
                BasicJNI.delete_UnorderedSetOfInt_Iterator(j);
            }
        }

        /**
         * Returns the native comparison of this handle with the other iterator's handle. The set's
         * Java iterator treats true as meaning that elements remain.
         */
        public boolean isNot(Iterator iterator) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(iterator, this, changeQuickRedirect, false, 267905);
                if (result.a) {
                    return result.e;
                }
            }
            return BasicJNI.UnorderedSetOfInt_Iterator_isNot(this.swigPtr, this, getCPtr(iterator), iterator);
        }

        /**
         * The Java side does no bound check here, so nextValue() calls hasNext() before it reads.
         */
        public int deref() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267899);
                if (result.a) {
                    return result.g;
                }
            }
            return BasicJNI.UnorderedSetOfInt_Iterator_derefUnchecked(this.swigPtr, this);
        }

        /**
         * Moves this iterator in place instead of returning a new one, so a single cursor object
         * serves the whole walk.
         */
        public void increment() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267898).a) {
                BasicJNI.UnorderedSetOfInt_Iterator_incrementUnchecked(this.swigPtr, this);
            }
        }

        /**
         * Owned handles get a registered cleaner. Unowned ones keep cleanup null, so getCPtr falls
         * back to swigPtr.
         */
        public Iterator(long j, boolean z) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 267897).a) {
                this.swigPtr = j;
                this.swigOwn = z;
                if (z) {
                    CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                    this.cleanup = customCleanupWrapper;
                    BasicJNI.registerCleaner(this, customCleanupWrapper);
                    return;
                }
                this.cleanup = null;
            }
        }
    }

    /**
     * Static so that the cleaner can free a raw handle without needing a wrapper instance.
     */
    public static void deleteNative(long j) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 267909).a) {
            BasicJNI.delete_UnorderedSetOfInt(j);
        }
    }

    /**
     * Allocates a new native object and takes ownership of it through the two-argument
     * constructor. The hook call that follows has an empty body.
     */
    public UnorderedSetOfInt() {
        this(BasicJNI.new_UnorderedSetOfInt__SWIG_0(), true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267930).a) {
        }
    }

    private int sizeImpl() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267914);
            if (result.a) {
                return result.g;
            }
        }
        return BasicJNI.UnorderedSetOfInt_sizeImpl(this.swigPtr, this);
    }

    /**
     * Takes a primitive int. remove(Object) filters the argument and unboxes it before calling
     * this.
     */
    private boolean removeImpl(int i) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 267911);
            if (result.a) {
                return result.e;
            }
        }
        return BasicJNI.UnorderedSetOfInt_removeImpl(this.swigPtr, this, i);
    }

    private boolean containsImpl(int i) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 267912);
            if (result.a) {
                return result.e;
            }
        }
        return BasicJNI.UnorderedSetOfInt_containsImpl(this.swigPtr, this, i);
    }

    @Override
    public boolean remove(Object obj) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 267915);
            if (result.a) {
                return result.e;
            }
        }
        // Any argument other than an Integer, null included, returns false without a native call.
        // For example, remove(7) unboxes to removeImpl(7), while remove(7L) returns false because
        // a Long is not an Integer.
        return obj instanceof Integer ? removeImpl(((Integer) obj).intValue()) : false;
    }

    @Override
    public boolean contains(Object obj) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 267923);
            if (result.a) {
                return result.e;
            }
        }
        // Applies the same filter as remove: contains("3") returns false at once, and contains(3)
        // reaches containsImpl(3).
        return obj instanceof Integer ? containsImpl(((Integer) obj).intValue()) : false;
    }

    @Override
    public int size() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267927);
            if (result.a) {
                return result.g;
            }
        }
        // Goes through the private sizeImpl, so the hook can intercept at either level.
        return sizeImpl();
    }

    @Override
    public boolean addAll(Collection<? extends Integer> collection) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 267929);
            if (result.a) {
                return result.e;
            }
        }
        // |= does not short-circuit, so every element is passed to add even after one of them
        // reports a change. For example, results of false, true, false give true.
        boolean z = false;
        for (Integer add : collection) {
            z |= add(add);
        }
        return z;
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 267910);
            if (result.a) {
                return result.e;
            }
        }
        // Returns false at the first element that is not contained. An empty collection gives
        // true.
        for (Object contains : collection) {
            if (!contains(contains)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 267906);
            if (result.a) {
                return result.e;
            }
        }
        boolean z = false;
        // Each entry goes through remove(Object), so an entry that is not an Integer counts as no
        // change. The result is true if any removal returned true.
        for (Object remove : collection) {
            z |= remove(remove);
        }
        return z;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267922);
            if (result.a) {
                return (java.util.Iterator) result.b;
            }
        }
        // The cursor advances from begin() and the limit stays at end(). Both are owned Iterator
        // peers, each freed by its own cleaner.
        return new java.util.Iterator() {
            public static com.bytedance.hotfix.base.ChangeQuickRedirect redirect;
            private Iterator cursor;
            private Iterator limit;

            // Must run right after construction, as the chained call below does. Without it cursor
            // is null and hasNext() throws NullPointerException.
            public java.util.Iterator<Integer> start() {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 267890);
                    if (dispatch.a) {
                        return (java.util.Iterator) dispatch.b;
                    }
                }
                // Each of these calls allocates a new native iterator whose Java peer owns it.
                this.cursor = UnorderedSetOfInt.this.begin();
                this.limit = UnorderedSetOfInt.this.end();
                return this;
            }

            public Integer nextValue() {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 267892);
                    if (dispatch.a) {
                        return (Integer) dispatch.b;
                    }
                }
                // The value is read before the increment so that the first element is not skipped.
                // When hasNext() reports false, NoSuchElementException is thrown as the Iterator
                // contract requires.
                if (hasNext()) {
                    Integer valueOf = Integer.valueOf(this.cursor.deref());
                    this.cursor.increment();
                    return valueOf;
                }
                throw new NoSuchElementException();
            }

            @Override
            public boolean hasNext() {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 267891);
                    if (dispatch.a) {
                        return dispatch.e;
                    }
                }
                // Checks against the same limit object on every call, which costs one native
                // comparison per check.
                return this.cursor.isNot(this.limit);
            }

            @Override
            public Object next() {
                // The raw override delegates to nextValue, so the hook on nextValue also covers
                // next().
                return nextValue();
            }

            {
                // Runs in the instance initializer before start(). Its hook call has an empty
                // body.
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect == null || !PatchProxy.a(UnorderedSetOfInt.this, this, changeQuickRedirect, false, 267889).a) {
                }
            }
        }.start();
    }

    /**
     * The cleanup action for an owned set handle. It is static and keeps only the handle and flag,
     * with no reference to the wrapper it cleans.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
            // After the first run ptr is 0, so later runs do nothing. A handle that is not owned
            // is only forgotten, never deleted.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267894).a) && this.ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    UnorderedSetOfInt.deleteNative(this.ptr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 267893).a) {
                this.owned = z;
                this.ptr = j;
            }
        }
    }

    /**
     * Returns a new owned iterator on every call, so two end() results are distinct Java objects.
     * Compare them with isNot, not ==.
     */
    public Iterator end() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267907);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        return new Iterator(BasicJNI.UnorderedSetOfInt_end(this.swigPtr, this), true);
    }

    /**
     * Empties the collection with one native call instead of the removal loop AbstractCollection
     * would run through the iterator.
     */
    @Override
    public void clear() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267913).a) {
            BasicJNI.UnorderedSetOfInt_clear(this.swigPtr, this);
        }
    }

    /**
     * Like end(), each call allocates a separate owned native iterator.
     */
    public Iterator begin() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267916);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        return new Iterator(BasicJNI.UnorderedSetOfInt_begin(this.swigPtr, this), true);
    }

    /**
     * Asks the native side directly instead of testing size() against 0.
     */
    @Override
    public boolean isEmpty() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267917);
            if (result.a) {
                return result.e;
            }
        }
        return BasicJNI.UnorderedSetOfInt_isEmpty(this.swigPtr, this);
    }

    /**
     * If the hook intercepts, no field is assigned and swigPtr stays 0. With z false no cleaner is
     * registered, so this wrapper never frees j.
     */
    public UnorderedSetOfInt(long j, boolean z) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 267918).a) {
            this.swigPtr = j;
            this.swigOwn = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanup = customCleanupWrapper;
                // The early return keeps cleanup set. The assignment below is reached only for
                // handles that are not owned.
                BasicJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }
}
