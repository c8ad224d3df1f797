/*
 * Exposes a native set of strings as a java.util.Set, holding it by the handle in swigCPtr and
 * calling ILASDKJianyingJNI for each operation. iterator() walks from begin() to end(), reading
 * with derefUnchecked and advancing with incrementUnchecked. The bulk methods loop over
 * single-element add, contains and remove. swigCMemOwn controls whether delete() frees the native
 * set before it zeroes the handle.
 */
package com.bytedance.ilasdk.jni;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class StringSet extends AbstractSet<String> {
  /**
   * Native handle. It is 0 after delete().
   */
  private transient long swigCPtr;
  /**
   * True when delete() must free the native set.
   */
  protected transient boolean swigCMemOwn;

  protected StringSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the pointer and gives up ownership, throwing if it is not owned. The flag is cleared
   * before delete(), so the returned pointer stays allocated.
   */
  protected static long swigRelease(StringSet obj) {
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
  protected void finalize() {
    delete();
  }

  /**
   * Wraps a native iterator position. It is created owning by begin() and end().
   */
  protected static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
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
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ILASDKJianyingJNI.delete_StringSet_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public boolean isNot(Iterator other) {
      return ILASDKJianyingJNI.StringSet_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    /**
     * Does no bounds check of its own. next() calls hasNext() before using it.
     */
    public String derefUnchecked() {
      return ILASDKJianyingJNI.StringSet_Iterator_derefUnchecked(swigCPtr, this);
    }

    public void incrementUnchecked() {
      ILASDKJianyingJNI.StringSet_Iterator_incrementUnchecked(swigCPtr, this);
    }

  }

  private int sizeImpl() {
    return ILASDKJianyingJNI.StringSet_sizeImpl(swigCPtr, this);
  }

  public Iterator begin() {
    return new Iterator(ILASDKJianyingJNI.StringSet_begin(swigCPtr, this), true);
  }

  public Iterator end() {
    return new Iterator(ILASDKJianyingJNI.StringSet_end(swigCPtr, this), true);
  }

  /**
   * Each call takes fresh begin() and end() iterators. next() reads the current string and only
   * then advances curr. For a set of {"a"}, the first next() returns "a" and the second throws
   * NoSuchElementException.
   */
  public java.util.Iterator<String> iterator() {
    return new java.util.Iterator<String>() {
      private Iterator curr;
      private Iterator end;
      public boolean hasNext() {
        return curr.isNot(end);
      }
      public String next() {
        if(!hasNext()) throw new NoSuchElementException();

        String r = curr.derefUnchecked();
        curr.incrementUnchecked();
        return r;
      }
      // Iterator removal is not supported. Use StringSet.remove(Object) instead.
      public void remove() {
        throw new UnsupportedOperationException();
      }
      // Sets curr and end after construction, since an anonymous class cannot declare a
      // constructor.
      public java.util.Iterator<String> init() {
        this.curr = begin();
        this.end = end();
        return this;
      }
    }.init();
  }
  private boolean containsImpl(String t) {
    return ILASDKJianyingJNI.StringSet_containsImpl(swigCPtr, this, t);
  }

  private boolean removeImpl(String t) {
    return ILASDKJianyingJNI.StringSet_removeImpl(swigCPtr, this, t);
  }

  public boolean addImpl(String t) {
    return ILASDKJianyingJNI.StringSet_addImpl(swigCPtr, this, t);
  }

  private boolean hasNextImpl(Iterator iterator) {
    return ILASDKJianyingJNI.StringSet_hasNextImpl(swigCPtr, this, Iterator.getCPtr(iterator), iterator);
  }

  public void clear() {
    ILASDKJianyingJNI.StringSet_clear(swigCPtr, this);
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * Returns the native add result as given.
   */
  public boolean add(String item) {
    return addImpl(item);
  }

  /**
   * A non-String item is reported absent without a native call.
   */
  public boolean contains(Object item) {
    if (!(item instanceof String)) {
      return false;
    }
    return containsImpl((String)item);
  }

  /**
   * A non-String item is never removed and gives false.
   */
  public boolean remove(Object item) {
    if (!(item instanceof String)) {
      return false;
    }
    return removeImpl((String)item);
  }


  /**
   * Because |= does not short-circuit, every item is added even after r is true. An empty
   * collection returns false.
   */
  public boolean addAll(Collection<? extends String> c) {
    boolean r = false;
    for (String item: c) {
      r |= add(item);
    }
    return r;
  }

  /**
   * Stops at the first item that is absent. An empty collection returns true.
   */
  public boolean containsAll(Collection<?> c) {
    for (Object o: c) {
      if (!contains(o)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Tries every item, and returns true if any single remove returned true.
   */
  public boolean removeAll(Collection<?> c) {
    boolean r = false;
    for (Object o: c) {
      r |= remove(o);
    }
    return r;
  }


  public boolean isEmpty() {
    return ILASDKJianyingJNI.StringSet_isEmpty(swigCPtr, this);
  }

  public StringSet(StringSet from) {
    this(ILASDKJianyingJNI.new_StringSet__SWIG_1(StringSet.getCPtr(from), from), true);
  }

  /**
   * Starts from a new empty owning set, then adds each element of from one at a time.
   */
  public StringSet(Collection<? extends String> from) {
    this();
    addAll(from);
  }

  public StringSet() {
    this(ILASDKJianyingJNI.new_StringSet__SWIG_0(), true);
  }

  /**
   * Frees only when owning, then always clears the handle so the wrapper holds no pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_StringSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
