/*
 * Wraps a native CompositionAddParam object for Java and ties its lifetime to this wrapper. The
 * no-arg constructor allocates through CompositionAddParamModuleJNI and owns the result. The
 * two-argument constructor adopts a pointer and registers a Cleaner only when it owns it. delete()
 * and the Cleaner share one cleanup runnable that frees at most once, and ActionParam receives the
 * upcast pointer. Every method except getCPtr first consults the patch hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CompositionAddParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  public CompositionAddParam() {
    this(CompositionAddParamModuleJNI.new_CompositionAddParam(), true);
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203780).a) return;}

  @Override
  public synchronized void delete() {
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203777).a) return;    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The inherited swigCMemOwn is cleared before the wrapper runs, so a repeated delete()
        // skips the release.
        if (cleanupWrap != null) cleanupWrap.run();
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(CompositionAddParam obj) {
  // After an owned object is deleted, the wrapper's swigCPtr is 0, so this returns 0. A non-owning
  // object has no wrapper and returns its own swigCPtr, and null gives 0.
  return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long swigCPtr) {
  if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 203772).a) return;    CompositionAddParamModuleJNI.delete_CompositionAddParam(swigCPtr);
  }

  public CompositionAddParam(long cPtr, boolean cMemoryOwn) {
    super(CompositionAddParamModuleJNI.CompositionAddParam_SWIGUpcast(cPtr), cMemoryOwn, false);
  if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203768).a) return;    swigCPtr = cPtr;
    if (cMemoryOwn) {
      // The runnable holds only the address, not this object, so the Cleaner can still see this
      // object become unreachable.
      CompositionAddParamModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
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
  if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 203765).a) return;      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }

    @Override
    public final void run()
  {
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203766).a) return;      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          // The flag was cleared on the line before, so a repeat call cannot reach this release.
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }


}
