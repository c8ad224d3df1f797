/*
 * Wraps a native create-ad-maker-draft response using the same scheme as the request wrapper. The
 * raw pointer is kept here and the upcast pointer goes to RespStruct. An owning instance registers
 * a CustomCleanupWrapper, so the native struct is freed either by delete or by the cleaner once
 * the wrapper is unreachable. After the first free, both delete and the cleaner find a zero
 * pointer and skip freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateAdMakerDraftRespStruct extends RespStruct {
  public static ChangeQuickRedirect redirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public CreateAdMakerDraftRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base gets the pointer from the response upcast, and this class keeps the raw one for
    // deleteNative.
    super(CreateAdMakerDraftModuleJNI.CreateAdMakerDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205002).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        CreateAdMakerDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  public CreateAdMakerDraftRespStruct() {
    // Allocates a new native response owned by this wrapper.
    this(CreateAdMakerDraftModuleJNI.new_CreateAdMakerDraftRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205010).a) {
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205004).a) {
      // Later calls see a zero pointer and only reach super.delete.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          if (!(this.cleanupWrapper == null || this.cleanupWrapper == null)) {
            // Running the wrapper frees the struct and zeroes its pointer, so a later cleaner run
            // does nothing.
            this.cleanupWrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 205006).a) {
      return;
    }
    CreateAdMakerDraftModuleJNI.delete_CreateAdMakerDraftRespStruct(cPtr);
  }

  /**
   * This is static nested so the registered cleaner holds no path back to the response.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 204999).a) {
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      // Freeing needs both the redirect check to pass and a nonzero pointer; after one run the
      // pointer is 0.
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205000).a) && this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CreateAdMakerDraftRespStruct.deleteNative(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }
}
