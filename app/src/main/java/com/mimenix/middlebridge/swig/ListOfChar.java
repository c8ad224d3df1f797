/*
 * Wraps a native list of char values as a java.util list, so callers get standard List behaviour
 * while the elements live behind BasicJNI calls. The list and its nested Iterator each hold a raw
 * native handle. When they own that memory, each also holds a Runnable cleanup that frees it at
 * most once. The private list iterator keeps two Iterator objects, a cursor and the last element
 * returned, and turns ListIterator calls into native begin, advance, step, insert and remove
 * calls. Most methods first ask the static patch hook and, when it reports the call as handled,
 * return its result instead of running their own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * AbstractSequentialList builds get(int), set(int, E) and remove(int) on listIterator(int) and
 * size(), so those inherited operations reach the native data through the methods below.
 */
public class ListOfChar extends AbstractSequentialList {
  /**
   * Static patch hook shared by all instances; while it is null, methods run their own bodies.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw address passed to every BasicJNI call on this list; it stays 0 if the constructor's hook
   * handled construction.
   */
  private transient long nativeHandle;
  /**
   * True when this wrapper is responsible for freeing the native list.
   */
  protected transient boolean cMemoryOwned;
  /**
   * Resolves to ListOfChar's own cleanup class; null when the memory is not owned.
   */
  private transient CustomCleanupWrapper cleanup;

  /**
   * Appends through addLast instead of the inherited positional path. A non-Character argument
   * throws ClassCastException, and null throws NullPointerException on unboxing.
   */
  @Override
  public boolean add(Object value) {
    return addChar((Character) value);
  }

