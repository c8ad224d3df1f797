/*
 * Presents a native hash set of 64-bit integers as a java.util.Set<Long>, sending size, emptiness,
 * clear, membership and removal to BasicJNI on the stored native address. Most methods first check
 * the static patchRedirect hook, and when PatchProxy reports the call as handled they return the
 * patched result instead of calling native code. Iteration pairs two owning native iterators taken
 * from begin and end: it compares them to detect the end, and it reads the first one before
 * advancing it. Native memory is freed by CustomCleanupWrapper runnables registered through
 * BasicJNI.registerCleaner, each of which deletes its address at most once and then zeroes it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Overrides size, isEmpty, clear, contains, remove and the bulk methods so they reach the native
 * set directly; add is not overridden, so addAll depends on the add inherited through AbstractSet.
 */
public class UnorderedSetOfLongLong extends AbstractSet<Long> {
  // Hotfix hook: when set, a patch may take over a method call
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Address of the native set passed to every BasicJNI call; it stays 0 when a patched constructor
   * call returns early.
   */
  private transient long nativePtr;
  /**
   * Non-null only for owning instances; its run method is what deletes the native set, at most
   * once.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * True when this object is responsible for deleting the native set; the no-argument constructor
   * always passes true.
   */
  protected transient boolean ownsNative;

