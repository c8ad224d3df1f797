/*
 * Wraps a native parameter object with a string id and segment id, a source type and a
 * user-modified flag. It owns the native memory when built by the no-argument constructor. It
 * tracks ownership in the inherited swigCMemOwn field rather than in a field of its own, while
 * CustomCleanupWrapper keeps a separate flag used by the Cleaner. delete and the Cleaner share
 * that wrapper, and the wrapper's zeroed handle turns whichever runs second into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MutableMaterialParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  public MutableMaterialParam(long cPtr, boolean cMemoryOwn) {
    super(MutableMaterialParamModuleJNI.MutableMaterialParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = MutableMaterialParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236219).a) {
      this.swigCPtr = cPtr;
      // Only owned handles get a wrapper and a Cleaner registration. Borrowed handles leave
      // cleanupWrap null, so getCPtr falls back to swigCPtr.
      if (cMemoryOwn) {
        MutableMaterialParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      }
      else {
        this.cleanupWrap = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = MutableMaterialParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236229).a) {
      if ((this.swigCPtr != 0L)) {
        // The inherited flag is cleared before the wrapper runs, so super.delete receives an
        // object already marked as not owning.
        if ((this.swigCMemOwn)) {
          this.swigCMemOwn = false;
          if ((this.cleanupWrap != null)) {
            cleanupWrap.run();
          }
        }
        this.swigCPtr = 0L;
      }
      super.delete();
    }
  }

  /**
   * Null maps to 0. An owned object reports the wrapper's handle, which becomes 0 after cleanup.
   */
  public static long getCPtr(MutableMaterialParam obj) {
    long cPtr;
    if ((obj == null)) {
      cPtr = 0;
    }
    else {
      if ((obj.cleanupWrap != null)) {
        cPtr = obj.cleanupWrap.swigCPtr;
      }
      else {
        cPtr = obj.swigCPtr;
      }
    }
    return cPtr;
  }

  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwnDerived;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236217).a) {
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236218).a) {
        // A second run, from delete or from the Cleaner, finds the handle zero and frees nothing.
        if ((this.swigCPtr != 0L)) {
          if ((this.swigCMemOwnDerived)) {
            this.swigCMemOwnDerived = false;
            deleteInner(this.swigCPtr);
          }
          this.swigCPtr = 0L;
        }
      }
    }
  }

  public static void deleteInner(long cPtr) { 
    ChangeQuickRedirect changeQuickRedirect = MutableMaterialParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236222).a) {
      MutableMaterialParamModuleJNI.delete_MutableMaterialParam(cPtr);
    }
  }

  public MutableMaterialParam() {
    // Allocates a fresh native object and owns it, so the Cleaner or delete will free it.
    this(MutableMaterialParamModuleJNI.new_MutableMaterialParam(), true);
    ChangeQuickRedirect changeQuickRedirect = MutableMaterialParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236233).a) {
    }
  }

}
