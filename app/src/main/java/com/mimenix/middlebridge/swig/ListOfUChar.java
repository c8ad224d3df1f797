/*
 * Wraps a native list of short values as a java.util sequential list, with each operation
 * forwarded to BasicJNI using the native address in pointer. Positioning goes through the nested
 * Iterator class, where every move, insert or remove yields a fresh Iterator wrapper instead of
 * changing an existing one. The anonymous ListIterator built by listIterator keeps two such
 * wrappers: current as the cursor and last as the position most recently returned or inserted.
 * Wrappers created with owned true register a static cleanup runnable that deletes the native
 * object at most once. Every non-trivial method first reads its class's static
 * changeQuickRedirect, and when that is set and the proxy result's a is true, it returns the
 * proxy's value instead of running its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Only add, size and listIterator plus the clear and isEmpty overrides carry real work, so the
 * rest of List's operations run through listIterator and the native-backed cursor it returns.
 */
public class ListOfUChar extends AbstractSequentialList {

    // Set by the hotfix runtime to redirect calls into a patch
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owned lists; a non-owned list never schedules deletion of the native list.
     */
    private transient CustomCleanupWrapper cleanup;
    protected transient boolean owned;
    /**
     * Native list address given to every BasicJNI call; list methods read this field directly, so
     * it keeps its value even after the cleanup runnable has zeroed its own copy.
     */
    private transient long pointer;

