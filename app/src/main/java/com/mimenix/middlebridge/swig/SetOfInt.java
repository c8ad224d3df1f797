/*
 * Exposes a native set of int values as a java.util.Set by holding only a long handle and sending
 * each operation to a static BasicJNI call that takes the handle and this object. Iteration builds
 * two native iterator wrappers, one at begin and one at end. It compares them with isNotEqual,
 * then reads and steps the current one, so values come out in whatever order the native iterator
 * yields. Bulk methods loop over their argument and reuse the single-value methods. The ownership
 * flag decides whether a CustomCleanupWrapper is registered to free the native set. Each guarded
 * method first asks the static patchRedirect through PatchProxy and returns the proxy's result
 * when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Extends raw AbstractSet, yet overrides the queries, the mutators and the bulk methods, so these
 * reach the native set directly rather than going through AbstractSet's iterator-based defaults.
 */
public class SetOfInt extends AbstractSet {
  /**
   * When non-null, guarded methods pass their arguments and a fixed id to PatchProxy.a; a true a
   * flag makes them return the result's e (boolean), g (int) or b (object) field in place of their
   * own body.
   */
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Handle to the native set, passed as the first argument of every BasicJNI call this class
   * makes.
   */
  private transient long swigCPtr;

  /**
   * True only when this wrapper is responsible for freeing the native set; it decides whether a
   * cleanup wrapper exists.
   */
  protected transient boolean swigCMemOwn;


