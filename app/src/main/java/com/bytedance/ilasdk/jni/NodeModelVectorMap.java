/*
 * Exposes a native map from Node keys to ModelVector values as a java.util.Map. Lookups, inserts
 * and removals go through native iterators obtained from find, begin and end, which are compared
 * with isNot. Keys cross the JNI boundary as their Node integer codes. The Java object frees the
 * native map in delete() only while swigCMemOwn is set. entrySet wraps live native iterators, so
 * reads and setValue act on the native map itself.
 */
package com.bytedance.ilasdk.jni;

import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class NodeModelVectorMap  extends java.util.AbstractMap<Node,ModelVector> {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected void finalize() {
    delete();
  }

  /**
   * Wraps a native map position; every Iterator created by this file's methods is constructed with
   * ownership true.
   */
  protected static class Iterator {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected void finalize() {
      delete();
    }

    public boolean isNot(Iterator from) {
      return ILASDKJianyingJNI.NodeModelVectorMap_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(from), from);
    }

    /**
     * Returns a new Iterator for the following position instead of advancing this one. Compare the
     * result with end() via isNot before reading from it.
     */
    public Iterator getNextUnchecked() {
      return new Iterator(ILASDKJianyingJNI.NodeModelVectorMap_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    public Node getKey() {
      return Node.swigToEnum(ILASDKJianyingJNI.NodeModelVectorMap_Iterator_getKey(swigCPtr, this));
    }

    public ModelVector getValue() {
      // The returned ModelVector owns whatever native object this call hands back.
      return new ModelVector(ILASDKJianyingJNI.NodeModelVectorMap_Iterator_getValue(swigCPtr, this), true);
    }

    public void setValue(ModelVector to) {
      ILASDKJianyingJNI.NodeModelVectorMap_Iterator_setValue(swigCPtr, this, ModelVector.getCPtr(to), to);
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ILASDKJianyingJNI.delete_NodeModelVectorMap_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Hands the native pointer to the caller. It throws if this wrapper does not own it; otherwise
     * it clears ownership so delete() only zeroes the wrapper.
     */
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

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
  }

  /**
   * Size is answered natively instead of by counting entrySet() as AbstractMap would.
   */
  public int size() { return sizeImpl(); }
  private int sizeImpl() { return ILASDKJianyingJNI.NodeModelVectorMap_sizeImpl(swigCPtr, this); }
  public boolean isEmpty() { return ILASDKJianyingJNI.NodeModelVectorMap_isEmpty(swigCPtr, this); }
  /**
   * The key travels as its integer code, so a null key throws NullPointerException here; put and
   * remove reach this too.
   */
  private Iterator find(Node key) { return new Iterator(ILASDKJianyingJNI.NodeModelVectorMap_find(swigCPtr, this, key.swigValue()), true); }
  private Iterator begin() { return new Iterator(ILASDKJianyingJNI.NodeModelVectorMap_begin(swigCPtr, this), true); }
  private Iterator end() { return new Iterator(ILASDKJianyingJNI.NodeModelVectorMap_end(swigCPtr, this), true); }

  public void clear() {
    ILASDKJianyingJNI.NodeModelVectorMap_clear(swigCPtr, this);
  }

  public java.util.Set<Map.Entry<Node, ModelVector>> entrySet() {
    java.util.Set<Map.Entry<Node, ModelVector>> set = new java.util.HashSet<Map.Entry<Node, ModelVector>>();
    // The loop stops when the iterator equals end(). On an empty map begin() already equals end(),
    // so the set stays empty.
    for (NodeModelVectorMap.Iterator elem = this.begin(), end = this.end(); elem.isNot(end); elem = elem.getNextUnchecked()) {

      // Each entry keeps the iterator for its position, so getKey and getValue read the native map
      // at call time and setValue writes through to it.
      Map.Entry<Node, ModelVector> mapEntry =
          new Map.Entry<Node, ModelVector>() {
            private Iterator iterator;
            public Node getKey() {
              return iterator.getKey();
            }
            public ModelVector getValue() {
              return iterator.getValue();
            }
            // The value is read before the write so the old one can be returned, as Map.Entry
            // requires.
            public ModelVector setValue(ModelVector value) {
              ModelVector oldValue = iterator.getValue();
              iterator.setValue(value);
              return oldValue;
            }
            // An anonymous class cannot declare a constructor, so init stores the iterator and
            // returns this for the add below.
            public Map.Entry<Node, ModelVector> init(Iterator iterator) {
              this.iterator = iterator;
              return this;
            }
          }.init(elem);

      set.add(mapEntry);
    }

    return set;
  }

  public NodeModelVectorMap() {
    this(ILASDKJianyingJNI.new_NodeModelVectorMap__SWIG_0(), true);
  }

  public NodeModelVectorMap(NodeModelVectorMap other) {
    // The new wrapper owns whatever native map this call returns.
    this(ILASDKJianyingJNI.new_NodeModelVectorMap__SWIG_1(NodeModelVectorMap.getCPtr(other), other), true);
  }

  protected static long getCPtr(NodeModelVectorMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(NodeModelVectorMap obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_NodeModelVectorMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected NodeModelVectorMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  private boolean containsImpl(Node key) { return ILASDKJianyingJNI.NodeModelVectorMap_containsImpl(swigCPtr, this, key.swigValue()); }
  private void putUnchecked(Node key, ModelVector value) { ILASDKJianyingJNI.NodeModelVectorMap_putUnchecked(swigCPtr, this, key.swigValue(), ModelVector.getCPtr(value), value); }
  private void removeUnchecked(Iterator i) { ILASDKJianyingJNI.NodeModelVectorMap_removeUnchecked(swigCPtr, this, Iterator.getCPtr(i), i); }
  /**
   * An existing key is updated in place through its iterator and the old value is returned. Only a
   * new key goes through putUnchecked, and that case returns null.
   */
  public ModelVector put(Node key, ModelVector value) {
    Iterator i = this.find(key);

    // key already present: replace its value
    if (i.isNot(this.end())) {
      ModelVector previous = i.getValue();
      i.setValue(value);
      return previous;
    }

    // new entry
    this.putUnchecked(key, value);
    return null;
  }

  @SuppressWarnings("unchecked")
  public ModelVector get(Object key) {

    // only Node keys can be present
    if (!(key instanceof Node))
      return null;
    Iterator i = this.find((Node)key);

    // found
    if (i.isNot(this.end()))
      return i.getValue();

    return null;
  }

  /**
   * containsImpl answers natively without creating an iterator.
   */
  public boolean containsKey(Object key) {

    // only Node keys can be present
    if (!(key instanceof Node))
      return false;
    return containsImpl((Node)key);
  }

  @SuppressWarnings("unchecked")
  public ModelVector remove(Object key) {

    // only Node keys can be present
    if (!(key instanceof Node))
      return null;
    Iterator i = this.find((Node)key);

    // found
    if (i.isNot(this.end())) {
      ModelVector previous = i.getValue();
      this.removeUnchecked(i);
      return previous;
    }

    return null;
  }

}
