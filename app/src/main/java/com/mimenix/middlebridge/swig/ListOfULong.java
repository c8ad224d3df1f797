/*
 * Exposes a list of long values kept in native memory as a standard java.util list, with every
 * read and write going through BasicJNI calls on a native handle. AbstractSequentialList builds
 * its index-based get, set and remove on listIterator, and this class supplies size, add and a
 * list iterator that walks the native list with Iterator handles. Every method first asks the
 * static redirect hook: when it is set and PatchProxy reports the call handled, the dispatched
 * result is returned and the body is skipped. An owned handle registers a CustomCleanupWrapper
 * with BasicJNI.registerCleaner, and that wrapper frees the native object at most once. Each
 * Iterator step (begin, next, previous, advance, insert, remove) returns a new owned Iterator and
 * leaves the old one where it was.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ListOfULong extends AbstractSequentialList {
    /**
     * Hook checked at the top of each method; in the returned PatchProxyResult, a tells whether
     * the call was handled, and b, e, g and h carry object, boolean, int and long results as used
     * below.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * True when this wrapper is responsible for freeing the native list; it is set once, in the
     * constructor.
     */
    protected transient boolean owned;
    /**
     * Native handle passed as the first argument to each BasicJNI call, together with this object.
     */
    private transient long pointer;
    /**
     * Stays null for a borrowed handle, so nothing frees that list from this side.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * Static and given only the raw handle, so the cleanup runnable can free the list with just
     * the pointer it stores.
     */
    public static void releaseNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 228348).a) {
            BasicJNI.delete_ListOfULong(j);
        }
    }

    /**
     * With z true the list takes ownership, and a wrapper holding its own copies of j and z is
     * registered against this object. With z false the handle is only borrowed.
     */
    public ListOfULong(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 228357).a) {
            this.owned = z;
            this.pointer = j;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanup = customCleanupWrapper;
                BasicJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    /**
     * Index-based access inherited from AbstractSequentialList depends on this count, which
     * computeSize reads from the native side.
     */
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 228367);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return computeSize();
    }

    @Override
    public boolean add(Object o) {
        // A value that is not a Long fails here with ClassCastException, and a null Long fails
        // when add(Long) unboxes it.
        return add((Long) o);
    }

    public boolean add(Long l) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(l, this, changeQuickRedirect, false, 228347);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Always appends at the tail, so it returns true on each call, as List.add requires.
        addLast(l.longValue());
        return true;
    }

    /**
     * Builds the anonymous iterator and positions it with seekTo(i) before returning it, so any
     * index in 0..size() is valid, and size() means after the last element.
     */
    public ListIterator<Long> listIterator(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 228363);
            if (dispatch.a) {
                return (ListIterator) dispatch.b;
            }
        }
        return new ListIterator() {
            // Position in front of the element the next call to next() returns.
            private Iterator cursor;
            public static ChangeQuickRedirect redirect;
            // Element touched by the last next(), previous() or add(); null before the first step
            // and after remove(), which makes set() and remove() throw.
            private Iterator lastReturned;

            {
                // The hook result is ignored here; the fields keep their default null values.
                ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect != null && PatchProxy.a(ListOfULong.this, this, changeQuickRedirect, false, 228318).a) {
                }
            }

            public ListIterator<Long> seekTo(int i) {
                ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 228324);
                    if (dispatch.a) {
                        return (ListIterator) dispatch.b;
                    }
                }
                // For a list of size 3, indexes 0 to 3 are accepted and 4 or -1 throws.
                if (i < 0 || i > ListOfULong.this.size()) {
                    throw new IndexOutOfBoundsException("Index: " + i);
                }
                // Starts from a fresh begin() and advances i steps. For [5, 7, 9] with i = 2 the
                // cursor sits on 9, so next() returns 9 and previous() returns 7.
                this.cursor = ListOfULong.this.begin();
                this.cursor = this.cursor.advanceBy((long) i);
                return this;
            }

            public void insertValue(Long l) {
                ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect == null || !PatchProxy.a(l, this, changeQuickRedirect, false, 228320).a) {
                    // Inserts in front of the cursor and keeps the handle of the new element, so a
                    // following set() overwrites the inserted value.
                    this.lastReturned = ListOfULong.this.insertAt(this.cursor, l.longValue());
                }
            }

            public void replaceValue(Long l) {
                ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect == null || !PatchProxy.a(l, this, changeQuickRedirect, false, 228327).a) {
                    // Writes through lastReturned in place; the cursor does not move.
                    Iterator iterator = this.lastReturned;
                    if (iterator != null) {
                        iterator.setValue(l.longValue());
                        return;
                    }
                    throw new IllegalStateException();
                }
            }

            public void remove() {
                ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228328).a) {
                    Iterator iterator = this.lastReturned;
                    if (iterator != null) {
                        // removeAt hands back the position after the removed element; the identity
                        // test below tells a removal after previous() from one after next().
                        Iterator following = ListOfULong.this.removeAt(iterator);
                        // After previous() the cursor is on the removed element, so it moves past it.
                        if (iterator == this.cursor) {
                            this.cursor = following;
                        }
                        // Cleared so that a second remove() or set() without a new step throws
                        // IllegalStateException.
                        this.lastReturned = null;
                        return;
                    }
                    throw new IllegalStateException();
                }
            }

            public int previousIndex() {
                ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 228319);
                    if (dispatch.a) {
                        return dispatch.g;
                    }
                }
                // Both indexes are computed natively from the cursor's position, not tracked in a
                // Java counter.
                return ListOfULong.this.previousIndexOf(this.cursor);
            }

            public int nextIndex() {
                ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 228321);
                    if (dispatch.a) {
                        return dispatch.g;
                    }
                }
                return ListOfULong.this.nextIndexOf(this.cursor);
            }

            public Long previousValue() {
                ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 228322);
                    if (dispatch.a) {
                        return (Long) dispatch.b;
                    }
                }
                // Steps back first and then reads, so the cursor and lastReturned become the same
                // object. For [5, 7, 9] with the cursor on 9, the cursor moves to 7 and 7 is
                // returned. remove() depends on that identity.
                if (previousIndex() >= 0) {
                    this.cursor = this.cursor.previousIterator();
                    this.lastReturned = this.cursor;
                    return Long.valueOf(this.lastReturned.getValue());
                }
                throw new NoSuchElementException();
            }

            public Long nextValue() {
                ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 228323);
                    if (dispatch.a) {
                        return (Long) dispatch.b;
                    }
                }
                if (hasNext()) {
                    // Records the old cursor before stepping, so lastReturned and the cursor are
                    // different objects, and remove() leaves the cursor untouched.
                    this.lastReturned = this.cursor;
                    this.cursor = this.cursor.nextIterator();
                    return Long.valueOf(this.lastReturned.getValue());
                }
                throw new NoSuchElementException();
            }

            public boolean hasPrevious() {
                ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 228326);
                    if (dispatch.a) {
                        return dispatch.e;
                    }
                }
                // Only a previousIndex of -1, which is the position before the first element,
                // reports no previous element.
                if (previousIndex() != -1) {
                    return true;
                }
                return false;
            }

            public boolean hasNext() {
                ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 228325);
                    if (dispatch.a) {
                        return dispatch.e;
                    }
                }
                // Delegates to the list's native hasNext check with this cursor's handle.
                return ListOfULong.this.hasNextAt(this.cursor);
            }

            // The untyped ListIterator methods cast to Long and forward to the typed ones, so a
            // value of another type fails with ClassCastException.
            public void set(Object o) {
                replaceValue((Long) o);
            }

            public void add(Object o) {
                insertValue((Long) o);
            }

            public Object previous() {
                return previousValue();
            }

            public Object next() {
                return nextValue();
            }
        }.seekTo(i);
    }

    /**
     * Keeps its own copy of the handle and ownership flag and no reference to the list, which is
     * all it needs to free the native object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 228329).a) {
                this.owned = z;
                this.pointer = j;
            }
        }

        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            // Idempotent: owned is cleared before the release and pointer is zeroed after it, so a
            // second run finds pointer 0 and does nothing. A borrowed handle is zeroed without
            // being freed.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228330).a) && this.pointer != 0) {
                boolean z = this.owned;
                if (z) {
                    this.owned = false;
                    ListOfULong.releaseNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    /**
     * Wraps one native list position. Navigation methods return new owned Iterators instead of
     * moving this one, so each step allocates a native handle that its own cleaner frees.
     */
    public static class Iterator {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        private transient long pointer;
        private transient CustomCleanupWrapper cleanup;

        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect redirect;
            protected transient boolean owned;
            public transient long pointer;

            public CustomCleanupWrapper(long j, boolean z) {
                ChangeQuickRedirect changeQuickRedirect = redirect;
                if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 228331).a) {
                    this.owned = z;
                    this.pointer = j;
                }
            }

            /**
             * Same once-only release as the list's wrapper, but freeing the iterator handle.
             */
            public final void run() {
                ChangeQuickRedirect changeQuickRedirect = redirect;
                if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228332).a) && this.pointer != 0) {
                    boolean z = this.owned;
                    if (z) {
                        this.owned = false;
                        Iterator.releaseNative(this.pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        // Prefers the pointer held by the cleanup wrapper, which is zeroed once released.
        public static long getPointer(Iterator iterator) {
            // A null iterator maps to handle 0 before it reaches the native call.
            if (iterator == null) {
                return 0;
            }
            CustomCleanupWrapper customCleanupWrapper = iterator.cleanup;
            if (customCleanupWrapper != null) {
                return customCleanupWrapper.pointer;
            }
            return iterator.pointer;
        }

        /**
         * Static for the same reason as the list's releaseNative: the cleanup runnable holds only
         * the raw handle.
         */
        public static void releaseNative(long j) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 228340).a) {
                BasicJNI.delete_ListOfULong_Iterator(j);
            }
        }

        /**
         * Same ownership rule as the list constructor; each iterator built inside this file passes
         * true.
         */
        public Iterator(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 228334).a) {
                this.owned = z;
                this.pointer = j;
                if (z) {
                    CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                    this.cleanup = customCleanupWrapper;
                    BasicJNI.registerCleaner(this, customCleanupWrapper);
                    return;
                }
                this.cleanup = null;
            }
        }

        public void setValue(long j) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 228333).a) {
                // Overwrites the value at this position in place; replaceValue in the list
                // iterator uses this.
                BasicJNI.ListOfULong_Iterator_set_unchecked(this.pointer, this, j);
            }
        }

        public Iterator nextIterator() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 228335);
                if (dispatch.a) {
                    return (Iterator) dispatch.b;
                }
            }
            // This iterator keeps its position; the returned handle points one element forward and
            // is freed by its own cleaner.
            return new Iterator(BasicJNI.ListOfULong_Iterator_next_unchecked(this.pointer, this), true);
        }

        public Iterator previousIterator() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 228337);
                if (dispatch.a) {
                    return (Iterator) dispatch.b;
                }
            }
            // Mirror of nextIterator, one element back; previousValue assigns the result to the
            // cursor.
            return new Iterator(BasicJNI.ListOfULong_Iterator_previous_unchecked(this.pointer, this), true);
        }

        public long getValue() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 228342);
                if (dispatch.a) {
                    return dispatch.h;
                }
            }
            // Reads the value at this position; the list iterator boxes it into a Long.
            return BasicJNI.ListOfULong_Iterator_deref_unchecked(this.pointer, this);
        }

        public Iterator advanceBy(long j) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(j, this, changeQuickRedirect, false, 228336);
                if (dispatch.a) {
                    return (Iterator) dispatch.b;
                }
            }
            // Moves j positions from here in one native call; seekTo uses it to skip from begin()
            // to the requested index.
            return new Iterator(BasicJNI.ListOfULong_Iterator_advance_unchecked(this.pointer, this, j), true);
        }
    }

    public ListOfULong() {
        // Creates an empty native list and takes ownership, so a cleaner is registered for it.
        this(BasicJNI.new_ListOfULong__SWIG_0(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // The hook runs only after the delegated constructor has finished, and its result is
        // ignored.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 228370).a) {
        }
    }

    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 228352);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asked natively on its own rather than derived from size().
        return BasicJNI.ListOfULong_isEmpty(this.pointer, this);
    }

    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228350).a) {
            // Empties the native list in one call; iterators made earlier are not updated from
            // this side.
            BasicJNI.ListOfULong_clear(this.pointer, this);
        }
    }

    public Iterator removeAt(Iterator iterator) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(iterator, this, changeQuickRedirect, false, 228368);
            if (dispatch.a) {
                return (Iterator) dispatch.b;
            }
        }
        // Converts the Java iterator with getPointer, passing the live handle from its cleanup
        // wrapper when there is one, and wraps the returned following position as a new owned
        // Iterator.
        return new Iterator(BasicJNI.ListOfULong_remove(this.pointer, this, Iterator.getPointer(iterator), iterator), true);
    }

    private int computeSize() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 228361);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Reads the element count straight from the native list on each call; nothing is cached.
        return BasicJNI.ListOfULong_doSize(this.pointer, this);
    }

    public void addLast(long j) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 228353).a) {
            // Appends at the tail; add(Long) calls this after unboxing.
            BasicJNI.ListOfULong_addLast(this.pointer, this, j);
        }
    }

    public Iterator begin() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 228345);
            if (dispatch.a) {
                return (Iterator) dispatch.b;
            }
        }
        // Each call allocates a new owned handle at the first element; seekTo starts every
        // positioning from here.
        return new Iterator(BasicJNI.ListOfULong_begin(this.pointer, this), true);
    }

    public int previousIndexOf(Iterator iterator) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(iterator, this, changeQuickRedirect, false, 228354);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Index of the element before the given position; hasPrevious treats -1 as the start of
        // the list.
        return BasicJNI.ListOfULong_doPreviousIndex(this.pointer, this, Iterator.getPointer(iterator), iterator);
    }

    public int nextIndexOf(Iterator iterator) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(iterator, this, changeQuickRedirect, false, 228359);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Index of the element the given position would return next.
        return BasicJNI.ListOfULong_doNextIndex(this.pointer, this, Iterator.getPointer(iterator), iterator);
    }

    public Iterator insertAt(Iterator iterator, long j) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(iterator, j, this, changeQuickRedirect, false, 228358);
            if (dispatch.a) {
                return (Iterator) dispatch.b;
            }
        }
        // Inserts j in front of the given position and returns an owned handle to the inserted
        // element.
        return new Iterator(BasicJNI.ListOfULong_insert(this.pointer, this, Iterator.getPointer(iterator), iterator, j), true);
    }

    public boolean hasNextAt(Iterator iterator) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(iterator, this, changeQuickRedirect, false, 228364);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Reports whether an element follows the given position; the list iterator's hasNext and
        // nextValue rely on it.
        return BasicJNI.ListOfULong_doHasNext(this.pointer, this, Iterator.getPointer(iterator), iterator);
    }
}
