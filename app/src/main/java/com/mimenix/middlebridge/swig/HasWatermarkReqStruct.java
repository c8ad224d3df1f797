/*
 * Wraps a native watermark request so it can be passed to native code as a pointer, and frees that
 * memory once. An owning instance registers a CustomCleanupWrapper, and either delete() or the
 * cleaner runs it, with the zeroed wrapper pointer stopping any second free. getCPtr and
 * getObjPointer expose the current pointer, and swigSetCMemOwn moves ownership by updating this
 * object, the wrapper and the base class together. ReqStruct receives the upcast pointer, and this
 * class keeps the original. While patchRedirect is set, PatchProxy can report a call as handled,
 * and the method then skips its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HasWatermarkReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public HasWatermarkReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to ReqStruct, and the original cPtr is stored here and in the
    // wrapper.
    super(HasWatermarkModuleJNI.HasWatermarkReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222815).a) {
        return;
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        // After registration, the native request is freed even if delete() is never called, once
        // this object is unreachable.
        HasWatermarkModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
    }
    this.cleanupWrapper = null;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222816).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }
  }

  // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed
  public static long getCPtr(HasWatermarkReqStruct obj) {
    // Example: for an owning object after delete(), the wrapper's pointer is 0, so 0 is returned;
    // a non-owning object has no wrapper, so its own swigCPtr is returned; a null object returns
    // 0.
    CustomCleanupWrapper customCleanupWrapper;
    long cPtr;
    if (obj == null) {
        return 0;
    }
    if ((customCleanupWrapper = obj.cleanupWrapper) != null) {
        cPtr = customCleanupWrapper.swigCPtr;
    } else {
        cPtr = obj.swigCPtr;
    }
    return cPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 222814).a) {
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = own;
        }
        // Forwarding to the base keeps ReqStruct's ownership flag consistent with this class's
        // flag.
        super.swigSetCMemOwn(own);
    }
  }

  /**
   * Frees the native request at cPtr without checks; the wrapper's run() is the caller that guards
   * against 0 and repeats.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222818).a) {
        HasWatermarkModuleJNI.delete_HasWatermarkReqStruct(cPtr);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 222819);
        if (result.a) {
            return result.h;
        }
    }
    return getCPtr(this);
  }

  /**
   * A static nested class holding its own pointer and flag, so the cleaner can keep it without
   * keeping the request alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222812).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222813).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Clearing the flag and then the pointer makes any later run stop at the cPtr
                // check, whether it comes from delete() or the cleaner.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    HasWatermarkReqStruct.deleteNative(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }
  }

  public HasWatermarkReqStruct() {
    // Allocates a new native request and takes ownership, so a cleaner is registered.
    this(HasWatermarkModuleJNI.new_HasWatermarkReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222820).a) {
    }
  }
}
