/*
 * Manages the lifetime of one native response object seen through its address. The ownership
 * chosen at construction decides what happens: an owned object gets a CustomCleanupWrapper
 * registered with the Cleaner, while a borrowed one gets none and is never freed here. Explicit
 * delete() and garbage collection share that single wrapper, and run() clears its address after
 * the first free, so the object is released at most once. RespStruct is given the upcast address
 * and is torn down after this class in delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCursorRectTextTemplateRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public GetCursorRectTextTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast call runs before the hook check, so it happens even when the hook takes over the
    // constructor.
    super(GetCursorRectTextTemplateModuleJNI.GetCursorRectTextTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215525).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new GetCursorRectTextTemplateRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetCursorRectTextTemplateModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, owned, this, redirect, false, 215522).a) {
        return;
      }
      this.owned = owned;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215523).a) {
        return;
      }
      if (this.cPtr != 0) {
        if (owned) {
          owned = false;
          // deleteCPtr is static, so the wrapper can free the object without touching the outer
          // instance.
          deleteCPtr(cPtr);
        }
        this.cPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 215527).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    // The base class is torn down even when this class had nothing left to free.
    super.delete();
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 215529).a) {
      return;
    }
    GetCursorRectTextTemplateModuleJNI.delete_GetCursorRectTextTemplateRespStruct(cPtr);
  }

  public GetCursorRectTextTemplateRespStruct() {
    this(GetCursorRectTextTemplateModuleJNI.new_GetCursorRectTextTemplateRespStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 215531).a) {
    }
  }

}
