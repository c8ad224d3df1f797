/*
 * DBMgr is a Java handle to a native object built from a path and a list of strings. It follows
 * the same ownership and delete rules as the other wrappers in this package.
 */
package com.bytedance.ilasdk.jni;

public class DBMgr {
  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  protected DBMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DBMgr obj) {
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
        ILASDKJianyingJNI.delete_DBMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Creates an owned native object; hash_path is passed both as its address and as the object, and
   * a null list reaches native code as address 0.
   */
  public DBMgr(String path, StringVector hash_path) {
    this(ILASDKJianyingJNI.new_DBMgr(path, StringVector.getCPtr(hash_path), hash_path), true);
  }

}
