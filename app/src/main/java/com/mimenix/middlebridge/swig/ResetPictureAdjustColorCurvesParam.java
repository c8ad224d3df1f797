/*
 * Wraps a native color-curves reset parameter object for Java, keeping its raw pointer and whether
 * Java owns it. An owning instance copies the pointer and flag into a static nested wrapper and
 * registers it with a Cleaner. The native object is then freed either by delete() or once this
 * object becomes unreachable. Objects built without ownership get no wrapper and never free native
 * memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetPictureAdjustColorCurvesParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Static and holding only the pointer and flag, so the cleanup action keeps no reference to the
   * owning object; such a reference would stop that object from ever becoming unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
  
    public CustomCleanupWrapper(long cptr, boolean cmemoryown) {
      ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustColorCurvesParam.CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect != null) && (PatchProxy.a(cptr, cmemoryown, this, changeQuickRedirect, false, 247300).a)) {
        return;
      }
      this.swigCMemOwn = cmemoryown;
      this.swigCPtr = cptr;
    }
  
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustColorCurvesParam.CustomCleanupWrapper.changeQuickRedirect;
      if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 247301).a)) {
        return;
      }
      long cptr = this.swigCPtr;
      boolean cmemoryown = this.swigCMemOwn;
      // A zero pointer means there is nothing left to free. For example, delete() runs this with
      // pointer P and zeroes it, so a later call from the Cleaner sees 0 and returns.
      if (cptr != 0L) {
        if (cmemoryown) {
          this.swigCMemOwn = false;
          deleteInner(cptr);
        }

        this.swigCPtr = 0L;
      }
    }
    
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustColorCurvesParam.changeQuickRedirect;
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 247304).a)) {
      return;
    }
    if (this.swigCPtr != 0L) {
      // swigCMemOwn is the inherited ownership flag, since this class declares none. The wrapper
      // checks its own copy again before freeing.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  public static long getCPtr(ResetPictureAdjustColorCurvesParam param) {
    // Prefers the wrapper's pointer, which run() zeroes, so an owned object reports 0 after
    // deletion. A non-owned object reports its stored pointer.
    return param == null ? 0L : param.cleanupWrap == null ? param.swigCPtr : param.cleanupWrap.swigCPtr;
  }

  public static void deleteInner(long cptr) {
    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustColorCurvesParam.changeQuickRedirect;
    if ((changeQuickRedirect != null) && (PatchProxy.a(cptr, null, changeQuickRedirect, true, 247306).a)) {
      return;
    }
    ResetPictureAdjustColorCurvesParamModuleJNI.delete_ResetPictureAdjustColorCurvesParam(cptr);
  }

  public ResetPictureAdjustColorCurvesParam(long cptr, boolean cmemoryown)
  {
    // The upcast turns cptr into the pointer the ActionParam base stores, passed along with the
    // same ownership flag.
    super(ResetPictureAdjustColorCurvesParamModuleJNI.ResetPictureAdjustColorCurvesParam_SWIGUpcast(cptr), cmemoryown, false);

    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustColorCurvesParam.changeQuickRedirect;
    if ((changeQuickRedirect != null) && (PatchProxy.a(cptr, cmemoryown, this, changeQuickRedirect, false, 247302).a))
    {
      return;
    }
    this.swigCPtr = cptr;
    // Only owning instances get a wrapper, registered with this object as its owner. Non-owning
    // ones leave cleanupWrap null, so getCPtr falls back to swigCPtr.
    if (cmemoryown) {
      this.cleanupWrap = new CustomCleanupWrapper(cptr, cmemoryown);
      ResetPictureAdjustColorCurvesParamModuleJNI.createCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  public ResetPictureAdjustColorCurvesParam() {
    // A freshly allocated native object is always owned by its new Java wrapper.
    this(ResetPictureAdjustColorCurvesParamModuleJNI.new_ResetPictureAdjustColorCurvesParam(), true);

    ChangeQuickRedirect changeQuickRedirect = ResetPictureAdjustColorCurvesParam.changeQuickRedirect;
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 247310).a))
    {
      return;
    }
  }

}
