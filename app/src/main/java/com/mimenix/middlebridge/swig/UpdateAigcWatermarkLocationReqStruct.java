/*
 * Wraps the native watermark location request struct within the ReqStruct hierarchy. The base gets
 * the upcast pointer, while this class keeps the raw pointer and its own ownership flag. Owned
 * structs get a CustomCleanupWrapper registered with
 * UpdateAigcWatermarkLocationModuleJNI.registerCleanup. delete() reuses that wrapper, so whichever
 * path runs first frees the native struct and the other does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAigcWatermarkLocationReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  public UpdateAigcWatermarkLocationReqStruct(long cPtr, boolean cMemoryOwn) {
    super(UpdateAigcWatermarkLocationModuleJNI.UpdateAigcWatermarkLocationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // A patch redirect that reports a handled result ends construction here, before the pointer,
    // flag or wrapper are set. The same check opens every method below except getCPtr.
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268729);
      if (proxy.a) {
        return;
      }
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    
    // Without ownership no wrapper is created, so neither delete() nor a cleaner frees the struct
    // from this side.
    if (cMemoryOwn)
      UpdateAigcWatermarkLocationModuleJNI.registerCleanup(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    else
      cleanupWrap = null;
  }

  public static long getCPtr(UpdateAigcWatermarkLocationReqStruct obj) {
    // Uses the wrapper's pointer when present; run() zeroes it after freeing. So an owned instance
    // on pointer P reports P, then 0 after delete(), and null yields 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy;
      proxy = PatchProxy.a(this, changeQuickRedirect, false, 268735);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public static void deleteInner(long obj) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy;
      proxy = PatchProxy.a(obj, null, changeQuickRedirect, true, 268734);
      if (proxy.a) {
        return;
      }
    }
    UpdateAigcWatermarkLocationModuleJNI.delete_UpdateAigcWatermarkLocationReqStruct(obj);
  }
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268739);
      if (proxy.a) {
        return;
      }
    }
    // An owned struct is freed by running the wrapper, whose cleared flag keeps a later cleaner
    // run from deleting again. After swigCPtr is zeroed, another call reaches only super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private transient boolean swigCMemOwn;

  public UpdateAigcWatermarkLocationReqStruct() {
    // Allocates a new native struct and owns it, so it is freed by delete() or the cleaner.
    this(UpdateAigcWatermarkLocationModuleJNI.new_UpdateAigcWatermarkLocationReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy;
      proxy = PatchProxy.a(this, changeQuickRedirect, false, 268740);
      if (proxy.a) {
        return;
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 268738);
      if (proxy.a) {
        return;
      }
    }
    // Keeps the local flag, the wrapper and the base in agreement; with own false, run() and
    // delete() leave the native struct alone.
    swigCMemOwn = own;
    if (cleanupWrap != null)
      cleanupWrap.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268727);
        if (proxy.a) {
          return;
        }
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy;
        proxy = PatchProxy.a(this, changeQuickRedirect, false, 268728);
        if (proxy.a) {
          return;
        }
      }
      if (this.swigCPtr != 0) {
        // Clearing the flag first makes a second run, from delete() or the cleaner, a no-op apart
        // from zeroing the pointer.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          UpdateAigcWatermarkLocationReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }
}
