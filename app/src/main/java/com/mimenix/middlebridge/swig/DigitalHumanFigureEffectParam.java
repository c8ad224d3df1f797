/*
 * Wraps a native figure-effect parameter object behind a raw pointer, with string fields such as
 * ids, names, panel and path and an int source platform, all accessed through
 * DigitalHumanFigureEffectParamModuleJNI. Creating it with the no-argument constructor allocates
 * and owns the native object. An owning wrapper hands a CustomCleanupWrapper to setupCleanup,
 * which passes it to Cleaner.create. That Runnable runs after the wrapper becomes
 * phantom-reachable and calls deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanFigureEffectParam {
  public DigitalHumanFigureEffectParam() {
    // Allocation happens in native code before any Java field is set; the result is then adopted
    // with ownership.
    this(DigitalHumanFigureEffectParamModuleJNI.new_DigitalHumanFigureEffectParam(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(this, redirect, false, 207536).a)) {
      
    }
  }
  
  private transient long swigPointer;
  protected transient boolean swigCMemOwn;
  // when set, PatchProxy may take over the methods of this class
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * Goes straight to the native delete, skipping the hook only when quickRedirect is null or
   * PatchProxy.a reports no hit.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 207521).a) return;
    DigitalHumanFigureEffectParamModuleJNI.delete_DigitalHumanFigureEffectParam(pointer);
  }
  
  /**
   * Adopting with ownsMemory true makes this wrapper responsible for exactly one delete of the
   * pointer.
   */
  public DigitalHumanFigureEffectParam(long pointer, boolean ownsMemory) {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 207516).a)) {
      swigPointer = pointer;
      swigCMemOwn = ownsMemory;
      // The cleaner is bound to this object, but the Runnable holds only copies, which Cleaner
      // needs: a cleanup that referred back to this object would keep it reachable and never run.
      if (ownsMemory) DigitalHumanFigureEffectParamModuleJNI.setupCleanup(this, cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory)); else cleanupWrapper = null;
    }
  }
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigPointer;
    public static ChangeQuickRedirect quickRedirect;
    
    /**
     * Runs on the cleaner's schedule, not the caller's, so it relies only on its own copied
     * fields.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 207515).a) return;
      if ((swigPointer != 0)) {
        if (swigCMemOwn) {
          // The flag flips before the native call, so a second run cannot reach deleteNative
          // again.
          swigCMemOwn = false;
          DigitalHumanFigureEffectParam.deleteNative(swigPointer);
        }
        swigPointer = 0;
      }
    }
    
    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 207514).a)) {
        swigCMemOwn = ownsMemory;
        // The pointer is copied by value; later changes to the outer wrapper's field do not reach
        // this copy.
        swigPointer = pointer;
      }
    }
  }
}
