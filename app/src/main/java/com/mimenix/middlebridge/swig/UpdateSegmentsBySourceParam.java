/*
 * Wraps a native update-segments-by-source parameter object. The constructor upcasts the pointer
 * for ActionParam and keeps the original here. When the wrapper owns the native memory, a
 * CustomCleanupWrapper holding a copy of the pointer is registered with a Cleaner, so the object
 * is freed by an explicit delete() or after the wrapper becomes unreachable. Both paths run the
 * same wrapper, whose run() zeroes its pointer, so the native delete happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentsBySourceParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient UpdateSegmentsBySourceParam.CustomCleanupWrapper cleanupWrap;
  
  public UpdateSegmentsBySourceParam(long cPtr, boolean cMemoryOwn) {
    super(UpdateSegmentsBySourceParamModuleJNI.UpdateSegmentsBySourceParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceParam.changeQuickRedirect;
    // When the hook handles construction, the pointer field and cleaner stay unset, although the
    // base class has already been given the upcast pointer.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272240).a) {
      return;
    }
    this.swigCPtr = cPtr;
    // Only owning wrappers get a cleaner; a borrowed pointer, such as one returned by a getter
    // with cMemoryOwn false, is never freed from here.
    if (cMemoryOwn) {
      this.cleanupWrap = new UpdateSegmentsBySourceParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateSegmentsBySourceParamModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }
  
  public static long getCPtr(UpdateSegmentsBySourceParam obj) {
    // Reads the cleanup wrapper's copy first, so an owning object reports 0 once its cleanup has
    // run: owned pointer P gives P before delete() and 0 after. A null object gives 0.
    return obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }
  
  public static void deleteInner(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 272244).a) {
      return;
    }
    UpdateSegmentsBySourceParamModuleJNI.delete_UpdateSegmentsBySourceParam(swigCPtr);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272255).a) {
      return;
    }
    if (this.swigCPtr != 0L) {
      // The inherited ownership flag is cleared before the wrapper runs, so a repeated delete()
      // never reaches the wrapper a second time.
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
  
  public UpdateSegmentsBySourceParam() {
    this(UpdateSegmentsBySourceParamModuleJNI.new_UpdateSegmentsBySourceParam(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272260).a) {
    }
  }
  
  /**
   * Static and holding only the pointer, so registering it with the Cleaner does not keep the
   * outer wrapper reachable.
   */
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272239).a) {
        return;
      }
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // Ownership is cleared before deleteInner, so a Cleaner run after an explicit delete()
          // finds a zero pointer and does nothing.
          this.swigCMemOwn = false;
          UpdateSegmentsBySourceParam.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }
    
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsBySourceParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 272238).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }
}
