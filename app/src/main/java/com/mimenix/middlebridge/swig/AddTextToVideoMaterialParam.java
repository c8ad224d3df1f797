/*
 * Wraps a native material parameter object that extends ActionParam, storing the derived pointer
 * and, when it owns that memory, registering a Cleaner so the native object is freed once the
 * wrapper is unreachable. An explicit delete() frees it sooner through the same cleanup wrapper,
 * then hands off to the base class. Unlike the request structs, ownership here is read from the
 * inherited swigCMemOwn flag rather than a separate derived flag. Most methods first ask the
 * changeQuickRedirect hook and stop early when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;

public class AddTextToVideoMaterialParam extends com.mimenix.middlebridge.swig.ActionParam {
  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

    public AddTextToVideoMaterialParam(long cPtr, boolean cMemoryOwn) {
    // The base gets the upcast pointer while swigCPtr keeps the derived one.
    super(com.mimenix.middlebridge.swig.AddTextToVideoMaterialParamModuleJNI.AddTextToVideoMaterialParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187031).a) {
        return;
    }
    swigCPtr = cPtr;
    // Non-owning instances, such as those returned by the material request struct's getParams, get
    // no wrapper, so nothing here ever frees their memory.
    if (cMemoryOwn)
      com.mimenix.middlebridge.swig.AddTextToVideoMaterialParamModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    else
        cleanupWrap = null;
  }

  // Prefers the pointer held by the cleanup wrapper when one is registered.
  public static long getCPtr(AddTextToVideoMaterialParam obj) {
      if (obj == null) {
          return 0L;
      }
      return (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  /**
   * Holds a separate copy of pointer and ownership so the Cleaner's runnable does not keep the
   * outer object reachable.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187029).a) {
          return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialParam.CustomCleanupWrapper.changeQuickRedirect;
      // The zero check, plus clearing the flag before freeing, means repeated runs free the native
      // object at most once.
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187030).a) && this.swigCPtr != 0) {
          if (this.swigCMemOwn) {
              this.swigCMemOwn = false;
              AddTextToVideoMaterialParam.deleteInner(this.swigCPtr);
          }
          this.swigCPtr = 0L;
      }
    }
  }

  private transient AddTextToVideoMaterialParam.CustomCleanupWrapper cleanupWrap;

    public static void deleteInner(long cPtr) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialParam.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 187037).a) {
          return;
      }
      // Releases the native object; the pointer is invalid afterwards.
      com.mimenix.middlebridge.swig.AddTextToVideoMaterialParamModuleJNI.delete_AddTextToVideoMaterialParam(cPtr);
  }

  @Override
  public synchronized void delete() {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialParam.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187047).a) {
          return;
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          if (this.cleanupWrap != null)
            this.cleanupWrap.run();

        }

        this.swigCPtr = 0;
      }
      super.delete();
  }

  public AddTextToVideoMaterialParam() {
    // Allocates a new native parameter object owned by this wrapper.
    this(com.mimenix.middlebridge.swig.AddTextToVideoMaterialParamModuleJNI.new_AddTextToVideoMaterialParam(), true);
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187052).a) {
    }
  }

}
