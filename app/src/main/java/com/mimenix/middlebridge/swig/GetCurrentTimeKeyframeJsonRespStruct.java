/*
 * Holds the address of a native response object and frees it at most once. The free happens either
 * when delete() is called or when the Cleaner registered in the constructor runs after the wrapper
 * becomes unreachable. This class keeps the raw address, while the base class receives an upcast
 * address, and the ownership flag decides whether anything is freed. Both paths end in
 * CustomCleanupWrapper.run(), which zeroes its own address after freeing, so whichever path comes
 * second does nothing. Every method first consults the PatchProxy hook and skips its body when the
 * hook reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrentTimeKeyframeJsonRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public GetCurrentTimeKeyframeJsonRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast form of cPtr, while this class keeps the raw value in
    // swigCPtr.
    super(GetCurrentTimeKeyframeJsonModuleJNI.GetCurrentTimeKeyframeJsonRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215475).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    // Only an owning wrapper registers a Cleaner; with cMemoryOwn false, the native object is
    // never freed from Java.
    if (cMemoryOwn) {
      cleanupWrapper = new GetCurrentTimeKeyframeJsonRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetCurrentTimeKeyframeJsonModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * It is static nested, so it keeps no reference to the outer wrapper; otherwise the Cleaner's
   * target could never become unreachable.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, owned, this, redirect, false, 215472).a) {
        return;
      }
      this.owned = owned;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215473).a) {
        return;
      }
      if (this.cPtr != 0) {
        if (owned) {
          owned = false;
          deleteCPtr(cPtr);
        }
        this.cPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 215478).a) {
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
    super.delete();
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 215480).a) {
      return;
    }
    GetCurrentTimeKeyframeJsonModuleJNI.delete_GetCurrentTimeKeyframeJsonRespStruct(cPtr);
  }

  public GetCurrentTimeKeyframeJsonRespStruct() {
    this(GetCurrentTimeKeyframeJsonModuleJNI.new_GetCurrentTimeKeyframeJsonRespStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 215482).a) {
    }
  }

}
