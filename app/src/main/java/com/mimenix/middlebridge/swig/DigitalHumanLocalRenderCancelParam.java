/*
 * Wraps a native parameter object used to cancel a local render, holding a local task id and a
 * history node id that are read and written through DigitalHumanLocalRenderCancelParamModuleJNI.
 * The no-argument constructor allocates the native object and owns it. An owning wrapper registers
 * a CustomCleanupWrapper through setupCleanup, which uses Cleaner, so the native object is deleted
 * after the wrapper becomes unreachable. Each method checks the quickRedirect hook first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanLocalRenderCancelParam {
  public DigitalHumanLocalRenderCancelParam() {
    // The native allocation runs first; adopting it with true makes this wrapper the owner.
    this(DigitalHumanLocalRenderCancelParamModuleJNI.new_DigitalHumanLocalRenderCancelParam(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(this, redirect, false, 207555).a)) {
      
    }
  }
  
  /**
   * Raw native address; it is the key for both the field accessors and the delete.
   */
  private transient long swigPointer;
  protected transient boolean swigCMemOwn;
  // when set, PatchProxy may take over the methods of this class
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * Frees by address alone, which lets the static nested cleanup call it with no wrapper instance.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 207551).a) return;
    DigitalHumanLocalRenderCancelParamModuleJNI.delete_DigitalHumanLocalRenderCancelParam(pointer);
  }
  
  /**
   * With ownsMemory false nothing is registered, so the caller must free the pointer by other
   * means.
   */
  public DigitalHumanLocalRenderCancelParam(long pointer, boolean ownsMemory) {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 207546).a)) {
      swigPointer = pointer;
      swigCMemOwn = ownsMemory;
      // The pointer is given both to this wrapper and to the cleanup, each as its own copy.
      if (ownsMemory) DigitalHumanLocalRenderCancelParamModuleJNI.setupCleanup(this, cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory)); else cleanupWrapper = null;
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
      // A hit on the hook skips the free entirely.
      if (redirect != null && PatchProxy.a(this, redirect, false, 207544).a) return;
      // A zero pointer means nothing is left to free; this is what makes a second run a no-op.
      if ((swigPointer != 0)) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          // Ownership is cleared before the delete, so the same address cannot be freed twice.
          DigitalHumanLocalRenderCancelParam.deleteNative(swigPointer);
        }
        swigPointer = 0;
      }
    }
    
    /**
     * Keeps its own copies, so running after the outer wrapper is collected is fine.
     */
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 207543).a)) {
        swigCMemOwn = ownsMemory;
        swigPointer = pointer;
      }
    }
  }
}