  /**
   * If the patch proxy handles construction, the fields keep their defaults: a zero handle, no
   * ownership and no cleanup wrapper.
   */
  public SetOfInt(long cptr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cptr, cMemoryOwn, this, changeQuickRedirect, false, 256500).a) {
      this.swigCPtr = cptr;
      this.swigCMemOwn = cMemoryOwn;
      if (this.swigCMemOwn) {
        // The cleanup wrapper is a static nested class built from copies of the handle and flag,
        // so it holds no reference back to this set; it and this are both handed to
        // BasicJNI.registerCleaner.
        this.cleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
        BasicJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        // A borrowed handle gets no cleanup wrapper, and no code here frees it.
        this.cleanupWrapper = null;
      }
    }
  }

  // Frees the native set once, and only if this wrapper owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Cleared before deleteNative is called, so a repeated run cannot free the same handle twice.
     */
    protected transient boolean owned;

    /**
     * Becomes 0 once run has finished, whether or not the handle was owned.
     */
    public transient long pointer;

    /**
     * Example: run with (p, true) calls deleteNative(p) and leaves (0, false). A second run sees
     * pointer 0 and does nothing. With (p, false), run only zeroes the pointer.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256478).a) {
        if (this.pointer != 0) {
          if (this.owned) {
            this.owned = false;
            SetOfInt.deleteNative(this.pointer);
          }
          this.pointer = 0;
        }
      }
    }

    /**
     * Copies the handle and flag and does no native work; freeing happens only in run.
     */
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 256477).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }

  /**
   * Null when the set is borrowed, because only the owning branch of the constructor creates it.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Allocates a new empty native set and takes ownership of it. Since this(...) must run first,
   * the patch check below cannot skip the allocation, and its empty body changes nothing.
   */
  public SetOfInt() {
    this(BasicJNI.new_SetOfInt__SWIG_0(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 256514).a) {
    }
  }

  /**
   * Count is read from the native set on each call; nothing is cached on the Java side.
   */
  private int sizeInternal() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256497);
      if (result.a) {
        return result.g;
      }
    }
    return BasicJNI.SetOfInt_sizeImpl(this.swigCPtr, this);
  }

  /**
   * Empties the native set in one native call instead of removing values one by one through the
   * iterator.
   */
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256496).a) {
      BasicJNI.SetOfInt_clear(this.swigCPtr, this);
    }
  }

  /**
   * Asks the native set directly rather than comparing size() with 0.
   */
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256499);
      if (result.a) {
        return result.e;
      }
    }
    return BasicJNI.SetOfInt_isEmpty(this.swigCPtr, this);
  }

  /**
   * Each call allocates two owned native iterator wrappers and returns an anonymous raw Iterator
   * that init() has already filled.
   */
  public java.util.Iterator<Integer> iterator() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256505);
      if (result.a) {
        return (java.util.Iterator) result.b;
      }
    }
    return new java.util.Iterator() {

      public static ChangeQuickRedirect patchRedirect;

      // current moves forward with each value read; end stays fixed and is only used for
      // comparison.
      private Iterator current;
      private Iterator end;

      {
        // Initializer runs before init(); its patch check has an empty body, so it has no effect
        // on the iterator's state.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(SetOfInt.this, this, changeQuickRedirect, false, 256473).a) {
        }
      }

      // Has no patch check of its own; all checks and bounds handling happen in nextValue.
      @Override
      public Object next() {
        return nextValue();
      }

      // Returns true while current has not reached end; for an empty set, begin and end compare
      // equal from the start.
      @Override
      public boolean hasNext() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256475);
          if (result.a) {
            return result.e;
          }
        }
        return current.isNotEqual(end);
      }

      // Must run before hasNext or nextValue, because current and end are null until it sets them;
      // iterator() calls it right away and returns its result.
      public java.util.Iterator<Integer> init() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256474);
          if (result.a) {
            return (java.util.Iterator) result.b;
          }
        }
        current = beginIterator();
        end = endIterator();
        return this;
      }

      // Calls hasNext first, so a call past the last value throws NoSuchElementException instead
      // of dereferencing the end position.
      public Integer nextValue() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256476);
          if (result.a) {
            return (Integer) result.b;
          }
        }
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        // The value is read before advancing; in the other order, the first value would be skipped
        // and the last read would hit end. The int is auto-boxed to Integer.
        Integer value = this.current.derefValue();
        current.advance();
        return value;
      }
    }.init();
  }

  /**
   * Goes through sizeInternal, so a patch can replace the result under either of two ids.
   */
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256511);
      if (result.a) {
        return result.g;
      }
    }
    return sizeInternal();
  }

  /**
   * Each call wraps a fresh native begin iterator with ownership set, so each has its own cleanup
   * wrapper.
   */
  public Iterator beginIterator() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256491);
      if (result.a) {
        return (Iterator) result.b;
      }
    }
    return new Iterator(BasicJNI.SetOfInt_begin(this.swigCPtr, this), true);
  }

  /**
   * Same as beginIterator, but positioned at the native end.
   */
  public Iterator endIterator() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256515);
      if (result.a) {
        return (Iterator) result.b;
      }
    }
    return new Iterator(BasicJNI.SetOfInt_end(this.swigCPtr, this), true);
  }


  /**
   * No patch check. A non-Integer argument throws ClassCastException here, and a null one reaches
   * addBoxed and throws NullPointerException when it is unboxed.
   */
  public boolean add(Object arg0) {
    return addBoxed((Integer) arg0);
  }

  /**
   * Static: the patch check passes null as the receiver and true as the static flag. Called only
   * from CustomCleanupWrapper.run in this file.
   */
  public static void deleteNative(long argPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(argPtr, null, changeQuickRedirect, true, 256492).a) {
      return;
    }
    BasicJNI.delete_SetOfInt(argPtr);
  }

  private boolean containsInternal(int k) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(k, this, changeQuickRedirect, false, 256495);
      if (result.a) {
        return result.e;
      }
    }
    return BasicJNI.SetOfInt_containsImpl(this.swigCPtr, this, k);
  }

  private boolean removeInternal(int k) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(k, this, changeQuickRedirect, false, 256494);
      if (result.a) {
        return result.e;
      }
    }
    return BasicJNI.SetOfInt_removeImpl(this.swigCPtr, this, k);
  }

  /**
   * Example: if the adds report true and then false, hasChange becomes false|true = true and stays
   * true; an empty collection returns false. The non-short-circuit |= means every element is still
   * added after the first change. A non-Integer element throws ClassCastException partway, and
   * values already added stay.
   */
  public boolean addAll(Collection collection) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    boolean hasChange = false;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 256513);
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
   * Any non-Integer, including null (instanceof is false for null), returns false without a native
   * call.
   */
  public boolean contains(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 256506);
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
   * Stops at the first value that is not contained; an empty collection yields true.
   */
  public boolean containsAll(Collection collection) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 256493);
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
   * Same filter as contains: a non-Integer or null argument returns false and leaves the native
   * set untouched.
   */
  public boolean remove(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 256498);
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
   * Each element is removed on its own, and non-Integer elements are skipped through remove's
   * filter. |= keeps processing every element after the first success.
   */
  public boolean removeAll(Collection collection) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    boolean hasChange = false;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(collection, this, changeQuickRedirect, false, 256490);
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
   * Public despite its name; the boolean comes straight from the native add.
   */
  public boolean addInternal(int k) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(k, this, changeQuickRedirect, false, 256503);
      if (result.a) {
        return result.e;
      }
    }
    return BasicJNI.SetOfInt_addImpl(this.swigCPtr, this, k);
  }

  /**
   * Unboxes the argument, so null throws NullPointerException before any native call.
   */
  public boolean addBoxed(java.lang.Integer obj) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(obj, this, changeQuickRedirect, false, 256501);
      if (result.a) {
        return result.e;
      }
    }
    return addInternal(obj.intValue());
  }

  /**
   * Wraps one native iterator handle with the same ownership and cleanup pattern as the enclosing
   * set.
   */
  protected static class Iterator {
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigCPtr;

    protected transient boolean swigCMemOwn;


    /**
     * Owned handles get a cleanup wrapper registered with BasicJNI.registerCleaner; borrowed ones
     * get none.
     */
    public Iterator(long cptr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cptr, cMemoryOwn, this, changeQuickRedirect, false, 256481).a) {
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
       * Cleared before the native iterator is deleted, so a second run cannot delete it again.
       */
      protected transient boolean owned;

      /**
       * Zeroed by run; getPointer reads it, so a freed iterator reports 0.
       */
      public transient long pointer;

      /**
       * A zero pointer ends run immediately. Otherwise, an owned pointer is deleted once, and the
       * pointer is zeroed in both cases.
       */
      @Override
      public final void run() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256480).a) {
          if (this.pointer != 0) {
            if (this.owned) {
              this.owned = false;
              SetOfInt.Iterator.deleteNative(this.pointer);
            }
            this.pointer = 0;
          }
        }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 256479).a) {
          this.owned = owned;
          this.pointer = pointer;
        }
      }
    }

    /**
     * Null for borrowed iterators, which makes getPointer fall back to the raw handle.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Reads the value at the current position with no bounds check; the caller must make sure the
     * iterator is not at end, as nextValue does through hasNext.
     */
    public int derefValue() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 256483);
        if (result.a) {
          return result.g;
        }
      }
      return BasicJNI.SetOfInt_Iterator_derefUnchecked(this.swigCPtr, this);
    }

    /**
     * Steps the native iterator with no bounds check; it has the same precondition as derefValue.
     */
    public void advance() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256482).a) {
        BasicJNI.SetOfInt_Iterator_incrementUnchecked(this.swigCPtr, this);
      }
    }


    /**
     * Example: null gives 0. An owned iterator gives its cleanup wrapper's pointer, which becomes
     * 0 once run has freed it. A borrowed iterator gives its raw swigCPtr.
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
     * Static; the patch check uses a null receiver. Called only by the nested cleanup wrapper.
     */
    public static void deleteNative(long argPtr) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(argPtr, null, changeQuickRedirect, true, 256486).a) {
        return;
      }
      BasicJNI.delete_SetOfInt_Iterator(argPtr);
    }

    /**
     * The other iterator's handle comes from getPointer, so a null rhs is sent as 0 along with the
     * null reference.
     */
    public boolean isNotEqual(Iterator rhs) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(rhs, this, changeQuickRedirect, false, 256489);
        if (result.a) {
          return result.e;
        }
      }
      return BasicJNI.SetOfInt_Iterator_isNot(this.swigCPtr, this, getPointer(rhs), rhs);
    }
  }
}
