/*
 * Presents a native list of doubles as a java.util list. AbstractSequentialList builds its indexed
 * operations on listIterator and size, and both are answered by BasicJNI calls on the stored
 * native pointer. Positions in the native list are Iterator objects, each wrapping its own native
 * pointer. Stepping, advancing, inserting and erasing return fresh Iterator objects rather than
 * changing the old one. The anonymous ListIterator keeps a cursor and the last returned position,
 * and turns java.util calls into those Iterator steps. Objects that own native memory pass a
 * cleanup wrapper to BasicJNI.registerCleaner, and most methods first consult a static
 * quickRedirect before running their native path.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

// List of doubles backed by native memory.
public class ListOfDouble extends AbstractSequentialList<Double> {

    /**
     * Shared by all instances; while it is null, every method here skips the proxy branch and runs
     * its native path.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Address passed to every BasicJNI call; it is set once in the constructor and is not cleared
     * here, even after the cleanup wrapper has run.
     */
    private transient long nativePtr;
    /**
     * True when this object is responsible for the native list; only then is a cleanup wrapper
     * created and registered.
     */
    protected transient boolean ownsNative;
    /**
     * Null for a borrowed list; otherwise it holds its own copy of the pointer and the ownership
     * flag, used for deletion.
     */
    private transient ListOfDouble.CustomCleanupWrapper cleanup;

    /**
     * Overrides AbstractList.add, which would go through listIterator(size()).add, so appends
     * reach the native tail through addDouble; it returns whatever addDouble returns.
     */
    public boolean add(Double value) {
        boolean added = this.addDouble(value);
        return added;
    }

    /**
     * The pointer is stored as given. If the redirect handles the call, the fields keep their
     * defaults: pointer 0, owns false and no wrapper.
     */
    public ListOfDouble(long pointer, boolean owns) {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        if (redirect != null) {
            boolean handled = PatchProxy.a(pointer, owns, this, redirect, false, 227825).a;
            if (handled) {
                return;
            }
        }

        this.nativePtr = pointer;
        this.ownsNative = owns;
        // With owns false no cleaner is registered, and whoever created the native list keeps the
        // job of freeing it.
        if (owns) {
            // The wrapper is a static nested class, so it holds only the pointer and flag and no
            // reference to this list.
            this.cleanup = new ListOfDouble.CustomCleanupWrapper(pointer, owns);
            BasicJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }

    }

    /**
     * Frees the native list at pointer through BasicJNI; the list's cleanup wrapper calls it from
     * run.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        if (redirect != null) {
            boolean handled = PatchProxy.a(pointer, null, redirect, true, 227816).a;
            if (handled) {
                return;
            }
        }

        BasicJNI.delete_ListOfDouble(pointer);
    }

    /**
     * Required by AbstractSequentialList. Every call asks native code again, so each listIterator
     * call pays one native size query in seek.
     */
    public int size() {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        int patched;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 227837);
            // When a redirect is installed and the proxy result's a field is true, its g field is
            // returned instead of the native count.
            if (result.a) {
                patched = result.g;
                return patched;
            }
        }

        int size = this.sizeNative();
        return size;
    }

    /**
     * Unboxing value means a null argument throws NullPointerException before any native call.
     * Otherwise the value is appended at the tail and true is returned.
     */
    public boolean addDouble(Double value) {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        boolean patched;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(value, this, redirect, false, 227814);
            if (result.a) {
                patched = result.e;
                return patched;
            }
        }

        this.addLast(value.doubleValue());
        return true;
    }

    /**
     * AbstractSequentialList routes get, set, add and remove by index through this method, so
     * every indexed access walks from begin.
     */
    public ListIterator<Double> listIterator(final int index) {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        ListIterator iterator;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 227831);
            if (result.a) {
                iterator = (ListIterator)result.b;
                return iterator;
            }
        }

        // The cursor is positioned by seek right after construction. For index 2 on a five-element
        // list, current ends two steps past begin, and next() then returns the third element.
        iterator = (ListIterator)(new ListIterator<Double>() {

            public static ChangeQuickRedirect quickRedirect;
            // Position of the cursor in the native list.
            private Iterator current;
            // Element returned by the last next() or previous(), null when none.
            private Iterator lastReturned;

            {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null) {
                    PatchProxy.a(ListOfDouble.this, this, redirect, false, 227792);
                }
            }

            // The range check uses <= size, so the end position is allowed. With 3 elements,
            // seek(3) is accepted, while seek(4) or seek(-1) throws IndexOutOfBoundsException.
            public ListIterator<Double> seek(int position) {
                ChangeQuickRedirect redirect = quickRedirect;
                ListIterator patched;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(position, this, redirect, false, 227793);
                    if (result.a) {
                        patched = (ListIterator)result.b;
                        return patched;
                    }
                }

                if (position >= 0 && position <= ListOfDouble.this.size()) {
                    this.current = ListOfDouble.this.begin();
                    // advance returns a new Iterator rather than moving the old one, so its result
                    // has to be stored back in current.
                    this.current = this.current.advance((long)position);
                    return this;
                } else {
                    throw new IndexOutOfBoundsException("Index: " + position);
                }
            }

            public void add(Double value) {
                this.insertBefore(value);
            }

            // Inserts at the cursor through the list's insert and stores the returned position as
            // lastReturned, so a set or remove right after add acts on that position. current is
            // not reassigned.
            public void insertBefore(Double value) {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null) {
                    boolean handled = PatchProxy.a(value, this, redirect, false, 227797).a;
                    if (handled) {
                        return;
                    }
                }

                // value is unboxed for insert, so a null Double throws NullPointerException.
                this.lastReturned = ListOfDouble.this.insert(this.current, value);
            }

            public void set(Double value) {
                this.replaceCurrent(value);
            }

            // Writes through lastReturned. Before any next, previous or add, and right after
            // remove, lastReturned is null and IllegalStateException is thrown.
            public void replaceCurrent(Double value) {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null) {
                    boolean handled = PatchProxy.a(value, this, redirect, false, 227788).a;
                    if (handled) {
                        return;
                    }
                }

                if (this.lastReturned == null) {
                    throw new IllegalStateException();
                } else {
                    this.lastReturned.setValue((double)value);
                }
            }

            // Needs a prior next, previous or add. Since lastReturned is cleared at the end, two
            // removes in a row make the second throw IllegalStateException.
            public void remove() {
                ChangeQuickRedirect redirect = quickRedirect;
                if (redirect != null) {
                    boolean handled = PatchProxy.a(this, redirect, false, 227798).a;
                    if (handled) {
                        return;
                    }
                }

                if (this.lastReturned == null) {
                    throw new IllegalStateException();
                } else {
                    // The iterator that erase returns points past the removed element. The cursor
                    // moves to it only when it stood on the removed element, after previous.
                    ListOfDouble.Iterator after = ListOfDouble.this.erase(this.lastReturned);
                    // This is an identity test on the Java objects, not a comparison of native
                    // positions.
                    if (this.lastReturned == this.current) {
                        this.current = after;
                    }
                    this.lastReturned = null;
                }
            }

            // The index comes from native code for the cursor. hasPrevious treats exactly -1 as no
            // element, while previousValue treats any negative value that way.
            public int previousIndex() {
                ChangeQuickRedirect redirect = quickRedirect;
                int patched;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 227789);
                    if (result.a) {
                        patched = result.g;
                        return patched;
                    }
                }

                int previousIndex = ListOfDouble.this.previousIndexOf(this.current);
                return previousIndex;
            }

            // The index is not tracked in Java; each call asks native code for the cursor's
            // position.
            public int nextIndex() {
                ChangeQuickRedirect redirect = quickRedirect;
                int patched;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 227791);
                    if (result.a) {
                        patched = result.g;
                        return patched;
                    }
                }

                int nextIndex = ListOfDouble.this.nextIndexOf(this.current);
                return nextIndex;
            }

            public Double previousValue() {
                ChangeQuickRedirect redirect = quickRedirect;
                Double patched;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 227796);
                    if (result.a) {
                        patched = (Double)result.b;
                        return patched;
                    }
                }

                // The check runs before current changes, so a failed call leaves both the cursor
                // and lastReturned as they were.
                if (this.previousIndex() < 0) {
                    throw new NoSuchElementException();
                } else {
                    // The element read is the one the cursor stands on after stepping back, and it
                    // is recorded for set and remove.
                    this.current = this.current.previous();
                    this.lastReturned = this.current;
                    // getValue returns a primitive, which is boxed into the Double result.
                    double value = this.lastReturned.getValue();
                    return value;
                }
            }

            public Double nextValue() {
                ChangeQuickRedirect redirect = quickRedirect;
                Double patched;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 227790);
                    if (result.a) {
                        patched = (Double)result.b;
                        return patched;
                    }
                }

                // As in previousValue, nothing is changed before the check, so a
                // NoSuchElementException leaves the iterator state intact.
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    // The order matters: lastReturned keeps the old position and current takes the
                    // new one. Calling next twice from position 0 therefore returns elements 0 and
                    // then 1.
                    this.lastReturned = this.current;
                    this.current = this.current.next();
                    double value = this.lastReturned.getValue();
                    return value;
                }
            }

            public boolean hasPrevious() {
                ChangeQuickRedirect redirect = quickRedirect;
                boolean patched;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 227795);
                    if (result.a) {
                        patched = result.e;
                        return patched;
                    }
                }

                // This compares with -1 exactly, unlike the negative test in previousValue.
                boolean hasPrevious = this.previousIndex() != -1;
                return hasPrevious;
            }

            public boolean hasNext() {
                ChangeQuickRedirect redirect = quickRedirect;
                boolean patched;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 227794);
                    if (result.a) {
                        patched = result.e;
                        return patched;
                    }
                }

                // The answer comes from native code through the list's hasNextAt, which receives
                // the cursor's pointer.
                boolean hasNext = ListOfDouble.this.hasNextAt(this.current);
                return hasNext;
            }

            // This is the java.util name; the range check, the cursor move and the redirect check
            // are all in previousValue.
            public Double previous() {
                return this.previousValue();
            }

            // This is the java.util name; the work, including recording lastReturned, is done in
            // nextValue.
            public Double next() {
                return this.nextValue();
            }
        }).seek(index);
        return iterator;
    }

    public ListOfDouble() {
        // Creates a fresh native list that this object owns, so a cleaner is registered. The
        // redirect check below runs only after that constructor has already set the fields.
        this(BasicJNI.new_ListOfDouble__SWIG_0(), true);
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        if (redirect != null) {
            boolean handled = PatchProxy.a(this, redirect, false, 227840).a;
            if (handled) {
                return;
            }
        }
    }

    /**
     * Asks native code directly rather than comparing size() with 0.
     */
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        boolean patched;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 227821);
            if (result.a) {
                patched = result.e;
                return patched;
            }
        }

        boolean empty = BasicJNI.ListOfDouble_isEmpty(this.nativePtr, this);
        return empty;
    }

    /**
     * Overrides AbstractList.clear, which would remove elements one at a time through
     * listIterator, with a single native call. Iterator objects that already exist are not touched
     * here.
     */
    public void clear() {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        if (redirect != null) {
            boolean handled = PatchProxy.a(this, redirect, false, 227818).a;
            if (handled) {
                return;
            }
        }

        BasicJNI.ListOfDouble_clear(this.nativePtr, this);
    }

    /**
     * Passes both the raw pointer and the Iterator object to native code. The position native code
     * returns is wrapped as a new owned Iterator, and a null position sends pointer 0.
     */
    public ListOfDouble.Iterator erase(ListOfDouble.Iterator position) {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        ListOfDouble.Iterator iterator;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(position, this, redirect, false, 227826);
            if (result.a) {
                iterator = (ListOfDouble.Iterator)result.b;
                return iterator;
            }
        }

        iterator = new ListOfDouble.Iterator(BasicJNI.ListOfDouble_remove(this.nativePtr, this, ListOfDouble.Iterator.pointerOf(position), position), true);
        return iterator;
    }

    /**
     * This is the primitive entry point used by addDouble; it appends value at the native tail
     * with no boxing.
     */
    public void addLast(double value) {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        if (redirect != null) {
            boolean handled = PatchProxy.a(value, this, redirect, false, 227823).a;
            if (handled) {
                return;
            }
        }

        BasicJNI.ListOfDouble_addLast(this.nativePtr, this, value);
    }

    /**
     * Each call yields a new owned Iterator with its own registered cleaner, so every seek
     * allocates one for the start.
     */
    public ListOfDouble.Iterator begin() {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        ListOfDouble.Iterator iterator;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 227824);
            if (result.a) {
                iterator = (ListOfDouble.Iterator)result.b;
                return iterator;
            }
        }

        iterator = new ListOfDouble.Iterator(BasicJNI.ListOfDouble_begin(this.nativePtr, this), true);
        return iterator;
    }

    /**
     * position is read through pointerOf, and the native result is wrapped as a new owned
     * Iterator, which the list iterator keeps as lastReturned.
     */
    public ListOfDouble.Iterator insert(ListOfDouble.Iterator position, double value) {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        ListOfDouble.Iterator iterator;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(position, value, this, redirect, false, 227835);
            if (result.a) {
                iterator = (ListOfDouble.Iterator)result.b;
                return iterator;
            }
        }

        iterator = new ListOfDouble.Iterator(BasicJNI.ListOfDouble_insert(this.nativePtr, this, ListOfDouble.Iterator.pointerOf(position), position, value), true);
        return iterator;
    }

    /**
     * The int comes straight from native code; size() only adds its own redirect check on top.
     */
    private int sizeNative() {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        int size;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 227829);
            if (result.a) {
                size = result.g;
                return size;
            }
        }

        size = BasicJNI.ListOfDouble_doSize(this.nativePtr, this);
        return size;
    }

    /**
     * Like nextIndexOf and hasNextAt, this reads the iterator's pointer through pointerOf, so an
     * iterator whose cleanup has already run is passed as 0.
     */
    public int previousIndexOf(ListOfDouble.Iterator position) {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        int index;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(position, this, redirect, false, 227820);
            if (result.a) {
                index = result.g;
                return index;
            }
        }

        index = BasicJNI.ListOfDouble_doPreviousIndex(this.nativePtr, this, ListOfDouble.Iterator.pointerOf(position), position);
        return index;
    }

    public int nextIndexOf(ListOfDouble.Iterator position) {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        int index;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(position, this, redirect, false, 227832);
            if (result.a) {
                index = result.g;
                return index;
            }
        }

        index = BasicJNI.ListOfDouble_doNextIndex(this.nativePtr, this, ListOfDouble.Iterator.pointerOf(position), position);
        return index;
    }

    public boolean hasNextAt(ListOfDouble.Iterator position) {
        ChangeQuickRedirect redirect = ListOfDouble.quickRedirect;
        boolean patched;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(position, this, redirect, false, 227838);
            if (result.a) {
                patched = result.e;
                return patched;
            }
        }

        boolean hasNext = BasicJNI.ListOfDouble_doHasNext(this.nativePtr, this, ListOfDouble.Iterator.pointerOf(position), position);
        return hasNext;
    }

    /**
     * Runnable handed to BasicJNI.registerCleaner. It carries only the pointer and the ownership
     * flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public transient long nativePtr;
        protected transient boolean ownsNative;
        public static ChangeQuickRedirect quickRedirect;

        public CustomCleanupWrapper(long pointer, boolean owns) {
            ChangeQuickRedirect redirect = ListOfDouble.CustomCleanupWrapper.quickRedirect;
            if (redirect != null) {
                boolean handled = PatchProxy.a(pointer, owns, this, redirect, false, 227799).a;
                if (handled) {
                    return;
                }
            }

            this.ownsNative = owns;
            this.nativePtr = pointer;
        }

        /**
         * Can run more than once. The first run clears ownsNative, deletes, then zeroes nativePtr,
         * so a later run finds 0 and does nothing.
         */
        public final void run() {
            ChangeQuickRedirect redirect = ListOfDouble.CustomCleanupWrapper.quickRedirect;
            if (redirect != null) {
                boolean handled = PatchProxy.a(this, redirect, false, 227800).a;
                if (handled) {
                    return;
                }
            }

            if (this.nativePtr != 0L) {
                if (this.ownsNative) {
                    // The flag is cleared before the delete, so even if deleteNative throws, no
                    // later run deletes the pointer again.
                    this.ownsNative = false;
                    ListOfDouble.deleteNative(this.nativePtr);
                }

                this.nativePtr = 0L;
            }
        }
    }

    /**
     * A position in the native list. Its stepping methods leave this object's fields unchanged and
     * return new Iterator objects, each with its own owned native pointer.
     */
    public static class Iterator {
        private transient long nativePtr;
        protected transient boolean ownsNative;
        private transient ListOfDouble.Iterator.CustomCleanupWrapper cleanup;
        public static ChangeQuickRedirect quickRedirect;

        /**
         * Same ownership rules as the list constructor. Every Iterator built in this class passes
         * owns true, so each one registers its own cleaner.
         */
        public Iterator(long pointer, boolean owns) {
            ChangeQuickRedirect redirect = ListOfDouble.Iterator.quickRedirect;
            if (redirect != null) {
                boolean handled = PatchProxy.a(pointer, owns, this, redirect, false, 227803).a;
                if (handled) {
                    return;
                }
            }

            this.nativePtr = pointer;
            this.ownsNative = owns;
            if (owns) {
                this.cleanup = new ListOfDouble.Iterator.CustomCleanupWrapper(pointer, owns);
                BasicJNI.registerCleaner(this, this.cleanup);
            } else {
                this.cleanup = null;
            }

        }

        // Native pointer of the iterator, or 0 for null.
        public static long pointerOf(ListOfDouble.Iterator iterator) {
            long pointer;
            // The wrapper's copy is preferred because run zeroes it after deletion, while the
            // Iterator's own nativePtr keeps the old address. An iterator whose cleanup has run
            // therefore yields 0.
            if (iterator == null) {
                pointer = 0L;
            } else {
                ListOfDouble.Iterator.CustomCleanupWrapper wrapper = iterator.cleanup;
                if (wrapper != null) {
                    pointer = wrapper.nativePtr;
                } else {
                    pointer = iterator.nativePtr;
                }
            }

            return pointer;
        }

        /**
         * Frees one native iterator; the Iterator's cleanup wrapper calls it from run.
         */
        public static void deleteNative(long pointer) {
            ChangeQuickRedirect redirect = ListOfDouble.Iterator.quickRedirect;
            if (redirect != null) {
                boolean handled = PatchProxy.a(pointer, null, redirect, true, 227809).a;
                if (handled) {
                    return;
                }
            }

            BasicJNI.delete_ListOfDouble_Iterator(pointer);
        }

        /**
         * Writes into the element at this position. Java does no bounds check before the native
         * write.
         */
        public void setValue(double value) {
            ChangeQuickRedirect redirect = ListOfDouble.Iterator.quickRedirect;
            if (redirect != null) {
                boolean handled = PatchProxy.a(value, this, redirect, false, 227812).a;
                if (handled) {
                    return;
                }
            }

            BasicJNI.ListOfDouble_Iterator_set_unchecked(this.nativePtr, this, value);
        }

        /**
         * Returns a new Iterator one step on, and this object keeps its position. That is how the
         * list iterator keeps lastReturned and current apart after next.
         */
        public ListOfDouble.Iterator next() {
            ChangeQuickRedirect redirect = ListOfDouble.Iterator.quickRedirect;
            ListOfDouble.Iterator iterator;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 227805);
                if (result.a) {
                    iterator = (ListOfDouble.Iterator)result.b;
                    return iterator;
                }
            }

            iterator = new ListOfDouble.Iterator(BasicJNI.ListOfDouble_Iterator_next_unchecked(this.nativePtr, this), true);
            return iterator;
        }

        /**
         * previousValue stores this result in both current and lastReturned, which is what
         * remove's identity test depends on.
         */
        public ListOfDouble.Iterator previous() {
            ChangeQuickRedirect redirect = ListOfDouble.Iterator.quickRedirect;
            ListOfDouble.Iterator iterator;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 227807);
                if (result.a) {
                    iterator = (ListOfDouble.Iterator)result.b;
                    return iterator;
                }
            }

            iterator = new ListOfDouble.Iterator(BasicJNI.ListOfDouble_Iterator_previous_unchecked(this.nativePtr, this), true);
            return iterator;
        }

        /**
         * On the redirect path the value is taken from the proxy result's i field.
         */
        public double getValue() {
            ChangeQuickRedirect redirect = ListOfDouble.Iterator.quickRedirect;
            double value;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 227804);
                if (result.a) {
                    value = result.i;
                    return value;
                }
            }

            value = BasicJNI.ListOfDouble_Iterator_deref_unchecked(this.nativePtr, this);
            return value;
        }

        /**
         * Moves count steps forward in one native call; seek uses it to reach an index from begin.
         */
        public ListOfDouble.Iterator advance(long count) {
            ChangeQuickRedirect redirect = ListOfDouble.Iterator.quickRedirect;
            ListOfDouble.Iterator iterator;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(count, this, redirect, false, 227811);
                if (result.a) {
                    iterator = (ListOfDouble.Iterator)result.b;
                    return iterator;
                }
            }

            iterator = new ListOfDouble.Iterator(BasicJNI.ListOfDouble_Iterator_advance_unchecked(this.nativePtr, this, count), true);
            return iterator;
        }

        /**
         * Same protocol as the list's wrapper, but it frees memory through Iterator.deleteNative.
         */
        private static final class CustomCleanupWrapper implements Runnable {

            public transient long nativePtr;
            protected transient boolean ownsNative;
            public static ChangeQuickRedirect quickRedirect;

            public CustomCleanupWrapper(long pointer, boolean owns) {
                ChangeQuickRedirect redirect = ListOfDouble.Iterator.CustomCleanupWrapper.quickRedirect;
                if (redirect != null) {
                    boolean handled = PatchProxy.a(pointer, owns, this, redirect, false, 227801).a;
                    if (handled) {
                        return;
                    }
                }

                this.ownsNative = owns;
                this.nativePtr = pointer;
            }

            /**
             * A repeat call is a no-op once nativePtr is 0. The flag is cleared before the delete,
             * so at most one delete is issued for each wrapper.
             */
            public final void run() {
                ChangeQuickRedirect redirect = ListOfDouble.Iterator.CustomCleanupWrapper.quickRedirect;
                if (redirect != null) {
                    boolean handled = PatchProxy.a(this, redirect, false, 227802).a;
                    if (handled) {
                        return;
                    }
                }

                if (this.nativePtr != 0L) {
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        ListOfDouble.Iterator.deleteNative(this.nativePtr);
                    }

                    this.nativePtr = 0L;
                }
            }
        }
    }
}
