/*
 * Wraps a native create-ad-maker-draft request. Ownership is tracked twice: in this wrapper's own
 * fields and in a CustomCleanupWrapper registered with a Cleaner. swigSetCMemOwn and delete keep
 * both in step with the ReqStruct base. The native struct is freed through the cleanup wrapper,
 * either by an explicit delete or by the cleaner after the object becomes unreachable, and the
 * wrapper's checks stop a second free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateAdMakerDraftReqStruct extends ReqStruct {
  public static ChangeQuickRedirect redirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public CreateAdMakerDraftReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer, while this class keeps cPtr, which getCPtr and
    // deleteNative use.
    super(CreateAdMakerDraftModuleJNI.CreateAdMakerDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204989).a) {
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

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 204988).a) {
      // Setting false here also stops the registered cleaner from deleting the struct, because run
      // checks the wrapper's own flag.
      this.swigCMemOwn = cMemoryOwn;
      if (this.cleanupWrapper != null) {
        this.cleanupWrapper.swigCMemOwn = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 204997);
      if (result.a) {
        return result.h;
      }
    }
    // Returns the unconverted request pointer, not the upcast one held by the base.
    return getCPtr(this);
  }

  public CreateAdMakerDraftReqStruct() {
    // Allocates a fresh native request and owns it, so a cleaner is registered.
    this(CreateAdMakerDraftModuleJNI.new_CreateAdMakerDraftReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204998).a) {
    }
  }

  /**
   * Prefers the wrapper's pointer when one exists, because run zeroes it whenever the native
   * struct is freed. For an owning request at address P, this gives P before delete and 0 after. A
   * null object gives 0.
   */
  public static long getCPtr(CreateAdMakerDraftReqStruct obj) {
    long pointer;
    if (obj == null) {
      pointer = 0;
    } else if (obj.cleanupWrapper != null) {
      pointer = obj.cleanupWrapper.swigCPtr;
    } else {
      pointer = obj.swigCPtr;
    }
    return pointer;
  }

  /**
   * Synchronized, so two threads calling delete cannot both pass the nonzero check.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204992).a) {
      // A second delete finds swigCPtr at 0 and goes straight to the base delete.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          if (!(this.cleanupWrapper == null || this.cleanupWrapper == null)) {
            // Freeing goes through the wrapper so it zeroes its own pointer and flag, and a later
            // cleaner run finds nothing to free.
            this.cleanupWrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigCPtr = 0;
      }
      // The base delete runs on every call, whether or not this wrapper owned the struct.
      super.delete();
    }
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204995).a) {
      return;
    }
    CreateAdMakerDraftModuleJNI.delete_CreateAdMakerDraftReqStruct(cPtr);
  }

  /**
   * This is static nested so the cleaner that holds it does not keep the request reachable. It
   * carries its own copy of the pointer and ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 204986).a) {
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204987).a) && this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the native delete so no path frees the same pointer twice.
          this.swigCMemOwn = false;
          CreateAdMakerDraftReqStruct.deleteNative(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }
}
