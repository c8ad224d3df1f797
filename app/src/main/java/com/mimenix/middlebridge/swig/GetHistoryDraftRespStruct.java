/*
 * Wraps a native response struct from the history-draft module. The constructor stores the pointer
 * and, when the object owns the memory, registers a CustomCleanupWrapper through
 * GetHistoryDraftStructModuleJNI.register so the struct is freed once the object is unreachable.
 * delete() runs that wrapper at once, and the wrapper's cleared pointer keeps the cleaner from
 * freeing the struct a second time. Each method defers first to the static patch redirector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetHistoryDraftRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Static, so the cleanup action never refers to the outer object and cannot keep it reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirector = patchRedirect;
      if (!(redirector != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirector, false, 216910).a)) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirector = patchRedirect;
      // A zero pointer means the struct was already released, and a false flag means another owner
      // frees it, so the struct is freed only when both checks pass.
      if ((redirector == null || !PatchProxy.a(this, redirector, false, 216911).a) && this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          deleteNativeStruct(this.swigCPtr);
        }

        this.swigCPtr = 0;
      }
    }
  }

  public GetHistoryDraftRespStruct(long cPtr, boolean cMemoryOwn) {
    // Java requires super() to run first, so the base class gets the upcast pointer before this
    // class stores its own.
    super(GetHistoryDraftStructModuleJNI.GetHistoryDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirector = patchRedirect;
    if (redirector != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 216913).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    // A non-owning wrapper gets no cleanup action, so delete() on it only zeroes the pointers.
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // Frees the native struct once this object becomes unreachable.
      GetHistoryDraftStructModuleJNI.register(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirector = patchRedirect;
    if (!(redirector != null && PatchProxy.a(this, redirector, false, 216914).a)) {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          CustomCleanupWrapper wrapper = cleanupWrapper;
          if (wrapper != null) {
            wrapper.run();
          }
          swigCMemOwn = false;
        }

        swigCPtr = 0;
      }

      // Runs even when this part was already released, so the base class can release its own
      // pointer.
      super.delete();
    }
  }

  public static void deleteNativeStruct(long cPtr) {
    ChangeQuickRedirect redirector = patchRedirect;
    if (!(redirector != null && PatchProxy.a(cPtr, null, redirector, true, 216917).a)) {
      GetHistoryDraftStructModuleJNI.delete_GetHistoryDraftRespStruct(cPtr);
    }
  }

  public GetHistoryDraftRespStruct() {
    // New native structs are always owned by the wrapper.
    this(GetHistoryDraftStructModuleJNI.new_GetHistoryDraftRespStruct(), true);
    ChangeQuickRedirect redirector = patchRedirect;
    if (redirector != null && PatchProxy.a(this, redirector, false, 216920).a) {
    }
  }
}
