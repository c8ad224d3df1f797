/*
 * Wraps a native rectangle record stored as eight int coordinates in x/y pairs. Each coordinate
 * has a getter and a setter, and each makes one JNI call on the stored address, with values passed
 * through unchanged. The public constructor allocates an owned record, while
 * AutoCutFaceInfo.getRect_ builds non-owning wrappers through the protected constructor. delete
 * and swigRelease follow the same ownership rules as the other record wrappers in this package.
 */
package com.bytedance.ilasdk.jni;

public class AutoCutRect {
  private transient long swigCPtr;
  /**
   * Protected, unlike the private address, so subclasses can change ownership.
   */
  protected transient boolean swigCMemOwn;
  
  protected AutoCutRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Maps a null rectangle to address 0 for native setters such as AutoCutFaceInfo.setRect_.
   */
  protected static long getCPtr(AutoCutRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Throws RuntimeException unless owned; it returns the address and leaves this wrapper at 0
   * without freeing the native record.
   */
  protected static long swigRelease(AutoCutRect obj) {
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
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized; it frees the native record only when owned and zeroes the address, so repeat
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AutoCutRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Coordinates are plain ints; no bounds or ordering is checked before they reach native code.
   */
  public void setLu_x_(int value) {
    ILASDKJianyingJNI.AutoCutRect_lu_x__set(swigCPtr, this, value);
  }
  
  public int getLu_x_() {
    return ILASDKJianyingJNI.AutoCutRect_lu_x__get(swigCPtr, this);
  }
  
  public void setLu_y_(int value) {
    ILASDKJianyingJNI.AutoCutRect_lu_y__set(swigCPtr, this, value);
  }
  
  public int getLu_y_() {
    return ILASDKJianyingJNI.AutoCutRect_lu_y__get(swigCPtr, this);
  }
  
  public void setLd_x_(int value) {
    ILASDKJianyingJNI.AutoCutRect_ld_x__set(swigCPtr, this, value);
  }
  
  public int getLd_x_() {
    return ILASDKJianyingJNI.AutoCutRect_ld_x__get(swigCPtr, this);
  }
  
  public void setLd_y_(int value) {
    ILASDKJianyingJNI.AutoCutRect_ld_y__set(swigCPtr, this, value);
  }
  
  public int getLd_y_() {
    return ILASDKJianyingJNI.AutoCutRect_ld_y__get(swigCPtr, this);
  }
  
  public void setRu_x_(int value) {
    ILASDKJianyingJNI.AutoCutRect_ru_x__set(swigCPtr, this, value);
  }
  
  public int getRu_x_() {
    return ILASDKJianyingJNI.AutoCutRect_ru_x__get(swigCPtr, this);
  }
  
  public void setRu_y_(int value) {
    ILASDKJianyingJNI.AutoCutRect_ru_y__set(swigCPtr, this, value);
  }
  
  public int getRu_y_() {
    return ILASDKJianyingJNI.AutoCutRect_ru_y__get(swigCPtr, this);
  }
  
  public void setRd_x_(int value) {
    ILASDKJianyingJNI.AutoCutRect_rd_x__set(swigCPtr, this, value);
  }
  
  public int getRd_x_() {
    return ILASDKJianyingJNI.AutoCutRect_rd_x__get(swigCPtr, this);
  }
  
  public void setRd_y_(int value) {
    ILASDKJianyingJNI.AutoCutRect_rd_y__set(swigCPtr, this, value);
  }
  
  public int getRd_y_() {
    return ILASDKJianyingJNI.AutoCutRect_rd_y__get(swigCPtr, this);
  }
  
  /**
   * Allocates a new native rectangle and marks it owned, so delete or finalize will free it.
   */
  public AutoCutRect() {
    this(ILASDKJianyingJNI.new_AutoCutRect(), true);
  }
  
}
