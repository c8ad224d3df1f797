/*
 * Java handle for a native batch voice update parameter object, built on ActionParam. A
 * constructor either creates and owns the native object or wraps a given address, and owned
 * handles register a CustomCleanupWrapper that frees the native object through deleteInner. Unlike
 * the request handles, delete() checks and clears the swigCMemOwn flag from ActionParam and keeps
 * no ownership flag of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TtsBatchUpdateVoiceParam extends ActionParam {
  // When set, PatchProxy may take over a method before its own body runs.
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address as passed in, read by getCPtr when there is no wrapper.
   */
  private transient long swigCPtr;

  public TtsBatchUpdateVoiceParam(long cPtr, boolean cMemoryOwn) {
    // ActionParam receives the address from the module's SWIGUpcast call, along with cMemoryOwn
    // and false.
    super(TtsBatchUpdateVoiceParamModuleJNI.TtsBatchUpdateVoiceParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 267290).a) {
      return;
    }
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      // Only owned handles get a wrapper, registered through
      // TtsBatchUpdateVoiceParamModuleJNI.registerCleaner.
      TtsBatchUpdateVoiceParamModuleJNI.registerCleaner(this, (cleanupWrap = new TtsBatchUpdateVoiceParam.CustomCleanupWrapper(cPtr, cMemoryOwn)));
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Static so that it holds no reference to the outer handle.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;

    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 267289).a) {
        return;
      }
      long ptr = this.cPtr;
      // A zero address means the native object was already handled.
      if (ptr != 0) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          TtsBatchUpdateVoiceParam.deleteInner(ptr);
        }
        // Zeroing the address makes repeat runs do nothing.
        this.cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 267288).a) {
        return;
      }
      this.ownsMemory = ownsMemory;
      this.cPtr = cPtr;
    }
  }

  private transient TtsBatchUpdateVoiceParam.CustomCleanupWrapper cleanupWrap;

  public static long getCPtr(TtsBatchUpdateVoiceParam obj) {
    // Example: an owned handle built from address 7 gives 7 until its wrapper runs, then 0;
    // without a wrapper, swigCPtr is returned; null gives 0.
    long cPtr = obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr;
    return cPtr;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 267292).a) {
      return;
    }
    if (swigCPtr != 0) {
      // Clears the inherited swigCMemOwn flag before the wrapper runs, then zeroes swigCPtr so a
      // repeated call only reaches super.delete().
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long obj) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(obj, null, redirect, true, 267294).a) {
      return;
    }
    TtsBatchUpdateVoiceParamModuleJNI.delete_TtsBatchUpdateVoiceParam(obj);
  }

  public TtsBatchUpdateVoiceParam() {
    // Creates a new native parameter object and owns it.
    this(TtsBatchUpdateVoiceParamModuleJNI.new_TtsBatchUpdateVoiceParam(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 267298);
    }
  }

}
