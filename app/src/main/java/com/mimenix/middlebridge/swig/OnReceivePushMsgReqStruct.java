/*
 * Java side of a native push-message request structure that extends ReqStruct. The derived native
 * address is kept here, while an upcast address goes to the parent. When owned, a
 * CustomCleanupWrapper registered through registerCleaner frees the derived native object when
 * this instance is unreachable. delete, swigSetCMemOwn and getObjPointer each update or read this
 * class's state first and then pass through to the parent, where that applies.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnReceivePushMsgReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient OnReceivePushMsgReqStruct.CustomCleanupWrapper cleanupWrap;

  public OnReceivePushMsgReqStruct(long cPtr, boolean cMemoryOwn) {
    // The parent receives the upcast address but the same ownership flag, so both levels believe
    // they own their pointer.
    super(OnReceivePushMsgModuleJNI.OnReceivePushMsgReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // This redirect check runs only after super(...) has already finished.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237630).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The wrapper is static and keeps only the address and flag, so it does not keep this
      // instance reachable for Cleaner.
      OnReceivePushMsgModuleJNI.registerCleaner(this, cleanupWrap);
    } else cleanupWrap = null;
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237631).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrap != null) {
          // Unlike the callbacks, ownership is cleared after run(); run() clears the wrapper's own
          // flag first, so a second call still frees nothing.
          cleanupWrap.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    // The parent's delete runs on every call, even when this level was already zeroed.
    super.delete();
  }

  public static long getCPtr(OnReceivePushMsgReqStruct obj) {
    if (obj == null) return 0;
    // Returns 0 after an owning delete because run() zeroed the wrapper's copy.
    return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 237629).a) {
      return;
    }
    swigCMemOwn = own;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }
    // Ownership changes spread to the wrapper and then to the parent, so the three flags agree.
    super.swigSetCMemOwn(own);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237627).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237628).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // Reset before deleting, so a later Cleaner run after an explicit delete does nothing.
          swigCMemOwn = false;
          OnReceivePushMsgReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237633).a) {
      return;
    }
    OnReceivePushMsgModuleJNI.delete_OnReceivePushMsgReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237634);
      if (result.a) {
        return result.h;
      }
    }
     // Returns this class's derived address, not the upcast one held by the parent.
     return getCPtr(this);
  }

  public OnReceivePushMsgReqStruct() {
    // A new native structure is allocated and owned here before the redirect check can run.
    this(OnReceivePushMsgModuleJNI.new_OnReceivePushMsgReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237635).a) {
      return;
    }
  }

}
