/*
 * Presents a native hash set of 16-bit integers as a java.util.Set<Short>, sending its size,
 * emptiness, clear, membership and removal calls to BasicJNI using the stored native address. Most
 * methods first consult the static patchRedirect hook and return the patched result when
 * PatchProxy reports the call as handled. The Java iterator holds two owning native iterators from
 * begin and end; it tests them for inequality, reads the first and then advances it. Native sets
 * and iterators are freed by CustomCleanupWrapper runnables registered with
 * BasicJNI.registerCleaner, which delete an owned address once and zero it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * add is not overridden, so addAll goes through the add inherited via AbstractSet, while the other
 * Set queries are rewritten to reach native code directly.
 */
public class UnorderedSetOfShort extends AbstractSet<Short> {
  // Hotfix hook: when set, a patch may take over a method call
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Native set address used by every BasicJNI call; left at 0 if a patch handles the two-argument
   * constructor.
   */
  private transient long nativePtr;
  /**
   * Present only for owning instances; its run method deletes the native set once.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * Marks whether this object must delete the native set; the no-argument constructor always sets
   * it true.
   */
  protected transient boolean ownsNative;

  public UnorderedSetOfShort() {
    // Allocates an empty native set and takes ownership, which registers a cleaner through the
    // delegated constructor.
    this(BasicJNI.new_UnorderedSetOfShort__SWIG_0(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // By the time the hook is checked the native set has already been created and owned.
    if (redirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268053).a) {
    }
  }

  /**
   * Native element count; a patched int comes from field g.
   */
  private int sizeNative() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268037);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return BasicJNI.UnorderedSetOfShort_sizeImpl(nativePtr, this);
  }

  /**
   * Clears the native set in place; the address and ownership stay as they were.
   */
  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 268035);
      if (dispatch.a) {
        return;
      }
    }
    BasicJNI.UnorderedSetOfShort_clear(nativePtr, this);
  }

  /**
   * Queries native code directly instead of comparing size() with zero, so patching size does not
   * change this result.
   */
  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 268039);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return BasicJNI.UnorderedSetOfShort_isEmpty(nativePtr, this);
  }

  /**
   * Produces an iterator starting at the first native element; a patched call may return any
   * object from field b.
   */
  @Override
  public java.util.Iterator<Short> iterator() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268044);
      if (dispatch.a) {
        return (java.util.Iterator<Short>) dispatch.b;
      }
    }
    // start() runs right after construction so first and last are set before use; without it
    // hasNext would call isNotEqual on null. remove is not overridden, so the default from
    // java.util.Iterator throws UnsupportedOperationException.
    return new java.util.Iterator() {
      public static ChangeQuickRedirect patchRedirect;
      // Owning native iterator advanced by each nextValue call.
      private Iterator first;
      // Owning native end position set once in start; each hasNext compares against it.
      private Iterator last;

      {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(UnorderedSetOfShort.this, this, changeQuickRedirect, false, 268015).a) {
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
        if (redirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268017);
          if (dispatch.a) {
            return dispatch.e;
          }
        }
        // Inequality is decided natively; for an empty set begin and end compare equal, so hasNext
        // is false immediately.
        return this.first.isNotEqual(this.last);
      }

      public java.util.Iterator<Short> start() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268016);
          if (dispatch.a) {
            return (java.util.Iterator<Short>) dispatch.b;
          }
        }
        // Each of begin and end allocates its own owning native iterator, so each is released
        // through its own registered cleaner.
        this.first = UnorderedSetOfShort.this.begin();
        this.last = UnorderedSetOfShort.this.end();
        return this;
      }

      public Short nextValue() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
          PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268018);
          if (dispatch.a) {
            return (Short) dispatch.b;
          }
        }
        // The end check guards the native dereference; once the end is reached,
        // NoSuchElementException is thrown instead.
        if (hasNext()) {
          // Value first, then advance: reversing these would skip the first element and
          // dereference the end. Example: a set holding 3 and 8 returns both values over two
          // calls, in native order, and the third call throws.
          Short value = this.first.dereference();
          this.first.increment();
          return value;
        }
        throw new NoSuchElementException();
      }
    }.start();
  }

  /**
   * Calls sizeNative, so either this method or the private native query can be patched.
   */
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268050);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return sizeNative();
  }

  /**
   * Holds one native iterator address with the same ownership and cleaner scheme as the set; begin
   * and end only create owning instances.
   */
  protected static class Iterator {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean ownsNative;

    /**
     * Reads the current element as a primitive short; a patched value is taken from field f.
     * nextValue calls it only after hasNext returned true.
     */
    public short dereference() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268031);
        if (dispatch.a) {
          return dispatch.f;
        }
      }
      return BasicJNI.UnorderedSetOfShort_Iterator_derefUnchecked(nativePtr, this);
    }

    /**
     * Moves this native iterator forward in place without changing the stored address.
     */
    public void increment() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 268024);
        if (dispatch.a) {
          return;
        }
      }
      BasicJNI.UnorderedSetOfShort_Iterator_incrementUnchecked(nativePtr, this);
    }

    // Native pointer, taken from the cleanup wrapper when present (it is zeroed once freed)
    public static long getCPtr(Iterator iterator) {
      if (iterator == null) {
        return 0;
      }
      return iterator.cleanupWrapper != null ? iterator.cleanupWrapper.pointer : iterator.nativePtr;
    }

    /**
     * Deletes a native iterator by raw address; the iterator's cleanup wrapper reaches it at most
     * once because it zeroes the pointer afterwards.
     */
    public static void destroy(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(pointer, null, changeQuickRedirect, true, 268027);
        if (dispatch.a) {
          return;
        }
      }
      BasicJNI.delete_UnorderedSetOfShort_Iterator(pointer);
    }

    /**
     * Compares with another position; that iterator's address comes from getCPtr, which gives 0
     * for null.
     */
    public boolean isNotEqual(Iterator iterator) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(iterator, this, changeQuickRedirect, false, 268030);
        if (dispatch.a) {
          return dispatch.e;
        }
      }
      return BasicJNI.UnorderedSetOfShort_Iterator_isNot(this.nativePtr, this, getCPtr(iterator), iterator);
    }

    /**
     * Records the address and, when owning, registers a cleanup wrapper; if a patch handles the
     * call, fields remain at their defaults.
     */
    public Iterator(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 268023).a) {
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
      // Nothing is registered for a non-owning iterator, so this object never frees its native
      // iterator.
      this.cleanupWrapper = null;
    }

    /**
     * Runnable passed to BasicJNI.registerCleaner; being static, it holds only the address and
     * flag and never the Iterator.
     */
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsPointer;
      public transient long pointer;

      @Override // java.lang.Runnable
      public final void run() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268022).a) {
          // Repeated runs do nothing further: a nonzero owned pointer is destroyed and zeroed, and
          // later runs find 0.
          long address = this.pointer;
          if (address != 0) {
            if (this.ownsPointer) {
              // Clearing ownership before destroy stops the address from being treated as owned
              // again.
              this.ownsPointer = false;
              Iterator.destroy(address);
            }
            // Zeroed even for a non-owned pointer, so getCPtr then reports 0.
            this.pointer = 0;
          }
        }
      }

      /**
       * A patched call leaves pointer at 0, so run never destroys anything.
       */
      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 268021).a) {
          this.ownsPointer = ownsPointer;
          this.pointer = pointer;
        }
      }
    }
  }

  /**
   * Deletes the native set at the given address; the set's cleanup wrapper calls it only for an
   * owned address.
   */
  public static void destroy(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(pointer, null, changeQuickRedirect, true, 268033);
      if (dispatch.a) {
        return;
      }
    }
    BasicJNI.delete_UnorderedSetOfShort(pointer);
  }

  /**
   * Every call creates a new owning native iterator at the first element; nothing is shared
   * between callers.
   */
  public Iterator begin() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268047);
      if (dispatch.a) {
        return (Iterator) dispatch.b;
      }
    }
    return new Iterator(BasicJNI.UnorderedSetOfShort_begin(this.nativePtr, this), true);
  }

  /**
   * Returns a new owning iterator at the past-the-end position on each call.
   */
  public Iterator end() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268054);
      if (dispatch.a) {
        return (Iterator) dispatch.b;
      }
    }
    return new Iterator(BasicJNI.UnorderedSetOfShort_end(this.nativePtr, this), true);
  }

  /**
   * Native membership test on a primitive short; the value is boxed into an Object array only for
   * the patch call.
   */
  private boolean containsValue(short s) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(new Object[]{new Short(s)}, this, changeQuickRedirect, false, 268040);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return BasicJNI.UnorderedSetOfShort_containsImpl(this.nativePtr, this, s);
  }

  /**
   * Returns the native removal result unchanged; the value is boxed for the patch call just as in
   * containsValue.
   */
  private boolean removeValue(short s) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(new Object[]{new Short(s)}, this, changeQuickRedirect, false, 268055);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return BasicJNI.UnorderedSetOfShort_removeImpl(this.nativePtr, this, s);
  }

  /**
   * Calls add for each element in iteration order and returns true if any call did; an empty
   * collection gives false. Example: adds returning true, false give true.
   */
  @Override
  public boolean addAll(Collection<? extends Short> collection) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(collection, this, changeQuickRedirect, false, 268052);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    boolean changed = false;
    for (Short value : collection) {
      // add runs for every element, and changed stays true after the first true result.
      changed = add(value) | changed;
    }
    return changed;
  }

  /**
   * Only a Short reaches native code, so contains(3) with an int boxed to Integer is false while
   * contains((short) 3) queries the set; null returns false.
   */
  @Override
  public boolean contains(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(obj, this, changeQuickRedirect, false, 268045);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    if (obj instanceof Short) {
      return containsValue(((Short) obj).shortValue());
    }
    return false;
  }

  /**
   * Returns false at the first element contains rejects; an empty collection returns true with no
   * native call.
   */
  @Override
  public boolean containsAll(Collection<?> collection) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(collection, this, changeQuickRedirect, false, 268034);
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
   * Only a Short is unboxed and removed natively; other types and null return false.
   */
  @Override
  public boolean remove(Object obj) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(obj, this, changeQuickRedirect, false, 268038);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    if (obj instanceof Short) {
      return removeValue(((Short) obj).shortValue());
    }
    return false;
  }

  /**
   * Each remove runs even after changed is true. Example: [(short) 1, 2L] with 1 present removes
   * 1, ignores the Long, and returns true.
   */
  @Override
  public boolean removeAll(Collection<?> collection) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(collection, this, changeQuickRedirect, false, 268032);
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
   * Wraps an existing native set; with ownsNative true a cleaner is registered, otherwise none is.
   * A patched call returns before fields are set.
   */
  public UnorderedSetOfShort(long nativePtr, boolean ownsNative) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 268041).a) {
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
    // Without a wrapper this object never deletes the native set.
    this.cleanupWrapper = null;
  }

  /**
   * Cleanup task for the set; it keeps only the address and ownership flag, like the iterator's
   * wrapper.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsPointer;
    public transient long pointer;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      // Starts true and is cleared for a non-owned pointer, so destroy runs only for an owned
      // nonzero address.
      boolean shouldDelete = true;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268020).a) {
        long address = this.pointer;
        if (address != 0) {
          if (!this.ownsPointer) {
            shouldDelete = false;
          }
          if (shouldDelete) {
            // Ownership is dropped before the native delete, so the address cannot be destroyed
            // twice.
            this.ownsPointer = false;
            UnorderedSetOfShort.destroy(address);
          }
          // Zeroed for every nonzero address, so a second run skips native code.
          this.pointer = 0;
        }
      }
    }

    /**
     * If a patch handles this call, pointer stays 0 and run does nothing.
     */
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 268019).a) {
        this.ownsPointer = ownsPointer;
        this.pointer = pointer;
      }
    }
  }
}
