/*
 * Wraps a native UpdateGroupCheckParam as an ActionParam, using UpdateGroupCheckParamModuleJNI for
 * creation, upcast and deletion. An owning instance stores its pointer both in cPtr and in a
 * CustomCleanupWrapper registered with a Cleaner. delete() and the Cleaner both go through that
 * wrapper, whose run() frees only while owned is true and then zeroes its pointer. Through these
 * paths the struct is deleted at most once, and instances built with owned false keep no wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGroupCheckParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long cPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270504).a) {
      return;
    }
    if (cPtr != 0) {
      // The inherited swigCMemOwn is cleared before the wrapper runs, so a second delete() skips
      // the free and only zeroes cPtr.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CustomCleanupWrapper c = cleanupWrap;
        if (c != null) {
          c.run();
        }
      }
      cPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(UpdateGroupCheckParam obj) {
    long ptr = 0;
    if (obj == null) {
      ptr = 0;
    } else {
      CustomCleanupWrapper c = obj.cleanupWrap;
      // Reads the wrapper's pointer when one exists, so an owning instance freed by run() reports
      // 0.
      ptr = (c != null ? c.cPtr : obj.cPtr);
    }

    return ptr;
  }

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long cPtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270490).a) {
        return;
      }
      if (cPtr != 0) {
        // With owned true, as for a wrapper built by the no-argument constructor, the first run()
        // calls deleteInner and flips owned. A later Cleaner run then only zeroes cPtr.
        if (owned) {
          owned = false;
          deleteInner(cPtr);
        }
        cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 270489).a) {
        return;
      }
    
      this.owned = owned;
      this.cPtr = cPtr;
    }
  }

  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 270496).a) {
      return;
    }
    UpdateGroupCheckParamModuleJNI.delete_UpdateGroupCheckParam(swigCPtr);
  }

  public UpdateGroupCheckParam() {
    this(UpdateGroupCheckParamModuleJNI.new_UpdateGroupCheckParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270510).a) {
      return;
    }
  }

  public UpdateGroupCheckParam(long cPtr, boolean owned) {
    // The superclass is given the upcast pointer rather than the raw cPtr.
    super(UpdateGroupCheckParamModuleJNI.UpdateGroupCheckParam_SWIGUpcast(cPtr), owned, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 270491).a) {
      return;
    }
  
    this.cPtr = cPtr;
    if (owned) {
      // Only owning instances register, and the wrapper holds no reference to this, so the Cleaner
      // is able to fire once this object is unreachable.
      UpdateGroupCheckParamModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, owned));
    } else {
      cleanupWrap = null;
    }
  }
}
