/*
 * Wraps a native list as a Java sequential list whose elements cross the native boundary as
 * BigInteger. Size, emptiness, clearing, appending and every cursor move are forwarded to BasicJNI
 * calls keyed by a raw native address. Positional access runs through listIterator: it seeks a
 * native Iterator from begin(), then steps it with nextUnchecked or previousUnchecked and edits
 * through insertAt and removeAt. The list and each Iterator hold a native address and an owned
 * flag; owned instances pass a CustomCleanupWrapper to BasicJNI.registerCleaner, and that
 * wrapper's run frees the native object once. Most methods first consult the static patchRedirect
 * hook and return the dispatch's value when its a flag reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.math.BigInteger;
import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Index-based get, set, add(int, ...) and remove(int) inherited from AbstractSequentialList all go
 * through listIterator(int), so each one starts with a native seek from begin().
 */
public
class ListOfULongLong extends AbstractSequentialList<BigInteger> {
  /**
   * Static hook shared by all instances; while it is null, every guarded method runs its own body.
   */
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Native list address passed as the first argument of every BasicJNI call on this list; nothing
   * here reassigns it after construction.
   */
  private transient long nativePtr;
  /**
   * True when this wrapper is responsible for freeing the native list; the same flag is copied
   * into the cleanup wrapper.
   */
  protected transient boolean owned;
  /**
   * Stays null for lists that do not own their native object, so no cleaner is registered for
   * them.
   */
  private transient CustomCleanupWrapper cleanup;

  /**
   * Delegates to addValue, which appends at the tail and reports true unless the patch hook
   * answers instead.
   */
  @Override
  public boolean add(BigInteger bigInteger) {
    return addValue(bigInteger);
  }

