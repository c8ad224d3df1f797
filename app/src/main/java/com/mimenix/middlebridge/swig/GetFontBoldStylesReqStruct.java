/*
 * Wraps a native bold-styles request so Java can own or borrow it. Construction stores the raw
 * address and, for owning instances, registers a CustomCleanupWrapper through the module's
 * Cleaner. delete() runs that wrapper directly. Because the wrapper zeroes its address on its
 * first run, the native object is destroyed once no matter which path runs first. swigSetCMemOwn
 * mirrors ownership changes into the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetFontBoldStylesReqStruct extends ReqStruct {
  // hotfix redirect; when set, a patch may take over a method
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Exists only for owning instances. The nested class is static, so it keeps no hidden reference
   * to this object that would stop the Cleaner from ever firing.
   */
  private transient GetFontBoldStylesReqStruct.CustomCleanupWrapper cleanupWrapper;

  public GetFontBoldStylesReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetFontBoldStylesModuleJNI.GetFontBoldStylesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // A set redirect whose result flag is true skips the body, leaving the address 0 and no
    // cleaner registered.
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 216615).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      GetFontBoldStylesModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetFontBoldStylesReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 216617).a) {
      return;
    }
    // Example: for an owning instance at address 8192, delete() makes the wrapper destroy 8192 and
    // zero its copy, then swigCPtr goes to 0. Later calls and the Cleaner find 0 and stop.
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

  public static long getCPtr(GetFontBoldStylesReqStruct obj) {
    long cPtr = 0L;
    if (obj == null) {
      cPtr = 0L;
    } else {
      // Reads the wrapper's copy when present, because that copy becomes 0 as soon as the native
      // object is freed.
      if (obj.cleanupWrapper != null) {
        cPtr = obj.cleanupWrapper.cPtr;
      } else {
        cPtr = obj.swigCPtr;
      }
    }
    return cPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 216613).a) {
      return;
    }
    this.swigCMemOwn = cMemoryOwn;
    // Without this, releasing ownership would still let the Cleaner free the native object later.
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.cMemOwn = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public static void destroy(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 216619).a) {
      return;
    }
    GetFontBoldStylesModuleJNI.delete_GetFontBoldStylesReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 216621);
      if (result.a) {
        return result.h;
      }
    }
    // After delete() this yields 0, since both addresses getCPtr can read have been zeroed.
    return getCPtr(this);
  }

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean cMemOwn;

    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect redirect = GetFontBoldStylesReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 216611).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = GetFontBoldStylesReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 216612).a) {
        return;
      }
      if (this.cPtr != 0L) {
        if (this.cMemOwn) {
          // The flag is cleared first so a second run cannot free the address again.
          this.cMemOwn = false;
          GetFontBoldStylesReqStruct.destroy(this.cPtr);
        }
        this.cPtr = 0L;
      }
    }
  }

  public GetFontBoldStylesReqStruct() {
    this(GetFontBoldStylesModuleJNI.new_GetFontBoldStylesReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 216622).a) {
      return;
    }
  }

}
