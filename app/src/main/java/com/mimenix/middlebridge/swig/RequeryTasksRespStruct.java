/*
 * Java handle for a native requery-tasks response object, layered on RespStruct. The no-argument
 * constructor asks native code for a new object and owns it, while the two-argument constructor
 * adopts an existing address: it passes the upcast address to RespStruct and keeps the original in
 * swigCPtr. For an owned instance, a CustomCleanupWrapper holding only the raw pointer and the
 * ownership flag goes to RequeryTasksModuleJNI.registerCleaner together with this object. delete()
 * runs that same wrapper and then calls RespStruct. Each method first offers the call to
 * PatchProxy and returns early when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RequeryTasksRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the native object as seen by this class; it is set to 0 by delete().
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public RequeryTasksRespStruct() {
    this(RequeryTasksModuleJNI.new_RequeryTasksRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RequeryTasksRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246680).a) {
      return;
    }
  }

  /**
   * The derived part is released first, then the base through super.delete(). Running the shared
   * wrapper sets its copy of the pointer to 0, so a second delete() or a later run of the same
   * wrapper frees nothing.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RequeryTasksRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246676).a) {
      return;
    }
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = RequeryTasksRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 246672).a) {
      return;
    }
    RequeryTasksModuleJNI.delete_RequeryTasksRespStruct(paramLong);
  }

  public RequeryTasksRespStruct(long paramLong, boolean paramBoolean) {
    super(RequeryTasksModuleJNI.RequeryTasksRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = RequeryTasksRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 246669).a) {
      return;
    }
    this.swigCPtr = paramLong;
    this.swigCMemOwnDerived = paramBoolean;
    if (paramBoolean)
    {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrap = customCleanupWrapper;
      RequeryTasksModuleJNI.registerCleaner(this, customCleanupWrapper);
    }
    else
    {
      this.cleanupWrap = null;
    }
  }

  /**
   * The class is static, so it keeps no reference to the outer object, only the pointer and flag
   * needed to free the native memory.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246667).a) {
        return;
      }
      if (this.swigCPtr != 0L) {
        // Ownership is cleared before deleteInner, so the native delete happens at most once even
        // if run() is called again.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          RequeryTasksRespStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 246666).a) {
        return;
      }
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
}