  public UnorderedSetOfLongLong() {
    // Creates a fresh native set and takes ownership, so the two-argument constructor registers a
    // cleaner for it.
    this(BasicJNI.new_UnorderedSetOfLongLong__SWIG_0(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // The patch hook is consulted only after the native set already exists and is owned.
    if (redirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268014).a) {
    }
  }

  /**
   * Native element count; a patched result is read from the int field g.
   */
  private int sizeNative() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 267996);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return BasicJNI.UnorderedSetOfLongLong_sizeImpl(nativePtr, this);
  }

  /**
   * Empties the native set in place; the Java wrapper, its address and its ownership are
   * unchanged.
   */
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 267994);
      if (dispatch.a) {
        return;
      }
    }
    BasicJNI.UnorderedSetOfLongLong_clear(nativePtr, this);
  }

  /**
   * Asks native code directly rather than testing size() against zero, so a patched size does not
   * alter this answer.
   */
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 267999);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return BasicJNI.UnorderedSetOfLongLong_isEmpty(nativePtr, this);
  }

  /**
   * Returns a new iterator positioned at the first native element; a patched call can substitute
   * any object carried in field b.
   */
  @Override
  public java.util.Iterator<Long> iterator() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268004);
      if (dispatch.a) {
        return (java.util.Iterator<Long>) dispatch.b;
      }
    }
    // start() is chained onto the construction so first and last are filled before the caller sees
    // the iterator; without it hasNext would call isNotEqual on a null field. remove is not
    // overridden, so java.util.Iterator's default throws UnsupportedOperationException, and
    // removal must go through the set.
    return new java.util.Iterator() {
      public static ChangeQuickRedirect patchRedirect;
      // Owning native iterator that moves forward on each nextValue call.
      private Iterator first;
      // Owning native end position, fixed when start runs; hasNext compares first against it.
      private Iterator last;

      {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(UnorderedSetOfLongLong.this, this, changeQuickRedirect, false, 267974).a) {
        }
      }

      @Override // java.util.Iterator
      public Object next() {
        return nextValue();
      }

      @Override // java.util.Iterator
      public boolean hasNext() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        boolean patched = false;
        if (redirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 267976);
          if (dispatch.a) {
            patched = dispatch.e;
            return patched;
          }
        }
        // Native inequality of the two positions; on an empty set begin equals end, so the very
        // first hasNext returns false.
        return this.first.isNotEqual(this.last);
      }

      public java.util.Iterator<Long> start() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 267975);
          if (dispatch.a) {
            return (java.util.Iterator<Long>) dispatch.b;
          }
        }
        // begin and end each allocate a separate native iterator owned by its own Java Iterator,
        // so each one is freed through its own registered cleaner.
        this.first = UnorderedSetOfLongLong.this.begin();
        this.last = UnorderedSetOfLongLong.this.end();
        return this;
      }

      public Long nextValue() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 267973);
          if (dispatch.a) {
            return (Long) dispatch.b;
          }
        }
        // hasNext is checked first so the native dereference runs only on a position before the
        // end; once the end is reached a NoSuchElementException is thrown.
        if (hasNext()) {
          // Reads the current value before advancing. Swapping these two calls would skip the
          // first element and then read the end position. Example: for a two-element set, two
          // calls return both values and a third call throws.
          Long value = this.first.dereference();
          this.first.increment();
          return value;
        }
        throw new NoSuchElementException();
      }
    }.start();
  }

  /**
   * Delegates to sizeNative, so a patch can replace either this public method or the private
   * native query.
   */
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268011);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return sizeNative();
  }

  /**
   * Wraps one native iterator address using the same ownership and cleaner scheme as the enclosing
   * set; begin and end only create instances that own their pointer.
   */
  protected static class Iterator {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean ownsNative;

    /**
     * Returns the element at the current position as a primitive long; a patched result comes from
     * the long field h. nextValue calls this only after hasNext returned true.
     */
    public long dereference() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 267983);
        if (dispatch.a) {
          return dispatch.h;
        }
      }
      return BasicJNI.UnorderedSetOfLongLong_Iterator_derefUnchecked(nativePtr, this);
    }

    /**
     * Advances this native iterator in place; the Java object keeps the same address afterwards.
     */
    public void increment() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 267982);
        if (dispatch.a) {
          return;
        }
      }
      BasicJNI.UnorderedSetOfLongLong_Iterator_incrementUnchecked(nativePtr, this);
    }

    // Native pointer, taken from the cleanup wrapper when present (it is zeroed once freed)
    public static long getCPtr(Iterator iterator) {
      if (iterator == null) {
        return 0;
      }
      return iterator.cleanupWrapper != null ? iterator.cleanupWrapper.pointer : iterator.nativePtr;
    }

    /**
     * Deletes a native iterator by raw address. CustomCleanupWrapper.run calls it at most once per
     * address because it zeroes its pointer afterwards.
     */
    public static void destroy(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(pointer, null, changeQuickRedirect, true, 267987);
        if (dispatch.a) {
          return;
        }
      }
      BasicJNI.delete_UnorderedSetOfLongLong_Iterator(pointer);
    }

    /**
     * Compares this position with another. The other side's address comes from getCPtr, so a null
     * argument is passed to native code as address 0.
     */
    public boolean isNotEqual(Iterator iterator) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(iterator, this, changeQuickRedirect, false, 267984);
        if (dispatch.a) {
          return dispatch.e;
        }
      }
      return BasicJNI.UnorderedSetOfLongLong_Iterator_isNot(this.nativePtr, this, getCPtr(iterator), iterator);
    }

    /**
     * Stores the address and, when owning, registers a cleanup wrapper. A patched call returns
     * before any field is set, which leaves nativePtr at 0.
     */
    public Iterator(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 267981).a) {
        return;
      }
      this.nativePtr = nativePtr;
      this.ownsNative = ownsNative;
      if (ownsNative) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
        this.cleanupWrapper = customCleanupWrapper;
        BasicJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      // A non-owning iterator registers nothing, so its native iterator is never deleted from this
      // object.
      this.cleanupWrapper = null;
    }

    /**
     * Runnable handed to BasicJNI.registerCleaner. As a static nested class it keeps only the
     * address and the flag, with no reference back to the Iterator that registered it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsPointer;
      public transient long pointer;

      @Override // java.lang.Runnable
      public final void run() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267980).a) {
          // Calling run again has no further effect: the first run deletes an owned nonzero
          // pointer and zeroes it, and later runs see 0 and do nothing.
          long address = this.pointer;
          if (address != 0) {
            if (this.ownsPointer) {
              // Ownership is cleared before destroy so that no later path treats the address as
              // still owned.
              this.ownsPointer = false;
              Iterator.destroy(address);
            }
            // Zeroed even when the pointer was not owned, so getCPtr returns 0 after run.
            this.pointer = 0;
          }
        }
      }

      /**
       * If a patch handles the call, pointer stays 0 and run will never call destroy.
       */
      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 267979).a) {
          this.ownsPointer = ownsPointer;
          this.pointer = pointer;
        }
      }
    }
  }

  /**
   * Deletes the native set at the given address; the set's cleanup wrapper calls it only when it
   * owns that address.
   */
  public static void destroy(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(pointer, null, changeQuickRedirect, true, 267991);
      if (dispatch.a) {
        return;
      }
    }
    BasicJNI.delete_UnorderedSetOfLongLong(pointer);
  }

  /**
   * Each call allocates a new owning native iterator at the first element, so callers always get a
   * fresh object and never a shared one.
   */
  public Iterator begin() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268000);
      if (dispatch.a) {
        return (Iterator) dispatch.b;
      }
    }
    return new Iterator(BasicJNI.UnorderedSetOfLongLong_begin(this.nativePtr, this), true);
  }

  /**
   * Like begin, each call returns a new owning iterator, here at the past-the-end position that
   * hasNext compares against.
   */
  public Iterator end() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268008);
      if (dispatch.a) {
        return (Iterator) dispatch.b;
      }
    }
    return new Iterator(BasicJNI.UnorderedSetOfLongLong_end(this.nativePtr, this), true);
  }

  /**
   * Native membership test on a primitive; the patch call receives the long value and this.
   */
  private boolean containsValue(long value) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(value, this, changeQuickRedirect, false, 267995);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return BasicJNI.UnorderedSetOfLongLong_containsImpl(this.nativePtr, this, value);
  }

  /**
   * Result of the native removal, returned unchanged by remove.
   */
  private boolean removeValue(long value) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(value, this, changeQuickRedirect, false, 267993);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return BasicJNI.UnorderedSetOfLongLong_removeImpl(this.nativePtr, this, value);
  }

  /**
   * Calls add once per element in the collection's iteration order and reports whether any call
   * returned true; an empty collection returns false. Example: adds returning false, true, false
   * give true.
   */
  @Override
  public boolean addAll(Collection<? extends Long> collection) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(collection, this, changeQuickRedirect, false, 268013);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    boolean changed = false;
    for (Long l : collection) {
      // add runs for every element, and changed stays true once any call has returned true.
      changed = add(l) | changed;
    }
    return changed;
  }

  /**
   * Only Long arguments reach native code; null, an Integer or any other type returns false. So
   * contains(5) is false while contains(5L) asks the native set.
   */
  @Override
  public boolean contains(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(obj, this, changeQuickRedirect, false, 268005);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    if (obj instanceof Long) {
      return containsValue(((Long) obj).longValue());
    }
    return false;
  }

  /**
   * Stops at the first element that contains rejects; an empty collection returns true without any
   * native call.
   */
  @Override
  public boolean containsAll(Collection<?> collection) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(collection, this, changeQuickRedirect, false, 267992);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    for (Object obj : collection) {
      if (!contains(obj)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Mirrors contains: only a Long is unboxed and removed natively, and anything else, including
   * null, returns false.
   */
  @Override
  public boolean remove(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(obj, this, changeQuickRedirect, false, 267998);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    if (obj instanceof Long) {
      return removeValue(((Long) obj).longValue());
    }
    return false;
  }

  /**
   * The compound |= still calls remove after changed is true, so every element is attempted.
   * Example: [1L, 2, 3L] with 1L and 3L present removes both, ignores the Integer 2, and returns
   * true.
   */
  @Override
  public boolean removeAll(Collection<?> collection) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(collection, this, changeQuickRedirect, false, 267990);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    boolean changed = false;
    for (Object obj : collection) {
      changed |= remove(obj);
    }
    return changed;
  }

  /**
   * Adopts an existing native set. When ownsNative is true a cleaner is registered so the set is
   * deleted once; when it is false nothing is registered here. A patched call returns before any
   * field is set.
   */
  public UnorderedSetOfLongLong(long nativePtr, boolean ownsNative) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 268001).a) {
      return;
    }
    this.nativePtr = nativePtr;
    this.ownsNative = ownsNative;
    if (ownsNative) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
      this.cleanupWrapper = customCleanupWrapper;
      BasicJNI.registerCleaner(this, customCleanupWrapper);
      return;
    }
    // No wrapper is registered, so this object never deletes the native set.
    this.cleanupWrapper = null;
  }

  /**
   * Cleanup task for the set itself; like the iterator's wrapper, it keeps only the address and
   * the ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsPointer;
    public transient long pointer;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      // shouldDelete starts true and is cleared for a non-owned pointer, so only an owned nonzero
      // address reaches destroy.
      boolean shouldDelete = true;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267978).a) {
        long address = this.pointer;
        if (address != 0) {
          if (!this.ownsPointer) {
            shouldDelete = false;
          }
          if (shouldDelete) {
            // Ownership is dropped before the native delete, so the same address cannot be
            // destroyed again.
            this.ownsPointer = false;
            UnorderedSetOfLongLong.destroy(address);
          }
          // Zeroed in every nonzero case, so a second run returns without touching native memory.
          this.pointer = 0;
        }
      }
    }

    /**
     * If a patch handles the call, pointer stays 0 and run becomes a no-op.
     */
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 267977).a) {
        this.ownsPointer = ownsPointer;
        this.pointer = pointer;
      }
    }
  }
}
