/*
 * Holds a native face-detect result object behind a raw pointer and ties its native lifetime to
 * the Java wrapper. The no-argument constructor asks FaceDetectParamModuleJNI for a new native
 * object and takes ownership. The two-argument constructor records the pointer and, only when it
 * owns the memory, registers a CustomCleanupWrapper. That cleanup later calls deleteNative. Every
 * method first checks the quickRedirect hook through PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanFaceDetectResult {
  public DigitalHumanFaceDetectResult() {
    // Passing true makes this wrapper the owner, so the native result is deleted when the
    // wrapper's cleanup runs.
    this(FaceDetectParamModuleJNI.new_DigitalHumanFaceDetectResult(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(this, redirect, false, 207512).a)) {
      
    }
  }
  
  private transient long swigPointer;
  protected transient boolean swigCMemOwn;
  // when set, PatchProxy may take over the methods of this class
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * Deletes the native result at the given address; callers must pass each owned pointer here at
   * most once.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 207503).a) return;
    FaceDetectParamModuleJNI.delete_DigitalHumanFaceDetectResult(pointer);
  }
  
  /**
   * If the hook takes over here, swigPointer stays 0 and no cleanup is registered.
   */
  public DigitalHumanFaceDetectResult(long pointer, boolean ownsMemory) {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 207499).a)) {
      swigPointer = pointer;
      swigCMemOwn = ownsMemory;
      // Ownership decides registration: new DigitalHumanFaceDetectResult(p, false) registers
      // nothing and never deletes p.
      if (ownsMemory) FaceDetectParamModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory)); else cleanupWrapper = null;
    }
  }
  
  /**
   * Null for non-owning wrappers; otherwise the same Runnable handed to registerCleaner.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigPointer;
    public static ChangeQuickRedirect quickRedirect;
    
    @Override
    public final void run() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 207490).a) return;
      if ((swigPointer != 0)) {
        if (swigCMemOwn) {
          // Clearing the flag before the delete keeps a repeated run from deleting the same
          // address twice.
          swigCMemOwn = false;
          DigitalHumanFaceDetectResult.deleteNative(swigPointer);
        }
        // Zeroing the pointer makes any later run skip the whole block.
        swigPointer = 0;
      }
    }
    
    /**
     * Stores its own copy of pointer and ownership so that run never touches the outer wrapper.
     */
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 207489).a)) {
        swigCMemOwn = ownsMemory;
        swigPointer = pointer;
      }
    }
  }
}
