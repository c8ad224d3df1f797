/*
 * Wraps a native pair of a String and a ModelNameInfoVector, and the getters and setters read and
 * write its two fields through ILASDKJianyingJNI. The public constructors create a native pair
 * that this wrapper owns. The protected one wraps an existing address with whatever ownership the
 * caller gives.
 */
package com.bytedance.ilasdk.jni;

public class StringModelNameInfoVectorPair {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected static long getCPtr(StringModelNameInfoVectorPair obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Throws unless this wrapper owns the pair. It clears ownership before delete, so the returned
   * address stays allocated for the new owner.
   */
  protected static long swigRelease(StringModelNameInfoVectorPair obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
  	  throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.nativePtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the pair only when owned, and zeroes nativePtr either way, so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_StringModelNameInfoVectorPair(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setFirst(String value) { ILASDKJianyingJNI.StringModelNameInfoVectorPair_first_set(nativePtr, this, value);
}

  public String getFirst() { return ILASDKJianyingJNI.StringModelNameInfoVectorPair_first_get(nativePtr, this);
}

  /**
   * The vector's address and the vector object are both passed to the native setter.
   */
  public void setSecond(ModelNameInfoVector value) { ILASDKJianyingJNI.StringModelNameInfoVectorPair_second_set(nativePtr, this, ModelNameInfoVector.getCPtr(value), value);
}

  public ModelNameInfoVector getSecond() {
    long cPtr = ILASDKJianyingJNI.StringModelNameInfoVectorPair_second_get(nativePtr, this);
    // A zero address becomes null. Otherwise the wrapper is marked as not owning, so deleting it
    // never frees the vector.
    return (cPtr == 0) ? null : new ModelNameInfoVector(cPtr, false);
  }

  protected StringModelNameInfoVectorPair(final long nativePtr, final boolean ownsMemory) {
    this.swigCMemOwn = ownsMemory;
    this.nativePtr = nativePtr;
  }

  @SuppressWarnings("unchecked")
  public StringModelNameInfoVectorPair() { this(ILASDKJianyingJNI.new_StringModelNameInfoVectorPair__SWIG_0(), true);
}
  @SuppressWarnings("unchecked")
  public StringModelNameInfoVectorPair(StringModelNameInfoVectorPair other) { this(ILASDKJianyingJNI.new_StringModelNameInfoVectorPair__SWIG_2(getCPtr(other), other), true);
}
  @SuppressWarnings("unchecked")
  public StringModelNameInfoVectorPair(String first, ModelNameInfoVector second) { this(ILASDKJianyingJNI.new_StringModelNameInfoVectorPair__SWIG_1(first, ModelNameInfoVector.getCPtr(second), second), true);
}
}
