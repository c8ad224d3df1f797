/*
 * Wraps a native video UI image response object and manages when its native memory is freed. The
 * constructor stores the native pointer. When it owns that memory, it builds a
 * CustomCleanupWrapper and passes it to the module's registerCleaner. Both delete() and the
 * wrapper's run() lead to deleteInner, which frees the native object through the module. The
 * wrapper zeroes its own pointer, so that free happens at most once. Each method first asks the
 * patch redirect, and skips its own body when the returned flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoUiImageAsyncRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient GetVideoUiImageAsyncRespStruct.CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwnDerived;

  private transient long swigCPtr;

  public GetVideoUiImageAsyncRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass is built from the pointer returned by the upcast call, while this class keeps
    // the original cPtr for its own delete call.
    super(GetVideoUiImageAsyncModuleJNI.GetVideoUiImageAsyncRespStruct_SWIGSmartPtrUpcast(cPtr),
        cMemoryOwn);
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221349).a) {
        // Returning here leaves swigCPtr at 0 and cleanupWrap null, so delete() later frees
        // nothing through this class.
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetVideoUiImageAsyncModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 221350).a) {
        return;
      }
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null) {
          // Running the wrapper now frees the native object at once. Because the wrapper then
          // holds a zero pointer, any later run of it does nothing.
          this.cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 221353).a) {
        return;
      }
    }
    GetVideoUiImageAsyncModuleJNI.delete_GetVideoUiImageAsyncRespStruct(cPtr);
  }

  public GetVideoUiImageAsyncRespStruct() {
    // A fresh native object is created and marked as owned, so it takes the path that registers a
    // cleanup wrapper.
    this(GetVideoUiImageAsyncModuleJNI.new_GetVideoUiImageAsyncRespStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 221355);
    }
  }

  /** Releases the native object once, when it is still owned. */
  private static final class CustomCleanupWrapper implements Runnable {

    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221346).a) {
          return;
        }
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 221347).a) {
          return;
        }
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          GetVideoUiImageAsyncRespStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }
}
