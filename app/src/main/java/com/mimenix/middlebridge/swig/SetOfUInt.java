/*
 * Presents a set kept in native memory as a java.util.Set of Long, and forwards size, membership,
 * insertion, removal and clearing as BasicJNI calls on the stored native pointer. Iteration pairs
 * a native begin iterator with a native end iterator inside a java.util.Iterator, which reads and
 * advances begin until it no longer differs from end. Objects built as owners hand a static
 * cleanup wrapper to BasicJNI.registerCleaner, and that wrapper deletes the native set or iterator
 * at most once. When patchRedirect is set, each guarded method first consults PatchProxy and may
 * return the proxy's result instead of running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetOfUInt extends java.util.AbstractSet {
  /**
   * Nothing in this class assigns it; while it is null, every guard in SetOfUInt's own methods is
   * skipped and the native call runs directly.
   */
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Native address handed to every BasicJNI call on this set; only the constructor writes it.
   */
  private transient long nativePtr;
  /**
   * True when this object is responsible for deleting the native set; only then is a cleanup
   * wrapper created and registered.
   */
  protected transient boolean owned;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Creates a native set and takes ownership of it; because the delegated constructor must run
   * first, the redirect check below only runs after the native object already exists.
   */
  public SetOfUInt() {
    this(BasicJNI.new_SetOfUInt__SWIG_0(), true);
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256773);
      if (proxy.a) {
        return;
      }
    }
  }

  /**
   * Converts nothing itself: the int count comes straight from the native side, and size() reaches
   * it through this method.
   */
  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256757);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return BasicJNI.SetOfUInt_sizeImpl(nativePtr, this);
  }

  /**
   * Builds a fresh iterator on each call and runs start() on it at once, so begin and end are set
   * before hasNext or next can use them. There is no remove override, so removing through this
   * iterator falls back on the java.util.Iterator default.
   */
  @Override
  public java.util.Iterator<Long> iterator() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256765);
      if (proxy.a) {
        return (java.util.Iterator)proxy.b;
      }
    }
    return new java.util.Iterator () {
      public static ChangeQuickRedirect patchRedirect;
      {
        if (patchRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(SetOfUInt.this, this, patchRedirect, false, 256734);
          if (proxy.a) {
            // an initializer has nothing left to skip
          }
        }
      }
      // Native cursor that moves forward by one element on each nextValue call.
      private Iterator begin;
      // Fixed end position; iteration stops once begin no longer differs from it.
      private Iterator end;
      public boolean hasNext() {
        if (patchRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256733);
          if (proxy.a) {
            return proxy.e;
          }
        }
        // Position comparison is done natively through differsFrom rather than by counting
        // elements against size().
        return begin.differsFrom(end);
      }
      public java.util.Iterator<Long> start() {
        if (patchRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256732);
          if (proxy.a) {
            return (java.util.Iterator)proxy.b;
          }
        }
        // Both iterators are taken from the set at this moment, and each owns its native handle,
        // so each is released through its own cleanup wrapper.
        begin = SetOfUInt.this.begin();
        end = SetOfUInt.this.end();
        return this;
      }
      public Long nextValue() {
        if (patchRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256731);
          if (proxy.a) {
            return (Long)proxy.b;
          }
        }
        // Checking first keeps value() from being read at the end position; an exhausted iterator
        // throws instead.
        if (!hasNext()) throw new java.util.NoSuchElementException();
        // Reads before advancing: for a set whose native order is 3 then 7, the first call returns
        // 3 and leaves the cursor on 7, and the second returns 7 and leaves it at end.
        long out = begin.value(); begin.increment(); return out;
      }
      // Untyped next required by the raw Iterator type; it forwards to nextValue, which boxes the
      // long into a Long.
      public Object next() { return nextValue(); }
    }.start();
  }

  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256770);
      if (proxy.a) {
        return proxy.g;
      }
    }
    // Going through nativeSize gives both the size and the nativeSize redirects a chance to
    // answer.
    return nativeSize();
  }

  /**
   * Clears in one native call instead of using AbstractSet's iterator-based clearing, which would
   * need the iterator's missing remove.
   */
  @Override
  public void clear() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256755);
      if (proxy.a) {
        return;
      }
    }
    BasicJNI.SetOfUInt_clear(nativePtr, this);
  }

  public SetOfUInt.Iterator begin() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256754);
      if (proxy.a) {
        return (SetOfUInt.Iterator)proxy.b;
      }
    }
    // The returned Iterator owns its native handle, so its own cleanup wrapper releases it.
    return new SetOfUInt.Iterator(BasicJNI.SetOfUInt_begin(nativePtr, this), true);
  }

  public SetOfUInt.Iterator end() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256763);
      if (proxy.a) {
        return (SetOfUInt.Iterator)proxy.b;
      }
    }
    return new SetOfUInt.Iterator(BasicJNI.SetOfUInt_end(nativePtr, this), true);
  }

  /**
   * Static so that the cleanup wrapper can delete the set from its saved address without holding a
   * SetOfUInt instance.
   */
  public static void destroy(long native_ptr) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(native_ptr, null, patchRedirect, true, 256751);
      if (proxy.a) {
        return;
      }
    }
    BasicJNI.delete_SetOfUInt(native_ptr);
  }

  private boolean removeNative(long otherNativeObj) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(otherNativeObj, this, patchRedirect, false, 256753);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // The boolean comes from the native side unchanged, and remove passes it on as is.
    return BasicJNI.SetOfUInt_removeImpl(nativePtr, this, otherNativeObj);
  }

  /**
   * Public entry for adding a primitive long without boxing; addValue reaches it after unboxing.
   */
  public boolean addNative(long otherNativeObj) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(otherNativeObj, this, patchRedirect, false, 256761);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.SetOfUInt_addImpl(nativePtr, this, otherNativeObj);
  }

  private boolean containsNative(long otherNativeObj) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(otherNativeObj, this, patchRedirect, false, 256756);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.SetOfUInt_containsImpl(nativePtr, this, otherNativeObj);
  }

  /**
   * Casts to Long, so any other type throws ClassCastException, and null reaches addValue, where
   * longValue() throws NullPointerException unless its redirect answers first. This override has
   * no redirect check of its own.
   */
  @Override
  public boolean add(Object value) {
    return addValue((Long)value);
  }

  @Override
  public boolean addAll(java.util.Collection values) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(values, this, patchRedirect, false, 256772);
      if (proxy.a) {
        return proxy.e;
      }
    }
    boolean result = false;
    // The cast is unchecked, so a non-Long element throws ClassCastException in the loop after the
    // earlier elements have already been added.
    for (Long value : (java.util.Collection<Long>)values) {
      // Non-short-circuit | keeps calling addValue after result turns true: adding [4, 4] to a set
      // without 4 gives true, then false, and returns true.
      result = result | addValue(value);
    }
    return result;
  }

  @Override
  public boolean contains(Object value) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, patchRedirect, false, 256766);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // The type test comes first, so Integer 5 is reported absent even when 5L is stored, and null
    // returns false with no native call.
    if (!(value instanceof Long)) {
      return false;
    }
    else {
      return containsNative(((Long)value).longValue());
    }
  }

  @Override
  public boolean containsAll(java.util.Collection values) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(values, this, patchRedirect, false, 256752);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Stops at the first value that is missing; an empty collection returns true without any
    // native call.
    for (Object value : values) {
      if (!contains(value)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean remove(Object value) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, patchRedirect, false, 256758);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Values that are not Long, including null, return false without touching the native set.
    if (!(value instanceof Long)) {
      return false;
    }
    else {
      return removeNative(((Long)value).longValue());
    }
  }

  @Override
  public boolean removeAll(java.util.Collection values) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(values, this, patchRedirect, false, 256748);
      if (proxy.a) {
        return proxy.e;
      }
    }
    boolean result = false;
    for (Object value : values) {
      // | rather than || so every value is removed: removing [1, 2] where only 2 is present gives
      // false, then true, and returns true.
      result = result | remove(value);
    }
    return result;
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256759);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Asks the native side directly instead of comparing size() with zero.
    return BasicJNI.SetOfUInt_isEmpty(nativePtr, this);
  }

  public boolean addValue(Long value) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, patchRedirect, false, 256750);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Unboxing happens here, so a null value throws NullPointerException at this point.
    return addNative(value.longValue());
  }

  /**
   * Wraps one native iterator position; value and increment make no end check here, so callers
   * must test differsFrom first, as the anonymous iterator does.
   */
  protected static class Iterator {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;
    protected transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    public long value() {
      if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256741);
        if (proxy.a) {
          return proxy.h;
        }
      }
      return BasicJNI.SetOfUInt_Iterator_derefUnchecked(nativePtr, this);
    }

    public void increment() {
      if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256740);
        if (proxy.a) {
          return;
        }
      }
      BasicJNI.SetOfUInt_Iterator_incrementUnchecked(nativePtr, this);
    }

    // Native address of the iterator, 0 for null.
    public static long pointerOf(SetOfUInt.Iterator obj) {
      // When a wrapper exists, its pointer is read instead of nativePtr, so once the wrapper has
      // run this returns 0 even though nativePtr still holds the old address.
      return obj == null ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePtr);
    }
    public static void destroy(long native_ptr) {
      if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(native_ptr, null, patchRedirect, true, 256745);
        if (proxy.a) {
          return;
        }
      }
      // Called by the nested cleanup wrapper with its saved address.
      BasicJNI.delete_SetOfUInt_Iterator(native_ptr);
    }

    public boolean differsFrom(SetOfUInt.Iterator otherNativeObj) {
      if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(otherNativeObj, this, patchRedirect, false, 256742);
        if (proxy.a) {
          return proxy.e;
        }
      }
      // The other iterator is passed both as an address from pointerOf and as an object; a null
      // argument becomes address 0.
      return BasicJNI.SetOfUInt_Iterator_isNot(nativePtr, this, Iterator.pointerOf(otherNativeObj), otherNativeObj);
    }

    public Iterator(long nativePtr, boolean owned) {
      if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 256739);
        if (proxy.a) {
          return;
        }
      }
      this.nativePtr = nativePtr;
      this.owned = owned;
      // Only owning iterators get a wrapper; a non-owning one keeps cleanupWrapper null, and
      // pointerOf then falls back on nativePtr.
      if (this.owned) {
        this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
        BasicJNI.registerCleaner(this, this.cleanupWrapper);
      }
      else {
        this.cleanupWrapper = null;
      }
    }

    /**
     * Being static, it keeps no reference to the Iterator it cleans up and holds copies of the
     * pointer and ownership flag instead.
     */
    private static final class CustomCleanupWrapper implements java.lang.Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long pointer;
      protected transient boolean owned;
      public CustomCleanupWrapper(long pointer, boolean owned) {
        if (patchRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(pointer, owned, this, patchRedirect, false, 256737);
          if (proxy.a) {
            return;
          }
        }
        this.owned = owned;
        this.pointer = pointer;
      }

      public final void run() {
        if (patchRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256738);
          if (proxy.a) {
            return;
          }
        }
        // Clearing owned before destroy and zeroing pointer afterwards turn any later run into a
        // no-op, so the native iterator is deleted at most once; a non-owned pointer is only
        // zeroed.
        if (this.pointer != 0) {
          if (this.owned) {
            this.owned = false;
            // Resolves to Iterator.destroy, the nearest enclosing class with that method, not
            // SetOfUInt.destroy.
            destroy(this.pointer);
          }
          this.pointer = 0;
        }
      }
    }

  }

  /**
   * Same run-once logic as the iterator's wrapper, but here destroy resolves to SetOfUInt.destroy
   * and deletes the native set.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long pointer;
    protected transient boolean owned;
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owned, this, patchRedirect, false, 256735);
        if (proxy.a) {
          return;
        }
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    public final void run() {
      if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256736);
        if (proxy.a) {
          return;
        }
      }
      if (this.pointer != 0) {
        if (this.owned) {
          this.owned = false;
          destroy(this.pointer);
        }
        this.pointer = 0;
      }
    }
  }

  /**
   * Adopts an existing native set; with owned false the caller keeps responsibility for deleting
   * it, and no cleaner is registered.
   */
  public SetOfUInt(long nativePtr, boolean owned) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 256762);
      if (proxy.a) {
        return;
      }
    }
    // If the redirect has answered above, these assignments are skipped and the fields keep their
    // defaults: nativePtr 0, owned false, and no wrapper.
    this.nativePtr = nativePtr;
    this.owned = owned;
    if (this.owned) {
      this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
      BasicJNI.registerCleaner(this, this.cleanupWrapper);
    }
    else {
      this.cleanupWrapper = null;
    }
  }

}
