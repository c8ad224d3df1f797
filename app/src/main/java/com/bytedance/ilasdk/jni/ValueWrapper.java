/*
 * Wraps one native record holding a key name, a type tag and float, int and string slots; each
 * getter and setter reads or writes that record through ILASDKJianyingJNI using swigCPtr. The
 * three constructors allocate an owned record from a key and an int, float or string, and
 * swigCMemOwn tells delete, via finalize or swigRelease, whether to free it.
 */
package com.bytedance.ilasdk.jni;

public class ValueWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ValueWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ValueWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized against a concurrent finalizer; after it runs swigCPtr is 0 and accessors pass 0
   * to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_ValueWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFloat_value_(float value) {
    ILASDKJianyingJNI.ValueWrapper_float_value__set(swigCPtr, this, value);
  }

  public float getFloat_value_() {
    return ILASDKJianyingJNI.ValueWrapper_float_value__get(swigCPtr, this);
  }

  public void setInt_value_(int value) {
    ILASDKJianyingJNI.ValueWrapper_int_value__set(swigCPtr, this, value);
  }

  public int getInt_value_() {
    return ILASDKJianyingJNI.ValueWrapper_int_value__get(swigCPtr, this);
  }

  public void setKey_name_(String value) {
    ILASDKJianyingJNI.ValueWrapper_key_name__set(swigCPtr, this, value);
  }

  public String getKey_name_() {
    return ILASDKJianyingJNI.ValueWrapper_key_name__get(swigCPtr, this);
  }

  public void setStr_value_(String value) {
    ILASDKJianyingJNI.ValueWrapper_str_value__set(swigCPtr, this, value);
  }

  public String getStr_value_() {
    return ILASDKJianyingJNI.ValueWrapper_str_value__get(swigCPtr, this);
  }

  public void setType_(ValueType value) {
    // Stores the enum as its native number, so a null value throws NullPointerException.
    ILASDKJianyingJNI.ValueWrapper_type__set(swigCPtr, this, value.swigValue());
  }

  public ValueType getType_() {
    // swigToEnum throws IllegalArgumentException if the stored number has no matching constant.
    return ValueType.swigToEnum(ILASDKJianyingJNI.ValueWrapper_type__get(swigCPtr, this));
  }

  public ValueWrapper(String key, int v) {
    this(ILASDKJianyingJNI.new_ValueWrapper__SWIG_0(key, v), true);
  }

  public ValueWrapper(String key, float v) {
    this(ILASDKJianyingJNI.new_ValueWrapper__SWIG_1(key, v), true);
  }

  public ValueWrapper(String key, String v) {
    this(ILASDKJianyingJNI.new_ValueWrapper__SWIG_2(key, v), true);
  }

  /**
   * Clears ownership before delete, so the record is not freed but its pointer goes to the new
   * owner; null yields 0.
   */
  protected static long swigRelease(ValueWrapper obj) {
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