  /**
   * Adopts an existing native list. With cMemoryOwn true, a cleanup holding the same handle is
   * created and handed to BasicJNI.registerCleaner together with this wrapper; with false, nothing
   * here frees the list.
   */
  public ListOfChar(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // If the hook handles construction, the fields keep their defaults: handle 0, not owned, and
    // no cleanup.
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 227773).a) {
      return;
    }
    nativeHandle = cPtr;
    cMemoryOwned = cMemoryOwn;
    if (cMemoryOwn) {
      cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      com.mimenix.middlebridge.swig.BasicJNI.registerCleaner(this, cleanup);
    } else {
      cleanup = null;
    }
  }

  /**
   * Frees the native list at the given address; the cleanup's run calls it at most once per owned
   * handle.
   */
  public static void deleteNative(long nativePointer) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(nativePointer, null, redirect, true, 227764).a) {
      return;
    }
    com.mimenix.middlebridge.swig.BasicJNI.delete_ListOfChar(nativePointer);
  }

  @Override
  public int size() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 227783);
      if (result.a) {
        return result.g;
      }
    }
    // Each call asks the native list; no count is kept in Java.
    return sizeNative();
  }

  /**
   * Unboxes the value and returns true once the native append has been made.
   */
  public boolean addChar(Character value) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(value, this, redirect, false, 227761);
      if (result.a) {
        return result.e;
      }
    }
    addLast(value.charValue());
    return true;
  }

  @Override
  public ListIterator<Character> listIterator(int index) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 227780);
      if (result.a) {
        return (ListIterator) result.b;
      }
    }
    // Each call makes a fresh iterator with its own cursor, so separate iterators over the same
    // list do not share a position.
    return new CharListIterator().iteratorAt(index);
  }

  /**
   * A non-static inner class, so it can call the enclosing list's begin, insertAt, removeAt and
   * index queries; its whole state is the two Iterator fields.
   */
  private class CharListIterator implements ListIterator<Character> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Position that next() reads from; next moves it forward and previous moves it back, each time
     * by reassignment to a new Iterator.
     */
    private com.mimenix.middlebridge.swig.ListOfChar.Iterator cursor;

    /**
     * Element that set and remove act on. It is null before any next or previous and after remove,
     * and those two calls then throw IllegalStateException.
     */
    private com.mimenix.middlebridge.swig.ListOfChar.Iterator lastReturned;

    CharListIterator() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The patch hook is consulted but cannot skip construction.
      if (redirect != null && PatchProxy.a(ListOfChar.this, this, redirect, false, 227744).a) {
      }
    }

    /**
     * Places the cursor index steps from the start. For a list of size 3, indices 0 to 3 are
     * accepted, and 3 leaves the cursor past the last element; -1 or 4 throw
     * IndexOutOfBoundsException.
     */
    public ListIterator<Character> iteratorAt(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 227741);
        if (result.a) {
          return (ListIterator) result.b;
        }
      }
      if ((index < 0) || (index > ListOfChar.this.size())) {
        throw new IndexOutOfBoundsException("Index: " + index);
      }
      cursor = begin();
      // advanceBy returns a new owned Iterator, so the begin iterator is replaced, not moved.
      cursor = cursor.advanceBy(index);
      return this;
    }

    /**
     * Inserts before the cursor and keeps the iterator returned by insertAt as lastReturned, so a
     * following set or remove targets that result; the cursor field is not reassigned here.
     */
    public void insert(Character value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(value, this, redirect, false, 227737).a) {
        return;
      }
      lastReturned = insertAt(cursor, value.charValue());
    }
    /**
     * Writes through lastReturned's native iterator, so the change lands directly in the native
     * list.
     */
    public void replaceCurrent(Character value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(value, this, redirect, false, 227738).a) {
        return;
      }
      if (lastReturned == null) {
        throw new IllegalStateException();
      }
      lastReturned.setChar(value.charValue());
    }
    @Override
    public void remove() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 227745).a) {
        return;
      }
      if (lastReturned == null) {
        throw new IllegalStateException();
      }
      // removeAt returns the following position. After next() reads index 1, the cursor is already
      // a different object at index 2 and stays where it is. After previous() steps onto index 1,
      // cursor and lastReturned are the same object, so the == check moves the cursor to the
      // following position.
      com.mimenix.middlebridge.swig.ListOfChar.Iterator following = removeAt(lastReturned);
      // After previous the cursor stands on the removed element, so it moves past it.
      if (lastReturned == cursor) {
        cursor = following;
      }
      // Cleared so a second remove, or a set, without a new next or previous throws.
      lastReturned = null;
    }

    @Override
    public boolean hasPrevious() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 227743);
        if (result.a) {
          return result.e;
        }
      }
      // Only an exact -1 counts as no previous element, while previousElement rejects any negative
      // index.
      return (previousIndex() != -1);
    }

    @Override
    public int previousIndex() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 227736);
        if (result.a) {
          return result.g;
        }
      }
      // The native side computes the index from the cursor's handle; no index is tracked in Java.
      return previousIndexOf(cursor);
    }

    @Override
    public int nextIndex() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 227739);
        if (result.a) {
          return result.g;
        }
      }
      return nextIndexOf(cursor);
    }

    @Override
    public Character next() {
      // next and previous carry no hook of their own; the hooks sit in nextElement and
      // previousElement.
      return nextElement();
    }

    @Override
    public boolean hasNext() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 227742);
        if (result.a) {
          return result.e;
        }
      }
      return hasNextAt(cursor);
    }

    @Override
    public Character previous() {
      return previousElement();
    }

    public Character nextElement() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 227735);
        if (result.a) {
          return (Character) result.b;
        }
      }
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      // The old cursor becomes lastReturned and a new Iterator one step on becomes the cursor.
      // After next the two fields therefore never share an object, and remove relies on this.
      lastReturned = cursor;
      cursor = lastReturned.nextIterator();
      // The value is read from the element just passed, not from the new cursor.
      return lastReturned.dereference();
    }

    public Character previousElement() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 227740);
        if (result.a) {
          return (Character) result.b;
        }
      }
      // The native previous index is checked before the cursor moves, so stepping back from the
      // start throws NoSuchElementException instead of stepping.
      if (previousIndex() < 0) {
        throw new NoSuchElementException();
      }
      // The element returned, and later targeted by set or remove, is the one the cursor steps
      // back onto.
      cursor = cursor.previousIterator();
      lastReturned = cursor;
      return lastReturned.dereference();
    }

    /**
     * set and add forward to replaceCurrent and insert, where the hooks and checks live.
     */
    @Override
    public void set(Character value) {
      replaceCurrent(value);
    }

    @Override
    public void add(Character value) {
      insert(value);
    }
  }

  /**
   * Creates a native list through BasicJNI and owns it, so the delegated constructor registers its
   * cleanup; the hook below is consulted only after that.
   */
  public ListOfChar() {
    this(com.mimenix.middlebridge.swig.BasicJNI.new_ListOfChar__SWIG_0(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // The patch hook is consulted but cannot undo construction.
    if (redirect != null && PatchProxy.a(this, redirect, false, 227785).a) {
    }
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 227770);
      if (result.a) {
        return result.e;
      }
    }
    // Asks the native list directly instead of comparing size() with zero.
    return com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_isEmpty(nativeHandle, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 227766).a) {
      return;
    }
    // Empties the native list in one call instead of the inherited iterator-based removal.
    com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_clear(nativeHandle, this);
  }

  /**
   * Wraps the native remove result as a new owned Iterator, which the list iterator uses as the
   * position after the removed element. pos is passed both as a raw handle and as an object.
   */
  public com.mimenix.middlebridge.swig.ListOfChar.Iterator removeAt(com.mimenix.middlebridge.swig.ListOfChar.Iterator pos) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pos, this, redirect, false, 227768);
      if (result.a) {
        return (com.mimenix.middlebridge.swig.ListOfChar.Iterator) result.b;
      }
    }
    return new com.mimenix.middlebridge.swig.ListOfChar.Iterator(com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_remove(nativeHandle, this, com.mimenix.middlebridge.swig.ListOfChar.Iterator.nativePointerOf(pos), pos), true);
  }

  public void addLast(char value) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(value, this, redirect, false, 227774).a) {
      return;
    }
    com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_addLast(nativeHandle, this, value);
  }

  /**
   * Every call returns a new owned Iterator at the first position, independent of earlier ones.
   */
  public com.mimenix.middlebridge.swig.ListOfChar.Iterator begin() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 227767);
      if (result.a) {
        return (com.mimenix.middlebridge.swig.ListOfChar.Iterator) result.b;
      }
    }
    return new com.mimenix.middlebridge.swig.ListOfChar.Iterator(com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_begin(nativeHandle, this), true);
  }

  /**
   * Inserts value at pos natively and wraps the returned native iterator as a new owned Iterator,
   * which insert keeps as lastReturned.
   */
  public com.mimenix.middlebridge.swig.ListOfChar.Iterator insertAt(com.mimenix.middlebridge.swig.ListOfChar.Iterator pos, char value) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      // The hook takes objects, so pos and the boxed char travel together in one array.
      PatchProxyResult result = PatchProxy.a(new Object[]{pos, new Character(value)}, this, redirect, false, 227771);
      if (result.a) {
        return (com.mimenix.middlebridge.swig.ListOfChar.Iterator) result.b;
      }
    }
    return new com.mimenix.middlebridge.swig.ListOfChar.Iterator(com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_insert(nativeHandle, this, com.mimenix.middlebridge.swig.ListOfChar.Iterator.nativePointerOf(pos), pos, value), true);
  }

  /**
   * Private backend of size() with its own hook, so size() and this body can each be intercepted.
   */
  private int sizeNative() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 227777);
      if (result.a) {
        return result.g;
      }
    }
    return com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_doSize(nativeHandle, this);
  }

  public int previousIndexOf(com.mimenix.middlebridge.swig.ListOfChar.Iterator it) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(it, this, redirect, false, 227775);
      if (result.a) {
        return result.g;
      }
    }
    return com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_doPreviousIndex(nativeHandle, this, com.mimenix.middlebridge.swig.ListOfChar.Iterator.nativePointerOf(it), it);
  }

  public int nextIndexOf(com.mimenix.middlebridge.swig.ListOfChar.Iterator it) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(it, this, redirect, false, 227772);
      if (result.a) {
        return result.g;
      }
    }
    return com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_doNextIndex(nativeHandle, this, com.mimenix.middlebridge.swig.ListOfChar.Iterator.nativePointerOf(it), it);
  }

  /**
   * Like the two index queries above, this passes the iterator both as a raw handle, where a null
   * iterator becomes 0, and as an object.
   */
  public boolean hasNextAt(com.mimenix.middlebridge.swig.ListOfChar.Iterator it) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(it, this, redirect, false, 227762);
      if (result.a) {
        return result.e;
      }
    }
    return com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_doHasNext(nativeHandle, this, com.mimenix.middlebridge.swig.ListOfChar.Iterator.nativePointerOf(it), it);
  }

  /**
   * Owned wrapper around one native iterator position. Navigation methods return a new Iterator
   * and leave this one in place, so a variable holding an Iterator changes position only by
   * reassignment.
   */
  public static class Iterator {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Native iterator address; it stays 0 if the constructor's hook handled construction.
     */
    private transient long nativeHandle;
    protected transient boolean cMemoryOwned;
    /**
     * Within Iterator, this name resolves to Iterator's own nested cleanup class, which shadows
     * the list's class of the same name.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * Same ownership rule as the list: an owned handle gets a cleanup registered with BasicJNI,
     * and an unowned one gets none.
     */
    public Iterator(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 227751).a) {
        return;
      }
      nativeHandle = cPtr;
      cMemoryOwned = cMemoryOwn;
      if (cMemoryOwn) {
        cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        com.mimenix.middlebridge.swig.BasicJNI.registerCleaner(this, cleanup);
      } else {
        cleanup = null;
      }
    }

    public static long nativePointerOf(com.mimenix.middlebridge.swig.ListOfChar.Iterator obj) {
      // An owned iterator's handle is read through its cleanup, so it reports 0 once the cleanup
      // has run. Unowned iterators report nativeHandle, and null gives 0.
      return (obj == null) ? 0 : (obj.cleanup != null ? obj.cleanup.handle : obj.nativeHandle);
    }

    public static void deleteNative(long nativePointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(nativePointer, null, redirect, true, 227756).a) {
        return;
      }
      com.mimenix.middlebridge.swig.BasicJNI.delete_ListOfChar_Iterator(nativePointer);
    }

    /**
     * Changes the element under this iterator in the native list; the list iterator calls it only
     * on lastReturned.
     */
    public void setChar(char value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(value, this, redirect, false, 227758).a) {
        return;
      }
      com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_Iterator_set_unchecked(nativeHandle, this, value);
    }

    public com.mimenix.middlebridge.swig.ListOfChar.Iterator nextIterator() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 227760);
        if (result.a) {
          return (com.mimenix.middlebridge.swig.ListOfChar.Iterator) result.b;
        }
      }
      // Each step allocates a new owned native iterator and leaves this one where it was.
      return new com.mimenix.middlebridge.swig.ListOfChar.Iterator(com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_Iterator_next_unchecked(nativeHandle, this), true);
    }

    public com.mimenix.middlebridge.swig.ListOfChar.Iterator previousIterator() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 227752);
        if (result.a) {
          return (com.mimenix.middlebridge.swig.ListOfChar.Iterator) result.b;
        }
      }
      return new com.mimenix.middlebridge.swig.ListOfChar.Iterator(com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_Iterator_previous_unchecked(nativeHandle, this), true);
    }

    /**
     * Reads the char at this position; nextElement and previousElement call it only after their
     * own range checks.
     */
    public char dereference() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 227750);
        if (result.a) {
          return result.c;
        }
      }
      return com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_Iterator_deref_unchecked(nativeHandle, this);
    }

    /**
     * n goes straight to the native advance; iteratorAt passes an index it has already
     * range-checked.
     */
    public com.mimenix.middlebridge.swig.ListOfChar.Iterator advanceBy(long n) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(n, this, redirect, false, 227753);
        if (result.a) {
          return (com.mimenix.middlebridge.swig.ListOfChar.Iterator) result.b;
        }
      }
      return new com.mimenix.middlebridge.swig.ListOfChar.Iterator(com.mimenix.middlebridge.swig.BasicJNI.ListOfChar_Iterator_advance_unchecked(nativeHandle, this, n), true);
    }

    // Frees the native iterator once, when the owning wrapper is cleaned up.
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long handle;

      /**
       * Holds only the handle and the ownership flag, so running the cleanup needs no reference to
       * the Iterator it frees.
       */
      public CustomCleanupWrapper(long handle, boolean ownsMemory) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(handle, ownsMemory, this, redirect, false, 227748).a) {
          return;
        }
        this.ownsMemory = ownsMemory;
        this.handle = handle;
      }

      @Override
      public final void run() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 227749).a) {
          return;
        }
        // A zero handle means the cleanup has already run or no handle was set, so repeated runs
        // do nothing.
        long pointer = this.handle;
        if (pointer != 0L) {
          if (ownsMemory) {
            // Ownership is cleared before the native delete, so a later run cannot free the same
            // pointer twice.
            ownsMemory = false;
            com.mimenix.middlebridge.swig.ListOfChar.Iterator.deleteNative(pointer);
          }
          // Zeroing the handle also makes nativePointerOf report 0 for the wrapper afterwards.
          this.handle = 0L;
        }
      }
    }
 }

  // Frees the native list once, when the owning wrapper is cleaned up.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long handle;

    public CustomCleanupWrapper(long handle, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(handle, ownsMemory, this, redirect, false, 227746).a) {
        return;
      }
      this.ownsMemory = ownsMemory;
      this.handle = handle;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 227747).a) {
        return;
      }
      // Same once-only order as the iterator cleanup: skip on a zero handle, clear ownership
      // before ListOfChar.deleteNative, then zero the handle. An unowned handle is only zeroed.
      long pointer = this.handle;
      if (pointer != 0L) {
        if (ownsMemory) {
          ownsMemory = false;
          ListOfChar.deleteNative(pointer);
        }
        this.handle = 0L;
      }
    }
  }

}