    public ListOfUChar(long pointer, boolean owned) {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // When the patch path is taken the constructor returns before anything is stored, leaving
        // pointer at 0, owned false and cleanup null.
        if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 228249).a) {
            return;
        }

        this.pointer = pointer;
        this.owned = owned;
        // The runnable is a static nested class that copies pointer and owned, so it holds no
        // reference back to this list wrapper.
        if (owned) {
            this.cleanup = new ListOfUChar.CustomCleanupWrapper(pointer, owned);
            BasicJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }

    /**
     * Static so the cleanup runnable can free the list from the stored address alone, without a
     * list wrapper.
     */
    public static void delete(long pointer) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 228241).a) {
            return;
        }
        BasicJNI.delete_ListOfUChar(pointer);
    }

    // Frees the native list once, if this wrapper owns it
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 228223).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }

        /**
         * Can be called repeatedly: the first call does the work and later calls find pointer
         * already 0 and skip.
         */
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 228224).a) {
                return;
            }
            if (this.pointer != 0L) {
                if (this.owned) {
                    // owned is cleared before delete so a second run cannot free the same native
                    // list again.
                    this.owned = false;
                    com.mimenix.middlebridge.swig.ListOfUChar.delete(this.pointer);
                }

                // Zeroed for owned and non-owned wrappers alike, which is what makes later runs
                // no-ops.
                this.pointer = 0L;
            }
        }
    }

    /**
     * Casts to Short, so any other argument type fails with ClassCastException before reaching the
     * native list.
     */
    public boolean add(Object value) {
        return this.addShort((Short)value);
    }

    public boolean addShort(Short value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(value, this, redirect, false, 228250);
            if (result.a) {
                return result.e;
            }
        }
        // addLast takes a primitive short, so a null value fails with NullPointerException when
        // unboxed here; otherwise the element goes to the end and true is returned.
        this.addLast(value);
        return true;
    }

    /**
     * Builds a fresh cursor and positions it with seek. Example: for a list of 3 elements, indexes
     * 0 to 3 are accepted, with 3 placing the cursor after advancing three steps from begin; -1 or
     * 4 throws IndexOutOfBoundsException.
     */
    public ListIterator<Short> listIterator(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 228255);
            if (result.a) {
                return (ListIterator) result.b;
            }
        }
        return (ListIterator)(new ListIterator() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Cursor position: nextValue reads the element here and previousValue steps back from
            // it.
            private com.mimenix.middlebridge.swig.ListOfUChar.Iterator current;
            // Position of the element most recently returned by next or previous, or produced by
            // add; null at first and after remove, which makes set and remove throw
            // IllegalStateException.
            private com.mimenix.middlebridge.swig.ListOfUChar.Iterator last;

            {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(ListOfUChar.this, this, redirect, false, 228220).a) {}
            }

            public ListIterator<Short> seek(int index) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 228214);
                    if (result.a) {
                        return (ListIterator) result.b;
                    }
                }
                // The bound uses size(), which crosses into native code, so each seek costs one
                // size query plus one advance.
                if (index >= 0 && index <= ListOfUChar.this.size()) {
                    this.current = ListOfUChar.this.begin();
                    // begin() and advance each return a new owned wrapper; the begin wrapper is
                    // dropped as soon as advance replaces it.
                    this.current = this.current.advance((long)index);
                    return this;
                } else {
                    throw new IndexOutOfBoundsException("Index: " + index);
                }
            }

            // The typed methods below hold the patch check and the logic; these overrides only
            // cast and delegate, so set and add also reject non-Short values with
            // ClassCastException.
            public void set(Object value) {
                this.setValue((Short)value);
            }

            public Short next() {
                return this.nextValue();
            }

            public Short previous() {
                return this.previousValue();
            }

            public void add(Object value) {
                this.addValue((Short)value);
            }

            public void addValue(Short value) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(value, this, redirect, false, 228221).a) {
                    return;
                }
                // current is passed to insert but not reassigned; the wrapper insert returns
                // becomes last, so a following set or remove acts on that returned position.
                this.last = ListOfUChar.this.insert(this.current, value);
            }

            public void setValue(Short value) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(value, this, redirect, false, 228217).a) {
                    return;
                }
                // set is legal only after next, previous or add has filled last and before remove
                // clears it.
                if (this.last == null) {
                    throw new IllegalStateException();
                } else {
                    // Writes through the stored wrapper, so the new value lands at the position
                    // last records, even though current has already moved on.
                    this.last.setValue(value);
                }
            }

            public void remove() {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(this, redirect, false, 228222).a) {
                    return;
                }
                if (this.last == null) {
                    throw new IllegalStateException();
                } else {
                    // The iterator returned by removeIterator replaces current when current stood
                    // on the removed element, after previous. Clearing last makes a second remove
                    // or set throw IllegalStateException.
                    com.mimenix.middlebridge.swig.ListOfUChar.Iterator following = ListOfUChar.this.removeIterator(this.last);
                    if (this.last == this.current) {
                        this.current = following;
                    }
                    this.last = null;
                }
            }

            public boolean hasPrevious() {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 228216);
                    if (result.a) {
                        return result.e;
                    }
                }
                // Only -1 counts as no previous element here, while previousValue rejects any
                // negative index.
                return this.previousIndex() != -1;
            }

            public int previousIndex() {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 228212);
                    if (result.a) {
                        return result.g;
                    }
                }
                // The native side computes the index from current's position; nothing is counted
                // in Java.
                return ListOfUChar.this.previousIndexOf(this.current);
            }

            public int nextIndex() {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 228213);
                    if (result.a) {
                        return result.g;
                    }
                }
                // Like previousIndex, the value comes from the native side for the current
                // position.
                return ListOfUChar.this.nextIndexOf(this.current);
            }

            public Short previousValue() {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 228219);
                    if (result.a) {
                        return (Short) result.b;
                    }
                }
                // Guarding on previousIndex keeps previous from stepping back past the start,
                // where there is no element to read.
                if (this.previousIndex() < 0) {
                    throw new NoSuchElementException();
                } else {
                    // current steps back by one, and last keeps the position that is read.
                    this.current = this.current.previous();
                    this.last = this.current;
                    return this.last.getValue();
                }
            }

            public Short nextValue() {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 228218);
                    if (result.a) {
                        return (Short) result.b;
                    }
                }
                // hasNext asks the native side about current, so reaching the end raises
                // NoSuchElementException here rather than reading past it.
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    // last takes the position before advancing, so the value returned and any
                    // later set or remove refer to the element just passed. Example: for [5, 7]
                    // from seek(0), next returns 5 and moves current to 7; set(9) then turns the
                    // list into [9, 7].
                    this.last = this.current;
                    // current.next() yields a new wrapper, so the old one stays valid as last.
                    this.current = this.current.next();
                    return this.last.getValue();
                }
            }

            public boolean hasNext() {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.a(this, redirect, false, 228215);
                    if (result.a) {
                        return result.e;
                    }
                }
                // Checked at current's position by the native list; the answer is not cached, so
                // it reflects inserts and removes made through this cursor.
                return ListOfUChar.this.hasNextAt(this.current);
            }
        }).seek(index);
    }

    public ListOfUChar() {
        // Allocates a new native list and passes owned true, so this wrapper registers cleanup for
        // it.
        this(BasicJNI.new_ListOfUChar__SWIG_0(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 228262).a) {}
    }

    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 228246);
            if (result.a) {
                return result.e;
            }
        }
        // Answered by the native list directly rather than through size().
        return BasicJNI.ListOfUChar_isEmpty(this.pointer, this);
    }

    public int size() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 228260);
            if (result.a) {
                return result.g;
            }
        }
        // Routed through the private doSize, which has its own patch check apart from this one.
        return this.doSize();
    }

    public void clear() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 228244).a) {
            return;
        }
        // Empties the native list in place; the pointer and ownership of this wrapper do not
        // change.
        BasicJNI.ListOfUChar_clear(this.pointer, this);
    }

    public com.mimenix.middlebridge.swig.ListOfUChar.Iterator removeIterator(com.mimenix.middlebridge.swig.ListOfUChar.Iterator iterator) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(iterator, this, redirect, false, 228257);
            if (result.a) {
                return (com.mimenix.middlebridge.swig.ListOfUChar.Iterator) result.b;
            }
        }
        // Sends both the iterator's native address from getCPtr and the wrapper itself; the
        // position returned by the native remove becomes a new owned Iterator, which the cursor's
        // remove adopts as current when needed.
        return new com.mimenix.middlebridge.swig.ListOfUChar.Iterator(BasicJNI.ListOfUChar_remove(this.pointer, this, com.mimenix.middlebridge.swig.ListOfUChar.Iterator.getCPtr(iterator), iterator), true);
    }

    public void addLast(short value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(new Object[]{new Short(value)}, this, redirect, false, 228245).a) {
            return;
        }
        // The native call receives the list address and this wrapper along with the value.
        BasicJNI.ListOfUChar_addLast(this.pointer, this, value);
    }

    public com.mimenix.middlebridge.swig.ListOfUChar.Iterator begin() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 228256);
            if (result.a) {
                return (com.mimenix.middlebridge.swig.ListOfUChar.Iterator) result.b;
            }
        }
        // The result is always wrapped as owned, so every begin() call schedules its own native
        // cleanup.
        return new com.mimenix.middlebridge.swig.ListOfUChar.Iterator(BasicJNI.ListOfUChar_begin(this.pointer, this), true);
    }

    public com.mimenix.middlebridge.swig.ListOfUChar.Iterator insert(com.mimenix.middlebridge.swig.ListOfUChar.Iterator iterator, short value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(new Object[]{iterator, new Short(value)}, this, redirect, false, 228243);
            if (result.a) {
                return (com.mimenix.middlebridge.swig.ListOfUChar.Iterator) result.b;
            }
        }
        // The new element goes in at the given position, and the returned position is wrapped as a
        // new owned Iterator.
        return new com.mimenix.middlebridge.swig.ListOfUChar.Iterator(BasicJNI.ListOfUChar_insert(this.pointer, this, com.mimenix.middlebridge.swig.ListOfUChar.Iterator.getCPtr(iterator), iterator, value), true);
    }

    private int doSize() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 228253);
            if (result.a) {
                return result.g;
            }
        }
        return BasicJNI.ListOfUChar_doSize(this.pointer, this);
    }

    public int previousIndexOf(com.mimenix.middlebridge.swig.ListOfUChar.Iterator iterator) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(iterator, this, redirect, false, 228239);
            if (result.a) {
                return result.g;
            }
        }
        // Takes the raw address through getCPtr, so a null iterator is sent as 0.
        return BasicJNI.ListOfUChar_doPreviousIndex(this.pointer, this, com.mimenix.middlebridge.swig.ListOfUChar.Iterator.getCPtr(iterator), iterator);
    }

    public int nextIndexOf(com.mimenix.middlebridge.swig.ListOfUChar.Iterator iterator) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(iterator, this, redirect, false, 228263);
            if (result.a) {
                return result.g;
            }
        }
        // Same address handling as previousIndexOf: getCPtr's value plus the wrapper itself.
        return BasicJNI.ListOfUChar_doNextIndex(this.pointer, this, com.mimenix.middlebridge.swig.ListOfUChar.Iterator.getCPtr(iterator), iterator);
    }

    public boolean hasNextAt(com.mimenix.middlebridge.swig.ListOfUChar.Iterator iterator) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(iterator, this, redirect, false, 228238);
            if (result.a) {
                return result.e;
            }
        }
        // Drives the cursor's hasNext and, through it, the end check in nextValue.
        return BasicJNI.ListOfUChar_doHasNext(this.pointer, this, com.mimenix.middlebridge.swig.ListOfUChar.Iterator.getCPtr(iterator), iterator);
    }

    /**
     * Wraps one native list position; next, previous and advance leave this wrapper as it is and
     * return new ones, each created owned and registered for cleanup.
     */
    public static class Iterator {
        public static ChangeQuickRedirect changeQuickRedirect;
        private transient CustomCleanupWrapper cleanup;
        protected transient boolean owned;
        /**
         * Native iterator address used directly by setValue, getValue and the move methods, while
         * getCPtr may report the cleanup runnable's copy instead.
         */
        private transient long pointer;

        /**
         * The patch path returns before storing, leaving pointer 0 and cleanup null, just as in
         * the list constructor.
         */
        public Iterator(long pointer, boolean owned) {
            super();
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 228229).a) {
                return;
            }

            this.pointer = pointer;
            this.owned = owned;
            if (owned) {
                this.cleanup = new com.mimenix.middlebridge.swig.ListOfUChar.Iterator.CustomCleanupWrapper(pointer, owned);
                BasicJNI.registerCleaner(this, this.cleanup);
            } else {
                this.cleanup = null;
            }
        }

        /**
         * Returns 0 for null. With a cleanup runnable present it reads the runnable's pointer, so
         * once that runnable has run, callers passing this wrapper to the list get 0; a non-owned
         * wrapper reports its own field.
         */
        public static long getCPtr(com.mimenix.middlebridge.swig.ListOfUChar.Iterator iterator) {
            long result;
            if (iterator == null) {
                result = 0L;
            } else {
                result = iterator.cleanup != null ? iterator.cleanup.pointer : iterator.pointer;
            }

            return result;
        }

        /**
         * Static so the cleanup runnable can free the native iterator from the stored address
         * alone.
         */
        public static void delete(long pointer) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 228233).a) {
                return;
            }
            BasicJNI.delete_ListOfUChar_Iterator(pointer);
        }

        // Frees the native iterator once, if this wrapper owns it
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect changeQuickRedirect;
            protected transient boolean owned;
            public transient long pointer;

            public CustomCleanupWrapper(long pointer, boolean owned) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 228225).a) {
                    return;
                }
                this.owned = owned;
                this.pointer = pointer;
            }

            /**
             * Same rules as the list runnable: the first call frees at most once, and any later
             * call sees a zero pointer and returns.
             */
            public final void run() {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(this, redirect, false, 228226).a) {
                    return;
                }
                if (this.pointer != 0L) {
                    if (this.owned) {
                        // Cleared first so a repeated run never deletes the same native iterator
                        // twice.
                        this.owned = false;
                        com.mimenix.middlebridge.swig.ListOfUChar.Iterator.delete(this.pointer);
                    }

                    this.pointer = 0L;
                }
            }
        }

        public void setValue(short value) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(new Object[]{new Short(value)}, this, redirect, false, 228235).a) {
                return;
            }
            // Writes the value at this position in the native list; the position itself does not
            // move.
            BasicJNI.ListOfUChar_Iterator_set_unchecked(this.pointer, this, value);
        }

        public com.mimenix.middlebridge.swig.ListOfUChar.Iterator next() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 228237);
                if (result.a) {
                    return (com.mimenix.middlebridge.swig.ListOfUChar.Iterator) result.b;
                }
            }
            // Returns a new owned wrapper for the following position; the cursor relies on this to
            // keep its old position as last.
            return new com.mimenix.middlebridge.swig.ListOfUChar.Iterator(BasicJNI.ListOfUChar_Iterator_next_unchecked(this.pointer, this), true);
        }

        public com.mimenix.middlebridge.swig.ListOfUChar.Iterator previous() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 228227);
                if (result.a) {
                    return (com.mimenix.middlebridge.swig.ListOfUChar.Iterator) result.b;
                }
            }
            // Mirrors next: the earlier position comes back as a new owned wrapper, and this
            // wrapper stays at its position.
            return new com.mimenix.middlebridge.swig.ListOfUChar.Iterator(BasicJNI.ListOfUChar_Iterator_previous_unchecked(this.pointer, this), true);
        }

        public short getValue() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 228228);
                if (result.a) {
                    return result.f;
                }
            }
            // Reads the element at this position as a short; it is not checked here that the
            // position holds an element, so callers test first, as nextValue and previousValue do.
            return BasicJNI.ListOfUChar_Iterator_deref_unchecked(this.pointer, this);
        }

        public com.mimenix.middlebridge.swig.ListOfUChar.Iterator advance(long count) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(count, this, redirect, false, 228230);
                if (result.a) {
                    return (com.mimenix.middlebridge.swig.ListOfUChar.Iterator) result.b;
                }
            }
            // count is a long; seek widens its int index to call this, moving from begin by that
            // many steps into a new owned wrapper.
            return new com.mimenix.middlebridge.swig.ListOfUChar.Iterator(BasicJNI.ListOfUChar_Iterator_advance_unchecked(this.pointer, this, count), true);
        }
    }
}
