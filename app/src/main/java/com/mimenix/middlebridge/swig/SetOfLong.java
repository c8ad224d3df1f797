/*
 * Wraps a native set behind java.util.Set; in this code its values travel as int and come out as
 * Integer. Every operation forwards a long handle to a static BasicJNI call. Iteration builds
 * begin and end native iterator wrappers, compares them with isNotEqual, and reads and steps the
 * current one. Bulk methods reuse the single-value methods. Ownership decides whether a
 * CustomCleanupWrapper is registered to free the native set. Guarded methods first consult the
 * static patchRedirect and return the PatchProxy result when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Overrides AbstractSet's queries, mutators and bulk methods so each one reaches the native set
 * rather than AbstractSet's iterator-based defaults.
 */
public class SetOfLong extends AbstractSet {
  /**
   * When set, guarded methods call PatchProxy.a with their arguments and a fixed id. A true a flag
   * makes the method return the result's e, g or b field and skip its own body.
   */
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Native set handle; every BasicJNI call here receives it together with this object.
   */
  private transient long swigCPtr;

  /**
   * Ownership flag; only an owning wrapper registers cleanup for the native set.
   */
  protected transient boolean swigCMemOwn;


  /**
   * If the patch proxy takes over construction, the handle stays 0, ownership stays false and
   * there is no cleanup wrapper.
   */
  public SetOfLong(long cptr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cptr, cMemoryOwn, this, changeQuickRedirect, false, 256546).a) {
      this.swigCPtr = cptr;
      this.swigCMemOwn = cMemoryOwn;
      if (this.swigCMemOwn) {
        // The static nested cleanup class gets copies of the handle and flag, not a reference to
        // this set, and is passed with this to BasicJNI.registerCleaner.
        this.cleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
        BasicJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        // Borrowed handle: no cleanup wrapper is made, and this class never frees it.
        this.cleanupWrapper = null;
      }
    }
  }

  // Frees the native set once, and only if this wrapper owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set to false before deleteNative runs, which blocks a double free if run is entered again.
     */
    protected transient boolean owned;

    /**
     * Zeroed at the end of run, whether or not the set was owned.
     */
    public transient long pointer;

    /**
     * Example: (p, true) leads to deleteNative(p) and leaves (0, false); (p, false) just becomes
     * (0, false); a pointer that is already 0 does nothing.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256521).a) {
        if (this.pointer != 0) {
          if (this.owned) {
            this.owned = false;
            SetOfLong.deleteNative(this.pointer);
          }
          this.pointer = 0;
        }
      }
    }

    /**
     * Only stores the two values; no native work happens until run.
     */
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 256520).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }

  /**
   * Present only for owned sets.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The delegating this(...) call allocates an empty native set and takes ownership before the
   * patch check can run; that check's empty body has no effect.
   */
  public SetOfLong() {
    this(BasicJNI.new_SetOfLong__SWIG_0(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 256558).a) {
    }
  }

  /**
   * Count is fetched from the native set on every call.
   */
  private int sizeInternal() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256541);
      if (result.a) {
        return result.g;
      }
    }
    return BasicJNI.SetOfLong_sizeImpl(this.swigCPtr, this);
  }

  /**
   * A single native call empties the set.
   */
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256540).a) {
      BasicJNI.SetOfLong_clear(this.swigCPtr, this);
    }
  }

  /**
   * Asked natively instead of being derived from size().
   */
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256543);
      if (result.a) {
        return result.e;
      }
    }
    return BasicJNI.SetOfLong_isEmpty(this.swigCPtr, this);
  }

  /**
   * Each call creates two owned native iterator wrappers (begin and end) and returns an anonymous
   * raw Iterator that has already been initialized.
   */
  public java.util.Iterator<Integer> iterator() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256550);
      if (result.a) {
        return (java.util.Iterator) result.b;
      }
    }
    return new java.util.Iterator() {

      public static ChangeQuickRedirect patchRedirect;

      // current advances as values are read; end is only compared against.
      private Iterator current;
      private Iterator end;

      {
        // Instance initializer; its patch check has an empty body, so nothing here changes.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(SetOfLong.this, this, changeQuickRedirect, false, 256516).a) {
        }
      }

      // Has no patch check; it relies on nextValue for the end check.
      @Override
      public Object next() {
        return nextValue();
      }

      // True until current reaches end; an empty set gives false on the first call.
      @Override
      public boolean hasNext() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256518);
          if (result.a) {
            return result.e;
          }
        }
        return current.isNotEqual(end);
      }

      // current and end are null until this runs, so hasNext and nextValue depend on it;
      // iterator() calls it at once.
      public java.util.Iterator<Integer> init() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256517);
          if (result.a) {
            return (java.util.Iterator) result.b;
          }
        }
        current = beginIterator();
        end = endIterator();
        return this;
      }

      // Checks hasNext before reading, so calling it after the last value throws
      // NoSuchElementException.
      public Integer nextValue() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256519);
          if (result.a) {
            return (Integer) result.b;
          }
        }
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        // Reads first, then advances; reversing the order would skip the first value and read at
        // end. The int is boxed to Integer.
        Integer value = this.current.derefValue();
        current.advance();
        return value;
      }
    }.init();
  }

  /**
   * Delegates to sizeInternal, so patches under either id can replace the count.
   */
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256555);
      if (result.a) {
        return result.g;
      }
    }
    return sizeInternal();
  }

  /**
   * Returns a new owned wrapper around the native begin iterator on every call.
   */
  public Iterator beginIterator() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256534);
      if (result.a) {
        return (Iterator) result.b;
      }
    }
    return new Iterator(BasicJNI.SetOfLong_begin(this.swigCPtr, this), true);
  }

  /**
   * Returns a new owned wrapper around the native end iterator on every call.
   */
  public Iterator endIterator() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256545);
      if (result.a) {
        return (Iterator) result.b;
      }
    }
    return new Iterator(BasicJNI.SetOfLong_end(this.swigCPtr, this), true);
  }


  /**
   * No patch check. A non-Integer argument throws ClassCastException; a null one fails with
   * NullPointerException when addBoxed unboxes it.
   */
  public boolean add(Object arg0) {
    return addBoxed((Integer) arg0);
  }

  /**
   * Static, so the patch check uses a null receiver and the static flag. Only the cleanup wrapper
   * calls it here.
   */
  public static void deleteNative(long argPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(argPtr, null, changeQuickRedirect, true, 256535).a) {
      return;
    }
    BasicJNI.delete_SetOfLong(argPtr);
  }

  private boolean containsInternal(int k) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(k, this, changeQuickRedirect, false, 256538);
      if (result.a) {
        return result.e;
      }
    }
    return BasicJNI.SetOfLong_containsImpl(this.swigCPtr, this, k);
  }

  private boolean removeInternal(int k) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(k, this, changeQuickRedirect, false, 256537);
      if (result.a) {
        return result.e;
      }
    }
    return BasicJNI.SetOfLong_removeImpl(this.swigCPtr, this, k);
  }

  /**
   * Example: add results false, true, false give hasChange false|true|false = true; an empty
   * collection returns false. |= does not short-circuit, so every element is added. A non-Integer
   * element throws ClassCastException partway, and earlier additions remain.
   */
  public boolean addAll(Collection collection) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    boolean hasChange = false;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 256557);
      if (result.a) {
        return result.e;
      }
    }
    for (Integer item : (Collection<Integer>) collection) {
      hasChange |= addBoxed(item);
    }
    return hasChange;
  }

  /**
   * Anything that is not an Integer, null included, returns false with no native call.
   */
  public boolean contains(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 256551);
      if (result.a) {
        return result.e;
      }
    }
    if (!(obj instanceof java.lang.Integer)) {
      return false;
    }
    return containsInternal(((java.lang.Integer) obj).intValue());
  }

  /**
   * Returns at the first value that is not present; an empty argument returns true.
   */
  public boolean containsAll(Collection collection) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 256536);
      if (result.a) {
        return result.e;
      }
    }
    for (Object item : collection) {
      if (!contains(item)) {
        return false;
      }
    }
    return true;
  }


  /**
   * Same Integer filter as contains; other inputs return false and leave the set unchanged.
   */
  public boolean remove(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 256542);
      if (result.a) {
        return result.e;
      }
    }
    if (!(obj instanceof java.lang.Integer)) {
      return false;
    }
    return removeInternal(((java.lang.Integer) obj).intValue());
  }

  /**
   * Removes each element through remove, skipping non-Integer ones, and keeps going after the
   * first success.
   */
  public boolean removeAll(Collection collection) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    boolean hasChange = false;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 256533);
      if (result.a) {
        return result.e;
      }
    }
    for (Object item : collection) {
      hasChange |= remove(item);
    }
    return hasChange;
  }


  /**
   * Public; the boolean comes directly from the native add.
   */
  public boolean addInternal(int k) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(k, this, changeQuickRedirect, false, 256548);
      if (result.a) {
        return result.e;
      }
    }
    return BasicJNI.SetOfLong_addImpl(this.swigCPtr, this, k);
  }

  /**
   * A null argument throws NullPointerException while being unboxed, before any native call.
   */
  public boolean addBoxed(java.lang.Integer obj) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 256547);
      if (result.a) {
        return result.e;
      }
    }
    return addInternal(obj.intValue());
  }

  /**
   * Holds one native iterator handle and follows the same ownership and cleanup pattern as the
   * set.
   */
  protected static class Iterator {
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigCPtr;

    protected transient boolean swigCMemOwn;


    /**
     * Only owned handles get a cleanup wrapper registered through BasicJNI.registerCleaner.
     */
    public Iterator(long cptr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cptr, cMemoryOwn, this, changeQuickRedirect, false, 256524).a) {
        this.swigCPtr = cptr;
        this.swigCMemOwn = cMemoryOwn;
        if (this.swigCMemOwn) {
          this.cleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
          BasicJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
          this.cleanupWrapper = null;
        }
      }
    }

    // Frees the native iterator once, and only if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      /**
       * Cleared before deletion so that a repeated run frees nothing.
       */
      protected transient boolean owned;

      /**
       * Zeroed after run; getPointer then reports 0 for this iterator.
       */
      public transient long pointer;

      /**
       * Exits at once on a zero pointer. Otherwise it deletes owned pointers a single time and
       * zeroes the pointer either way.
       */
      @Override
      public final void run() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256523).a) {
          if (this.pointer != 0) {
            if (this.owned) {
              this.owned = false;
              SetOfLong.Iterator.deleteNative(this.pointer);
            }
            this.pointer = 0;
          }
        }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 256522).a) {
          this.owned = owned;
          this.pointer = pointer;
        }
      }
    }

    /**
     * Null for borrowed iterators; getPointer then uses swigCPtr directly.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Unchecked native read; the iterator must not be at end, which nextValue guarantees by
     * calling hasNext first.
     */
    public int derefValue() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256527);
        if (result.a) {
          return result.g;
        }
      }
      return BasicJNI.SetOfLong_Iterator_derefUnchecked(this.swigCPtr, this);
    }

    /**
     * Unchecked native step, with the same not-at-end precondition as derefValue.
     */
    public void advance() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256525).a) {
        BasicJNI.SetOfLong_Iterator_incrementUnchecked(this.swigCPtr, this);
      }
    }


    /**
     * Example: null gives 0. An owned iterator gives its wrapper's pointer, which is 0 once freed.
     * A borrowed iterator gives swigCPtr.
     */
    public static long getPointer(Iterator iter) {
      long pointer;
      if (iter == null) {
        pointer = 0;
      } else {
        CustomCleanupWrapper wrapper = iter.cleanupWrapper;
        if (wrapper != null) {
          pointer = wrapper.pointer;
        } else {
          pointer = iter.swigCPtr;
        }
      }
      return pointer;
    }

    /**
     * Static deletion entry point; the patch check uses a null receiver.
     */
    public static void deleteNative(long argPtr) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(argPtr, null, changeQuickRedirect, true, 256530).a) {
        return;
      }
      BasicJNI.delete_SetOfLong_Iterator(argPtr);
    }

    /**
     * Sends rhs's handle through getPointer, so a null rhs arrives as handle 0 together with the
     * null reference.
     */
    public boolean isNotEqual(Iterator rhs) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(rhs, this, changeQuickRedirect, false, 256526);
        if (result.a) {
          return result.e;
        }
      }
      return BasicJNI.SetOfLong_Iterator_isNot(this.swigCPtr, this, getPointer(rhs), rhs);
    }
  }
}