  /**
   * The cleanup wrapper receives its own copy of the address and flag, so freeing is driven by the
   * wrapper's state rather than by this object's fields.
   */
  public ListOfULongLong(long nativePtr, boolean owned) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 228410).a) {
      return;
    }
    this.nativePtr = nativePtr;
    this.owned = owned;
    if (owned) {
      this.cleanup = new CustomCleanupWrapper(nativePtr, owned);
      BasicJNI.registerCleaner(this, this.cleanup);
      return;
    }
    this.cleanup = null;
  }

  /**
   * Frees the native list at the given address; the cleanup wrapper calls it with the address it
   * captured.
   */
  public static void deleteNative(long nativePtr) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(nativePtr, null, redirect, true, 228401).a) {
      return;
    }
    BasicJNI.delete_ListOfULongLong(nativePtr);
  }

  /**
   * Reads the count through sizeNative; seekTo relies on this value for its bounds check.
   */
  @Override
  public int size() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228419);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return sizeNative();
  }

  public boolean addValue(BigInteger bigInteger) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(bigInteger, this, redirect, false, 228398);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    addLast(bigInteger);
    return true;
  }

  /**
   * Each call builds a fresh anonymous iterator and positions it with seekTo(i), which throws
   * IndexOutOfBoundsException for any i outside 0..size().
   */
  @Override
  public ListIterator<BigInteger> listIterator(int i) {
    ChangeQuickRedirect outerRedirect = patchRedirect;
    if (outerRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, outerRedirect, false, 228416);
      if (dispatch.a) {
        return (ListIterator) dispatch.b;
      }
    }
    return new ListIterator<BigInteger>() {
      public static ChangeQuickRedirect patchRedirect;
      // Native position of the element the next call to next would return; the cursor sits between
      // elements.
      private Iterator current;
      // Element targeted by set and remove: the one last returned by next or previous, or the one
      // just inserted by add; null before any move and after remove.
      private Iterator last;

      {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(ListOfULongLong.this, this, redirect, false, 228374).a) {
        }
      }

      @Override
      public void add(BigInteger bigInteger) {
        insertValue(bigInteger);
      }

      @Override
      public BigInteger next() {
        return nextValue();
      }

      @Override
      public BigInteger previous() {
        return previousValue();
      }

      @Override
      public void set(BigInteger bigInteger) {
        setValue(bigInteger);
      }

      // Bounds include size() itself: with three elements, i = 0 starts at begin, i = 3 places the
      // cursor after the last element where hasNext is false, and i = -1 or i = 4 throws. Both
      // begin() and advance(i) return new owned Iterator objects, and the first is dropped once
      // current is replaced.
      public ListIterator<BigInteger> seekTo(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 228375);
          if (dispatch.a) {
            return (ListIterator) dispatch.b;
          }
        }
        if (i < 0 || i > ListOfULongLong.this.size()) {
          throw new IndexOutOfBoundsException("Index: " + i);
        }
        this.current = ListOfULongLong.this.begin();
        this.current = this.current.advance(i);
        return this;
      }

      // Inserts at the cursor through insertAt and leaves current unchanged; last becomes the
      // inserted element, so a following set or remove acts on that element.
      public void insertValue(BigInteger bigInteger) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(bigInteger, this, redirect, false, 228371).a) {
          return;
        }
        this.last = ListOfULongLong.this.insertAt(this.current, bigInteger);
      }

      // Requires a prior next, previous or add; throws IllegalStateException before any move or
      // right after remove.
      public void setValue(BigInteger bigInteger) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(bigInteger, this, redirect, false, 228377).a) {
          return;
        }
        Iterator iterator = this.last;
        if (iterator == null) {
          throw new IllegalStateException();
        }
        iterator.set(bigInteger);
      }

      // The native remove returns a position that becomes the new cursor, and clearing last makes
      // a second remove without an intervening move throw IllegalStateException.
      @Override
      public void remove() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 228381).a) {
          return;
        }
        Iterator iterator = this.last;
        if (iterator == null) {
          throw new IllegalStateException();
        }
        this.current = ListOfULongLong.this.removeAt(iterator);
        this.last = null;
      }

      // Native index of the element before the cursor; it is -1 at the start, which hasPrevious
      // and previousValue both test.
      @Override
      public int previousIndex() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228372);
          if (dispatch.a) {
            return dispatch.g;
          }
        }
        return ListOfULongLong.this.indexBefore(this.current);
      }

      // Native index of the element after the cursor.
      @Override
      public int nextIndex() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228373);
          if (dispatch.a) {
            return dispatch.g;
          }
        }
        return ListOfULongLong.this.indexAfter(this.current);
      }

      // The index is checked before stepping because previousUnchecked does no bounds check of its
      // own. The cursor moves first and the value is read afterwards, so cursor and last both sit
      // on the returned element and a following next returns that same element again.
      public BigInteger previousValue() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228380);
          if (dispatch.a) {
            return (BigInteger) dispatch.b;
          }
        }
        if (previousIndex() < 0) {
          throw new NoSuchElementException();
        }
        this.current = this.current.previousUnchecked();
        this.last = this.current;
        return this.last.dereference();
      }

      // Reads at the old position after advancing. With elements [5, 7] and the cursor at 0, the
      // first call sets last to position 0, moves current to 1 and returns 5. The second call
      // returns 7, and a third finds hasNext false and throws NoSuchElementException.
      public BigInteger nextValue() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228378);
          if (dispatch.a) {
            return (BigInteger) dispatch.b;
          }
        }
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        this.last = this.current;
        this.current = this.last.nextUnchecked();
        return this.last.dereference();
      }

      // False only when previousIndex is exactly -1, that is, when the cursor is at the first
      // position.
      @Override
      public boolean hasPrevious() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228379);
          if (dispatch.a) {
            return dispatch.e;
          }
        }
        boolean result = true;
        if (previousIndex() == -1) {
          result = false;
        }
        return result;
      }

      // Asks the native list whether an element follows the cursor; nextValue depends on this
      // before its unchecked step.
      @Override
      public boolean hasNext() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228376);
          if (dispatch.a) {
            return dispatch.e;
          }
        }
        return ListOfULongLong.this.hasNextAt(this.current);
      }
    }.seekTo(i);
  }

  /**
   * Allocates an empty native list and marks it owned, so a cleaner is registered for it by the
   * delegated constructor.
   */
  public ListOfULongLong() {
    this(BasicJNI.new_ListOfULongLong__SWIG_0(), true);
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 228422).a) {
    }
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228407);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    // Answers from the native list directly rather than comparing size() with zero.
    return BasicJNI.ListOfULongLong_isEmpty(this.nativePtr, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 228403).a) {
      return;
    }
    BasicJNI.ListOfULongLong_clear(this.nativePtr, this);
  }

  /**
   * Passes the address obtained from getAddress; the native result is wrapped as a new owned
   * Iterator that remove stores as the cursor.
   */
  public Iterator removeAt(Iterator iterator) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(iterator, this, redirect, false, 228423);
      if (dispatch.a) {
        return (Iterator) dispatch.b;
      }
    }
    return new Iterator(BasicJNI.ListOfULongLong_remove(this.nativePtr, this, Iterator.getAddress(iterator), iterator), true);
  }

  /**
   * Appends at the native list's tail; addValue and add both end here.
   */
  public void addLast(BigInteger bigInteger) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(bigInteger, this, redirect, false, 228404).a) {
      return;
    }
    BasicJNI.ListOfULongLong_addLast(this.nativePtr, this, bigInteger);
  }

  /**
   * Returns a new owned Iterator at the native list's first position; seekTo advances from it.
   */
  public Iterator begin() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228397);
      if (dispatch.a) {
        return (Iterator) dispatch.b;
      }
    }
    return new Iterator(BasicJNI.ListOfULongLong_begin(this.nativePtr, this), true);
  }

  /**
   * Wraps the position returned by the native insert as a new owned Iterator; insertValue keeps it
   * as last.
   */
  public Iterator insertAt(Iterator iterator, BigInteger bigInteger) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(iterator, bigInteger, this, redirect, false, 228412);
      if (dispatch.a) {
        return (Iterator) dispatch.b;
      }
    }
    return new Iterator(BasicJNI.ListOfULongLong_insert(this.nativePtr, this, Iterator.getAddress(iterator), iterator, bigInteger), true);
  }

  /**
   * Native element count; the public size() delegates here after its own hook check.
   */
  private int sizeNative() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228414);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return BasicJNI.ListOfULongLong_doSize(this.nativePtr, this);
  }

  /**
   * Native index just before the given position; it is -1 when the position is the first one.
   */
  public int indexBefore(Iterator iterator) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(iterator, this, redirect, false, 228406);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return BasicJNI.ListOfULongLong_doPreviousIndex(this.nativePtr, this, Iterator.getAddress(iterator), iterator);
  }

  /**
   * Native index of the element at or after the given position.
   */
  public int indexAfter(Iterator iterator) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(iterator, this, redirect, false, 228411);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return BasicJNI.ListOfULongLong_doNextIndex(this.nativePtr, this, Iterator.getAddress(iterator), iterator);
  }

  /**
   * Reports whether an element exists at the given position, which is false at the end position.
   */
  public boolean hasNextAt(Iterator iterator) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(iterator, this, redirect, false, 228409);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return BasicJNI.ListOfULongLong_doHasNext(this.nativePtr, this, Iterator.getAddress(iterator), iterator);
  }

  /**
   * Holds its own copy of the address and owned flag. run can be called repeatedly: the first call
   * frees an owned list and zeroes the address, and later calls see 0 and do nothing. A non-owned
   * wrapper is only zeroed.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long nativePtr, boolean owned) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 228382).a) {
        return;
      }
      this.owned = owned;
      this.nativePtr = nativePtr;
    }

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 228383).a) {
        return;
      }
      long pointer = this.nativePtr;
      if (pointer != 0) {
        // Clearing owned before the delete means the list is never freed twice through this
        // wrapper.
        if (this.owned) {
          this.owned = false;
          ListOfULongLong.deleteNative(pointer);
        }
        this.nativePtr = 0;
      }
    }
  }

  /**
   * Native position inside the list. Every instance created by the list's methods owns its native
   * iterator and registers a cleaner for it.
   */
  public static class Iterator {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;
    protected transient boolean owned;
    private transient CustomCleanupWrapper cleanup;

    public Iterator(long nativePtr, boolean owned) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 228386).a) {
        return;
      }
      this.nativePtr = nativePtr;
      this.owned = owned;
      if (owned) {
        this.cleanup = new CustomCleanupWrapper(nativePtr, owned);
        BasicJNI.registerCleaner(this, this.cleanup);
        return;
      }
      this.cleanup = null;
    }

    /**
     * Returns 0 for null. When a cleanup wrapper exists, its copy of the address is returned, and
     * that copy reads 0 once the wrapper has run; otherwise the raw field is used. Native calls on
     * the list take their iterator argument from here.
     */
    public static long getAddress(Iterator iterator) {
      if (iterator == null) {
        return 0;
      }
      return iterator.cleanup != null ? iterator.cleanup.nativePtr : iterator.nativePtr;
    }

    public static void deleteNative(long nativePtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(nativePtr, null, redirect, true, 228392).a) {
        return;
      }
      BasicJNI.delete_ListOfULongLong_Iterator(nativePtr);
    }

    /**
     * Writes through an unchecked native call at this position, so the caller must ensure it
     * refers to an element; setValue only calls it with last, which it checks for null.
     */
    public void set(BigInteger bigInteger) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(bigInteger, this, redirect, false, 228390).a) {
        return;
      }
      BasicJNI.ListOfULongLong_Iterator_set_unchecked(this.nativePtr, this, bigInteger);
    }

    /**
     * Unchecked step forward that returns a new owned Iterator and leaves this one unchanged;
     * nextValue checks hasNext first.
     */
    public Iterator nextUnchecked() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228395);
        if (dispatch.a) {
          return (Iterator) dispatch.b;
        }
      }
      return new Iterator(BasicJNI.ListOfULongLong_Iterator_next_unchecked(this.nativePtr, this), true);
    }

    /**
     * Unchecked step back that returns a new owned Iterator; previousValue checks previousIndex
     * first.
     */
    public Iterator previousUnchecked() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228396);
        if (dispatch.a) {
          return (Iterator) dispatch.b;
        }
      }
      return new Iterator(BasicJNI.ListOfULongLong_Iterator_previous_unchecked(this.nativePtr, this), true);
    }

    /**
     * Unchecked native read of the value at this position; nextValue and previousValue call it
     * only after their checks.
     */
    public BigInteger dereference() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 228387);
        if (dispatch.a) {
          return (BigInteger) dispatch.b;
        }
      }
      return BasicJNI.ListOfULongLong_Iterator_deref_unchecked(this.nativePtr, this);
    }

    /**
     * Returns a new owned Iterator moved the given number of steps and leaves the receiver
     * unchanged; no range check happens here, and seekTo bounds the count beforehand.
     */
    public Iterator advance(long steps) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(steps, this, redirect, false, 228391);
        if (dispatch.a) {
          return (Iterator) dispatch.b;
        }
      }
      return new Iterator(BasicJNI.ListOfULongLong_Iterator_advance_unchecked(this.nativePtr, this, steps), true);
    }

    /**
     * Same lifecycle as the list's wrapper, but it frees a native iterator through
     * Iterator.deleteNative.
     */
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 228384).a) {
          return;
        }
        this.owned = owned;
        this.nativePtr = nativePtr;
      }

      @Override // java.lang.Runnable
      public final void run() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 228385).a) {
          return;
        }
        long pointer = this.nativePtr;
        if (pointer != 0) {
          // Clearing owned first keeps a repeated run from deleting the same native iterator
          // again.
          if (this.owned) {
            this.owned = false;
            Iterator.deleteNative(pointer);
          }
          this.nativePtr = 0;
        }
      }
    }
  }
}
