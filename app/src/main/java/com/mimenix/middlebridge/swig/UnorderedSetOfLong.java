/*
 * Exposes a native collection as a java.util.Set whose Java element type is Integer, sending each
 * operation to an UnorderedSetOfLong_* function in BasicJNI with the handle kept in swigPtr. A
 * Java walker takes two native iterators from begin() and end() and advances the first one until
 * the native comparison says it has reached the second. Owned handles, for the set and for each
 * Iterator, are tied to a CustomCleanupWrapper registered through BasicJNI.registerCleaner, which
 * deletes the native object at most once. Most methods first consult the static redirect hook,
 * which may return a result in place of running the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Because size(), contains and iterator() are overridden, the inherited AbstractSet equals and
 * hashCode and the AbstractCollection toString all run through them.
 */
public class UnorderedSetOfLong extends AbstractSet<Integer> {
    // Hotfix hook: when set, a patch may take over any method body below.
    public static com.bytedance.hotfix.base.ChangeQuickRedirect redirect;
    /**
     * The native handle given to each BasicJNI call on this set. It remains 0 when the hook takes
     * over the constructor.
     */
    private transient long swigPtr;
    /**
     * Fixed by the constructor. It records whether this wrapper must free the native object.
     */
    protected transient boolean swigOwn;
    /**
     * Present only when the handle is owned. It carries its own copy of the handle so that it can
     * free it without this wrapper.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * A Java peer of a native iterator. iterator() uses one as the advancing cursor and another as
     * the end marker.
     */
    protected static class Iterator {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect redirect;
        private transient long swigPtr;
        protected transient boolean swigOwn;
        private transient CustomCleanupWrapper cleanup;

        /**
         * The cleaner for an owned iterator handle. It routes deletion to the iterator's
         * deleteNative, not the set's.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static com.bytedance.hotfix.base.ChangeQuickRedirect redirect;
            protected transient boolean owned;
            public transient long ptr;

            @Override
            public final void run() {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
                // A ptr of 0 marks the action as already done, so a second run falls through.
                if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267938).a) && this.ptr != 0) {
                    if (this.owned) {
                        // Clearing owned before the delete keeps the native delete from happening
                        // twice.
                        this.owned = false;
                        deleteNative(this.ptr);
                    }
                    this.ptr = 0;
                }
            }

            public CustomCleanupWrapper(long j, boolean z) {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 267937).a) {
                    this.owned = z;
                    this.ptr = j;
                }
            }
        }

        /**
         * Returns 0 for null. Otherwise it reads cleanup.ptr when a cleaner exists, which becomes
         * 0 once that cleaner has run, and swigPtr when there is none.
         */
        public static long getCPtr(Iterator iterator) {
            if (iterator == null) {
                return 0;
            }
            CustomCleanupWrapper customCleanupWrapper = iterator.cleanup;
            return customCleanupWrapper != null ? customCleanupWrapper.ptr : iterator.swigPtr;
        }

