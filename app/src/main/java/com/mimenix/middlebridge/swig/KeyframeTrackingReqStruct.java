/*
 * Java proxy for a native keyframe tracking request that extends ReqStruct and shares the same
 * native object with it through an upcast address. When it owns the memory, a CustomCleanupWrapper
 * registered with the Cleaner deletes the native request once the proxy is unreachable. delete
 * does the same eagerly and then lets ReqStruct release its part. swigSetCMemOwn and getObjPointer
 * override the parent so that ownership changes and address lookups go through this class's
 * wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeTrackingReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;

  public KeyframeTrackingReqStruct(long cPtr, boolean cMemOwn) {
    // The parent is built from the upcast address with the same ownership flag, before this class
    // records its own cPtr.
    super(KeyframeTrackingModuleJNI.KeyframeTrackingReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 225896).a) {
      return;
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemOwn;
    if (cMemOwn) {
      // Only an owning request registers a cleaner. A borrowed one keeps cleanupWrap null.
      KeyframeTrackingModuleJNI.registerCleaner(this, (cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn)));
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225898).a) {
      return;
    }

    if (cPtr != 0) {
      if (cMemOwn) {
        // cleanupWrap.run checks its own cMemOwn, so nothing is freed here if
        // swigSetCMemOwn(false) was called earlier.
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        cMemOwn = false;
      }
      cPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(KeyframeTrackingReqStruct obj) {
    // A null obj gives 0. Otherwise the wrapper's address is preferred, and it reads 0 once
    // cleanup has run.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.cPtr : obj.cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 225895).a) {
      return;
    }
    // Updates this class's flag, the wrapper's flag and the parent's flag so that delete, the
    // Cleaner and ReqStruct agree. Skipping the wrapper would leave the Cleaner free to delete a
    // pointer that had been handed off.
    this.cMemOwn = cMemOwn;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.cMemOwn = cMemOwn;
    }
    super.swigSetCMemOwn(cMemOwn);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean cMemOwn;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 225893).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225894).a) {
        return;
      }

      // The zero check and the cleared flag make repeated runs from delete and the Cleaner free
      // the native request at most once.
      if (cPtr != 0) {
        if (cMemOwn) {
          cMemOwn = false;
          KeyframeTrackingReqStruct.deleteInner(cPtr);
        }
        cPtr = 0;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  public static void deleteInner(long jarg1) {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(jarg1, null, changeQuickRedirect, true, 225900).a) {
      return;
    }

    KeyframeTrackingModuleJNI.delete_KeyframeTrackingReqStruct(jarg1);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 225904);
      if (dispatch.a) {
        return dispatch.h;
      }
    }

    // Callers get this class's address from getCPtr, which is 0 after cleanup, rather than the
    // parent's.
    return KeyframeTrackingReqStruct.getCPtr(this);
  }

  public KeyframeTrackingReqStruct() {
    // Creates a new native request and owns it, so either delete or the Cleaner frees it.
    this(KeyframeTrackingModuleJNI.new_KeyframeTrackingReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225905).a) {
      return;
    }
  }

}
