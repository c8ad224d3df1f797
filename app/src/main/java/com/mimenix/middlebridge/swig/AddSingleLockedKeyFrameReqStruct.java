/*
 * Wraps a pointer to a native request struct and hands its upcast form to ReqStruct. The native
 * object is freed once, either by an explicit delete() or by a Cleaner that the two-argument
 * constructor registers when it takes ownership. CustomCleanupWrapper carries its own copy of the
 * pointer and ownership flag, and swigSetCMemOwn keeps that copy in step with this object and the
 * base class. getCPtr and getObjPointer report the wrapper's pointer when there is one, so they
 * read 0 once the native memory has been released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddSingleLockedKeyFrameReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186225).a) && this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // Ownership is dropped before deleteInner runs, so a second run(), whether from delete()
          // or from the Cleaner, cannot free the same struct twice.
          this.swigCMemOwn = false;
          AddSingleLockedKeyFrameReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186224).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 186236).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      if (customCleanupWrapper != null) {
        // Once ownership is released, a later run() only zeroes the pointer and leaves the native
        // struct alone.
        customCleanupWrapper.swigCMemOwn = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 186234);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  // Prefers the pointer held by the cleanup wrapper when one is registered.
  public static long getCPtr(AddSingleLockedKeyFrameReqStruct addSingleLockedKeyFrameReqStruct) {
    long cPtr = 0;
    if (addSingleLockedKeyFrameReqStruct != null) {
      CustomCleanupWrapper customCleanupWrapper = addSingleLockedKeyFrameReqStruct.cleanupWrap;
      cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : addSingleLockedKeyFrameReqStruct.swigCPtr;
    }
    return cPtr;
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186237).a) {
      // Skips the release when the pointer is already 0, as on a second delete(). super.delete()
      // still runs each time.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186232).a) {
      AddSingleLockedKeyFrameModuleJNI.delete_AddSingleLockedKeyFrameReqStruct(cPtr);
    }
  }

  public AddSingleLockedKeyFrameReqStruct() {
    // Allocates a new native struct through the module and passes true, so this instance owns it
    // and registers a Cleaner.
    this(AddSingleLockedKeyFrameModuleJNI.new_AddSingleLockedKeyFrameReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186240).a) {
    }
  }

  public AddSingleLockedKeyFrameReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer, while this class keeps the original cPtr in swigCPtr
    // for its own native calls.
    super(AddSingleLockedKeyFrameModuleJNI.AddSingleLockedKeyFrameReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186226).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrap = customCleanupWrapper;
        AddSingleLockedKeyFrameModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrap = null;
    }
  }
}
