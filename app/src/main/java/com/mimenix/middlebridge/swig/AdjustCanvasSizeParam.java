/*
 * Wraps a native canvas-size action param so Java can allocate it, pass its pointer to native
 * calls and release it. Owned instances register a static runnable with a Cleaner at construction.
 * delete() runs that same runnable, so the struct is freed once, whether by an explicit call or
 * after collection. Adopted pointers that are not owned get no runnable and are never freed from
 * here. Methods first consult a patch redirect and skip their own body if it reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustCanvasSizeParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient AdjustCanvasSizeParam.CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = AdjustCanvasSizeParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187622).a) {
      return;
    }
    // The inherited flag is dropped before the runnable runs, which makes a repeat delete() a
    // no-op. The runnable's separate flag guards the Cleaner path in the same way.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AdjustCanvasSizeParam.CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Kept static with only a pointer and a flag, because a Cleaner action that reached its object
   * would keep that object alive and never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = AdjustCanvasSizeParam.CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187605)
          .a) ;
        else if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          AdjustCanvasSizeParam.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = AdjustCanvasSizeParam.CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 187604)
          .a) ;
        else {
          this.swigCMemOwn = swigCMemOwn;
          this.swigCPtr = swigCPtr;
        }
    }
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
  }
  /**
   * For example, after delete() an owned wrapper's runnable holds pointer 0, so this returns 0. A
   * non-owned wrapper returns its own field, which delete() also zeroes.
   */
  public static long getCPtr(AdjustCanvasSizeParam obj) {
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = AdjustCanvasSizeParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 187611).a) ;
    else {
      AdjustCanvasSizeParamModuleJNI.delete_AdjustCanvasSizeParam(swigCPtr);
    }
  }

  /**
   * The superclass stores the base-type pointer from SWIGUpcast and this class stores the derived
   * one; both receive the same ownership flag.
   */
  public AdjustCanvasSizeParam(long cPtr, boolean cMemoryOwn) {
    super(AdjustCanvasSizeParamModuleJNI.AdjustCanvasSizeParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = AdjustCanvasSizeParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187606)
      .a) ;
    else {
      swigCPtr = cPtr;
      if (cMemoryOwn) {
        cleanupWrap = new AdjustCanvasSizeParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
        AdjustCanvasSizeParamModuleJNI.createCleaner(this, cleanupWrap);
      } else {
        cleanupWrap = null;
      }
    }
  }

  public AdjustCanvasSizeParam() {
    // Always owns what it allocates, so a cleaner is registered for the new struct.
    this(AdjustCanvasSizeParamModuleJNI.new_AdjustCanvasSizeParam(), true);
      ChangeQuickRedirect changeQuickRedirect = AdjustCanvasSizeParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187627)
      .a)
      ;
  }
}
