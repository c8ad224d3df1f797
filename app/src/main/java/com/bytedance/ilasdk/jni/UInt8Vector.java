package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of short values. Every read and write crosses into native code,
 * and nothing is cached on the Java side.
 */
public class UInt8Vector extends AbstractList<Short> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UInt8Vector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UInt8Vector obj) {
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
        ILASDKJianyingJNI.delete_UInt8Vector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public int size() {
    return ILASDKJianyingJNI.UInt8Vector_doSize(swigCPtr, this);
  }

  @Override
  public Short get(int index) {
    return ILASDKJianyingJNI.UInt8Vector_doGet(swigCPtr, this, index);
  }
}
