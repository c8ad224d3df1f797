/*
 * Wraps a native video-tracking request object and decides who frees it. An owning instance
 * registers a static cleanup runnable through the module's createCleaner. delete() and the cleaner
 * both call that same runnable, so the native object is deleted once. getObjPointer and
 * getCPointer report the current address. swigSetCMemOwn keeps the flag in the object and in its
 * wrapper equal.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartVideoTrackingReqStruct extends ReqStruct {
  private transient long nativePtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public static ChangeQuickRedirect changeQuickRedirect;

  public StartVideoTrackingReqStruct(long nativePtr, boolean cMemOwn) {
    // The base ReqStruct gets the upcast pointer, and this class keeps the derived one for
    // deleteNative.
    super(StartVideoTrackingModuleJNI.StartVideoTrackingReqStruct_SWIGSmartPtrUpcast(nativePtr), cMemOwn);
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, cMemOwn, this, changeQuickRedirect, false, 262266).a) {
        return;
    }
    this.nativePtr = nativePtr;
    this.cMemOwn = cMemOwn;
    if (cMemOwn) {
      // The field and the registered runnable are one instance, which is what keeps delete() and
      // the cleaner from freeing twice.
      StartVideoTrackingModuleJNI.createCleaner(this, cleanupWrapper = new CustomCleanupWrapper(nativePtr, cMemOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Being static, the runnable carries only the pointer and flag. The request can then become
   * unreachable and trigger it.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean ownsMemory;

    public transient long nativePtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262265).a) {
        return;
      }
      if (nativePtr != 0) {
        if (ownsMemory) {
          ownsMemory = false;
          // The flag clears before the native delete, and the pointer zeroes after it, so the
          // second of two runs is a no-op.
          StartVideoTrackingReqStruct.deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsMemory, this, changeQuickRedirect, false, 262264).a) {
          return;
      }
      this.ownsMemory = ownsMemory;
      this.nativePtr = nativePtr;
    }
  }

  @Override
  public long getObjPointer() {
      if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 262271);
          if (result.a) {
              return result.h;
          }
      }
      // Unless a patch overrides it, this returns getCPointer(this): 0 after an owned request is
      // deleted, otherwise the stored address.
      return StartVideoTrackingReqStruct.getCPointer(this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262275).a) {
        return;
    }
    if (nativePtr != 0) {
      if (cMemOwn) {
        if (cleanupWrapper != null) {
            // Running the wrapper here zeroes its pointer, so when the cleaner fires later it
            // skips the native delete.
            cleanupWrapper.run();
        }
        cMemOwn = false;
      }
      nativePtr = 0;
    }
    super.delete();
  }

  /**
   * Reads the wrapper's pointer first. An owning request built with pointer 7 reports 7 until
   * delete() runs, then 0. A non-owning request has no wrapper and reports its own field, and a
   * null request reports 0.
   */
  public static long getCPointer(StartVideoTrackingReqStruct obj) {
    if (obj == null) {
      return 0;
    } else {
      CustomCleanupWrapper cleanupWrapper = obj.cleanupWrapper;
      if (cleanupWrapper != null) {
        return cleanupWrapper.nativePtr;
      } else {
        return obj.nativePtr;
      }
    }
  }

  public StartVideoTrackingReqStruct() {
    this(StartVideoTrackingModuleJNI.new_StartVideoTrackingReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262278).a) {
    }
  }

  public static void deleteNative(long nativePtr) {
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 262269).a) {
        return;
    }
    StartVideoTrackingModuleJNI.delete_StartVideoTrackingReqStruct(nativePtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 262274).a) {
        return;
    }
    this.cMemOwn = own;
    if (this.cleanupWrapper != null) {
      // With own false, later cleanup only zeroes the pointer and leaves the native object alive.
      // A request built without ownership has no wrapper, so only the flags change.
      this.cleanupWrapper.ownsMemory = own;
    }
    super.swigSetCMemOwn(own);
  }

}
