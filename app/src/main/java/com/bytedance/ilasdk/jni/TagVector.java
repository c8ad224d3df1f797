package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of Tag. Every read and write crosses into native code, and
 * nothing is cached on the Java side.
 */
public class TagVector extends AbstractList<Tag> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TagVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TagVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_TagVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public int size() {
    return ILASDKJianyingJNI.TagVector_doSize(swigCPtr, this);
  }

  @Override
  public Tag get(int index) {
    long cPtr = ILASDKJianyingJNI.TagVector_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }
}
