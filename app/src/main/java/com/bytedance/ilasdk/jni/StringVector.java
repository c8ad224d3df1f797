package com.bytedance.ilasdk.jni;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of String values. Every read and write crosses into native code,
 * and nothing is cached on the Java side.
 */
public class StringVector extends AbstractList<String> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVector obj) {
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
        ILASDKJianyingJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public int size() {
    return ILASDKJianyingJNI.StringVector_doSize(swigCPtr, this);
  }

  @Override
  public String get(int index) {
    return ILASDKJianyingJNI.StringVector_doGet(swigCPtr, this, index);
  }
}
