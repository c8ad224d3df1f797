/*
 * Exposes a native list of int values as a java.util sequential list, with each list operation
 * passed to native code through BasicJNI using the held pointer. AbstractSequentialList builds its
 * indexed and bulk methods on size() and listIterator(int), and the list iterator here is built
 * from native iterator handles. begin() gives the start handle, advanceUnchecked, nextUnchecked
 * and previousUnchecked give new handles, and insertAt and removeAt edit the list at a handle. The
 * list and each owning handle register a cleanup Runnable that deletes their native memory at most
 * once. Most methods first consult the static quickRedirect hook and, when PatchProxy reports a
 * result, return that instead of running their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ListOfUShort extends AbstractSequentialList {
    /**
     * When non-null, each guarded method passes its arguments and an integer key to PatchProxy.a
     * and returns early when the result's flag a is set; the result's e field serves booleans, g
     * serves ints and b serves objects.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Address of the native list, passed as the first argument of every BasicJNI list call in this
     * class.
     */
    private transient long nativePointer;
    /**
     * True when this object is responsible for deleting the native list; only then is a cleanup
     * registered.
     */
    protected transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanup;

    @Override
    public boolean add(Object obj) {
        // Bridges the raw Collection add to addValue; a non-Integer argument throws
        // ClassCastException, and null fails on unboxing inside addValue unless the hook
        // intercepts first.
        return addValue((Integer) obj);
    }

    public ListOfUShort(long nativePointer, boolean ownsNative) {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        // If the hook handles construction, the fields keep their defaults, so the pointer stays 0
        // and no cleanup is registered.
        if (redirect != null && PatchProxy.a(nativePointer, ownsNative, this, redirect, false, 228461).a) {
            return;
        }
        this.nativePointer = nativePointer;
        this.ownsNative = ownsNative;
        // Only an owning list gets a cleanup; with a borrowed pointer, deleting the native list is
        // left to its owner.
        if (ownsNative) {
            this.cleanup = new CustomCleanupWrapper(nativePointer, ownsNative);
            BasicJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }

    /**
     * Frees the native list at address j; the cleanup wrapper clears its flag before calling this,
     * so each wrapper makes the call at most once.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 228451).a) {
            return;
        }
        BasicJNI.delete_ListOfUShort(j);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 228473);
            if (result.a) {
                return result.g;
            }
        }
        return computeSize();
    }

    /**
     * Appends through addLast and returns true, as Collection.add expects from a list that
     * accepted the element, unless the hook supplies another result.
     */
    public boolean addValue(Integer num) {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(num, this, redirect, false, 228462);
            if (result.a) {
                return result.e;
            }
        }
        addLast(num.intValue());
        return true;
    }

    @Override
    public ListIterator<Integer> listIterator(int i) {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 228469);
            if (result.a) {
                return (ListIterator) result.b;
            }
        }
        return new ListIterator() {
            public static ChangeQuickRedirect quickRedirect;
            // Handle for the position that next reads from; each move replaces it with a new
            // handle rather than changing it in place.
            private Iterator cursor;
            // Handle of the element that set and remove act on; null before the first next or
            // previous and after a remove.
            private Iterator lastReturned;

            {
                // The initializer only reports construction to the hook; the result is not used.
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null && PatchProxy.a(ListOfUShort.this, this, redirect, false, 228431).a) {
                }
            }

            public ListIterator<Integer> seekTo(int i2) {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(i2, this, redirect, false, 228428);
                    if (result.a) {
                        return (ListIterator) result.b;
                    }
                }
                if (i2 < 0 || i2 > ListOfUShort.this.size()) {
                    throw new IndexOutOfBoundsException("Index: " + i2);
                }
                // Starts from a fresh begin handle and steps i2 times; the range test above is
                // done first because the advance call itself is unchecked.
                this.cursor = ListOfUShort.this.begin();
                this.cursor = this.cursor.advanceUnchecked(i2);
                return this;
            }

            public void insertValue(Integer num) {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null && PatchProxy.a(num, this, redirect, false, 228427).a) {
                    return;
                }
                // Inserts at the cursor and stores the handle returned by insertAt as
                // lastReturned, so a following set or remove targets the new element; the cursor
                // field is not reassigned here.
                this.lastReturned = ListOfUShort.this.insertAt(this.cursor, num.intValue());
            }

            public void setValue(Integer num) {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null && PatchProxy.a(num, this, redirect, false, 228425).a) {
                    return;
                }
                Iterator last = this.lastReturned;
                if (last == null) {
                    throw new IllegalStateException();
                }
                // Writes through the lastReturned handle and leaves the cursor where it is.
                last.setUnchecked(num.intValue());
            }

            @Override
            public void remove() {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null && PatchProxy.a(this, redirect, false, 228434).a) {
                    return;
                }
                Iterator last = this.lastReturned;
                if (last == null) {
                    throw new IllegalStateException();
                }
                // The iterator returned by removeAt replaces the cursor when the cursor stood on
                // the removed element, after previous.
                Iterator following = ListOfUShort.this.removeAt(last);
                // After next the cursor has already moved past the removed element, so this test
                // fails and the cursor is kept.
                if (last == this.cursor) {
                    this.cursor = following;
                }
                // Clearing it makes a second remove, or a set, throw IllegalStateException until
                // next or previous is called again.
                this.lastReturned = null;
            }

            @Override
            public boolean hasNext() {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 228429);
                    if (result.a) {
                        return result.e;
                    }
                }
                return ListOfUShort.this.hasNextAt(this.cursor);
            }

            public Integer nextValue() {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 228433);
                    if (result.a) {
                        return (Integer) result.b;
                    }
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // For a list [5, 7] with the cursor at the start, lastReturned takes the start
                // handle, the cursor moves to the handle for 7, and 5 is returned.
                this.lastReturned = this.cursor;
                this.cursor = this.cursor.nextUnchecked();
                return this.lastReturned.deref();
            }

            @Override
            public boolean hasPrevious() {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 228430);
                    if (result.a) {
                        return result.e;
                    }
                }
                // Treats a native previous index of -1 as having no element before the cursor.
                return previousIndex() != -1;
            }

            public Integer previousValue() {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 228432);
                    if (result.a) {
                        return (Integer) result.b;
                    }
                }
                // Checked before moving back, so previousUnchecked is only reached when the native
                // previous index is 0 or more.
                if (previousIndex() < 0) {
                    throw new NoSuchElementException();
                }
                // Returns the value at the position the cursor moves back to, and keeps that
                // position for set and remove.
                this.cursor = this.cursor.previousUnchecked();
                this.lastReturned = this.cursor;
                return this.lastReturned.deref();
            }

            @Override
            public int nextIndex() {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 228426);
                    if (result.a) {
                        return result.g;
                    }
                }
                // Computed by the native list from the cursor handle, not counted in Java.
                return ListOfUShort.this.nextIndexOf(this.cursor);
            }

            @Override
            public int previousIndex() {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 228424);
                    if (result.a) {
                        return result.g;
                    }
                }
                return ListOfUShort.this.previousIndexOf(this.cursor);
            }

            // The Object-typed methods below only cast and forward, without consulting the hook
            // themselves; the typed methods they call still do. A non-Integer argument to set or
            // add throws ClassCastException.
            @Override
            public Object next() {
                return nextValue();
            }

            @Override
            public Object previous() {
                return previousValue();
            }

            @Override
            public void set(Object obj) {
                setValue((Integer) obj);
            }

            @Override
            public void add(Object obj) {
                insertValue((Integer) obj);
            }
        }.seekTo(i);
    }

    public ListOfUShort() {
        // Allocates a new native list and takes ownership of it, so a cleanup is registered; the
        // hook is only notified afterwards and cannot skip the allocation.
        this(BasicJNI.new_ListOfUShort__SWIG_0(), true);
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 228475).a) {
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 228456);
            if (result.a) {
                return result.e;
            }
        }
        return BasicJNI.ListOfUShort_isEmpty(this.nativePointer, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 228453).a) {
            return;
        }
        // Clears the native list in one call instead of the per-element removal through the list
        // iterator that AbstractList.clear would perform.
        BasicJNI.ListOfUShort_clear(this.nativePointer, this);
    }

    /**
     * Removes the element at the handle and returns a new owning handle from the native call,
     * which the iterator's remove adopts as its cursor when needed. The handle's address comes
     * from pointerOf and the Iterator object is passed alongside it.
     */
    public Iterator removeAt(Iterator iterator) {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(iterator, this, redirect, false, 228463);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        return new Iterator(BasicJNI.ListOfUShort_remove(this.nativePointer, this, Iterator.pointerOf(iterator), iterator), true);
    }

    public void addLast(int i) {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null && PatchProxy.a(i, this, redirect, false, 228457).a) {
            return;
        }
        BasicJNI.ListOfUShort_addLast(this.nativePointer, this, i);
    }

    /**
     * Each call yields a new handle that owns its native iterator and is freed through its own
     * cleanup.
     */
    public Iterator begin() {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 228470);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        return new Iterator(BasicJNI.ListOfUShort_begin(this.nativePointer, this), true);
    }

    /**
     * The returned handle refers to the inserted element; the list iterator stores it as
     * lastReturned.
     */
    public Iterator insertAt(Iterator iterator, int i) {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(iterator, i, this, redirect, false, 228476);
            if (result.a) {
                return (Iterator) result.b;
            }
        }
        return new Iterator(BasicJNI.ListOfUShort_insert(this.nativePointer, this, Iterator.pointerOf(iterator), iterator, i), true);
    }

    private int computeSize() {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 228466);
            if (result.a) {
                return result.g;
            }
        }
        return BasicJNI.ListOfUShort_doSize(this.nativePointer, this);
    }

    /**
     * The position queries below take the handle's address through pointerOf, so a null iterator
     * is sent as address 0.
     */
    public int previousIndexOf(Iterator iterator) {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(iterator, this, redirect, false, 228455);
            if (result.a) {
                return result.g;
            }
        }
        return BasicJNI.ListOfUShort_doPreviousIndex(this.nativePointer, this, Iterator.pointerOf(iterator), iterator);
    }

    public int nextIndexOf(Iterator iterator) {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(iterator, this, redirect, false, 228460);
            if (result.a) {
                return result.g;
            }
        }
        return BasicJNI.ListOfUShort_doNextIndex(this.nativePointer, this, Iterator.pointerOf(iterator), iterator);
    }

    public boolean hasNextAt(Iterator iterator) {
        ChangeQuickRedirect redirect = ListOfUShort.quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(iterator, this, redirect, false, 228467);
            if (result.a) {
                return result.e;
            }
        }
        return BasicJNI.ListOfUShort_doHasNext(this.nativePointer, this, Iterator.pointerOf(iterator), iterator);
    }

    /**
     * Holds a copy of the list's pointer and ownership flag; being a static nested class, it keeps
     * no reference to the list itself.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsNative;
        public transient long nativePointer;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.quickRedirect;
            if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 228435).a) {
                return;
            }
            this.ownsNative = z;
            this.nativePointer = j;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.quickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 228436).a) {
                return;
            }
            // Deletes at most once: ownsNative is cleared before deleteNative and the pointer is
            // zeroed afterwards, so a second run finds 0 and does nothing. A non-owning wrapper
            // only zeroes the pointer.
            long pointer = this.nativePointer;
            if (pointer != 0L) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    ListOfUShort.deleteNative(pointer);
                }
                this.nativePointer = 0L;
            }
        }
    }

    /**
     * Handle to a native position in the list. Moving never changes a handle: nextUnchecked,
     * previousUnchecked and advanceUnchecked each return a new owning handle and leave this one
     * where it was.
     */
    public static class Iterator {
        public static ChangeQuickRedirect quickRedirect;
        private transient long nativePointer;
        protected transient boolean ownsNative;
        private transient CustomCleanupWrapper cleanup;

        /**
         * Same single-delete pattern as the list's cleanup, but frees the native iterator through
         * Iterator.deleteNative.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect quickRedirect;
            protected transient boolean ownsNative;
            public transient long nativePointer;

            public CustomCleanupWrapper(long j, boolean z) {
                ChangeQuickRedirect redirect = CustomCleanupWrapper.quickRedirect;
                if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 228437).a) {
                    return;
                }
                this.ownsNative = z;
                this.nativePointer = j;
            }

            @Override
            public final void run() {
                ChangeQuickRedirect redirect = CustomCleanupWrapper.quickRedirect;
                if (redirect != null && PatchProxy.a(this, redirect, false, 228438).a) {
                    return;
                }
                long pointer = this.nativePointer;
                if (pointer != 0L) {
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        Iterator.deleteNative(pointer);
                    }
                    this.nativePointer = 0L;
                }
            }
        }

        public Iterator(long j, boolean z) {
            ChangeQuickRedirect redirect = Iterator.quickRedirect;
            if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 228439).a) {
                return;
            }
            this.nativePointer = j;
            this.ownsNative = z;
            // As with the list, only an owning handle registers a cleanup; every handle created in
            // this class is created as owning.
            if (z) {
                this.cleanup = new CustomCleanupWrapper(j, z);
                BasicJNI.registerCleaner(this, this.cleanup);
            } else {
                this.cleanup = null;
            }
        }

        // Prefers the pointer held by the cleanup wrapper, which is zeroed once the native object is freed.
        public static long pointerOf(Iterator iterator) {
            // A null handle maps to address 0 rather than throwing.
            if (iterator == null) {
                return 0L;
            }
            CustomCleanupWrapper customCleanupWrapper = iterator.cleanup;
            return customCleanupWrapper != null ? customCleanupWrapper.nativePointer : iterator.nativePointer;
        }

        public static void deleteNative(long j) {
            ChangeQuickRedirect redirect = Iterator.quickRedirect;
            if (redirect != null && PatchProxy.a(j, null, redirect, true, 228444).a) {
                return;
            }
            BasicJNI.delete_ListOfUShort_Iterator(j);
        }

        /**
         * No checks here; within this class it is called only from setValue, after lastReturned
         * has been confirmed non-null.
         */
        public void setUnchecked(int i) {
            ChangeQuickRedirect redirect = Iterator.quickRedirect;
            if (redirect != null && PatchProxy.a(i, this, redirect, false, 228449).a) {
                return;
            }
            BasicJNI.ListOfUShort_Iterator_set_unchecked(this.nativePointer, this, i);
        }

        /**
         * Within this class it is called only from nextValue, after hasNext has returned true.
         */
        public Iterator nextUnchecked() {
            ChangeQuickRedirect redirect = Iterator.quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 228440);
                if (result.a) {
                    return (Iterator) result.b;
                }
            }
            return new Iterator(BasicJNI.ListOfUShort_Iterator_next_unchecked(this.nativePointer, this), true);
        }

        /**
         * Within this class it is called only from previousValue, after the previous-index check
         * has passed.
         */
        public Iterator previousUnchecked() {
            ChangeQuickRedirect redirect = Iterator.quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 228446);
                if (result.a) {
                    return (Iterator) result.b;
                }
            }
            return new Iterator(BasicJNI.ListOfUShort_Iterator_previous_unchecked(this.nativePointer, this), true);
        }

        /**
         * Reads the value at this handle; nextValue and previousValue read it from lastReturned
         * after moving the cursor.
         */
        public int deref() {
            ChangeQuickRedirect redirect = Iterator.quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 228441);
                if (result.a) {
                    return result.g;
                }
            }
            return BasicJNI.ListOfUShort_Iterator_deref_unchecked(this.nativePointer, this);
        }

        /**
         * Takes a long step count; seekTo widens its int index to long after checking it against
         * size().
         */
        public Iterator advanceUnchecked(long j) {
            ChangeQuickRedirect redirect = Iterator.quickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(j, this, redirect, false, 228447);
                if (result.a) {
                    return (Iterator) result.b;
                }
            }
            return new Iterator(BasicJNI.ListOfUShort_Iterator_advance_unchecked(this.nativePointer, this, j), true);
        }
    }
}
