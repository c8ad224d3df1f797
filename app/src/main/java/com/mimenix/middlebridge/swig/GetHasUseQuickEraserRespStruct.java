/*
 * Wraps a native response struct so Java can hold and free it. The constructor stores the native
 * pointer and, when it owns the memory, creates a CustomCleanupWrapper and registers it so the
 * struct is freed once this object is unreachable. delete() frees the struct at once through that
 * same wrapper. Each method first offers the call to the static patch redirector and skips its
 * normal body when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetHasUseQuickEraserRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Address of this subclass's native struct, zeroed by delete(); the base class is given the
   * upcast pointer instead.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * A static nested class holds no reference to the outer object, which matters because a cleanup
   * action that reached the outer object would keep it reachable forever.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirector = patchRedirect;
      if (!(redirector != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirector, false, 216888).a)) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirector = patchRedirect;
      // Freeing only while the pointer is non-zero and ownership is set, then clearing both, means
      // the native delete happens at most once, whether delete() or the cleaner gets there first.
      if ((redirector == null || !PatchProxy.a(this, redirector, false, 216889).a) && this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          deleteNativeStruct(this.swigCPtr);
        }

        this.swigCPtr = 0;
      }
    }
  }

  public GetHasUseQuickEraserRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetHasUseQuickEraserModuleJNI.GetHasUseQuickEraserRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirector = patchRedirect;
    if (redirector != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 216891).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    // Without ownership no wrapper exists, so neither the cleaner nor delete() frees the native
    // struct.
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // Frees the native struct once this object becomes unreachable.
      GetHasUseQuickEraserModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirector = patchRedirect;
    if (!(redirector != null && PatchProxy.a(this, redirector, false, 216893).a)) {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          CustomCleanupWrapper wrapper = cleanupWrapper;
          if (wrapper != null) {
            // The wrapper clears its own pointer here, so a later cleaner run sees zero and does
            // nothing.
            wrapper.run();
          }
          swigCMemOwn = false;
        }

        swigCPtr = 0;
      }

      // Called even when this part was already released, so the base class can release its own
      // pointer.
      super.delete();
    }
  }

  public static void deleteNativeStruct(long cPtr) {
    ChangeQuickRedirect redirector = patchRedirect;
    if (!(redirector != null && PatchProxy.a(cPtr, null, redirector, true, 216896).a)) {
      GetHasUseQuickEraserModuleJNI.delete_GetHasUseQuickEraserRespStruct(cPtr);
    }
  }

  public GetHasUseQuickEraserRespStruct() {
    this(GetHasUseQuickEraserModuleJNI.new_GetHasUseQuickEraserRespStruct(), true);
    ChangeQuickRedirect redirector = patchRedirect;
    if (redirector != null && PatchProxy.a(this, redirector, false, 216898).a) {
    }
  }
}
