/*
 * Wraps a native local-render info object behind a raw pointer whose allocation and delete go
 * through AdapterParamModuleJNI. The no-argument constructor allocates and owns a new native
 * object. The pointer constructor may instead adopt one without ownership. An owning wrapper
 * passes a CustomCleanupWrapper to AdapterParamModuleJNI.setupCleanup, and that Runnable's run
 * calls deleteNative once. quickRedirect may intercept each method through PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanLocalRenderInfo {
  public DigitalHumanLocalRenderInfo() {
    // Allocates through AdapterParamModuleJNI rather than a module named after this class; passing
    // true takes ownership.
    this(AdapterParamModuleJNI.new_DigitalHumanLocalRenderInfo(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(this, redirect, false, 207578).a)) {
      
    }
  }
  
  private transient long swigPointer;
  protected transient boolean swigCMemOwn;
  // when set, PatchProxy may take over the methods of this class
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * Deletes the native object at pointer; it is meant to be called once per owned pointer, which
   * run ensures.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 207567).a) return;
    AdapterParamModuleJNI.delete_DigitalHumanLocalRenderInfo(pointer);
  }
  
  /**
   * The ownership flag decides whether this wrapper will ever free the pointer.
   */
  public DigitalHumanLocalRenderInfo(long pointer, boolean ownsMemory) {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 207562).a)) {
      swigPointer = pointer;
      swigCMemOwn = ownsMemory;
      // The Runnable gets copies of the pointer and flag so it never holds this wrapper, which may
      // already be gone when it runs.
      if (ownsMemory) AdapterParamModuleJNI.setupCleanup(this, cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory)); else cleanupWrapper = null;
    }
  }
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigPointer;
    public static ChangeQuickRedirect quickRedirect;
    
    @Override
    public final void run() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 207561).a) return;
      // Skipped once the pointer is 0, so repeated runs are harmless.
      if ((swigPointer != 0)) {
        if (swigCMemOwn) {
          // Clearing ownership before the delete prevents a double free on re-entry.
          swigCMemOwn = false;
          DigitalHumanLocalRenderInfo.deleteNative(swigPointer);
        }
        swigPointer = 0;
      }
    }
    
    /**
     * Records pointer and ownership for a later run; it does nothing else.
     */
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 207560).a)) {
        swigCMemOwn = ownsMemory;
        swigPointer = pointer;
      }
    }
  }
}
