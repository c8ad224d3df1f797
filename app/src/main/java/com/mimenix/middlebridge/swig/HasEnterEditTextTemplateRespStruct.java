/*
 * Wraps a native HasEnterEditTextTemplateRespStruct by raw pointer, using the same ownership
 * scheme as the request wrapper. RespStruct receives an upcast pointer, and this class keeps the
 * raw one. When owning, it also keeps a cleanup wrapper registered as a cleaner. delete() and the
 * cleaner both free through that wrapper, and the zeroed pointer it leaves behind stops a second
 * free. Pointer access and ownership changes are not overridden here, so they come from
 * RespStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HasEnterEditTextTemplateRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient HasEnterEditTextTemplateRespStruct.CustomCleanupWrapper cleanupWrapper;

  public HasEnterEditTextTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
    // The super call, which must come first, passes the upcast pointer before any patch check.
    super(HasEnterEditTextTemplateModuleJNI.HasEnterEditTextTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 222724).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // The wrapper holds only a pointer copy and no reference to this object, so the cleaner
        // cannot keep it alive.
        this.cleanupWrapper = new HasEnterEditTextTemplateRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        HasEnterEditTextTemplateModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222726).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          // Freeing through the wrapper zeroes its pointer, which turns a later cleaner run into a
          // no-op.
          cleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Works on the pointer alone, so the wrapper can call it with no struct instance.
   */
  public static void deleteStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 222728).a) {
      return;
    }
    HasEnterEditTextTemplateModuleJNI.delete_HasEnterEditTextTemplateRespStruct(cPtr);
  }


  /**
   * The native struct is allocated and owned before the patch check, so the check cannot prevent
   * allocation.
   */
  public HasEnterEditTextTemplateRespStruct() {
    this(HasEnterEditTextTemplateModuleJNI.new_HasEnterEditTextTemplateRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222730).a) {
        return;
    }
  }

  /**
   * Holds no reference to the outer struct, so the struct stays collectible while this is
   * registered.
   */
  static private final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 222721).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222722).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // Ownership is dropped first and the pointer zeroed after the free, so repeated runs
          // free nothing.
          swigCMemOwn = false;
          HasEnterEditTextTemplateRespStruct.deleteStruct(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

}
