/*
 * Wraps a native CompositionParam object, the value that CompositionAddParam's composition_param
 * setter accepts. The no-arg constructor allocates through CompositionParamModuleJNI and owns the
 * result. The two-argument constructor adopts a pointer and registers a Cleaner only if it owns
 * it. delete() and the Cleaner share one runnable that releases the native object at most once.
 * Each method first asks the patch hook and returns early when it handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CompositionParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  public CompositionParam() {
    this(CompositionParamModuleJNI.new_CompositionParam(), true);
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203803).a) return;}

  @Override
  public synchronized void delete() {
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203799).a) return;    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Clearing the inherited flag first means a later delete() skips the release.
        if (cleanupWrap != null) cleanupWrap.run();
      }
      swigCPtr = 0;
    }
    // ActionParam.delete() is reached even when swigCPtr was already 0, so every delete() call
    // reaches the base class.
    super.delete();
  }

  public static void deleteInner(long swigCPtr) {
  if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 203790).a) return;    CompositionParamModuleJNI.delete_CompositionParam(swigCPtr);
  }

  public CompositionParam(long cPtr, boolean cMemoryOwn) {
    // ActionParam gets the upcast address, because the base part of a C++ object can sit at a
    // different address.
    super(CompositionParamModuleJNI.CompositionParam_SWIGUpcast(cPtr), cMemoryOwn, false);
  if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203788).a) return;    swigCPtr = cPtr;
    if (cMemoryOwn) {
      CompositionParamModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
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
  if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 203786).a) return;      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }

    @Override
    public final void run()
  {
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203787).a) return;      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }


}
