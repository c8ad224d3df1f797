/*
 * Wraps a native material-infos object behind a raw pointer and ties its release to either an
 * explicit delete() or garbage collection. The constructor hands the upcast pointer to the
 * ActionParam base. When the instance owns the memory, it also registers a CustomCleanupWrapper
 * with a Cleaner. delete() runs that same wrapper, whose ownership flag and zeroed pointer make
 * the native delete happen at most once, whichever path fires first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MutableRefMaterialInfos extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;
  private transient MutableRefMaterialInfos.CustomCleanupWrapper cleanupWrap;

  /**
   * Takes ownership only when swigCMemOwn is true; a non-owning instance never frees the native
   * object and gets no cleanup wrapper.
   */
  public MutableRefMaterialInfos(long swigCPtr, boolean swigCMemOwn) {
    super(MutableRefMaterialInfosModuleJNI.MutableRefMaterialInfos_SWIGUpcast(swigCPtr), swigCMemOwn, false);
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 236239).a) {
      return;
    }
    this.swigCPtr = swigCPtr;

    if (swigCMemOwn) {
      cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
      MutableRefMaterialInfosModuleJNI.registerCleaner(this, cleanupWrap);
    }
    else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236241).a) {
      return;
    }

    if (swigCPtr != 0) {
        // The inherited flag is cleared before the wrapper runs, so super.delete() sees this
        // object as no longer owning.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          if (cleanupWrap != null) {
              cleanupWrap.run();
          }
        }
        swigCPtr = 0;
      }

    super.delete();
  }

  public static long getCPtr(MutableRefMaterialInfos obj) {
     // Example: an owning instance holding pointer P returns P until delete() runs the wrapper;
     // the wrapper then holds 0, so this returns 0.
     return (obj == null) ? 0 : (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
   }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 236237).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236238).a) {
        return;
      }
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
          if (swigCMemOwn) {
            // Ownership is cleared before the native delete, so a later run from the Cleaner after
            // delete() frees nothing.
            swigCMemOwn = false;
            MutableRefMaterialInfos.deleteInner(swigCPtr);
          }
          this.swigCPtr = 0;
        }
    }
  }

  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 236244).a) {
      return;
    }

    MutableRefMaterialInfosModuleJNI.delete_MutableRefMaterialInfos(swigCPtr);
  }

  public MutableRefMaterialInfos() {
    // Allocates a fresh native object and takes ownership of it.
    this(MutableRefMaterialInfosModuleJNI.new_MutableRefMaterialInfos(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236248).a) {
      return;
    }
  }

}
