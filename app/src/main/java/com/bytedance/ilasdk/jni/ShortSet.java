/*
 * Presents a native set of short values as a java.util.Set: each query and update crosses into
 * native code through the handle in swigCPtr, and the collection-wide methods are built from the
 * single-element ones. Iteration wraps two native iterators, one at the start and one at the end,
 * and advances the first until the two compare equal. Whether delete frees the native set depends
 * on swigCMemOwn; after delete or swigRelease the handle is 0 and the object must not be used
 * again.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class ShortSet extends AbstractSet<Short> {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native set in delete; it is cleared before freeing, so a
   * second delete, or finalize after delete, does nothing.
   */
  protected transient boolean swigCMemOwn;

  protected ShortSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Can be called repeatedly: the pointer is zeroed in every case, but the native free runs only
   * when this wrapper owned the set.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_ShortSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected static long getCPtr(ShortSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("unchecked")
  private boolean containsImpl(short key) {
    return ILASDKJianyingJNI.ShortSet_containsImpl(swigCPtr, this, key);
  }

  @SuppressWarnings("unchecked")
  private boolean removeImpl(short key) {
    return ILASDKJianyingJNI.ShortSet_removeImpl(swigCPtr, this, key);
  }

  @SuppressWarnings("unchecked")
  public boolean addImpl(short x) {
    return ILASDKJianyingJNI.ShortSet_addImpl(swigCPtr, this, x);
  }

  @SuppressWarnings("unchecked")
  private boolean hasNextImpl(Iterator it) {
    return ILASDKJianyingJNI.ShortSet_hasNextImpl(swigCPtr, this, Iterator.getCPtr(it), it);
  }

  public ShortSet() {
    this(ILASDKJianyingJNI.new_ShortSet__SWIG_0(), true);
  }

  public ShortSet(ShortSet other) {
    this(ILASDKJianyingJNI.new_ShortSet__SWIG_1(ShortSet.getCPtr(other), other), true);
  }

  private int sizeImpl() {
    return ILASDKJianyingJNI.ShortSet_sizeImpl(swigCPtr, this);
  }

  public int size() {
    return sizeImpl();
  }

  public boolean isEmpty() {
    return ILASDKJianyingJNI.ShortSet_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ILASDKJianyingJNI.ShortSet_clear(swigCPtr, this);
  }

  public Iterator begin() {
    return new Iterator(ILASDKJianyingJNI.ShortSet_begin(swigCPtr, this), true);
  }

  public Iterator end() {
    return new Iterator(ILASDKJianyingJNI.ShortSet_end(swigCPtr, this), true);
  }

  public boolean add(Short e) {
    return addImpl(e);
  }

  /**
   * Hands the native pointer to the caller: ownership is cleared first so the following delete
   * only zeroes the handle without freeing, and a non-owning wrapper throws because it has nothing
   * to give away; a null argument yields 0.
   */
  protected static long swigRelease(ShortSet obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("unchecked")
  public ShortSet(java.util.Collection<? extends Short> other) {
    this();
    addAll(other);
  }

  @SuppressWarnings("unchecked")
  public boolean addAll(java.util.Collection<? extends Short> c) {
    // Uses |= rather than || so every element is still added after one has already changed the
    // set.
    boolean changed = false;
    for (Short item : c)
      changed |= add(item);
    return changed;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean contains(Object o) {
    // Any non-Short, including null and an Integer with the same value, gives false without
    // reaching native code.
    if (!(o instanceof Short)) {
      return false;
    }
    return containsImpl((Short) o);
  }

  @SuppressWarnings("unchecked")
  public boolean containsAll(java.util.Collection<?> c) {
    for (Object item : c) {
      if (!contains(item))
        return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean remove(Object o) {
    // As in contains, only Short arguments reach the native removal; anything else reports no
    // change.
    if (!(o instanceof Short)) {
      return false;
    }
    return removeImpl((Short) o);
  }

  @SuppressWarnings("unchecked")
  public boolean removeAll(java.util.Collection<?> c) {
    boolean changed = false;
    // |= keeps removing the remaining items after the first successful removal.
    for (Object item : c)
      changed |= remove(item);
    return changed;
  }

  @SuppressWarnings("unchecked")
  public java.util.Iterator<Short> iterator() {
    // Each call creates two owning native iterators that are freed only when they are deleted or
    // finalized; remove() is unsupported, so elements can be dropped only through the set's own
    // remove.
    return (new java.util.Iterator<Short>() {
      private ShortSet.Iterator begin, end;

      @Override
      public boolean hasNext() {
        return begin.isNot(end);
      }

      @SuppressWarnings("unchecked")
      public java.util.Iterator<Short> init() {
        begin = ShortSet.this.begin();
        end = ShortSet.this.end();
        return this;
      }

      @Override
      public Short next() {
        // Checks against end before dereferencing, so a drained iterator throws
        // NoSuchElementException instead of reading past the native end.
        if (!hasNext())
          throw new NoSuchElementException();
        // Reads the current value, then advances, so next returns elements in the native set's
        // iteration order.
        Short o = begin.derefUnchecked();
        begin.incrementUnchecked();
        return o;
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    }).init();
  }

  /**
   * Handle to a native iterator over this set; it follows the same ownership and delete rules as
   * the set, and isNot compares it with another iterator through their native pointers.
   */
  protected static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ILASDKJianyingJNI.delete_ShortSet_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public short derefUnchecked() {
      return ILASDKJianyingJNI.ShortSet_Iterator_derefUnchecked(swigCPtr, this);
    }

    public boolean isNot(Iterator other) {
      return ILASDKJianyingJNI.ShortSet_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    public void incrementUnchecked() {
      ILASDKJianyingJNI.ShortSet_Iterator_incrementUnchecked(swigCPtr, this);
    }

    protected static long swigRelease(Iterator obj) {
      long ptr = 0;
      if (obj != null) {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

  }

}
