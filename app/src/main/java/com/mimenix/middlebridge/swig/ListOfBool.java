/*
 * Exposes a native list of booleans as a Java List: ListOfBool wraps a native list handle, and its
 * nested Iterator wraps native positions that the list's insert, eraseAt and index queries take
 * and return. AbstractSequentialList builds indexed get, set, add and remove on listIterator,
 * whose anonymous cursor walks Iterator objects with next2, previous2 and advance. Each wrapper
 * built with ownsNative true registers a cleanup Runnable that deletes its native object at most
 * once. Most methods first offer the call to the static quickRedirect hook and return the hook's
 * value when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ListOfBool extends AbstractSequentialList {
  /**
   * Address of the native list, passed as the first argument to every BasicJNI list call in this
   * class.
   */
  private transient long nativeHandle;
  /**
   * True when this wrapper is responsible for deleting the native list; only then is a cleanup
   * wrapper registered.
   */
  protected transient boolean ownsNative;
  /**
   * Holds the handle for deferred deletion; null for a borrowed list.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * Patch hook shared by all instances; while it is null, every guarded method runs its own body.
   */
  public static ChangeQuickRedirect quickRedirect;

  // boolean enforcement
  public boolean add(Object o) {
    // The cast makes a non-Boolean argument fail with ClassCastException, and appendBoolean
    // unboxes, so null fails too; unpatched, the value is appended at the end and true returned,
    // as Collection.add expects of a list.
    return appendBoolean((Boolean)o);
  }

  /**
   * Wraps an existing native list; with ownsNative false the caller keeps ownership and nothing
   * here ever frees it.
   */
  public ListOfBool(long nativeHandle, boolean ownsNative) {
    if (quickRedirect != null && PatchProxy.a(nativeHandle, ownsNative, this, quickRedirect, false, 227717).a) {
      return;
    }
    this.nativeHandle = nativeHandle;
    this.ownsNative = ownsNative;
    if (ownsNative) {
      cleanupWrapper = new CustomCleanupWrapper(nativeHandle, ownsNative);
      BasicJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * In this class it is called only from CustomCleanupWrapper.run.
   */
  public static void delete(long nativeHandle) { if (quickRedirect != null && PatchProxy.a(nativeHandle, null, quickRedirect, true, 227710).a) {
      return;
    }
    BasicJNI.delete_ListOfBool(nativeHandle); }

  /**
   * Static nested, so it holds just the handle and ownership flag and no reference back to the
   * list it cleans up.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long handle;
    protected transient boolean ownsHandle;
    public static ChangeQuickRedirect quickRedirect;

    public CustomCleanupWrapper(long nativeHandle, boolean ownsNative) {
      if (quickRedirect != null && PatchProxy.a(nativeHandle, ownsNative, this, quickRedirect, false, 227693).a) {
        return;
      }
      this.ownsHandle = ownsNative;
      this.handle = nativeHandle;
    }

    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 227694).a) {
        return;
      }

      if (handle != 0) {
        // Clearing ownsHandle before delete and zeroing handle afterwards makes a second run do
        // nothing, so the native list is freed at most once.
        if (ownsHandle) {
          ownsHandle = false;
          ListOfBool.delete(handle);
        }
        handle = 0;
      }
    }
  }

  /**
   * AbstractSequentialList needs this count, and seek uses it to bound the start index.
   */
  public int size() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 227730);
      if (dispatch.a) {
          return dispatch.g;
      }
    }
    return this.nativeSize();
  }

  /**
   * Unboxes and appends at the end of the native list.
   */
  public boolean appendBoolean(Boolean value) {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(value, this, quickRedirect, false, 227727);
      if (dispatch.a) {
          return dispatch.e;
      }
    }
    this.appendValue(value.booleanValue());
    return true;
  }

  /**
   * Builds a cursor and positions it with seek, so listIterator(0) starts before the first element
   * and listIterator(size()) starts at the end.
   */
  public ListIterator<Boolean> listIterator(int index) {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(index, this, quickRedirect, false, 227723);
      if (dispatch.a) {
          return (ListIterator) dispatch.b;
      }
    }
    return (new ListIterator() {
	// Position of the element the next call to next() returns.
	private Iterator current;
	// Position last returned by next or previous, or the one insertValue got back; null at first
	// and after remove, which makes set and remove throw IllegalStateException.
	private Iterator lastReturned;
	public static ChangeQuickRedirect quickRedirect;
        {
	  if (quickRedirect != null && PatchProxy.a(ListOfBool.this, this, quickRedirect, false, 227691).a) {
	  }
	}

	public void add(Object o) {
	  this.insertValue((Boolean)o);
	}

	public boolean hasNext() {
            if (quickRedirect != null) {
	      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 227688);
	      if (dispatch.a) {
	          return dispatch.e;
	      }
	    }
	    return ListOfBool.this.hasNextAt(this.current);
	}

	public boolean hasPrevious() {
	    if (quickRedirect != null) {
	      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 227690);
	      if (dispatch.a) {
	          return dispatch.e;
	      }
	    }
	    // previousIndex yields -1 before the first element, so a cursor at index 0 has no
	    // previous.
	    return (this.previousIndex()!=-1);
	}

	public int nextIndex() {
	    if (quickRedirect != null) {
	      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 227686);
	      if (dispatch.a) {
	          return dispatch.g;
	      }
	    }
	    return ListOfBool.this.nextIndexOf(this.current);
	}

	public int previousIndex() {
	    if (quickRedirect != null) {
	      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 227685);
	      if (dispatch.a) {
	          return dispatch.g;
	      }
	    }
	    return ListOfBool.this.previousIndexOf(this.current);
	}

	public Boolean next() {
	  return this.nextValue();
	}

	public Boolean previous() {
	  return this.previousValue();
	}

	public void set(Object o) {
	  this.replaceValue((Boolean)o);
	}

	public void insertValue(Boolean value) {
	    if (quickRedirect != null && PatchProxy.a(value, this, quickRedirect, false, 227684).a) {
	      return;
	    }
	    // The position returned by insert becomes lastReturned, so a following set or remove acts
	    // on the inserted element; current is left as it was.
	    this.lastReturned = ListOfBool.this.insert(this.current, value.booleanValue());
	}

	public void replaceValue(Boolean value) {
	    if (quickRedirect != null && PatchProxy.a(value, this, quickRedirect, false, 227682).a) {
	      return;
	    }
	    if (this.lastReturned == null) throw new IllegalStateException();
	    this.lastReturned.setValue(value.booleanValue());
	}

	public void remove() {
	    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 227692).a) {
	      return;
	    }
	    if (this.lastReturned == null) throw new IllegalStateException();
	    // eraseAt hands back the position after the erased one as a new owned Iterator.
	    Iterator following = ListOfBool.this.eraseAt(this.lastReturned);
	    // After previous the cursor stands on the erased element, so it moves past it.
	    if (this.lastReturned == this.current) this.current = following;
	    // Blocks a second remove or a set until the cursor moves again.
	    this.lastReturned = null;
	}

	public Boolean nextValue() {
	    if (quickRedirect != null) {
	      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 227683);
	      if (dispatch.a) {
	          return (Boolean) dispatch.b;
	      }
	    }
            if (!hasNext()) throw new NoSuchElementException();
	    // Example on [true, false] at index 0: lastReturned takes position 0, current moves to
	    // position 1, and true is returned.
	    this.lastReturned = this.current;
	    // next2 returns a fresh owned Iterator, so each step allocates a native position that its
	    // own cleanup frees.
	    this.current = this.lastReturned.next2();
	    return this.lastReturned.dereference();
	}

	public Boolean previousValue() {
	    if (quickRedirect != null) {
	      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 227689);
	      if (dispatch.a) {
	          return (Boolean) dispatch.b;
	      }
	    }
            if (this.previousIndex() < 0) throw new NoSuchElementException();
	    // Unlike next, the cursor moves first and lastReturned then equals current, which is how
	    // remove tells the two directions apart.
	    this.current = this.current.previous2();
	    this.lastReturned = this.current;
	    return this.lastReturned.dereference();
	}

        public ListIterator<Boolean> seek(int index) {
	    if (quickRedirect != null) {
	      PatchProxyResult dispatch = PatchProxy.a(index, this, quickRedirect, false, 227687);
	      if (dispatch.a) {
	          return (ListIterator) dispatch.b;
	      }
	    }
            // An index equal to size is allowed and leaves the cursor at the end; with size 3,
            // seek(3) is valid and seek(4) throws.
            if (index < 0 || index > ListOfBool.this.size())
                throw new IndexOutOfBoundsException("Index: "+index);
            // Positioning always starts from a new begin position and replaces current with the
            // result of advancing index steps.
            this.current = ListOfBool.this.begin();
            this.current = this.current.advance(index);
            return this;
        }
    } ).seek(index);
  }

  public ListOfBool() {
    // The new native list is owned by this wrapper; the hook below is checked only after this(...)
    // has run, because the constructor call must come first.
    this(BasicJNI.new_ListOfBool__SWIG_0(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 227733).a) {
      return;
    }
  }

  public boolean isEmpty() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 227715);
      if (dispatch.a) {
          return dispatch.e;
      }
    }
    // Asks the native list directly rather than comparing size() with zero.
    return BasicJNI.ListOfBool_isEmpty(nativeHandle, this);
  }

  public void clear() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 227713).a) {
      return;
    }
    BasicJNI.ListOfBool_clear(nativeHandle, this);
  }

  /**
   * Passes the raw handle of pos from handleOf and wraps the returned native position as an owned
   * Iterator.
   */
  public Iterator eraseAt(Iterator pos) {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(pos, this, quickRedirect, false, 227718);
      if (dispatch.a) {
          return (Iterator) dispatch.b;
      }
    }
    return new Iterator(BasicJNI.ListOfBool_remove(nativeHandle, this, Iterator.handleOf(pos), pos), true);
  }

  public void appendValue(boolean x) {
    if (quickRedirect != null && PatchProxy.a(x, this, quickRedirect, false, 227712).a) {
      return;
    }
    BasicJNI.ListOfBool_addLast(nativeHandle, this, x);
  }

  /**
   * Each call creates a new owned Iterator at the first position; seek starts every cursor from
   * it.
   */
  public Iterator begin() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 227734);
      if (dispatch.a) {
          return (Iterator) dispatch.b;
      }
    }
    return new Iterator(BasicJNI.ListOfBool_begin(nativeHandle, this), true);
  }

  /**
   * Wraps the native position returned for the inserted value as an owned Iterator, which the
   * cursor keeps as lastReturned.
   */
  public Iterator insert(Iterator pos, boolean x) {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(pos, x, this, quickRedirect, false, 227719);
      if (dispatch.a) {
          return (Iterator) dispatch.b;
      }
    }
    return new Iterator(BasicJNI.ListOfBool_insert(nativeHandle, this, Iterator.handleOf(pos), pos, x), true);
  }

  /**
   * Backs the public size().
   */
  private int nativeSize() { if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 227721);
      if (dispatch.a) {
          return dispatch.g;
      }
    }
    return BasicJNI.ListOfBool_doSize(nativeHandle, this); }

  /**
   * Index queries take a position and return an index; the cursor uses this and nextIndexOf for
   * previousIndex and nextIndex.
   */
  public int previousIndexOf(Iterator pos) {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(pos, this, quickRedirect, false, 227716);
      if (dispatch.a) {
          return dispatch.g;
      }
    }
    return BasicJNI.ListOfBool_doPreviousIndex(nativeHandle, this, Iterator.handleOf(pos), pos);
  }

  public int nextIndexOf(Iterator pos) {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(pos, this, quickRedirect, false, 227724);
      if (dispatch.a) {
          return dispatch.g;
      }
    }
    return BasicJNI.ListOfBool_doNextIndex(nativeHandle, this, Iterator.handleOf(pos), pos);
  }

  /**
   * The cursor's hasNext and nextValue rely on this check before dereferencing.
   */
  public boolean hasNextAt(Iterator pos) {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(pos, this, quickRedirect, false, 227726);
      if (dispatch.a) {
          return dispatch.e;
      }
    }
    return BasicJNI.ListOfBool_doHasNext(nativeHandle, this, Iterator.handleOf(pos), pos);
  }

  /**
   * Native position in a ListOfBool with the same ownership and cleanup scheme as the list; its
   * moving methods leave this object unchanged and return a new one.
   */
  public static class Iterator {
    private transient long nativeHandle;
    protected transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect quickRedirect;

    public Iterator(long nativeHandle, boolean ownsNative) {
      if (quickRedirect != null && PatchProxy.a(nativeHandle, ownsNative, this, quickRedirect, false, 227699).a) {
        return;
      }
      this.nativeHandle = nativeHandle;
      this.ownsNative = ownsNative;
      if (ownsNative) {
        cleanupWrapper = new CustomCleanupWrapper(nativeHandle, ownsNative);
        BasicJNI.registerCleaner(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }

    public static long handleOf(Iterator iterator) {
      // Null maps to 0; an owning iterator reports its wrapper's handle, which becomes 0 once
      // cleanup has run, and a borrowed one reports its own nativeHandle.
      return (iterator == null) ? 0 : (iterator.cleanupWrapper != null ? iterator.cleanupWrapper.handle : iterator.nativeHandle);
    }

    public static void delete(long nativeHandle) { if (quickRedirect != null && PatchProxy.a(nativeHandle, null, quickRedirect, true, 227704).a) {
      return;
    }
    BasicJNI.delete_ListOfBool_Iterator(nativeHandle); }

    private static final class CustomCleanupWrapper implements Runnable {
      public transient long handle;
      protected transient boolean ownsHandle;
      public static ChangeQuickRedirect quickRedirect;

      public CustomCleanupWrapper(long nativeHandle, boolean ownsNative) {
        if (quickRedirect != null && PatchProxy.a(nativeHandle, ownsNative, this, quickRedirect, false, 227695).a) {
          return;
        }
        this.ownsHandle = ownsNative;
        this.handle = nativeHandle;
      }

      public final void run() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 227696).a) {
          return;
        }
        if (handle != 0) {
          // As in the list's wrapper, ownership is dropped before delete and the handle zeroed, so
          // a native position is freed at most once.
          if (ownsHandle) {
            ownsHandle = false;
            Iterator.delete(handle);
          }
          handle = 0;
        }
      }
    }

    /**
     * Uses the unchecked native setter; replaceValue calls it only after checking that
     * lastReturned is set.
     */
    public void setValue(boolean x) {
      if (quickRedirect != null && PatchProxy.a(x, this, quickRedirect, false, 227697).a) {
        return;
      }
      BasicJNI.ListOfBool_Iterator_set_unchecked(nativeHandle, this, x);
    }

    /**
     * Moves n steps forward and returns the result as a new owned Iterator; seek checks the bounds
     * beforehand.
     */
    public Iterator advance(long n) {
      if (quickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(n, this, quickRedirect, false, 227698);
        if (dispatch.a) {
            return (Iterator) dispatch.b;
        }
      }
      return new Iterator(BasicJNI.ListOfBool_Iterator_advance_unchecked(nativeHandle, this, n), true);
    }

    /**
     * The cursor's previousValue calls this only after previousIndex shows an element exists.
     */
    public Iterator previous2() {
      if (quickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 227700);
        if (dispatch.a) {
            return (Iterator) dispatch.b;
        }
      }
      return new Iterator(BasicJNI.ListOfBool_Iterator_previous_unchecked(nativeHandle, this), true);
    }

    /**
     * Reads the boolean at this position; next and previous return it after moving.
     */
    public boolean dereference() {
      if (quickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 227706);
        if (dispatch.a) {
            return dispatch.e;
        }
      }
      return BasicJNI.ListOfBool_Iterator_deref_unchecked(nativeHandle, this);
    }

    /**
     * The cursor's nextValue calls this only after hasNext returns true.
     */
    public Iterator next2() {
      if (quickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 227702);
        if (dispatch.a) {
            return (Iterator) dispatch.b;
        }
      }
      return new Iterator(BasicJNI.ListOfBool_Iterator_next_unchecked(nativeHandle, this), true);
    }
  }
}
