/*
 * Wraps one native face-detect parameter object, reached through a raw pointer, and frees it once
 * the Java wrapper is no longer reachable. A constructor either allocates a new native object
 * through FaceDetectParamModuleJNI or adopts a pointer it is given. Only an owning wrapper
 * registers a CustomCleanupWrapper, whose run calls deleteNative at most once. When quickRedirect
 * is set and PatchProxy.a reports a hit in its a field, a method returns before its own body runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanFaceDetectParam {
  public DigitalHumanFaceDetectParam() {
    // Allocates a fresh native object and passes true, so this instance owns it and a cleanup is
    // registered; the hook check after it guards an empty body.
    this(FaceDetectParamModuleJNI.new_DigitalHumanFaceDetectParam(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(this, redirect, false, 207487).a)) {
      
    }
  }
  
  /**
   * Native address used to reach the wrapped object; transient, so Java serialization leaves it
   * out.
   */
  private transient long swigPointer;
  protected transient boolean swigCMemOwn;
  // when set, PatchProxy may take over the methods of this class
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * Static and keyed only by the raw pointer, so the cleanup can free memory without holding this
   * wrapper.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 207476).a) return;
    FaceDetectParamModuleJNI.delete_DigitalHumanFaceDetectParam(pointer);
  }
  
  /**
   * Adopts an existing pointer; with ownsMemory false the caller stays responsible for freeing it,
   * and cleanupWrapper stays null.
   */
  public DigitalHumanFaceDetectParam(long pointer, boolean ownsMemory) {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 207470).a)) {
      swigPointer = pointer;
      swigCMemOwn = ownsMemory;
      // The cleanup copies pointer and flag instead of referring to this object, so it can still
      // run after this object becomes unreachable.
      if (ownsMemory) FaceDetectParamModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory)); else cleanupWrapper = null;
    }
  }
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigPointer;
    public static ChangeQuickRedirect quickRedirect;
    
    /**
     * Frees at most once: the flag is cleared before deleteNative and the pointer is zeroed after
     * it, so a second run sees swigPointer 0 and returns.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 207469).a) return;
      if ((swigPointer != 0)) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          DigitalHumanFaceDetectParam.deleteNative(swigPointer);
        }
        swigPointer = 0;
      }
    }
    
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 207468).a)) {
        swigCMemOwn = ownsMemory;
        swigPointer = pointer;
      }
    }
  }
}
