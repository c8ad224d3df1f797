/*
 * Wraps a native model record with three string fields: name, file path and md5. Each field is
 * read and written directly through the JNI bridge, with no copy kept in Java. Both public
 * constructors create a native record that this wrapper owns and frees on delete.
 */
package com.bytedance.ilasdk.jni;

public class Model {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Model(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Model obj) {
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
        ILASDKJianyingJNI.delete_Model(swigCPtr);
      }
      // The pointer is zeroed even when the record is not owned, so later field calls pass a zero
      // address.
      swigCPtr = 0;
    }
  }

  /**
   * Lets package code give the native record to another owner, or take it back, without touching
   * the pointer.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public void setModel_name_(String value) {
    ILASDKJianyingJNI.Model_model_name__set(swigCPtr, this, value);
  }

  public String getModel_name_() {
    return ILASDKJianyingJNI.Model_model_name__get(swigCPtr, this);
  }

  public void setModel_file_path_(String value) {
    ILASDKJianyingJNI.Model_model_file_path__set(swigCPtr, this, value);
  }

  public String getModel_file_path_() {
    return ILASDKJianyingJNI.Model_model_file_path__get(swigCPtr, this);
  }

  public void setMd5_(String value) {
    ILASDKJianyingJNI.Model_md5__set(swigCPtr, this, value);
  }

  public String getMd5_() {
    return ILASDKJianyingJNI.Model_md5__get(swigCPtr, this);
  }

  public Model(String model_name_, String model_file_path_) {
    this(ILASDKJianyingJNI.new_Model__SWIG_1(model_name_, model_file_path_), true);
  }

  public Model() {
    this(ILASDKJianyingJNI.new_Model__SWIG_0(), true);
  }

}
