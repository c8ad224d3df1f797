/*
 * Wraps a native zoom request struct, hands its upcast pointer to the parent wrapper, and exposes
 * the params field through native calls. Ownership lives both in swigCMemOwnDerived and in a
 * static nested Runnable that holds only the pointer, so it can serve as a Cleaner without keeping
 * this object alive. Both delete() and the Cleaner free the struct through that same Runnable.
 * Each method first offers the call to the patch redirect and returns early if the redirect
 * reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ZoomReqStruct extends DraftReqStruct{
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  public ZoomReqStruct(long cPtr, boolean cMemoryOwn) {
    // The parent constructor call has to come first, so the upcast pointer is computed before the
    // redirect check.
    super(ZoomModuleJNI.ZoomReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290831).a) {
      return;
    }

    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    // Only owned pointers get a cleanup wrapper; a borrowed pointer leaves cleanupWrap null, and
    // getCPtr then falls back to swigCPtr.
    if (cMemoryOwn)
      ZoomModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    else
      cleanupWrap = null;
  }

  public ZoomReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 290833).a) {
      return;
    }

  }

  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290829).a) {
        return;
      }

      long ptr = this.swigCPtr;
      if (ptr != 0) {
        // The flag is cleared before the native delete, so a second run, such as delete() followed
        // by the Cleaner, finds the pointer already 0 and frees nothing.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ZoomReqStruct.deleteInner(ptr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290828).a) {
        return;
      }

      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Returns the native pointer of this object.
   */
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 290837);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }

    return ZoomReqStruct.getCPtr(this);
  }

  public static long getCPtr(ZoomReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    CustomCleanupWrapper cleanupWrap2 = obj.cleanupWrap;
    // An owned object reports the wrapper's pointer, which becomes 0 once the native struct is
    // freed; a borrowed one reports swigCPtr.
    return cleanupWrap2 != null ? cleanupWrap2.swigCPtr : obj.swigCPtr;
  }

  public ZoomReqStruct() {
    this(ZoomModuleJNI.new_ZoomReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290838).a) {
      return;
    }

  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290835).a) {
      return;
    }

    ZoomModuleJNI.delete_ZoomReqStruct(cPtr);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290832).a) {
      return;
    }

    // Example: an owned object deleted twice runs the wrapper on the first call, then finds
    // swigCPtr 0 and only forwards to the parent; the parent's delete runs on both calls.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        CustomCleanupWrapper cleanupWrap2 = this.cleanupWrap;
        if (cleanupWrap2 != null) cleanupWrap2.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setParams(ZoomInfoActionParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 290834).a) {
      return;
    }

    ZoomModuleJNI.ZoomReqStruct_params_set(swigCPtr, this, ZoomInfoActionParam.getCPtr(value), value);
  }

  public ZoomInfoActionParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 290836);
      if (patchProxyResult.a) {
        return (ZoomInfoActionParam) patchProxyResult.b;
      }
    }

    long cPtr = ZoomModuleJNI.ZoomReqStruct_params_get(swigCPtr, this);
    // A native pointer of 0 maps to null; otherwise the result is built with ownership false, so
    // the returned wrapper is not marked as owning the params struct.
    return (cPtr == 0) ? null : new ZoomInfoActionParam(cPtr, false);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 290830).a) {
      return;
    }

    swigCMemOwnDerived = own;
    CustomCleanupWrapper cleanupWrap2 = this.cleanupWrap;
    // The wrapper's flag must follow the new ownership: after swigSetCMemOwn(false), a later
    // Cleaner run zeroes its pointer without calling deleteInner.
    if (cleanupWrap2 != null) cleanupWrap2.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }
}
