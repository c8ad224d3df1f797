/*
 * Exposes a native list of pairs as a Java List, sending size, append, insert, erase, clear and
 * positioning to native calls on the address held in nativePtr. AbstractSequentialList builds
 * index-based get, set, add and remove on top of listIterator(int), so the anonymous list iterator
 * carries most of the traversal logic. That iterator tracks a current position and the last
 * returned element as Iterator wrappers. Each navigation step on Iterator yields a new wrapper
 * that owns a fresh native iterator, and each owning wrapper registers a CustomCleanupWrapper
 * whose run() deletes the native object at most once. Nearly every method first offers its
 * arguments to PatchProxy through the static quickRedirect, and returns the patched result instead
 * when the returned flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

// List view over a native list of pairs; each method first lets an installed hotfix patch handle the call.
public class ListOfPair extends AbstractSequentialList<SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t> {
    /**
     * Hook read at the top of most methods; while it is null, each method goes straight to its
     * native path.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Non-null only when ownsNative is true; it is the registered cleaner that deletes the native
     * list, and it stays null for borrowed pointers so memory owned elsewhere is not freed here.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Address of the native list handed to every JNI call; it stays 0 if a patch handled the
     * constructor.
     */
    private transient long nativePtr;
    /**
     * Decides whether a cleaner is registered for the native list at construction.
     */
    protected transient boolean ownsNative;

    /**
     * Delegates to addPair, so the element always goes to the end, and the result is true unless a
     * patch supplies another value.
     */
    @Override
    public boolean add(SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t pair) {
        return addPair(pair);
    }

    /**
     * Wraps an existing native list address. With ownsMemory true, a CustomCleanupWrapper holding
     * the same address is registered so the list is deleted when the cleaner runs; with false, the
     * caller keeps ownership. If the patch proxy reports the call handled, no field is assigned.
     */
    public ListOfPair(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 228089).a) {
            this.nativePtr = pointer;
            this.ownsNative = ownsMemory;
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanup = customCleanupWrapper;
                GetDraftSystemFontsModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanup = null;
            }
        }
    }

    /**
     * Frees the native list at the given address; CustomCleanupWrapper.run calls it only after
     * checking that the address is non-zero and owned.
     */
    public static void deleteNative(long pointer) {
        if (!(quickRedirect != null && PatchProxy.a(pointer, null, quickRedirect, true, 228082).a)) {
            GetDraftSystemFontsModuleJNI.delete_ListOfPair(pointer);
        }
    }

    @Override
    public int size() {
        // A patched size is read from proxy.g; otherwise nativeSize asks the native side, after
        // offering the call to the patch proxy a second time.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        int value = 0;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228101);
            if (proxy.a) {
                value = proxy.g;
                return value;
            }
        }
        value = nativeSize();
        return value;
    }

    /**
     * Appends through appendPair and reports true, matching the Collection.add contract for lists;
     * a patched result is read from proxy.e instead.
     */
    public boolean addPair(SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t pair) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        boolean value = false;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(pair, this, changeQuickRedirect, false, 228081);
            if (proxy.a) {
                value = proxy.e;
                return value;
            }
        }
        appendPair(pair);
        return true;
    }

    /**
     * AbstractSequentialList relies on this method for get, set, add and remove by index and for
     * iterator(), so every element access passes through the iterator built here, which seekTo
     * positions before it is returned.
     */
    @Override
    public ListIterator<SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t> listIterator(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 228097);
            if (proxy.a) {
                ListIterator<SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t> listIterator = (ListIterator) proxy.b;
                return listIterator;
            }
        }
        ListIterator<SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t> result = new ListIterator<SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t>() {
            public static ChangeQuickRedirect quickRedirect;
            // Native position that the next call to next() would read; seekTo sets it, and
            // nextElement and previousElement replace it.
            private Iterator current;
            // Element most recently returned by next() or previous(), or inserted by add(). It is
            // null before the first move and after remove(), and in that state set() and remove()
            // throw IllegalStateException.
            private Iterator last;

            {
                // Offers the construction to the patch proxy; the result is ignored, so
                // initialisation continues either way.
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null && PatchProxy.a(ListOfPair.this, this, changeQuickRedirect, false, 228059).a) {
                }
            }

            @Override
            public void add(SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t pair) {
                // The new element goes in before current, and last then refers to it, so an
                // immediate set() or remove() acts on the inserted element.
                insertBefore(pair);
            }

            @Override
            public boolean hasNext() {
                boolean value = false;
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228058);
                    if (proxy.a) {
                        value = proxy.e;
                        return value;
                    }
                }
                // Asks the native list about current instead of comparing nextIndex() with size().
                value = ListOfPair.this.hasNextAt(this.current);
                return value;
            }

            @Override
            public SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t next() {
                // nextElement advances current and keeps the position it passed over in last.
                SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t nextElement = nextElement();
                return nextElement;
            }

            @Override
            public boolean hasPrevious() {
                boolean value = false;
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228061);
                    if (proxy.a) {
                        value = proxy.e;
                        return value;
                    }
                }
                // previousIndex() gives -1 at the front of the list, so any other value means an
                // element lies before current.
                if (previousIndex() != -1) {
                    value = true;
                }
                return value;
            }

            @Override
            public SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t previous() {
                // previousElement steps current back and makes last the very same wrapper object.
                SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t previousElement = previousElement();
                return previousElement;
            }

            @Override
            public int previousIndex() {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228053);
                    if (proxy.a) {
                        int value = proxy.g;
                        return value;
                    }
                }
                // Both index methods ask the native list about current; the Java side keeps no
                // counter.
                int previousIndexOf = ListOfPair.this.previousIndexOf(this.current);
                return previousIndexOf;
            }

            @Override
            public int nextIndex() {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228055);
                    if (proxy.a) {
                        int value = proxy.g;
                        return value;
                    }
                }
                int nextIndexOf = ListOfPair.this.nextIndexOf(this.current);
                return nextIndexOf;
            }

            @Override
            public void remove() {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228063).a) {
                    // last is cleared after erasing, so a second remove() without another next()
                    // or previous() throws IllegalStateException. The iterator returned by erase
                    // replaces current when current stood on the erased element, after previous().
                    Iterator iterator = this.last;
                    if (iterator != null) {
                        // With elements A, B, C and next() having just returned B, last is B and
                        // current is C, so erasing B leaves current alone. After previous() from
                        // C, last and current are the same B wrapper, and the iterator returned by
                        // erase, at C, takes its place.
                        Iterator following = ListOfPair.this.erase(iterator);
                        // Reference comparison works because previousElement stores one Iterator
                        // object in both fields, while nextElement always leaves them as different
                        // objects.
                        if (iterator == this.current) {
                            this.current = following;
                        }
                        this.last = null;
                        return;
                    }
                    IllegalStateException illegalStateException = new IllegalStateException();
                    throw illegalStateException;
                }
            }

            @Override
            public void set(SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t pair) {
                // Overwrites the element last returned, through Iterator.set on the native side.
                replaceLast(pair);
            }

            // Accepts 0 through size() inclusive, where size() is the position after the last
            // element. For a list of 3, seekTo(3) succeeds and seekTo(4) throws
            // IndexOutOfBoundsException with the message Index: 4.
            public ListIterator<SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t> seekTo(int i) {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 228056);
                    if (proxy.a) {
                        ListIterator<SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t> listIterator = (ListIterator) proxy.b;
                        return listIterator;
                    }
                }
                if (i < 0 || i > ListOfPair.this.size()) {
                    IndexOutOfBoundsException indexOutOfBoundsException = new IndexOutOfBoundsException("Index: " + i);
                    throw indexOutOfBoundsException;
                }
                // begin() and advance each create an owning native iterator; the temporary one
                // from begin() is left to its cleaner, and only the advanced one is kept.
                this.current = ListOfPair.this.begin().advance((long) i);
                // Returning this lets listIterator build and position the iterator in one
                // expression.
                return this;
            }

            public void insertBefore(SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t pair) {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(pair, this, changeQuickRedirect, false, 228062).a) {
                    // insert returns a new iterator at the inserted element; current is not
                    // reassigned here.
                    this.last = ListOfPair.this.insert(this.current, pair);
                }
            }

            public void replaceLast(SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t pair) {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(pair, this, changeQuickRedirect, false, 228054).a) {
                    Iterator iterator = this.last;
                    if (iterator != null) {
                        // Replaces the pair at last in place; current and last are unchanged, so
                        // set() may be repeated.
                        iterator.set(pair);
                        return;
                    }
                    IllegalStateException illegalStateException = new IllegalStateException();
                    throw illegalStateException;
                }
            }

            public SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t previousElement() {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228057);
                    if (proxy.a) {
                        SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t pair = (SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t) proxy.b;
                        return pair;
                    }
                }
                // A negative previousIndex() means current is at the front, so there is nothing to
                // step back to.
                if (previousIndex() >= 0) {
                    // current is replaced, not moved, because previous() returns a new wrapper;
                    // last shares that object so remove() can detect this case by identity.
                    this.current = this.current.previous();
                    this.last = this.current;
                    SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t deref = this.last.deref();
                    return deref;
                }
                NoSuchElementException noSuchElementException = new NoSuchElementException();
                throw noSuchElementException;
            }

            public SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t nextElement() {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228060);
                    if (proxy.a) {
                        SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t pair = (SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t) proxy.b;
                        return pair;
                    }
                }
                if (hasNext()) {
                    // Order matters: last must capture the old position before current is replaced
                    // by the wrapper one step ahead, because deref reads last after the move.
                    this.last = this.current;
                    this.current = this.last.next();
                    // deref returns a new wrapper for the pair at last, flagged as owning what the
                    // native call returned.
                    SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t deref = this.last.deref();
                    return deref;
                }
                NoSuchElementException noSuchElementException = new NoSuchElementException();
                throw noSuchElementException;
            }
        }.seekTo(i);
        return result;
    }

    public ListOfPair() {
        this(GetDraftSystemFontsModuleJNI.new_ListOfPair__SWIG_0(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 228104).a) {
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        boolean value = false;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228088);
            if (proxy.a) {
                value = proxy.e;
                return value;
            }
        }
        // Answered natively instead of by comparing size() with 0.
        value = GetDraftSystemFontsModuleJNI.ListOfPair_isEmpty(this.nativePtr, this);
        return value;
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228085).a) {
            // Empties the native list in one call; the list object stays usable, and nativePtr is
            // unchanged.
            GetDraftSystemFontsModuleJNI.ListOfPair_clear(this.nativePtr, this);
        }
    }

    /**
     * Removes the element at the given iterator natively. The returned position is wrapped in a
     * new owning Iterator, and the list iterator's remove() uses it as the following element.
     */
    public Iterator erase(Iterator iterator) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(iterator, this, changeQuickRedirect, false, 228086);
            if (proxy.a) {
                Iterator patched = (Iterator) proxy.b;
                return patched;
            }
        }
        // pointerOf supplies the address: the cleaner's copy when the iterator owns its native
        // object, and 0 for a null iterator.
        Iterator result = new Iterator(GetDraftSystemFontsModuleJNI.ListOfPair_remove(this.nativePtr, this, Iterator.pointerOf(iterator), iterator), true);
        return result;
    }

    /**
     * Adds at the end through the native addLast call, passing the pair's address from getCPtr.
     */
    public void appendPair(SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t pair) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pair, this, changeQuickRedirect, false, 228091).a) {
            GetDraftSystemFontsModuleJNI.ListOfPair_addLast(this.nativePtr, this, SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t.getCPtr(pair));
        }
    }

    /**
     * Each call yields a new owning wrapper at the first element, which seekTo then advances.
     */
    public Iterator begin() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228079);
            if (proxy.a) {
                Iterator iterator = (Iterator) proxy.b;
                return iterator;
            }
        }
        Iterator result = new Iterator(GetDraftSystemFontsModuleJNI.ListOfPair_begin(this.nativePtr, this), true);
        return result;
    }

    /**
     * Inserts before the given position; the native result is wrapped as a new owning Iterator,
     * which becomes the list iterator's last.
     */
    public Iterator insert(Iterator iterator, SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t pair) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(iterator, pair, this, changeQuickRedirect, false, 228090);
            if (proxy.a) {
                Iterator patched = (Iterator) proxy.b;
                return patched;
            }
        }
        Iterator result = new Iterator(GetDraftSystemFontsModuleJNI.ListOfPair_insert(this.nativePtr, this, Iterator.pointerOf(iterator), iterator, SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t.getCPtr(pair)), true);
        return result;
    }

    /**
     * Native count behind size(); size() is the public entry and has its own patch check first.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228094);
            if (proxy.a) {
                int value = proxy.g;
                return value;
            }
        }
        int size = GetDraftSystemFontsModuleJNI.ListOfPair_doSize(this.nativePtr, this);
        return size;
    }

    /**
     * Takes an iterator that belongs to this list, converted to an address by pointerOf; a patched
     * index is read from proxy.g.
     */
    public int previousIndexOf(Iterator iterator) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(iterator, this, changeQuickRedirect, false, 228087);
            if (proxy.a) {
                int value = proxy.g;
                return value;
            }
        }
        int previousIndex = GetDraftSystemFontsModuleJNI.ListOfPair_doPreviousIndex(this.nativePtr, this, Iterator.pointerOf(iterator), iterator);
        return previousIndex;
    }

    public int nextIndexOf(Iterator iterator) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(iterator, this, changeQuickRedirect, false, 228099);
            if (proxy.a) {
                int value = proxy.g;
                return value;
            }
        }
        int nextIndex = GetDraftSystemFontsModuleJNI.ListOfPair_doNextIndex(this.nativePtr, this, Iterator.pointerOf(iterator), iterator);
        return nextIndex;
    }

    /**
     * Native answer to whether an element exists at the given position; hasNext() on the list
     * iterator calls it with current.
     */
    public boolean hasNextAt(Iterator iterator) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        boolean value = false;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(iterator, this, changeQuickRedirect, false, 228102);
            if (proxy.a) {
                value = proxy.e;
                return value;
            }
        }
        value = GetDraftSystemFontsModuleJNI.ListOfPair_doHasNext(this.nativePtr, this, Iterator.pointerOf(iterator), iterator);
        return value;
    }

    /**
     * Java handle for one native iterator position. next, previous and advance do not move this
     * object; each returns a new owning wrapper, so callers must store the result.
     */
    public static class Iterator {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Non-null only for owning wrappers; pointerOf prefers its pointer over nativePtr.
         */
        private transient CustomCleanupWrapper cleanup;
        private transient long nativePtr;
        protected transient boolean ownsNative;

        /**
         * Keeps its own copy of the address and ownership flag, so run() needs nothing from the
         * Iterator it cleans up after.
         */
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect quickRedirect;
            protected transient boolean owned;
            public transient long pointer;

            public CustomCleanupWrapper(long pointer, boolean owned) {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 228066).a) {
                    this.owned = owned;
                    this.pointer = pointer;
                }
            }

            @Override
            public final void run() {
                ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228067).a) {
                    // owned is cleared before deleting and the pointer is zeroed afterwards, so a
                    // second run() finds pointer 0 and does nothing.
                    long pointer = this.pointer;
                    if (pointer != 0) {
                        if (this.owned) {
                            this.owned = false;
                            Iterator.deleteNative(pointer);
                        }
                        this.pointer = 0;
                    }
                }
            }
        }

        /**
         * Same ownership rule as the list constructor: only owning wrappers register a cleaner,
         * and a patched constructor leaves every field at its default.
         */
        public Iterator(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 228068).a) {
                this.nativePtr = pointer;
                this.ownsNative = ownsMemory;
                if (ownsMemory) {
                    CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                    this.cleanup = customCleanupWrapper;
                    GetDraftSystemFontsModuleJNI.registerCleaner(this, customCleanupWrapper);
                } else {
                    this.cleanup = null;
                }
            }
        }

        /**
         * Returns 0 for null. For an owning wrapper it reads the cleaner's pointer, which run()
         * resets to 0 once the native iterator has been deleted.
         */
        public static long pointerOf(Iterator iterator) {
            long pointer = 0;
            if (iterator == null) {
                return 0;
            }
            CustomCleanupWrapper customCleanupWrapper = iterator.cleanup;
            if (customCleanupWrapper != null) {
                pointer = customCleanupWrapper.pointer;
            } else {
                pointer = iterator.nativePtr;
            }
            return pointer;
        }

        /**
         * Frees one native iterator; Iterator's cleaner reaches it only for a non-zero, owned
         * address.
         */
        public static void deleteNative(long pointer) {
            if (!(quickRedirect != null && PatchProxy.a(pointer, null, quickRedirect, true, 228073).a)) {
                GetDraftSystemFontsModuleJNI.delete_ListOfPair_Iterator(pointer);
            }
        }

        /**
         * The unchecked native call writes the pair at this position with no check on the Java
         * side; the list iterator calls it only when last is non-null.
         */
        public void set(SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t pair) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pair, this, changeQuickRedirect, false, 228070).a) {
                GetDraftSystemFontsModuleJNI.ListOfPair_Iterator_set_unchecked(this.nativePtr, this, SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t.getCPtr(pair));
            }
        }

        /**
         * Returns a new owning wrapper one step ahead; this wrapper keeps its own position.
         */
        public Iterator next() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228078);
                if (proxy.a) {
                    Iterator iterator = (Iterator) proxy.b;
                    return iterator;
                }
            }
            Iterator result = new Iterator(GetDraftSystemFontsModuleJNI.ListOfPair_Iterator_next_unchecked(this.nativePtr, this), true);
            return result;
        }

        /**
         * Mirror of next(): a new owning wrapper one step back, which previousElement stores in
         * both current and last.
         */
        public Iterator previous() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228076);
                if (proxy.a) {
                    Iterator iterator = (Iterator) proxy.b;
                    return iterator;
                }
            }
            Iterator result = new Iterator(GetDraftSystemFontsModuleJNI.ListOfPair_Iterator_previous_unchecked(this.nativePtr, this), true);
            return result;
        }

        /**
         * Wraps the native result with ownership true, so each call produces a separate Java
         * object with its own cleanup.
         */
        public SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t deref() {
            SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t pair;
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228069);
                if (proxy.a) {
                    pair = (SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t) proxy.b;
                    return pair;
                }
            }
            pair = new SWIGTYPE_p_std__pairT_std__string_lvve__verify__ResourceInfo_t(GetDraftSystemFontsModuleJNI.ListOfPair_Iterator_deref_unchecked(this.nativePtr, this), true);
            return pair;
        }

        /**
         * Produces a new wrapper steps positions ahead. No range check happens here; seekTo checks
         * 0 to size() before calling.
         */
        public Iterator advance(long steps) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(steps, this, changeQuickRedirect, false, 228075);
                if (proxy.a) {
                    Iterator iterator = (Iterator) proxy.b;
                    return iterator;
                }
            }
            Iterator result = new Iterator(GetDraftSystemFontsModuleJNI.ListOfPair_Iterator_advance_unchecked(this.nativePtr, this, steps), true);
            return result;
        }
    }

    /**
     * Same at-most-once deletion as the cleaner in Iterator, but it releases the native list
     * through ListOfPair.deleteNative.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 228064).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228065).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    // A pointer that is not owned is only forgotten, never deleted; either way it
                    // is reset to 0 afterwards.
                    if (this.owned) {
                        this.owned = false;
                        ListOfPair.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
