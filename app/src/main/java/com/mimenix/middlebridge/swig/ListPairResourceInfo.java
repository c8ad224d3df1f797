/*
 * Exposes a native list of PairResourceInfo values as a java.util.List. AbstractSequentialList
 * builds indexed get, set, add and remove from listIterator(index), so each positional operation
 * seeks an anonymous cursor from begin(), and the cursor's operations call back into insert,
 * erase, hasNextAt and the index helpers, which pass nativeHandle to QueryUtilsModuleJNI. Native
 * positions are held by the nested Iterator. Every Iterator or PairResourceInfo returned by a call
 * here is built as owner of its native object, and owned handles are paired with a
 * CustomCleanupWrapper given to registerCleaner. Most methods first consult the static
 * patchRedirect and may return its result instead of running their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ListPairResourceInfo extends AbstractSequentialList<PairResourceInfo> {

    /**
     * Appends to the end of the native list and reports true, so Collection.add always signals a
     * change; the positional add(int, E) inherited from AbstractSequentialList goes through the
     * cursor's add instead.
     */
    @Override
    public boolean add(PairResourceInfo obj) {
        return addResourceInfo(obj);
    }
    /**
     * Static hook checked at the top of most methods; while it is null the normal body always
     * runs.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw address of the native list, passed as the first argument of each list operation
     * forwarded to QueryUtilsModuleJNI.
     */
    private transient long nativeHandle;
    /**
     * True when this object is responsible for freeing the native list; only then is a cleanup
     * wrapper created.
     */
    protected transient boolean ownsNative;
    
    /**
     * Adopts an existing native list pointer. With cMemoryOwn true the list is released through
     * CustomCleanupWrapper; with false this object never frees it and cleanupWrapper stays null.
     */
    public ListPairResourceInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 228514);
            if (proxy.a) {
                return;
            }
        }
        ownsNative = cMemoryOwn;
        nativeHandle = cPtr;
        // The wrapper keeps its own copy of cPtr, so it frees exactly the address given here.
        if (ownsNative)
            QueryUtilsModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        else
            cleanupWrapper = null;
    }
    
    /**
     * Static, and called from the static nested CustomCleanupWrapper, which holds only the address
     * and no reference to the list object.
     */
    public static void destroyNative(long handle) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(handle, null, changeQuickRedirect, true, 228504);
            if (proxy.a) {
                return;
            }
        }
        QueryUtilsModuleJNI.delete_ListPairResourceInfo(handle);
    }

    /**
     * Element count from the native side; AbstractSequentialList and the cursor's seekTo bound
     * check both rely on it.
     */
    public int size()
    {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228526);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return nativeSize();
    }
    
    /**
     * Always appends through addLast and returns true unless the patch result supplies another
     * value.
     */
    public boolean addResourceInfo(PairResourceInfo e)
    {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(e, this, changeQuickRedirect, false, 228512);
            if (proxy.a) {
                return proxy.e;
            }
        }
        addLast(e);
        return true;
    }
    
    /**
     * Returns a new cursor whose nextNode is begin().advance(index). Example: listIterator(1) sets
     * nextNode to begin().advance(1); the first next() returns that node's value and moves
     * nextNode one step on. index may equal size(), giving a cursor at the end.
     */
    public ListIterator<PairResourceInfo> listIterator(int index)
    {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 228520);
            if (proxy.a) {
                return (ListIterator)proxy.b;
            }
        }
        // Cursor over the native list: nextNode is the position of the next element,
        // lastReturned the node last handed out by next() or previous().
        return new ListIterator<PairResourceInfo>() {
            public static ChangeQuickRedirect patchRedirect;
            // Replaced by a new Iterator object on every move, never changed in place.
            private Iterator nextNode;
            // Null until the first next(), previous() or add(), and reset to null by remove(), so
            // a second remove() or a following set() throws IllegalStateException.
            private Iterator lastReturned;
            {
                ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null) {
                    PatchProxy.a(ListPairResourceInfo.this, this, changeQuickRedirect, false, 228480);
                }
            }
            
            // Delegates to insertAtCursor, which inserts at nextNode without moving nextNode.
            public void add(PairResourceInfo e)
            {
                insertAtCursor(e);
            }
            
            public boolean hasNext()
            {
                ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                if (changeQuickRedirect2 != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 228483);
                    if (proxy.a) {
                        return proxy.e;
                    }
                }
                // The native side decides whether nextNode has an element; nextElement uses this
                // as its guard.
                return (hasNextAt(nextNode));
            }
            
            public PairResourceInfo next()
            {
                return nextElement();
            }
            
            public boolean hasPrevious()
            {
                ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                if (changeQuickRedirect2 != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 228485);
                    if (proxy.a) {
                        return proxy.e;
                    }
                }
                // The previous index comes from the native side via previousIndexOf; -1 means
                // there is no earlier element.
                return (previousIndex() != -1);
            }
            
            public PairResourceInfo previous()
            {
                return previousElement();
            }
            
            public void set(PairResourceInfo e)
            {
                setLastReturned(e);
            }
            
            // Positions the cursor and returns it so listIterator can chain it in one expression;
            // lastReturned is not touched, so it is still null on a new cursor.
            public ListIterator<PairResourceInfo> seekTo(int index)
            {
                ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                if (changeQuickRedirect2 != null) {
                    PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect2, false, 228482);
                    if (proxy.a) {
                        return (ListIterator)proxy.b;
                    }
                }
                // The range is inclusive of size(): on a list of 3, index 3 is accepted and index
                // 4 throws IndexOutOfBoundsException with message "Index: 4".
                if (index < 0 || index > size()) {
                    throw new IndexOutOfBoundsException("Index: " + index);
                }
                // Two steps because advance returns a new Iterator rather than moving the one
                // obtained from begin().
                nextNode = begin();
                nextNode = nextNode.advance(index);
                return this;
            }
            
            public void insertAtCursor(PairResourceInfo e)
            {
                ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                if (changeQuickRedirect2 != null) {
                    PatchProxyResult proxy = PatchProxy.a(e, this, changeQuickRedirect2, false, 228484);
                    if (proxy.a) {
                        return;
                    }
                }
                // The Iterator returned by insert becomes lastReturned, so a set() right after
                // add() writes to that position and a remove() erases it.
                lastReturned = insert(nextNode, e);
            }
            
            public void setLastReturned(PairResourceInfo e)
            {
                ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                if (changeQuickRedirect2 != null) {
                    PatchProxyResult proxy = PatchProxy.a(e, this, changeQuickRedirect2, false, 228477);
                    if (proxy.a) {
                        return;
                    }
                }
                // Rejects the call when nothing has been returned or added since creation or since
                // the last remove().
                if (lastReturned == null) {
                    throw new IllegalStateException();
                } else {
                    lastReturned.setValue(e);
                }
            }
            
            public void remove()
            {
                ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                if (changeQuickRedirect2 != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 228487);
                    if (proxy.a) {
                        return;
                    }
                }
                if (lastReturned == null) {
                    throw new IllegalStateException();
                } else {
                    // Clearing lastReturned after the erase makes a repeated remove() fail instead
                    // of erasing the same position again.
                    erase(lastReturned);
                    lastReturned = null;
                }
            }
            
            public int previousIndex()
            {
                ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                if (changeQuickRedirect2 != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 228478);
                    if (proxy.a) {
                        return proxy.g;
                    }
                }
                // No index is cached on the Java side; each call asks the native list about
                // nextNode's pointer.
                return (previousIndexOf(nextNode));
            }
            
            public int nextIndex()
            {
                ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                if (changeQuickRedirect2 != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 228481);
                    if (proxy.a) {
                        return proxy.g;
                    }
                }
                // Same as previousIndex: computed natively from nextNode each time.
                return (nextIndexOf(nextNode));
            }
            
            public PairResourceInfo nextElement()
            {
                ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                if (changeQuickRedirect2 != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 228479);
                    if (proxy.a) {
                        return (PairResourceInfo)proxy.b;
                    }
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    // Order matters: nextNode is saved into lastReturned before it is advanced, so
                    // the value comes from the node just stepped over and set() or remove() act on
                    // that node.
                    lastReturned = nextNode;
                    nextNode = nextNode.next();
                    // getValue builds a new owning PairResourceInfo on every call, so each next()
                    // returns a distinct Java object.
                    return (lastReturned.getValue());
                }
            }
            
            public PairResourceInfo previousElement()
            {
                ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                if (changeQuickRedirect2 != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 228486);
                    if (proxy.a) {
                        return (PairResourceInfo)proxy.b;
                    }
                }
                // Guarded by the native previous index; a negative value throws
                // NoSuchElementException.
                if (previousIndex() < 0) {
                    throw new NoSuchElementException();
                } else {
                    lastReturned = nextNode;
                    nextNode = nextNode.previous();
                    return (lastReturned.getValue());
                }
            }
        }.seekTo(index);
    }
    /**
     * Allocates a new native list and takes ownership of it. Java requires this(...) first, so the
     * patch check here runs only after the two-argument constructor has stored the pointer and
     * registered cleanup.
     */
    public ListPairResourceInfo() {
        this(QueryUtilsModuleJNI.new_ListPairResourceInfo__SWIG_0(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228529);
            if (proxy.a) {
                return;
            }
        }
    }

    /**
     * Answered by the native list directly rather than by comparing size() with zero.
     */
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228511);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return QueryUtilsModuleJNI.ListPairResourceInfo_isEmpty(nativeHandle, this);
    }

    /**
     * Empties the native list in one call instead of the inherited removeRange, which would walk a
     * listIterator element by element.
     */
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228508);
            if (proxy.a) {
                return;
            }
        }
        QueryUtilsModuleJNI.ListPairResourceInfo_clear(nativeHandle, this);
    }

    /**
     * Removes the element at pos and wraps the position returned by the native removal in a new
     * owning Iterator; a null pos is passed as pointer 0 by getPointer.
     */
    public Iterator erase(Iterator pos) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(pos, this, changeQuickRedirect, false, 228505);
            if (proxy.a) {
                return (Iterator)proxy.b;
            }
        }
        return new Iterator(QueryUtilsModuleJNI.ListPairResourceInfo_remove(nativeHandle, this, Iterator.getPointer(pos), pos), true);
    }

    public void addLast(PairResourceInfo x) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(x, this, changeQuickRedirect, false, 228518);
            if (proxy.a) {
                return;
            }
        }
        // Passes both the element's native pointer and the Java object itself to the native
        // append.
        QueryUtilsModuleJNI.ListPairResourceInfo_addLast(nativeHandle, this, PairResourceInfo.getCPtr(x), x);
    }

    /**
     * Each call returns a new owning Iterator for the first position; seekTo always starts from
     * here.
     */
    public Iterator begin() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228507);
            if (proxy.a) {
                return (Iterator)proxy.b;
            }
        }
        return new Iterator(QueryUtilsModuleJNI.ListPairResourceInfo_begin(nativeHandle, this), true);
    }

    public Iterator insert(Iterator pos, PairResourceInfo x) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(pos, x, this, changeQuickRedirect, false, 228523);
            if (proxy.a) {
                return (Iterator)proxy.b;
            }
        }
        // The returned position is wrapped in a new owning Iterator, which the cursor stores as
        // lastReturned.
        return new Iterator(QueryUtilsModuleJNI.ListPairResourceInfo_insert(nativeHandle, this, Iterator.getPointer(pos), pos, PairResourceInfo.getCPtr(x), x), true);
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228517);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // size() returns this value unchanged.
        return QueryUtilsModuleJNI.ListPairResourceInfo_doSize(nativeHandle, this);
    }

    public int previousIndexOf(Iterator pos) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(pos, this, changeQuickRedirect, false, 228515);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // Positions are handed over via Iterator.getPointer, which yields 0 for null or for an
        // owned Iterator whose cleanup has already run.
        return QueryUtilsModuleJNI.ListPairResourceInfo_doPreviousIndex(nativeHandle, this, Iterator.getPointer(pos), pos);
    }

    public int nextIndexOf(Iterator pos) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(pos, this, changeQuickRedirect, false, 228513);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // Used by the cursor's nextIndex with nextNode.
        return QueryUtilsModuleJNI.ListPairResourceInfo_doNextIndex(nativeHandle, this, Iterator.getPointer(pos), pos);
    }

    public boolean hasNextAt(Iterator pos) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(pos, this, changeQuickRedirect, false, 228510);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Used by the cursor's hasNext with nextNode.
        return QueryUtilsModuleJNI.ListPairResourceInfo_doHasNext(nativeHandle, this, Iterator.getPointer(pos), pos);
    }

  /**
   * Set in the constructor only when ownsNative is true; otherwise null.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  // Frees the native list once, if this wrapper owns it.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Cleared before destroyNative is called, so a repeated run() cannot free the same list twice.
     */
    protected transient boolean owned;
    /**
     * Address to free; run() sets it to 0 once it has been handled.
     */
    public transient long pointer;

    /**
     * Copies the pointer and ownership flag and holds no reference to the list object.
     */
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 228488);
        if (proxy.a) {
          return;
        }
      }
      owned = cMemoryOwn;
      pointer = cPtr;
    }
    
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228489);
        if (proxy.a) {
          return;
        }
      }
      // Example: run() on pointer p with owned true sets owned to false, frees p, and sets pointer
      // to 0; a second run() sees pointer 0 and does nothing. With owned false, pointer is zeroed
      // without freeing.
      if (pointer != 0) {
        if (owned) {
          owned = false;
            destroyNative(pointer);
        }
        pointer = 0;
      }
    }
  }


  /**
   * Java handle for one native list position. Moving it never changes this object: next, previous
   * and advance each return a new owning Iterator, and getValue returns a new owning
   * PairResourceInfo.
   */
  public static class Iterator {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativeHandle;
    protected transient boolean ownsNative;
    
    /**
     * Same ownership scheme as the list constructor: an owning Iterator gets a cleanup wrapper
     * registered together with this object.
     */
    public Iterator(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 228492);
        if (proxy.a) {
          return;
        }
      }
      ownsNative = cMemoryOwn;
      nativeHandle = cPtr;
      if (ownsNative)
        QueryUtilsModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      else
        cleanupWrapper = null;
    }
    
    /**
     * Pointer to hand to native calls: 0 for null, otherwise the cleanup wrapper's pointer when
     * one exists, so an owned Iterator whose cleanup already ran reports 0; an unowned one reports
     * nativeHandle.
     */
    public static long getPointer(Iterator obj) {
      long cPtr;
      if (obj == null) {
        cPtr = 0;
      } else {
        if (obj.cleanupWrapper != null)
          cPtr = obj.cleanupWrapper.pointer;
        else
          cPtr = obj.nativeHandle;
      }
      return cPtr;
    }
    
    /**
     * Static so the static nested cleanup wrapper can free an iterator address without holding a
     * reference to the Iterator.
     */
    public static void destroyNative(long handle) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(handle, null, changeQuickRedirect, true, 228497);
        if (proxy.a) {
          return;
        }
      }
      QueryUtilsModuleJNI.delete_ListPairResourceInfo_Iterator(handle);
    }

    /**
     * No position check is made here; the cursor's set() guards the call by requiring a non-null
     * lastReturned.
     */
    public void setValue(PairResourceInfo x) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(x, this, changeQuickRedirect, false, 228499);
            if (proxy.a) {
                return;
            }
        }
        QueryUtilsModuleJNI.ListPairResourceInfo_Iterator_set_unchecked(nativeHandle, this, PairResourceInfo.getCPtr(x), x);
    }

    /**
     * seekTo and nextElement replace their stored Iterator with this result instead of expecting
     * this object to move.
     */
    public Iterator next() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228493);
            if (proxy.a) {
                return (Iterator)proxy.b;
            }
        }
        return new Iterator(QueryUtilsModuleJNI.ListPairResourceInfo_Iterator_next_unchecked(nativeHandle, this), true);
    }

    /**
     * Like next(), returns a new owning Iterator and leaves this one where it is.
     */
    public Iterator previous() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228496);
            if (proxy.a) {
                return (Iterator)proxy.b;
            }
        }
        return new Iterator(QueryUtilsModuleJNI.ListPairResourceInfo_Iterator_previous_unchecked(nativeHandle, this), true);
    }

    /**
     * Each call wraps the dereferenced element in a new PairResourceInfo that owns the returned
     * native pointer, so two calls give two distinct Java objects.
     */
    public PairResourceInfo getValue() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228502);
            if (proxy.a) {
                return (PairResourceInfo)proxy.b;
            }
        }
        return new PairResourceInfo(QueryUtilsModuleJNI.ListPairResourceInfo_Iterator_deref_unchecked(nativeHandle, this), true);
    }

    /**
     * seekTo calls this with n equal to the requested index, starting from begin().
     */
    public Iterator advance(long n) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(n, this, changeQuickRedirect, false, 228500);
            if (proxy.a) {
                return (Iterator)proxy.b;
            }
        }
        return new Iterator(QueryUtilsModuleJNI.ListPairResourceInfo_Iterator_advance_unchecked(nativeHandle, this, n), true);
    }

  /**
   * Non-null only for owning Iterators; getPointer reads its pointer in preference to
   * nativeHandle.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  // Frees the native iterator once, if this wrapper owns it.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Cleared before destroyNative runs, so the native iterator is freed at most once.
     */
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 228490);
        if (proxy.a) {
          return;
        }
      }
      owned = cMemoryOwn;
      pointer = cPtr;
    }
    
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228491);
        if (proxy.a) {
          return;
        }
      }
      // Zeroing pointer after the first run makes any later run() a no-op, and getPointer then
      // reports 0 for this Iterator.
      if (pointer != 0) {
        if (owned) {
          owned = false;
            destroyNative(pointer);
        }
        pointer = 0;
      }
    }
  }


}
}
