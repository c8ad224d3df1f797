/*
 * Wraps a native web cover asset struct so Java can allocate it, pass its pointer to native calls
 * and free it. The no-argument constructor allocates a struct through the module's JNI class and
 * owns it. The two-argument constructor adopts an existing pointer, and registers a nested cleanup
 * runnable with a Cleaner only when it owns that memory. The struct is freed at most once, whether
 * by an explicit delete() or by the Cleaner after the wrapper becomes unreachable, because both
 * routes go through the runnable, which zeroes its pointer and clears its own flag. Each method
 * first offers the call to a patch redirect and skips its own body when that redirect reports it
 * handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddWebCoverAssetParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Pointer to this derived struct, which can differ from the base-type pointer handed to the
   * superclass constructor.
   */
  private transient long swigCPtr;
  private transient AddWebCoverAssetParam.CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = AddWebCoverAssetParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187565).a) {
      return;
    }
    // The inherited ownership flag is cleared before the runnable runs, so a second delete() frees
    // nothing. The runnable keeps its own flag, so a later Cleaner run also does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AddWebCoverAssetParam.CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Static, so it holds no reference to the outer wrapper. A Cleaner action that reached its
   * object would keep that object reachable, and the action would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = AddWebCoverAssetParam.CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187551)
          .a) ;
        else if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          AddWebCoverAssetParam.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = AddWebCoverAssetParam.CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 187550)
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
   * The runnable's pointer wins when a runnable exists, so an owned wrapper reports 0 once the
   * runnable has run. A null argument also gives 0.
   */
  public static long getCPtr(AddWebCoverAssetParam obj) {
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = AddWebCoverAssetParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 187558).a) ;
    else {
      AddWebCoverAssetParamModuleJNI.delete_AddWebCoverAssetParam(swigCPtr);
    }
  }

  public AddWebCoverAssetParam(long cPtr, boolean cMemoryOwn) {
    super(AddWebCoverAssetParamModuleJNI.AddWebCoverAssetParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = AddWebCoverAssetParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187552)
      .a) ;
    else {
      swigCPtr = cPtr;
      if (cMemoryOwn) {
        cleanupWrap = new AddWebCoverAssetParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
        AddWebCoverAssetParamModuleJNI.createCleaner(this, cleanupWrap);
      } else {
        cleanupWrap = null;
      }
    }
  }

  public AddWebCoverAssetParam() {
    this(AddWebCoverAssetParamModuleJNI.new_AddWebCoverAssetParam(), true);
      ChangeQuickRedirect changeQuickRedirect = AddWebCoverAssetParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187569)
      .a)
      ;
  }
}
