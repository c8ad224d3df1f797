/*
 * Wraps a native single-preview prepare request as a ReqStruct. An owning instance creates a
 * cleanup wrapper and hands it to PrepareSinglePreviewModuleJNI.registerCleanup, so the native
 * object is freed either by an explicit delete() or after the Java object is collected. The
 * wrapper holds its own pointer and ownership copies, which getCPtr, delete and swigSetCMemOwn
 * consult or update before the Java fields.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PrepareSinglePreviewReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public PrepareSinglePreviewReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass is built from the pointer upcast to the ReqStruct base, not from cPtr itself.
    super(PrepareSinglePreviewModuleJNI.PrepareSinglePreviewReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When the hotfix hook takes the call, the method returns before any field is set, leaving
    // pointer 0 and no cleanup registered.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 239342).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    // A borrowed pointer (cMemoryOwn false) gets no wrapper, so Java never frees it.
    if (swigCMemOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      PrepareSinglePreviewModuleJNI.registerCleanup(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239345).a) {
      return;
    }
    // The wrapper's run clears its pointer and flag before returning, which turns the later
    // Cleaner invocation into a no-op and prevents a second native delete.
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

  public static long getCPtr(PrepareSinglePreviewReqStruct obj) {
    // For an owned object with pointer P this returns P until delete or the Cleaner runs, then 0;
    // for a borrowed object it returns the Java field, and for null it returns 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 239341).a) {
      return;
    }
    // Updating the wrapper too matters: run checks only the wrapper's flag, so setting false here
    // stops both delete and the Cleaner from freeing the native object.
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
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 239339).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 239340).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          PrepareSinglePreviewReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  public static void deleteInner(long j) {
    if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 239347).a) {
      return;
    }
    PrepareSinglePreviewModuleJNI.delete_PrepareSinglePreviewReqStruct(j);
  }

  @Override
  public long getObjPointer() {
    PatchProxyResult dispatch;
    if (changeQuickRedirect != null && (dispatch = PatchProxy.a(this, changeQuickRedirect, false, 239348)).a) {
      return dispatch.h;
    }
    return getCPtr(this);
  }

  public PrepareSinglePreviewReqStruct() {
    this(PrepareSinglePreviewModuleJNI.new_PrepareSinglePreviewReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239349).a) {
    }
  }
}
