/*
 * Presents a list of long values held in native memory as a java.util sequential list, with every
 * read and write going through BasicJNI calls keyed by a native pointer. The nested Iterator wraps
 * a native position, and each navigation step returns a new owning Iterator instead of moving the
 * old one. listIterator builds a standard ListIterator on top of these by seeking from begin and
 * keeping a cursor plus the last returned position. A wrapper created with the owning flag
 * registers a cleanup runnable with BasicJNI.registerCleaner, and that runnable deletes the native
 * object at most once. Most methods first consult the static quickRedirect hook and return the
 * patch's result when PatchProxy reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ListOfUInt extends AbstractSequentialList<Long> {
  // Hotfix hook: when set, a patch may take over a method call before its own body runs.
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Set only for owning wrappers; pointerOf reads the pointer from here first, so once cleanup has
   * run callers get 0.
   */
  private transient CustomCleanupWrapper cleanup;
  /**
   * Address of the native list, passed as the first argument to every BasicJNI call on this list.
   */
  private transient long nativePtr;
  /**
   * True when this wrapper is responsible for deleting the native list; it decides whether a
   * cleaner is registered.
   */
  protected transient boolean ownsNative;

  /**
   * A position inside a native list. advance, nextUnchecked and previousUnchecked leave this
   * object unchanged and wrap the native result in a new owning Iterator, so each step allocates
   * one native iterator that its own cleaner frees.
   */
  public static class Iterator {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanup;
    private transient long nativePtr;
    protected transient boolean ownsNative;

    /**
     * Cleanup action for an owning Iterator, holding its own copy of the pointer and ownership
     * flag.
     */
    private static final class CustomCleanupWrapper implements java.lang.Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePtr;
      protected transient boolean ownsNative;

      public CustomCleanupWrapper(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 228278).a) {
          this.ownsNative = z;
          this.nativePtr = j;
        }
      }

      @Override
      public final void run() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The ownership flag is cleared before deleting, so a second run does nothing. The pointer
        // is zeroed even for non-owners, so pointerOf then reports 0 instead of a freed address.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228279).a) {
          long j = this.nativePtr;
          if (j != 0) {
            if (this.ownsNative) {
              this.ownsNative = false;
              Iterator.deleteNative(j);
            }
            this.nativePtr = 0;
          }
        }
      }
    }

    /**
     * Only an owning iterator (z true) registers a cleaner; a non-owning one keeps cleanup null
     * and never frees the native memory it points at.
     */
    public Iterator(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 228281).a) {
        this.nativePtr = j;
        this.ownsNative = z;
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
     * A null iterator maps to 0. Otherwise the cleanup copy wins over the field, because only the
     * copy is zeroed after deletion.
     */
    public static long pointerOf(Iterator iterator) {
      if (iterator == null) {
        return 0;
      }
      CustomCleanupWrapper customCleanupWrapper = iterator.cleanup;
      return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : iterator.nativePtr;
    }

    /**
     * Static, so the hook receives null as the instance and true as the static flag.
     */
    public static void deleteNative(long j) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 228285).a) {
        BasicJNI.delete_ListOfUInt_Iterator(j);
      }
    }

    /**
     * Moves j steps with no bounds check on the Java side; the caller must keep the result within
     * the list, as seek does by checking the index first.
     */
    public Iterator advance(long j) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(j, this, changeQuickRedirect, false, 228288);
        if (proxy.a) {
          return (Iterator) proxy.b;
        }
      }
      return new Iterator(BasicJNI.ListOfUInt_Iterator_advance_unchecked(this.nativePtr, this, j), true);
    }

    /**
     * Unchecked: the caller must ensure a following element exists, as nextValue does through
     * hasNext.
     */
    public Iterator nextUnchecked() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228284);
        if (proxy.a) {
          return (Iterator) proxy.b;
        }
      }
      return new Iterator(BasicJNI.ListOfUInt_Iterator_next_unchecked(this.nativePtr, this), true);
    }

    /**
     * Unchecked: the caller must ensure a preceding element exists, as previousValue does through
     * previousIndex.
     */
    public Iterator previousUnchecked() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228290);
        if (proxy.a) {
          return (Iterator) proxy.b;
        }
      }
      return new Iterator(BasicJNI.ListOfUInt_Iterator_previous_unchecked(this.nativePtr, this), true);
    }

    public void setValue(long j) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 228280).a) {
        BasicJNI.ListOfUInt_Iterator_set_unchecked(this.nativePtr, this, j);
      }
    }

    /**
     * When the hook handles the call, the long result comes from the proxy's h field.
     */
    public long value() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228287);
        if (proxy.a) {
          return proxy.h;
        }
      }
      return BasicJNI.ListOfUInt_Iterator_deref_unchecked(this.nativePtr, this);
    }
  }

  /**
   * Returns true after appending unless the hook handles the call; a null argument fails at
   * longValue with a NullPointerException.
   */
  public boolean appendValue(Long l) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(l, this, changeQuickRedirect, false, 228292);
      if (proxy.a) {
        return proxy.e;
      }
    }
    pushBack(l.longValue());
    return true;
  }

  /**
   * Each call allocates a fresh owning iterator at the front of the list.
   */
  public Iterator begin() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228312);
      if (proxy.a) {
        return (Iterator) proxy.b;
      }
    }
    return new Iterator(BasicJNI.ListOfUInt_begin(this.nativePtr, this), true);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228297).a) {
      BasicJNI.ListOfUInt_clear(this.nativePtr, this);
    }
  }

  /**
   * Removes the element at the given position and wraps the native return value as a new owning
   * iterator; the list iterator's remove uses it as the new cursor when the erased position was
   * the cursor.
   */
  public Iterator erase(Iterator iterator) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(iterator, this, changeQuickRedirect, false, 228303);
      if (proxy.a) {
        return (Iterator) proxy.b;
      }
    }
    return new Iterator(BasicJNI.ListOfUInt_remove(this.nativePtr, this, Iterator.pointerOf(iterator), iterator), true);
  }

  /**
   * Inserts j at the given position. The returned owning iterator becomes lastReturned in the list
   * iterator's add, so a following set or remove acts on it.
   */
  public Iterator insertAt(Iterator iterator, long j) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(iterator, j, this, changeQuickRedirect, false, 228305);
      if (proxy.a) {
        return (Iterator) proxy.b;
      }
    }
    return new Iterator(BasicJNI.ListOfUInt_insert(this.nativePtr, this, Iterator.pointerOf(iterator), iterator, j), true);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228299);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.ListOfUInt_isEmpty(this.nativePtr, this);
  }

  /**
   * Element count as an int straight from native code.
   */
  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228308);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return BasicJNI.ListOfUInt_doSize(this.nativePtr, this);
  }

  public void pushBack(long j) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 228300).a) {
      BasicJNI.ListOfUInt_addLast(this.nativePtr, this, j);
    }
  }

  /**
   * Builds an anonymous ListIterator and positions it with seek(i), which rejects i outside
   * 0..size() before any cursor exists.
   */
  @Override
  public ListIterator<Long> listIterator(final int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 228310);
      if (proxy.a) {
        return (ListIterator) proxy.b;
      }
    }
    return new ListIterator<Long>() {
      public static ChangeQuickRedirect quickRedirect;
      // Position of the element that next() would return; equal to the end position once iteration
      // is past the last element.
      private Iterator cursor;
      // Position used by set and remove; null before any next, previous or add, and again after
      // remove.
      private Iterator lastReturned;

      @Override
      public void add(Long l) {
        insertBefore(l);
      }

      // Leaves the cursor where it is and records the inserted position as lastReturned instead of
      // clearing it.
      public void insertBefore(Long l) {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(l, this, changeQuickRedirect2, false, 228266).a) {
          this.lastReturned = ListOfUInt.this.insertAt(this.cursor, l.longValue());
        }
      }

      @Override
      public boolean hasNext() {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy2 = PatchProxy.a(this, changeQuickRedirect2, false, 228271);
          if (proxy2.a) {
            return proxy2.e;
          }
        }
        return ListOfUInt.this.hasNextAt(this.cursor);
      }

      @Override
      public boolean hasPrevious() {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy2 = PatchProxy.a(this, changeQuickRedirect2, false, 228272);
          if (proxy2.a) {
            return proxy2.e;
          }
        }
        // previousIndex returns -1 at the front of the list, which is the only case reported as
        // false.
        return previousIndex() != -1;
      }

      // Saves the cursor before stepping so the value is read from the element just passed.
      // Example with [5, 7] and the cursor at index 0: lastReturned becomes position 0, the cursor
      // moves to position 1, and 5 is returned.
      public Long nextValue() {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy2 = PatchProxy.a(this, changeQuickRedirect2, false, 228269);
          if (proxy2.a) {
            return (Long) proxy2.b;
          }
        }
        // Throws NoSuchElementException instead of calling the unchecked step past the end.
        if (hasNext()) {
          this.lastReturned = this.cursor;
          Iterator following = this.cursor.nextUnchecked();
          this.cursor = following;
          return Long.valueOf(this.lastReturned.value());
        }
        throw new NoSuchElementException();
      }

      @Override
      public int nextIndex() {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy2 = PatchProxy.a(this, changeQuickRedirect2, false, 228267);
          if (proxy2.a) {
            return proxy2.g;
          }
        }
        return ListOfUInt.this.indexAfter(this.cursor);
      }

      // Steps back first, so cursor and lastReturned end up as the same Iterator object. Example
      // with [5, 7] and the cursor at index 1: both move to position 0 and 5 is returned.
      public Long previousValue() {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy2 = PatchProxy.a(this, changeQuickRedirect2, false, 228268);
          if (proxy2.a) {
            return (Long) proxy2.b;
          }
        }
        if (previousIndex() >= 0) {
          Iterator iterator = this.cursor.previousUnchecked();
          this.cursor = iterator;
          this.lastReturned = iterator;
          return Long.valueOf(this.lastReturned.value());
        }
        throw new NoSuchElementException();
      }

      @Override
      public int previousIndex() {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy2 = PatchProxy.a(this, changeQuickRedirect2, false, 228265);
          if (proxy2.a) {
            return proxy2.g;
          }
        }
        return ListOfUInt.this.indexBefore(this.cursor);
      }

      // After previous, lastReturned is the cursor itself, so the cursor moves to the element that
      // followed the erased one. After next, the two differ and the cursor is kept. Calling remove
      // twice or before any step throws IllegalStateException.
      @Override
      public void remove() {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 228275).a) {
          Iterator iterator = this.lastReturned;
          if (iterator != null) {
            Iterator following = ListOfUInt.this.erase(iterator);
            if (iterator == this.cursor) {
              this.cursor = following;
            }
            this.lastReturned = null;
            return;
          }
          throw new IllegalStateException();
        }
      }

      // Writes through lastReturned without moving the cursor; throws IllegalStateException when
      // nothing was returned or it was just removed.
      public void replaceValue(Long l) {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(l, this, changeQuickRedirect2, false, 228273).a) {
          Iterator iterator = this.lastReturned;
          if (iterator != null) {
            iterator.setValue(l.longValue());
            return;
          }
          throw new IllegalStateException();
        }
      }

      @Override
      public void set(Long l) {
        replaceValue(l);
      }

      {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxy.a(ListOfUInt.this, this, changeQuickRedirect2, false, 228274);
        }
      }

      @Override
      public Long next() {
        return nextValue();
      }

      @Override
      public Long previous() {
        return previousValue();
      }

      // Accepts 0 through size() inclusive, where size() means the end position. Example: on a
      // list of size 2, seek(2) advances begin by 2 steps to the end, and seek(3) throws.
      // lastReturned stays null, so remove or set before a step throws.
      public ListIterator<Long> seek(int i) {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy2 = PatchProxy.a(i, this, changeQuickRedirect2, false, 228270);
          if (proxy2.a) {
            return (ListIterator) proxy2.b;
          }
        }
        if (i < 0 || i > ListOfUInt.this.size()) {
          throw new IndexOutOfBoundsException("Index: " + i);
        }
        Iterator begin = ListOfUInt.this.begin();
        this.cursor = begin;
        this.cursor = begin.advance((long) i);
        return this;
      }
    }.seek(i);
  }

  @Override
  public boolean add(Long l) {
    return appendValue(l);
  }

  /**
   * Only an owning list (z true) registers a cleaner; otherwise cleanup stays null and the native
   * list is left to whoever created it.
   */
  public ListOfUInt(long j, boolean z) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 228304).a) {
      this.nativePtr = j;
      this.ownsNative = z;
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
   * Static, so the hook receives null as the instance; called only from the cleanup runnable once
   * ownership is confirmed.
   */
  public static void deleteNative(long j) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 228294).a) {
      BasicJNI.delete_ListOfUInt(j);
    }
  }

  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 228315);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return nativeSize();
  }

  /**
   * Native index of the element at the given position; it backs nextIndex.
   */
  public int indexAfter(Iterator iterator) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(iterator, this, changeQuickRedirect, false, 228311);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return BasicJNI.ListOfUInt_doNextIndex(this.nativePtr, this, Iterator.pointerOf(iterator), iterator);
  }

  /**
   * Native index of the element before the given position; it backs previousIndex and hasPrevious,
   * and -1 means the front of the list.
   */
  public int indexBefore(Iterator iterator) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(iterator, this, changeQuickRedirect, false, 228293);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return BasicJNI.ListOfUInt_doPreviousIndex(this.nativePtr, this, Iterator.pointerOf(iterator), iterator);
  }

  /**
   * Native check that the given position is not the end; it backs hasNext and so guards nextValue.
   */
  public boolean hasNextAt(Iterator iterator) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(iterator, this, changeQuickRedirect, false, 228306);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.ListOfUInt_doHasNext(this.nativePtr, this, Iterator.pointerOf(iterator), iterator);
  }

  /**
   * Cleanup action for an owning list, holding its own copy of the pointer and ownership flag so
   * it does not need the list object itself.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long nativePtr;
    protected transient boolean ownsNative;

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 228276).a) {
        this.ownsNative = z;
        this.nativePtr = j;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      // The flag is cleared before deleteNative, so running twice frees the list only once; the
      // pointer is zeroed in every case.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228277).a) {
        long j = this.nativePtr;
        if (j != 0) {
          if (this.ownsNative) {
            this.ownsNative = false;
            deleteNative(j);
          }
          this.nativePtr = 0;
        }
      }
    }
  }

  /**
   * Allocates a new empty native list and takes ownership through the two-argument constructor,
   * which registers the cleaner. The hook is told afterwards and its result is ignored.
   */
  public ListOfUInt() {
    this(BasicJNI.new_ListOfUInt__SWIG_0(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 228317);
    }
  }
}
