/*
 * Wraps a native update-segments-by-template-id parameter object in the same way as the by-source
 * parameter. ActionParam gets the upcast pointer, this class keeps the original, and an owning
 * instance registers a static CustomCleanupWrapper with a Cleaner. Explicit delete() and the
 * Cleaner both run that wrapper, which deletes the native object only while it still holds
 * ownership and then zeroes its pointer, so the object is freed at most once. Its template id and
 * segment id fields are read and written through the module JNI class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentsByTemplateIdParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient UpdateSegmentsByTemplateIdParam.CustomCleanupWrapper cleanupWrap;
  
  public UpdateSegmentsByTemplateIdParam(long cPtr, boolean cMemoryOwn) {
    // ActionParam is built from the native upcast of cPtr, while cPtr itself is kept below for
    // calls that need the derived type.
    super(UpdateSegmentsByTemplateIdParamModuleJNI.UpdateSegmentsByTemplateIdParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsByTemplateIdParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272286).a) {
      return;
    }
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      this.cleanupWrap = new UpdateSegmentsByTemplateIdParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
      // Registered only for owning instances; the wrapper copies cPtr, so it never needs a
      // reference to this object.
      UpdateSegmentsByTemplateIdParamModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }
  
  public static long getCPtr(UpdateSegmentsByTemplateIdParam obj) {
    // Returns 0 for null, and also for an owning instance whose cleanup has already run, because
    // the wrapper's zeroed copy is read before the field.
    return obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }
  
  public static void deleteInner(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsByTemplateIdParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 272292).a) {
      return;
    }
    UpdateSegmentsByTemplateIdParamModuleJNI.delete_UpdateSegmentsByTemplateIdParam(swigCPtr);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsByTemplateIdParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272290).a) {
      return;
    }
    if (this.swigCPtr != 0L) {
      // The inherited ownership flag is cleared before the wrapper runs, so the free happens on
      // the first delete() only.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
      }
      // Zeroed even when not owned, so getCPtr on a borrowed instance reads 0 after delete().
      this.swigCPtr = 0L;
    }
    super.delete();
  }
  
  public UpdateSegmentsByTemplateIdParam() {
    this(UpdateSegmentsByTemplateIdParamModuleJNI.new_UpdateSegmentsByTemplateIdParam(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsByTemplateIdParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272296).a) {
    }
  }
  
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsByTemplateIdParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272285).a) {
        return;
      }
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          // deleteInner consults the hook, then calls the native delete with the original address
          // rather than the upcast one.
          UpdateSegmentsByTemplateIdParam.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }
    
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsByTemplateIdParam.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 272284).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }
}
