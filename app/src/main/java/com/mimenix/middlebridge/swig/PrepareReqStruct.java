/*
 * Wraps a native prepare request as a ReqStruct and decides who frees its native memory. When the
 * constructor is told it owns the pointer, it registers a cleanup wrapper that frees it through
 * PrepareModuleJNI after the Java object is collected, and delete() runs the same wrapper eagerly.
 * The wrapper keeps its own copy of the pointer and ownership flag, so getCPtr and swigSetCMemOwn
 * go to it first, and whichever of delete or the Cleaner runs first does the free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PrepareReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public PrepareReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer rather than cPtr, so ReqStruct sees the object
    // through its base type.
    super(PrepareModuleJNI.PrepareReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // If the hotfix hook reports it handled the call, the fields keep their defaults: pointer 0,
    // no ownership and no cleanup.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 239317).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (swigCMemOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      PrepareModuleJNI.registerCleanup(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239319).a) {
      return;
    }
    // Running the wrapper zeroes its own pointer and flag, so a later Cleaner run frees nothing;
    // after swigSetCMemOwn(false), this branch only clears the Java pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrap != null)
        cleanupWrap.run();
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(PrepareReqStruct obj) {
    // Prefers the wrapper's copy because delete and the Cleaner clear it: an owned object with
    // pointer P reports P, then 0 after release; a null obj reports 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 239316).a) {
      return;
    }
    // Both flags must change together, because the wrapper's flag alone decides whether run calls
    // deleteInner.
    swigCMemOwn = own;
    if (cleanupWrap != null)
    cleanupWrap.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 239314).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239315).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          PrepareReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  public static void deleteInner(long j) {
    if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 239322).a) {
      return;
    }
    PrepareModuleJNI.delete_PrepareReqStruct(j);
  }

  @Override
  public long getObjPointer() {
    PatchProxyResult dispatch;
    if (changeQuickRedirect != null && (dispatch = PatchProxy.a(this, changeQuickRedirect, false, 239323)).a) {
      return dispatch.h;
    }
    return getCPtr(this);
  }

  public PrepareReqStruct() {
    this(PrepareModuleJNI.new_PrepareReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239324).a) {
    }
  }
}
