/*
 * Wraps a native ComplementFrameParam object for Java and ties the native memory's lifetime to
 * this wrapper. The no-arg constructor allocates through ComplementFrameParamModuleJNI and takes
 * ownership. The two-argument constructor adopts an existing pointer and registers a Cleaner only
 * when it owns it. delete() and the Cleaner share one cleanup runnable, which frees the native
 * object at most once. Each method first asks the patch hook and returns early if the hook handles
 * the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ComplementFrameParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw address of the native object; delete() sets it to 0, and later delete() calls then skip
   * the release.
   */
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  public ComplementFrameParam() {
    this(ComplementFrameParamModuleJNI.new_ComplementFrameParam(), true);
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203747).a) return;}

  @Override
  public synchronized void delete() {
  // swigCMemOwn is the field inherited from ActionParam. It is cleared before the wrapper runs, so
  // a second delete() cannot free again. swigCPtr is zeroed even when this object never owned the
  // memory.
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203742).a) return;    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrap != null) cleanupWrap.run();
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long swigCPtr) {
  if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 203744).a) return;    ComplementFrameParamModuleJNI.delete_ComplementFrameParam(swigCPtr);
  }

  public ComplementFrameParam(long cPtr, boolean cMemoryOwn) {
    // ActionParam receives the pointer after the upcast call. In C++ the base part of an object
    // may sit at a different address from the derived object.
    super(ComplementFrameParamModuleJNI.ComplementFrameParam_SWIGUpcast(cPtr), cMemoryOwn, false);
  if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203739).a) return;    swigCPtr = cPtr;
    if (cMemoryOwn) {
      // The runnable keeps only the address, never this object, so the Cleaner can still see this
      // object become unreachable.
      ComplementFrameParamModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  // Frees the native object at most once, either on delete() or when the owner is collected.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn)
  {
  if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 203737).a) return;      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }

    @Override
    public final void run()
  {
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203738).a) return;      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }


}
