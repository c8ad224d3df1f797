/*
 * Exposes a native list of ints as a java.util List by extending AbstractSequentialList, so the
 * indexed and bulk operations the JDK base class offers are carried out through the ListIterator
 * built in listIterator. The list and its nested Iterator each hold a native pointer and an
 * ownership flag. When they own the pointer, a CustomCleanupWrapper handed to
 * BasicJNI.registerCleaner holds it, and its run method deletes the native object at most once.
 * The list iterator keeps two native cursors: current, the position of the next element, and last,
 * the element most recently returned, which set and remove act on. Most methods first read the
 * static quickRedirect, and when one is set and the PatchProxy result's a flag is true, they
 * return that result's value instead of running their own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Holds no Java-side elements: size, isEmpty, clear and addLast go straight to BasicJNI on
 * nativePtr, and every cursor move creates a fresh native Iterator wrapper.
 */
@SuppressWarnings("unchecked")
public class ListOfInt extends AbstractSequentialList<Integer> {
    /**
     * Static and shared by every instance; while it is null, each method always runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
  /**
   * Passed to every BasicJNI call on this list. It stays 0 if a redirect takes over the
   * constructor, because the body that assigns it is then skipped.
   */
  private transient long nativePtr;
  protected transient boolean memoryOwned;
  private transient CustomCleanupWrapper cleanup;
  
