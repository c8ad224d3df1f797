/*
 * Wraps a set stored in native memory as a java.util.Set of Long, routing size, emptiness,
 * membership, insertion, removal and clearing through BasicJNI calls keyed by the native pointer.
 * A java.util.Iterator built on native begin and end iterators reads the begin position and
 * advances it until it no longer differs from end. Owning instances register a static cleanup
 * wrapper through BasicJNI.registerCleaner, and that wrapper deletes the native set or iterator at
 * most once. Whenever patchRedirect is set, each guarded method consults PatchProxy first and may
 * hand back the proxy's result in place of its own work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetOfULong extends java.util.AbstractSet {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Address used by every BasicJNI call on this set; it is written only in the constructor.
   */
  private transient long nativePtr;
  /**
   * Marks this object as responsible for deleting the native set, which decides whether a cleanup
   * wrapper is registered.
   */
  protected transient boolean owned;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Allocates a native set and owns it; the redirect check runs only after the delegated
   * constructor has already created the native object.
   */
  public SetOfULong() {
    this(BasicJNI.new_SetOfULong__SWIG_0(), true);
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256816);
      if (proxy.a) {
        return;
      }
    }
  }

  /**
   * Returns the native element count as an int, and size() reaches it through this method.
   */
  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256800);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return BasicJNI.SetOfULong_sizeImpl(nativePtr, this);
  }

  /**
   * Each call yields a new iterator, started immediately so its begin and end fields are filled
   * before use. No remove override is supplied, so removal through it uses the java.util.Iterator
   * default.
   */
  @Override
  public java.util.Iterator<Long> iterator() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256806);
      if (proxy.a) {
        return (java.util.Iterator)proxy.b;
      }
    }
    return new java.util.Iterator () {
      public static ChangeQuickRedirect patchRedirect;
      {
        if (patchRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(SetOfULong.this, this, patchRedirect, false, 256774);
          if (proxy.a) {
            // an initializer has nothing left to skip
          }
        }
      }
      // Cursor advanced by one native step on each nextValue call.
      private Iterator begin;
      // End position captured at start(); hasNext compares begin against it.
      private Iterator end;
      public boolean hasNext() {
        if (patchRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256777);
          if (proxy.a) {
            return proxy.e;
          }
        }
        // The check is a native position comparison, not a count against size().
        return begin.differsFrom(end);
      }
      public java.util.Iterator<Long> start() {
        if (patchRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256776);
          if (proxy.a) {
            return (java.util.Iterator)proxy.b;
          }
        }
        // Both positions come from the set at start time and own their native handles, released
        // later by their own cleanup wrappers.
        begin = SetOfULong.this.begin();
        end = SetOfULong.this.end();
        return this;
      }
      public Long nextValue() {
        if (patchRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256775);
          if (proxy.a) {
            return (Long)proxy.b;
          }
        }
        // Prevents reading value() at the end position; an exhausted iterator throws
        // NoSuchElementException instead.
        if (!hasNext()) throw new java.util.NoSuchElementException();
        // The value is read, then the cursor moves: with native order 10 then 20, the first call
        // returns 10 and leaves the cursor on 20.
        long out = begin.value(); begin.increment(); return out;
      }
      // Raw-type next that delegates to nextValue, so the long is boxed into a Long.
      public Object next() { return nextValue(); }
    }.start();
  }

  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256813);
      if (proxy.a) {
        return proxy.g;
      }
    }
    // Routing through nativeSize lets both the size and the nativeSize redirects intercept.
    return nativeSize();
  }

  /**
   * One native clear call replaces AbstractSet's iterator-based clearing, which would rely on the
   * iterator's missing remove.
   */
  @Override
  public void clear() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256798);
      if (proxy.a) {
        return;
      }
    }
    BasicJNI.SetOfULong_clear(nativePtr, this);
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256802);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Answered natively instead of testing size() against zero.
    return BasicJNI.SetOfULong_isEmpty(nativePtr, this);
  }

  public SetOfULong.Iterator begin() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256792);
      if (proxy.a) {
        return (SetOfULong.Iterator)proxy.b;
      }
    }
    // The Iterator is created as owner of the native handle, so its cleanup wrapper frees it.
    return new SetOfULong.Iterator(BasicJNI.SetOfULong_begin(nativePtr, this), true);
  }

  public SetOfULong.Iterator end() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256797);
      if (proxy.a) {
        return (SetOfULong.Iterator)proxy.b;
      }
    }
    return new SetOfULong.Iterator(BasicJNI.SetOfULong_end(nativePtr, this), true);
  }

  /**
   * Static so the set's cleanup wrapper can delete by address without a SetOfULong instance.
   */
  public static void destroy(long native_ptr) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(native_ptr, null, patchRedirect, true, 256794);
      if (proxy.a) {
        return;
      }
    }
    BasicJNI.delete_SetOfULong(native_ptr);
  }

  private boolean removeNative(long otherNativeObj) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(otherNativeObj, this, patchRedirect, false, 256796);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // The native boolean is returned unchanged and remove forwards it as is.
    return BasicJNI.SetOfULong_removeImpl(nativePtr, this, otherNativeObj);
  }

  /**
   * Public path for adding a primitive long directly; addValue calls it after unboxing.
   */
  public boolean addNative(long otherNativeObj) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(otherNativeObj, this, patchRedirect, false, 256803);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.SetOfULong_addImpl(nativePtr, this, otherNativeObj);
  }

  private boolean containsNative(long otherNativeObj) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(otherNativeObj, this, patchRedirect, false, 256799);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return BasicJNI.SetOfULong_containsImpl(nativePtr, this, otherNativeObj);
  }

  /**
   * The cast to Long rejects other types with ClassCastException; null passes through to addValue,
   * where longValue() throws NullPointerException unless its redirect answers. This override has
   * no redirect check of its own.
   */
  @Override
  public boolean add(Object value) {
    return addValue((Long)value);
  }

  @Override
  public boolean addAll(java.util.Collection values) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(values, this, patchRedirect, false, 256815);
      if (proxy.a) {
        return proxy.e;
      }
    }
    boolean result = false;
    // Unchecked cast: a non-Long element throws ClassCastException mid-loop, after earlier
    // elements are already in the set.
    for (Long value : (java.util.Collection<Long>)values) {
      // | evaluates addValue for every element: adding [9, 9] to a set lacking 9 yields true, then
      // false, and the method returns true.
      result = result | addValue(value);
    }
    return result;
  }

  @Override
  public boolean contains(Object value) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, patchRedirect, false, 256807);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Testing the type first means Integer 9 is absent even if 9L is present, and null is rejected
    // without a native call.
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
      PatchProxyResult proxy = PatchProxy.a(values, this, patchRedirect, false, 256795);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Returns at the first value that is not contained; an empty collection yields true.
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
      PatchProxyResult proxy = PatchProxy.a(value, this, patchRedirect, false, 256801);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Values that are not Long, null included, give false and leave the native set untouched.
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
      PatchProxyResult proxy = PatchProxy.a(values, this, patchRedirect, false, 256791);
      if (proxy.a) {
        return proxy.e;
      }
    }
    boolean result = false;
    for (Object value : values) {
      // | keeps removing after a hit: removing [1, 2] with only 1 present gives true, then false,
      // and returns true.
      result = result | remove(value);
    }
    return result;
  }

  public boolean addValue(Long value) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, patchRedirect, false, 256793);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Unboxing occurs here, so null throws NullPointerException.
    return addNative(value.longValue());
  }

  /**
   * Holds one native iterator position; value and increment do no end check here, so callers test
   * differsFrom first, as the anonymous iterator does.
   */
  protected static class Iterator {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;
    protected transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    public long value() {
      if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256784);
        if (proxy.a) {
          return proxy.h;
        }
      }
      return BasicJNI.SetOfULong_Iterator_derefUnchecked(nativePtr, this);
    }

    public void increment() {
      if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256783);
        if (proxy.a) {
          return;
        }
      }
      BasicJNI.SetOfULong_Iterator_incrementUnchecked(nativePtr, this);
    }

    // Native address of the iterator, 0 for null.
    public static long pointerOf(SetOfULong.Iterator obj) {
      // The wrapper's pointer takes priority over nativePtr, so after the wrapper has run the
      // result is 0 while nativePtr still holds the old address.
      return obj == null ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePtr);
    }
    public static void destroy(long native_ptr) {
      if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(native_ptr, null, patchRedirect, true, 256787);
        if (proxy.a) {
          return;
        }
      }
      // Reached from the nested cleanup wrapper with its saved address.
      BasicJNI.delete_SetOfULong_Iterator(native_ptr);
    }

    public boolean differsFrom(SetOfULong.Iterator otherNativeObj) {
      if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(otherNativeObj, this, patchRedirect, false, 256790);
        if (proxy.a) {
          return proxy.e;
        }
      }
      // Sends the other iterator both as an address from pointerOf and as an object; a null
      // argument gives address 0.
      return BasicJNI.SetOfULong_Iterator_isNot(nativePtr, this, Iterator.pointerOf(otherNativeObj), otherNativeObj);
    }

    public Iterator(long nativePtr, boolean owned) {
      if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 256782);
        if (proxy.a) {
          return;
        }
      }
      this.nativePtr = nativePtr;
      this.owned = owned;
      // Only owners get a cleanup wrapper; non-owners leave cleanupWrapper null, so pointerOf uses
      // nativePtr.
      if (this.owned) {
        this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
        BasicJNI.registerCleaner(this, this.cleanupWrapper);
      }
      else {
        this.cleanupWrapper = null;
      }
    }

    /**
     * Static, so it holds no reference to its Iterator, only copies of the pointer and ownership
     * flag.
     */
    private static final class CustomCleanupWrapper implements java.lang.Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long pointer;
      protected transient boolean owned;
      public CustomCleanupWrapper(long pointer, boolean owned) {
        if (patchRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(pointer, owned, this, patchRedirect, false, 256780);
          if (proxy.a) {
            return;
          }
        }
        this.owned = owned;
        this.pointer = pointer;
      }

      public final void run() {
        if (patchRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256781);
          if (proxy.a) {
            return;
          }
        }
        // Turning owned off before destroy and zeroing pointer afterwards makes repeated runs
        // harmless, so the native iterator is deleted at most once; a non-owned pointer is only
        // zeroed.
        if (this.pointer != 0) {
          if (this.owned) {
            this.owned = false;
            // Binds to Iterator.destroy, the nearest enclosing declaration of destroy, not
            // SetOfULong.destroy.
            destroy(this.pointer);
          }
          this.pointer = 0;
        }
      }
    }

  }

  /**
   * Run-once cleanup like the iterator's wrapper, except that destroy here binds to
   * SetOfULong.destroy and deletes the native set.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long pointer;
    protected transient boolean owned;
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owned, this, patchRedirect, false, 256778);
        if (proxy.a) {
          return;
        }
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    public final void run() {
      if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 256779);
        if (proxy.a) {
          return;
        }
      }
      if (this.pointer != 0) {
        if (this.owned) {
          this.owned = false;
          // Dropping ownership before the delete keeps a second run from deleting again.
          destroy(this.pointer);
        }
        this.pointer = 0;
      }
    }
  }

  /**
   * Wraps an existing native set; when owned is false no cleaner is registered and the caller must
   * delete it.
   */
  public SetOfULong(long nativePtr, boolean owned) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 256804);
      if (proxy.a) {
        return;
      }
    }
    // When the redirect has answered above, these assignments are skipped and the fields stay at
    // nativePtr 0, owned false, and no wrapper.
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