        /**
         * Static so that the iterator cleaner can pass a bare handle.
         */
        public static void deleteNative(long j) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 267945).a) {
                BasicJNI.delete_UnorderedSetOfLong_Iterator(j);
            }
        }

        /**
         * Passes both handles to the native comparison. hasNext() reads true as meaning that
         * elements remain.
         */
        public boolean isNot(Iterator iterator) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(iterator, this, changeQuickRedirect, false, 267942);
                if (result.a) {
                    return result.e;
                }
            }
            return BasicJNI.UnorderedSetOfLong_Iterator_isNot(this.swigPtr, this, getCPtr(iterator), iterator);
        }

        /**
         * No bound check is made in Java. The caller must first confirm that the cursor is not at
         * the limit.
         */
        public int deref() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267941);
                if (result.a) {
                    return result.g;
                }
            }
            return BasicJNI.UnorderedSetOfLong_Iterator_derefUnchecked(this.swigPtr, this);
        }

        /**
         * Advances this same object rather than producing a new iterator.
         */
        public void increment() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267940).a) {
                BasicJNI.UnorderedSetOfLong_Iterator_incrementUnchecked(this.swigPtr, this);
            }
        }

        /**
         * With z true a cleaner is created and registered. With z false cleanup stays null and
         * getCPtr uses swigPtr.
         */
        public Iterator(long j, boolean z) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 267939).a) {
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
     * Static so that the set cleaner can free a raw handle with no wrapper instance.
     */
    public static void deleteNative(long j) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 267950).a) {
            BasicJNI.delete_UnorderedSetOfLong(j);
        }
    }

    /**
     * Creates a new native object and owns it through the two-argument constructor. The hook check
     * after it does nothing.
     */
    public UnorderedSetOfLong() {
        this(BasicJNI.new_UnorderedSetOfLong__SWIG_0(), true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267972).a) {
        }
    }

    private int sizeImpl() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267955);
            if (result.a) {
                return result.g;
            }
        }
        return BasicJNI.UnorderedSetOfLong_sizeImpl(this.swigPtr, this);
    }

    /**
     * Takes a primitive int. Callers reach it only after remove(Object) has checked and unboxed
     * the argument.
     */
    private boolean removeImpl(int i) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 267952);
            if (result.a) {
                return result.e;
            }
        }
        return BasicJNI.UnorderedSetOfLong_removeImpl(this.swigPtr, this, i);
    }

    /**
     * The primitive counterpart of contains. The public method handles the filtering.
     */
    private boolean containsImpl(int i) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 267953);
            if (result.a) {
                return result.e;
            }
        }
        return BasicJNI.UnorderedSetOfLong_containsImpl(this.swigPtr, this, i);
    }

    @Override
    public boolean remove(Object obj) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 267956);
            if (result.a) {
                return result.e;
            }
        }
        // Only Integer arguments reach the native call. For example, remove(4) becomes
        // removeImpl(4), while remove(4L) and remove(null) return false at once.
        return obj instanceof Integer ? removeImpl(((Integer) obj).intValue()) : false;
    }

    @Override
    public boolean contains(Object obj) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 267963);
            if (result.a) {
                return result.e;
            }
        }
        // Same type filter as remove. contains(9) calls containsImpl(9), and contains(9L) is false
        // because a Long is not an Integer.
        return obj instanceof Integer ? containsImpl(((Integer) obj).intValue()) : false;
    }

    @Override
    public int size() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267968);
            if (result.a) {
                return result.g;
            }
        }
        // Delegates to the private sizeImpl, so a patch can intercept at either level.
        return sizeImpl();
    }

    @Override
    public boolean addAll(Collection<? extends Integer> collection) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 267971);
            if (result.a) {
                return result.e;
            }
        }
        // |= evaluates add for every element. With results true, false, false the method still
        // visits all three and returns true.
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
            PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 267951);
            if (result.a) {
                return result.e;
            }
        }
        // Short-circuits on the first element that is not contained. An empty collection returns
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
            PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 267948);
            if (result.a) {
                return result.e;
            }
        }
        boolean z = false;
        // Runs each entry through remove(Object), so an entry that is not an Integer contributes
        // false. The result is true if any entry was removed.
        for (Object remove : collection) {
            z |= remove(remove);
        }
        return z;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267962);
            if (result.a) {
                return (java.util.Iterator) result.b;
            }
        }
        // The cursor starts at begin() and is advanced, and the limit holds end() unchanged. Each
        // one's cleaner frees its native iterator.
        return new java.util.Iterator() {
            public static com.bytedance.hotfix.base.ChangeQuickRedirect redirect;
            private Iterator cursor;
            private Iterator limit;

            // Called by the chained .start() below. Skipping it leaves cursor null, so hasNext()
            // would throw NullPointerException.
            public java.util.Iterator<Integer> start() {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 267932);
                    if (dispatch.a) {
                        return (java.util.Iterator) dispatch.b;
                    }
                }
                // Both calls allocate new owned native iterators.
                this.cursor = UnorderedSetOfLong.this.begin();
                this.limit = UnorderedSetOfLong.this.end();
                return this;
            }

            public Integer nextValue() {
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 267934);
                    if (dispatch.a) {
                        return (Integer) dispatch.b;
                    }
                }
                // deref comes before increment so that the current element is returned before the
                // cursor moves on. When hasNext() is false, NoSuchElementException is thrown.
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
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 267933);
                    if (dispatch.a) {
                        return dispatch.e;
                    }
                }
                // One native comparison against the fixed limit per call.
                return this.cursor.isNot(this.limit);
            }

            @Override
            public Object next() {
                // Delegates so that the hook on nextValue also governs next().
                return nextValue();
            }

            {
                // Instance initializer that runs before start(). The hook call inside it has an
                // empty body.
                com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect == null || !PatchProxy.a(UnorderedSetOfLong.this, this, changeQuickRedirect, false, 267931).a) {
                }
            }
        }.start();
    }

    /**
     * The cleaner for an owned set handle. It is static and holds only the handle and flag, not
     * the wrapper.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
            // The first run sets ptr to 0, so later runs skip. When owned is false the handle is
            // dropped without a native delete.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267936).a) && this.ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    UnorderedSetOfLong.deleteNative(this.ptr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 267935).a) {
                this.owned = z;
                this.ptr = j;
            }
        }
    }

    /**
     * Each call returns a distinct owned Iterator, so end markers must be compared with isNot, not
     * with ==.
     */
    public Iterator end() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267958);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        return new Iterator(BasicJNI.UnorderedSetOfLong_end(this.swigPtr, this), true);
    }

    @Override
    public void clear() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267954).a) {
            // A single native call replaces the element-by-element removal that
            // AbstractCollection.clear would do.
            BasicJNI.UnorderedSetOfLong_clear(this.swigPtr, this);
        }
    }

    /**
     * Allocates a new owned native iterator on every call, the same way end() does.
     */
    public Iterator begin() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267949);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        return new Iterator(BasicJNI.UnorderedSetOfLong_begin(this.swigPtr, this), true);
    }

    @Override
    public boolean isEmpty() {
        // Answers directly from the native side rather than comparing size() with 0.
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267957);
            if (result.a) {
                return result.e;
            }
        }
        return BasicJNI.UnorderedSetOfLong_isEmpty(this.swigPtr, this);
    }

    /**
     * When the hook intercepts, the fields keep their defaults, so swigPtr is 0. Only with z true
     * is a cleaner registered, and otherwise nothing here frees j.
     */
    public UnorderedSetOfLong(long j, boolean z) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 267959).a) {
            this.swigPtr = j;
            this.swigOwn = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanup = customCleanupWrapper;
                // Returning here keeps the cleanup just assigned. The null assignment below
                // applies only to handles that are not owned.
                BasicJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }
}