  public ListOfInt(long nativePtr, boolean memoryOwned) {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, memoryOwned, this, changeQuickRedirect, false, 227929).a) {
		this.nativePtr = nativePtr;
		this.memoryOwned = memoryOwned;
		// Only an owned pointer gets a cleanup wrapper. With memoryOwned false, this object never
		// frees the native list, and the static delete is the only route shown for freeing it.
		if (memoryOwned) {
		  this.cleanup = new CustomCleanupWrapper(nativePtr, memoryOwned);
		  BasicJNI.registerCleaner(this, cleanup);
		} else {
			this.cleanup = null;
		}
	}
  }

  public static void delete(long nativePtr) {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 227921).a) {
	  BasicJNI.delete_ListOfInt(nativePtr);
	}
  }

  @Override
  public int size() {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	if (changeQuickRedirect != null) {
		PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 227943);
		if (dispatch.a) {
			return dispatch.g;
		}
	}
	return doSize();
  }

  @Override
  public boolean add(Integer val) {
	// Delegates to addInt, which appends at the tail, so add always reports true unless a redirect
	// answers. A null argument fails with NullPointerException when addLast unboxes it.
	return addInt(val);
  }

  public boolean addInt(Integer val) {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	if (changeQuickRedirect != null) {
		PatchProxyResult dispatch = PatchProxy.a(val, this, changeQuickRedirect, false, 227930);
		if (dispatch.a) {
			return dispatch.e;
		}
	}
	addLast(val);
	
	return true;
  }

  @Override
  public ListIterator<Integer> listIterator(int index) {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 227937);
        if (proxy.a) {
            return (ListIterator) proxy.b;
        }
    }
    // The anonymous iterator is built and then positioned by iteratorAt before it is returned.
    // AbstractSequentialList's get, set, remove(int) and iterator all reach the native list
    // through this object.
    return new ListIterator<Integer>() {
      public static ChangeQuickRedirect quickRedirect;
      // current marks where the next call to next would read. last is the element most recently
      // returned by next or previous, or the iterator produced by insertValue, and it is null when
      // set or remove has nothing to act on.
      private Iterator current;
      private Iterator last;
	  
	  {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(ListOfInt.this, this, changeQuickRedirect2, false, 227898).a) {
        }
      }
      
      @Override
      public void add(Integer obj) {
        insertValue(obj);
      }
      
      @Override
      public Integer next() {
        return nextValue();
      }
      
      @Override
      public Integer previous() {
        return previousValue();
      }
      
      @Override
      public void set(Integer obj) {
        setCurrent(obj);
      }
      
      public ListIterator<Integer> iteratorAt(int index) {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect2, false, 227899);
          if (result.a) {
            return (ListIterator) result.b;
          }
        }
        // Index equal to size is allowed and places the cursor past the last element. For a list
        // of 3, index 3 is accepted and 4 throws.
        if (index < 0 || index > ListOfInt.this.size())
          throw new IndexOutOfBoundsException("Index: "+index);
        
        // The cursor starts at begin and is moved index steps by the native advance. Each call
        // returns a new owned wrapper, so the earlier one is dropped and left to its cleanup.
        current = begin();
        current = current.advance(index);
        return this;
      }
      
      public void insertValue(Integer val) {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(val, this, changeQuickRedirect2, false, 227897).a) {
          // The cursor itself is not moved. last now holds the iterator returned by insert, so a
          // following set or remove acts on that returned position.
          last = insert(current, val);
        }
      }

      public void setCurrent(Integer val) {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(val, this, changeQuickRedirect2, false, 227895).a) {
          // Without a prior next, previous or add, there is no element to overwrite, so this
          // follows the ListIterator contract. The value is unboxed, so null throws
          // NullPointerException.
          if (last == null) throw new IllegalStateException();
          last.setValue(val);
        }
      }
      
      @Override
      public void remove() {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 227904).a) {
          if (last == null) throw new IllegalStateException();
          // The Iterator returned by the native remove replaces the cursor when the cursor sat on
          // the removed element. last is cleared so a second remove without moving throws
          // IllegalStateException.
          Iterator after = removeIterator(last);
          if (last == current) current = after;
          last = null;
        }
      }
      
      @Override
      public int previousIndex() {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 227894);
          if (result.a) {
            return result.g;
          }
        }
        return previousIndexOf(current);
      }
      
      @Override
      public int nextIndex() {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 227896);
          if (result.a) {
            return result.g;
          }
        }
        return nextIndexOf(current);
      }
      
      public Integer previousValue() {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 227902);
          if (proxy.a) {
            return (Integer) proxy.b;
          }
        }
        // The bounds check happens here because the native previous step does no check of its own.
        if (previousIndex() < 0) {
          throw new NoSuchElementException();
        }
        // current steps back first and then last is made the same object. Because last and current
        // are the same object after this, remove can detect that the cursor sat on the removed
        // element.
        current = current.previous();
        last = current;
        return last.value();
      }

      public Integer nextValue() {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 227903);
          if (proxy.a) {
            return (Integer) proxy.b;
          }
        }
        // Example: for [5, 7] with the cursor at the start, last takes the position of 5, current
        // moves to 7, and 5 is returned. A second call returns 7 and leaves current at the end,
        // where hasNext is false.
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        last = current;
        current = current.next();
        return last.value();
      }

      @Override
      public boolean hasPrevious() {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 227901);
          if (proxy.a) {
            return proxy.e;
          }
        }
        // Any non-negative previous index counts as having a predecessor.
        return previousIndex() != -1;
      }
      
      @Override
      public boolean hasNext() {
        ChangeQuickRedirect changeQuickRedirect2 = quickRedirect;
        if (changeQuickRedirect2 != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 227900);
          if (result.a) {
            return result.e;
          }
        }
        return hasNextAt(current);
      }
    }.iteratorAt(index);
  }

  public ListOfInt() {
	// Creates a new native list that this wrapper owns, so a cleanup is registered by the
	// two-argument constructor.
	this(BasicJNI.new_ListOfInt__SWIG_0(), true);
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227945).a) {
	}
  }

  @Override
  public boolean isEmpty() {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227926);
      if (result.a) {
        return result.e;
      }
    }
    return BasicJNI.ListOfInt_isEmpty(nativePtr, this );
  }

  @Override
  public void clear() {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 227924).a) {
	  BasicJNI.ListOfInt_clear(nativePtr, this );
	}
  }

  public Iterator removeIterator(Iterator position) {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	if (changeQuickRedirect != null) {
		PatchProxyResult result = PatchProxy.a(position, this, changeQuickRedirect, false, 227938);
		if (result.a) {
			return (Iterator) result.b;
		}
	}
	// Passes the raw pointer of position, resolved through pointerOf, and wraps the native result
	// as a new owned Iterator.
	return new Iterator(BasicJNI.ListOfInt_remove(nativePtr, this, Iterator.pointerOf(position), position), true);
  }

  public void addLast(int val) {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	if (changeQuickRedirect == null || !PatchProxy.a(val, this, changeQuickRedirect, false, 227927).a) {
	  BasicJNI.ListOfInt_addLast(nativePtr, this, val);
	}
  }

  public Iterator begin() {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	if (changeQuickRedirect != null) {
		PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227931);
		if (result.a) {
			return (Iterator) result.b;
		}
	}
	return new Iterator(BasicJNI.ListOfInt_begin(nativePtr, this), true);
  }

  public Iterator insert(Iterator position, int val) {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	if (changeQuickRedirect != null) {
		PatchProxyResult result = PatchProxy.a(position, val, this, changeQuickRedirect, false, 227941);
		if (result.a) {
			return (Iterator) result.b;
		}
	}
	// The value is inserted at the native position given by position's pointer, and the returned
	// iterator is wrapped and owned like the others.
	return new Iterator(BasicJNI.ListOfInt_insert(nativePtr, this, Iterator.pointerOf(position), position, val), true);
  }

  private int doSize() {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	if (changeQuickRedirect != null) {
	  PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227935);
	  if (result.a) {
		return result.g;
	  }
	}
	return BasicJNI.ListOfInt_doSize(nativePtr, this);
  }

  public int previousIndexOf(Iterator current) {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	if (changeQuickRedirect != null) {
		PatchProxyResult result = PatchProxy.a(current, this, changeQuickRedirect, false, 227923);
		if (result.a) {
			return result.g;
		}
	}
	return BasicJNI.ListOfInt_doPreviousIndex(nativePtr, this, Iterator.pointerOf(current), current );
  }

  public int nextIndexOf(Iterator current) {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	if (changeQuickRedirect != null) {
		PatchProxyResult result = PatchProxy.a(current, this, changeQuickRedirect, false, 227946);
		if (result.a) {
			return result.g;
		}
	}
	return BasicJNI.ListOfInt_doNextIndex(nativePtr, this, Iterator.pointerOf(current), current );
  }

  public boolean hasNextAt(Iterator current) {
	ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	if (changeQuickRedirect != null) {
		PatchProxyResult result = PatchProxy.a(current, this, changeQuickRedirect, false, 227932);
		if (result.a) {
			return result.e;
		}
	}
	return BasicJNI.ListOfInt_doHasNext(nativePtr, this, Iterator.pointerOf(current), current );
  }

  /**
   * Native list cursor. Each move returns a new owned wrapper instead of changing this one, so a
   * saved Iterator keeps its position.
   */
  public static class Iterator {
	public static ChangeQuickRedirect quickRedirect;
    private transient long nativePtr;
    protected transient boolean memoryOwned;
    private transient CustomCleanupWrapper cleanup;
	
	public Iterator(long nativePtr, boolean memoryOwned) {
	  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	  if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, memoryOwned, this, changeQuickRedirect, false, 227909).a) {
		this.nativePtr = nativePtr;
		this.memoryOwned = memoryOwned;
		if (memoryOwned) {
		  this.cleanup = new CustomCleanupWrapper(nativePtr, memoryOwned);
		  BasicJNI.registerCleaner(this, cleanup);
		} else {
			this.cleanup = null;
		}
	  }
	}
  
	// Prefers the pointer held by the cleanup wrapper, which is zeroed once the native object is freed.
	public static long pointerOf(Iterator nativeObj) {
		long nativePtr = 0;
		// Null maps to pointer 0. A wrapper created without ownership has no cleanup, so its own
		// nativePtr is used instead.
		if (nativeObj == null)
		  nativePtr = 0;
		else if (nativeObj.cleanup != null)
		  nativePtr = nativeObj.cleanup.pointer;
		else
		  nativePtr = nativeObj.nativePtr;
		return  nativePtr;
	  }
	
	/**
	 * Static so that the cleanup wrapper can free a raw pointer without needing the Iterator
	 * object.
	 */
	public static void delete(long nativePtr) {
	  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	  if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 227915).a) {
		BasicJNI.delete_ListOfInt_Iterator(nativePtr);
	  }
	}

	public void setValue(int v) {
	  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	  if (changeQuickRedirect == null || !PatchProxy.a(v, this, changeQuickRedirect, false, 227919).a) {
		BasicJNI.ListOfInt_Iterator_set_unchecked(nativePtr, this, v);
	  }
	}

	public Iterator next() {
	  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	  if (changeQuickRedirect != null) {
		PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227914);
		if (result.a) {
		  return (Iterator) result.b;
		}
	  }
	  // Performs no end check. nextValue calls hasNext before reaching this.
	  return new Iterator(BasicJNI.ListOfInt_Iterator_next_unchecked(nativePtr, this ), true);
	}

	public Iterator previous() {
	  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	  if (changeQuickRedirect != null) {
		PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227910);
		if (result.a) {
		  return (Iterator) result.b;
		}
	  }
	  return new Iterator(BasicJNI.ListOfInt_Iterator_previous_unchecked(nativePtr, this ), true);
	}

	public int value() {
	  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	  if (changeQuickRedirect != null) {
		PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227911);
		if (result.a) {
		  return result.g;
		}
	  }
	  return BasicJNI.ListOfInt_Iterator_deref_unchecked(nativePtr, this );
	}

	public Iterator advance(long n) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
		PatchProxyResult result = PatchProxy.a(n, this, changeQuickRedirect, false, 227918);
		if (result.a) {
		  return (Iterator) result.b;
		}
      }
      return new Iterator(BasicJNI.ListOfInt_Iterator_advance_unchecked(nativePtr, this, n ), true);
  }
	
 	/**
 	 * Iterator's own cleanup. Iterator's constructor resolves to this nested class, so freeing
 	 * goes through Iterator.delete and not through ListOfInt.delete.
 	 */
 	private static final class CustomCleanupWrapper implements Runnable {
	  public static ChangeQuickRedirect quickRedirect;
      public transient long pointer;
      protected transient boolean owner;
      
      public CustomCleanupWrapper(long pointer, boolean owner) {
		ChangeQuickRedirect changeQuickRedirect = quickRedirect;
		if (changeQuickRedirect == null || !PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 227907).a) {
		  this.owner = owner;
		  this.pointer = pointer;
		}
      }

      @Override
      public final void run() {
		ChangeQuickRedirect changeQuickRedirect = quickRedirect;
		if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 227908).a) {
		  // owner is cleared before the delete and pointer is zeroed afterwards. A second run
		  // therefore deletes nothing, and pointerOf reports 0 for this iterator from then on.
		  if (pointer != 0) {
			if (owner) {
			  owner = false;
			  Iterator.delete(pointer);
			}
			pointer = 0;
		  }
		}
   	  }
    }
  }

  /**
   * List-level cleanup used by the ListOfInt constructor. It frees through ListOfInt.delete.
   */
  private static final class CustomCleanupWrapper implements Runnable {
	public static ChangeQuickRedirect quickRedirect;
    public transient long pointer;
    protected transient boolean owner;
    
    public CustomCleanupWrapper(long pointer, boolean owner) {
	  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	  if (changeQuickRedirect == null || !PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 227905).a) {
		this.owner = owner;
		this.pointer = pointer;
	  }
    }

    @Override
    public final void run() {
	  ChangeQuickRedirect changeQuickRedirect = quickRedirect;
	  if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 227906).a) {
		if (pointer != 0) {
		  // Only an owning wrapper deletes the list. A non-owning one just zeroes its pointer, and
		  // the zeroed pointer makes any later run a no-op.
		  if (owner) {
			owner = false;
			ListOfInt.delete(pointer);
		  }
		  pointer = 0;
		}
	  }
    }
  }
}
