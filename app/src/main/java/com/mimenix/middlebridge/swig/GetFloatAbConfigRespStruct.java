/*
 * Wraps a native response object for Java, using the same ownership scheme as the request wrapper.
 * An owning instance registers a CustomCleanupWrapper with the Cleaner, and delete() runs that
 * wrapper first. The wrapper zeroes its address, so the native destroy runs once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetFloatAbConfigRespStruct extends RespStruct {
  // hotfix redirect; when set, a patch may take over a method
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Holds the raw address given to the constructor. The superclass is handed the upcast form from
   * the module instead.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient GetFloatAbConfigRespStruct.CustomCleanupWrapper cleanupWrapper;

  public GetFloatAbConfigRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetFloatAbConfigModuleJNI.GetFloatAbConfigRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // When this check skips the body, no cleaner is registered and the fields stay 0, false and
    // null.
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 216597).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // The Cleaner runs the wrapper once this object becomes phantom-reachable, which covers
      // instances whose delete() is never called.
      GetFloatAbConfigModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetFloatAbConfigRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 216599).a) {
      return;
    }
    // Order matters: the wrapper frees and zeroes its own copy before swigCMemOwn and swigCPtr are
    // cleared. A later Cleaner run then finds 0 and skips the destroy.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  public static void destroy(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 216601).a) {
      return;
    }
    // Frees unconditionally; the zero and ownership checks are made by the caller in run().
    GetFloatAbConfigModuleJNI.delete_GetFloatAbConfigRespStruct(cPtr);
  }

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean cMemOwn;

    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect redirect = GetFloatAbConfigRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 216593).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = GetFloatAbConfigRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 216594).a) {
        return;
      }
      if (this.cPtr != 0L) {
        if (this.cMemOwn) {
          this.cMemOwn = false;
          GetFloatAbConfigRespStruct.destroy(this.cPtr);
        }
        this.cPtr = 0L;
      }
    }
  }

  public GetFloatAbConfigRespStruct() {
    // Allocates a new native object and takes ownership of it, so it is freed by delete() or by
    // the Cleaner.
    this(GetFloatAbConfigModuleJNI.new_GetFloatAbConfigRespStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 216604).a) {
      return;
    }
  }

}
