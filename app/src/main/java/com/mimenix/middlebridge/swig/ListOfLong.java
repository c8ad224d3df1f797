/*
 * Presents a list of int values, reached through a long handle and BasicJNI calls, as a java.util
 * list. AbstractSequentialList builds its index-based operations on listIterator, and the
 * anonymous ListIterator here walks the list by swapping nested Iterator handles. The no-argument
 * constructor and each stepping method create objects with memoryOwned true. Such objects hand a
 * CustomCleanupWrapper holding only the handle to BasicJNI.registerCleaner, and its run deletes
 * that handle at most once. Most methods first check the static changeRedirect; when PatchProxy's
 * result has flag a set, they return the patched value instead of running their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ListOfLong extends AbstractSequentialList {
  /**
   * Shared static redirect read at the top of each patchable method; while it is null, every such
   * check falls through and the method body runs.
   */
  public static ChangeQuickRedirect changeRedirect;
  /**
   * Handle passed as the first argument to every BasicJNI list call this class makes.
   */
  private transient long nativePtr;
  /**
   * True when this object answers for deleting the handle; only then is a cleanup wrapper built
   * and registered.
   */
  protected transient boolean memoryOwned;
  /**
   * Null for borrowed handles; otherwise it keeps the copy of the handle that the wrapper zeroes
   * once the list is deleted.
   */
  private transient CustomCleanupWrapper cleanup;

  public ListOfLong(long cPtr, boolean memoryOwned) {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    // When the redirect reports the call handled, the constructor returns early, leaving nativePtr
    // at 0 and registering no cleaner.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwned, this, changeQuickRedirect, false, 227985).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.memoryOwned = memoryOwned;
    if (memoryOwned) {
      // The wrapper receives the handle and flag rather than this, so it keeps no reference back
      // to the list it cleans up.
      this.cleanup = new CustomCleanupWrapper(cPtr, memoryOwned);
      BasicJNI.registerCleaner(this, cleanup);
    } else {
      this.cleanup = null;
    }
  }

  /**
   * Cleanup action for one list handle; run can repeat harmlessly because owned is cleared before
   * the delete and pointer is zeroed after it.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeRedirect;
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = changeRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 227958).a) {
        return;
      }
      this.owned = owned;
      this.pointer = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = changeRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227959).a) {
        return;
      }
      // A zero pointer means the handle was already released, so a second run deletes nothing.
      if (this.pointer != 0L) {
        // With owned false the pointer is only forgotten, never passed to deleteNativeList.
        if (this.owned) {
          this.owned = false;
          ListOfLong.deleteNativeList(this.pointer);
        }
        this.pointer = 0L;
      }
    }
  }

  /**
   * Position inside a ListOfLong, held as a handle; stepping methods return a new owned Iterator
   * instead of moving this one, so each step allocates a handle that its own cleaner deletes.
   */
  public static class Iterator {
    public static ChangeQuickRedirect changeRedirect;
    private transient long nativePtr;
    protected transient boolean memoryOwned;
    private transient CustomCleanupWrapper cleanup;

    public Iterator(long cPtr, boolean memoryOwned) {
      ChangeQuickRedirect changeQuickRedirect = changeRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwned, this, changeQuickRedirect, false, 227963).a) {
        return;
      }
      this.nativePtr = cPtr;
      this.memoryOwned = memoryOwned;
      if (memoryOwned) {
        this.cleanup = new CustomCleanupWrapper(cPtr, memoryOwned);
        BasicJNI.registerCleaner(this, cleanup);
      } else {
        this.cleanup = null;
      }
    }

    /**
     * Same repeat-proof cleanup as the list wrapper, but releases an iterator handle through
     * deleteNativeIterator.
     */
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeRedirect;
      public transient long pointer;
      protected transient boolean owned;

      public CustomCleanupWrapper(long cPtr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 227960).a) {
          return;
        }
        this.owned = owned;
        this.pointer = cPtr;
      }

      @Override
      public final void run() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227961).a) {
          return;
        }
        if (this.pointer != 0L) {
          if (this.owned) {
            this.owned = false;
            Iterator.deleteNativeIterator(this.pointer);
          }
          this.pointer = 0L;
        }
      }
    }

    /**
     * Returns 0 for null; for an owned iterator it reads the wrapper's pointer, which becomes 0
     * once run has deleted it, and for a borrowed one the stored handle.
     */
    public static long getCPtr(Iterator iterator) {
      if (iterator == null) {
        return 0L;
      }
      return iterator.cleanup != null ? iterator.cleanup.pointer : iterator.nativePtr;
    }

    /**
     * Static so the cleanup wrapper can release an iterator from its saved pointer alone, without
     * an Iterator object.
     */
    public static void deleteNativeIterator(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = changeRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 227967).a) {
        return;
      }
      BasicJNI.delete_ListOfLong_Iterator(cPtr);
    }

    /**
     * Writes i into the element at this position; the list iterator's set applies it to
     * lastReturned.
     */
    public void setValue(int i) {
      ChangeQuickRedirect changeQuickRedirect = changeRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(i, this, changeQuickRedirect, false, 227971).a) {
        return;
      }
      BasicJNI.ListOfLong_Iterator_set_unchecked(this.nativePtr, this, i);
    }

    /**
     * Returns a fresh owned Iterator one step ahead while this one stays put, which lets nextValue
     * keep the old position as lastReturned.
     */
    public Iterator nextIterator() {
      ChangeQuickRedirect changeQuickRedirect = changeRedirect;
      if (changeQuickRedirect != null) {
        // A handled redirect supplies its object result in field b, cast here; int and boolean
        // results elsewhere come from fields g and e.
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 227962);
        if (dispatch.a) {
          return (Iterator) dispatch.b;
        }
      }
      return new Iterator(BasicJNI.ListOfLong_Iterator_next_unchecked(this.nativePtr, this), true);
    }

    /**
     * Returns a fresh owned Iterator one step back; previousValue uses that single object as both
     * cursor and lastReturned.
     */
    public Iterator previousIterator() {
      ChangeQuickRedirect changeQuickRedirect = changeRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 227969);
        if (dispatch.a) {
          return (Iterator) dispatch.b;
        }
      }
      return new Iterator(BasicJNI.ListOfLong_Iterator_previous_unchecked(this.nativePtr, this), true);
    }

    /**
     * Reads the int at this position; nextValue and previousValue box it with Integer.valueOf.
     */
    public int derefValue() {
      ChangeQuickRedirect changeQuickRedirect = changeRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 227964);
        if (dispatch.a) {
          return dispatch.g;
        }
      }
      return BasicJNI.ListOfLong_Iterator_deref_unchecked(this.nativePtr, this);
    }

    /**
     * Returns a new owned Iterator count steps ahead; seekTo calls it on begin() with the list
     * index widened to long.
     */
    public Iterator advanceBy(long count) {
      ChangeQuickRedirect changeQuickRedirect = changeRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(count, this, changeQuickRedirect, false, 227972);
        if (dispatch.a) {
          return (Iterator) dispatch.b;
        }
      }
      return new Iterator(BasicJNI.ListOfLong_Iterator_advance_unchecked(this.nativePtr, this, count), true);
    }
  }

  public ListOfLong() {
    // Creates a new empty list through BasicJNI and owns it, so a cleaner is registered for the
    // new handle.
    this(BasicJNI.new_ListOfLong__SWIG_0(), true);
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227999).a) {
    }
  }

  /**
   * Static so the cleanup wrapper can delete the list from its saved pointer without holding a
   * ListOfLong.
   */
  public static void deleteNativeList(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 227977).a) {
      return;
    }
    BasicJNI.delete_ListOfLong(cPtr);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 227982);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    // Asks BasicJNI directly instead of comparing size() with zero.
    return BasicJNI.ListOfLong_isEmpty(this.nativePtr, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227980).a) {
      return;
    }
    // Empties the list in one BasicJNI call instead of AbstractList's element-by-element removal
    // through a list iterator.
    BasicJNI.ListOfLong_clear(this.nativePtr, this);
  }

  public Iterator removeIterator(Iterator iterator) {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(iterator, this, changeQuickRedirect, false, 227993);
      if (dispatch.a) {
        return (Iterator) dispatch.b;
      }
    }
    // Removes the element at the given position and wraps the position BasicJNI returns as a new
    // owned Iterator; remove() in the list iterator may adopt it as its cursor.
    return new Iterator(BasicJNI.ListOfLong_remove(this.nativePtr, this, Iterator.getCPtr(iterator), iterator), true);
  }

  public void addLast(int i) {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(i, this, changeQuickRedirect, false, 227983).a) {
      return;
    }
    // Appends i at the tail; add(Object) reaches this through appendValue.
    BasicJNI.ListOfLong_addLast(this.nativePtr, this, i);
  }

  public Iterator begin() {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 227979);
      if (dispatch.a) {
        return (Iterator) dispatch.b;
      }
    }
    // Fresh owned Iterator at the first position; seekTo starts every positioning from it.
    return new Iterator(BasicJNI.ListOfLong_begin(this.nativePtr, this), true);
  }

  public Iterator insertAt(Iterator iterator, int i) {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(iterator, i, this, changeQuickRedirect, false, 227976);
      if (dispatch.a) {
        return (Iterator) dispatch.b;
      }
    }
    // Inserts i at the given position and returns an owned Iterator for the result, which
    // insertBefore stores as lastReturned.
    return new Iterator(BasicJNI.ListOfLong_insert(this.nativePtr, this, Iterator.getCPtr(iterator), iterator, i), true);
  }

  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 227996);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    // Delegates to nativeSize, which has its own redirect check; seekTo uses this value as the
    // upper bound for positioning.
    return nativeSize();
  }

  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 227990);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return BasicJNI.ListOfLong_doSize(this.nativePtr, this);
  }

  public int previousIndexOf(Iterator iterator) {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(iterator, this, changeQuickRedirect, false, 227973);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    // Index BasicJNI reports for the element before the given position; hasPrevious treats -1 as
    // standing at the start.
    return BasicJNI.ListOfLong_doPreviousIndex(this.nativePtr, this, Iterator.getCPtr(iterator), iterator);
  }

  public int nextIndexOf(Iterator iterator) {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(iterator, this, changeQuickRedirect, false, 227997);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    // Index of the element the given position would yield next; the list iterator's nextIndex
    // answers with it.
    return BasicJNI.ListOfLong_doNextIndex(this.nativePtr, this, Iterator.getCPtr(iterator), iterator);
  }

  public boolean hasNextAt(Iterator iterator) {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(iterator, this, changeQuickRedirect, false, 227987);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    // Whether an element remains at the given position; hasNext, and through it nextValue, depend
    // on this answer.
    return BasicJNI.ListOfLong_doHasNext(this.nativePtr, this, Iterator.getCPtr(iterator), iterator);
  }

  @Override
  public boolean add(Object o) {
    // The cast throws ClassCastException for a non-Integer, and a null value fails with
    // NullPointerException at intValue inside appendValue.
    return appendValue((Integer) o);
  }

  public boolean appendValue(Integer value) {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(value, this, changeQuickRedirect, false, 227986);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    // Unless redirected, this returns true after every append, since the list always grows by one.
    addLast(value.intValue());
    return true;
  }

  @Override
  public ListIterator<Integer> listIterator(int index) {
    ChangeQuickRedirect changeQuickRedirect = changeRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(index, this, changeQuickRedirect, false, 227992);
      if (dispatch.a) {
        return (ListIterator) dispatch.b;
      }
    }
    // The anonymous iterator keeps two Iterator handles and is positioned by seekTo before it is
    // returned; AbstractSequentialList's get, set, add and remove at an index all come through
    // here.
    return new ListIterator<Integer>() {
      public static ChangeQuickRedirect changeRedirect;
      // Position of the element next() would return; every step replaces it with a new Iterator
      // rather than moving it.
      private ListOfLong.Iterator cursor;
      // Element last returned by next() or previous(), or last inserted by add(); null at first
      // and after remove(), which makes set() and remove() throw IllegalStateException.
      private ListOfLong.Iterator lastReturned;

      {
        ChangeQuickRedirect changeQuickRedirect2 = changeRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(ListOfLong.this, this, changeQuickRedirect2, false, 227952).a) {
        }
      }

      public ListIterator<Integer> seekTo(int index) {
        ChangeQuickRedirect changeQuickRedirect2 = changeRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult dispatch2 = PatchProxy.a(index, this, changeQuickRedirect2, false, 227951);
          if (dispatch2.a) {
            return (ListIterator) dispatch2.b;
          }
        }
        // Accepts 0 through size() inclusive: for a list of 3, index 3 places the cursor past the
        // last element so hasNext is false, while -1 or 4 throws IndexOutOfBoundsException.
        if (index < 0 || index > size()) {
          throw new IndexOutOfBoundsException("Index: " + index);
        }
        // The begin() iterator only serves as a starting point; advanceBy returns a separate owned
        // Iterator that becomes the cursor.
        ListOfLong.Iterator begin = begin();
        cursor = (ListOfLong.Iterator) begin.advanceBy((long) index);
        return this;
      }

      @Override
      public boolean hasNext() {
        ChangeQuickRedirect changeQuickRedirect2 = changeRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult dispatch2 = PatchProxy.a(this, changeQuickRedirect2, false, 227953);
          if (dispatch2.a) {
            return dispatch2.e;
          }
        }
        return hasNextAt(cursor);
      }

      @Override
      public Integer next() {
        return nextValue();
      }

      @Override
      public boolean hasPrevious() {
        ChangeQuickRedirect changeQuickRedirect2 = changeRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult dispatch2 = PatchProxy.a(this, changeQuickRedirect2, false, 227954);
          if (dispatch2.a) {
            return dispatch2.e;
          }
        }
        // Relies on previousIndexOf returning -1 at the first position, since no other bound is
        // checked here.
        return previousIndex() != -1;
      }

      @Override
      public Integer previous() {
        return previousValue();
      }

      @Override
      public int nextIndex() {
        ChangeQuickRedirect changeQuickRedirect2 = changeRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult dispatch2 = PatchProxy.a(this, changeQuickRedirect2, false, 227949);
          if (dispatch2.a) {
            return dispatch2.g;
          }
        }
        return nextIndexOf(cursor);
      }

      @Override
      public int previousIndex() {
        ChangeQuickRedirect changeQuickRedirect2 = changeRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult dispatch2 = PatchProxy.a(this, changeQuickRedirect2, false, 227947);
          if (dispatch2.a) {
            return dispatch2.g;
          }
        }
        return previousIndexOf(cursor);
      }

      @Override
      public void remove() {
        ChangeQuickRedirect changeQuickRedirect2 = changeRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 227957).a) {
          return;
        }
        ListOfLong.Iterator iterator = this.lastReturned;
        if (iterator != null) {
          ListOfLong.Iterator following = removeIterator(iterator);
          // Identity test: for [10,20,30], next() returns 10 with the cursor on 20, so removing 10
          // keeps the cursor; previous() from 20 leaves cursor and lastReturned as one object on
          // 10, so the cursor must be replaced.
          if (iterator == this.cursor) {
            this.cursor = following;
          }
          // Clearing lastReturned makes a second remove() without an intervening next(),
          // previous() or add() throw IllegalStateException. The iterator returned by
          // removeIterator becomes the cursor when the cursor stood on the removed element.
          this.lastReturned = null;
          return;
        }
        throw new IllegalStateException();
      }

      @Override
      public void set(Integer value) {
        replaceLast(value);
      }

      @Override
      public void add(Integer value) {
        insertBefore(value);
      }

      public Integer nextValue() {
        ChangeQuickRedirect changeQuickRedirect2 = changeRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult dispatch2 = PatchProxy.a(this, changeQuickRedirect2, false, 227956);
          if (dispatch2.a) {
            return (Integer) dispatch2.b;
          }
        }
        // Keeps the old cursor as lastReturned before stepping: for [10,20], the first call moves
        // the cursor to 20's position and returns 10 read from the old one.
        if (hasNext()) {
          ListOfLong.Iterator iterator = this.cursor;
          this.lastReturned = iterator;
          this.cursor = iterator.nextIterator();
          return Integer.valueOf(this.lastReturned.derefValue());
        }
        throw new NoSuchElementException();
      }

      public Integer previousValue() {
        ChangeQuickRedirect changeQuickRedirect2 = changeRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult dispatch2 = PatchProxy.a(this, changeQuickRedirect2, false, 227955);
          if (dispatch2.a) {
            return (Integer) dispatch2.b;
          }
        }
        // Tests previousIndex() directly; a value of 0 or more means an element precedes the
        // cursor, and any negative result ends in NoSuchElementException.
        if (previousIndex() >= 0) {
          ListOfLong.Iterator iterator = this.cursor.previousIterator();
          this.lastReturned = iterator;
          this.cursor = iterator;
          return Integer.valueOf(this.lastReturned.derefValue());
        }
        throw new NoSuchElementException();
      }

      public void replaceLast(Integer value) {
        ChangeQuickRedirect changeQuickRedirect2 = changeRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(value, this, changeQuickRedirect2, false, 227948).a) {
          return;
        }
        // set() goes through lastReturned without clearing it, so it may be repeated; with no
        // prior next(), previous() or add() it throws IllegalStateException.
        ListOfLong.Iterator iterator = this.lastReturned;
        if (iterator != null) {
          iterator.setValue(value.intValue());
        } else {
          throw new IllegalStateException();
        }
      }

      public void insertBefore(Integer value) {
        ChangeQuickRedirect changeQuickRedirect2 = changeRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(value, this, changeQuickRedirect2, false, 227950).a) {
          return;
        }
        // Records the inserted element's iterator as lastReturned, so a following set() or
        // remove() acts on the new value; the cursor object is left unchanged.
        this.lastReturned = insertAt(this.cursor, value.intValue());
      }
    }.seekTo(index);
  }
}
