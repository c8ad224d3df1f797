/*
 * Holds a native template-segment removal request behind a ReqStruct subclass and tracks whether
 * this object owns the native memory. An owning instance registers a static CustomCleanupWrapper
 * with the cleaner. The same wrapper is run by delete(), so explicit and automatic release both go
 * through one pointer/flag pair, and whichever runs first zeroes it. getCPtr and getObjPointer
 * read the pointer back, and swigSetCMemOwn changes ownership for this object, the wrapper and the
 * base class together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTemplateSegmentReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * The base constructor sees the pointer after the native upcast. swigCPtr keeps the original
   * pointer for this class's own use. Borrowed pointers get no wrapper.
   */
  public RemoveTemplateSegmentReqStruct(long swigCPtr, boolean swigCMemOwn) {
    super(RemoveTemplateSegmentModuleJNI.RemoveTemplateSegmentReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
    ChangeQuickRedirect changeQuickRedirect = RemoveTemplateSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 244744).a) {
      this.swigCPtr = swigCPtr;
      this.swigCMemOwn = swigCMemOwn;
      if (swigCMemOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
        RemoveTemplateSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
        return;
      }
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244746).a) {
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 244741).a) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244742).a) {
        long cPtr = this.swigCPtr;
        // A zero pointer means the struct was already released or never set. An unowned pointer is
        // zeroed without a native delete.
        if (cPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            RemoveTemplateSegmentReqStruct.deleteInner(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }
  }

  /**
   * With a wrapper present, its pointer is the live one: P before cleanup, 0 after. A null
   * argument returns 0.
   */
  public static long getCPtr(RemoveTemplateSegmentReqStruct removeTemplateSegmentReqStruct) {
    if (removeTemplateSegmentReqStruct == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = removeTemplateSegmentReqStruct.cleanupWrap;
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : removeTemplateSegmentReqStruct.swigCPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean swigCMemOwn) {
    if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 244743).a) {
      this.swigCMemOwn = swigCMemOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.swigCMemOwn = swigCMemOwn;
      }
      super.swigSetCMemOwn(swigCMemOwn);
    }
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTemplateSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 244749).a) {
      RemoveTemplateSegmentModuleJNI.delete_RemoveTemplateSegmentReqStruct(cPtr);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTemplateSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 244751);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Creates the native struct through the JNI factory and owns it. The PatchProxy call is made
   * only after the object is fully built.
   */
  public RemoveTemplateSegmentReqStruct() {
    this(RemoveTemplateSegmentModuleJNI.new_RemoveTemplateSegmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveTemplateSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 244752);
    }
  }
}
