/*
 * Wraps a native request struct as a Java object holding its raw pointer and an ownership flag. An
 * owning instance gets a CustomCleanupWrapper, registered with the module's cleaner, which frees
 * the struct once the Java object is collected. delete() runs that same wrapper early, and
 * swigSetCMemOwn keeps the wrapper's flag in step with the object's. Most members first hand the
 * call to PatchProxy when changeQuickRedirect is set, and skip their own body if the result's a
 * flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class AttachmentToJsonReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient AttachmentToJsonReqStruct.CustomCleanupWrapper cleanupWrapper;


  public AttachmentToJsonReqStruct() {
    this(AttachmentToJsonModuleJNI.new_AttachmentToJsonReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196207).a) {
    }
  }

  public
  AttachmentToJsonReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer returned by the native upcast call, while swigCPtr keeps
    // cPtr as given.
    super(AttachmentToJsonModuleJNI.AttachmentToJsonReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196200).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      this.cleanupWrapper = cMemoryOwn ? new AttachmentToJsonReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn) : null;
      if (cMemoryOwn) {
        AttachmentToJsonModuleJNI.registerCleaner(this, this.cleanupWrapper);
      }
    }
  }

  @Override
  public
  long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 196206);
      if (result.a) {
        return result.h;
      }
    }
    // Goes through getCPtr, so after delete() this yields 0 rather than the freed address.
    return getCPtr(this);
  }

  @Override
  public
  synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196203).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          if (this.cleanupWrapper != null) {
            // run() zeroes the wrapper's pointer and flag, so when the cleaner calls it later it
            // frees nothing a second time.
            this.cleanupWrapper.run();
          }
          this.swigCMemOwn = false;
        }

        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  public static
  long getCPtr(AttachmentToJsonReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else if (obj.cleanupWrapper != null) {
      // An owning object reports the wrapper's pointer, because that is the value run() clears.
      ptr = obj.cleanupWrapper.swigCPtr;
    } else {
      ptr = obj.swigCPtr;
    }

    return ptr;
  }

  public static
  void deleteCPtr(final long pointer) {
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 196205).a) {
      AttachmentToJsonModuleJNI.delete_AttachmentToJsonReqStruct(pointer);
    }
  }

  @Override
  public
  void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(own, this, redirect, false, 196199).a) {
      this.swigCMemOwn = own;
      // Setting own to false here stops a later cleaner run from deleting a struct now owned
      // elsewhere. With no wrapper, only the fields change.
      if (this.cleanupWrapper != null) {
        this.cleanupWrapper.cMemOwn = own;
      }

      super.swigSetCMemOwn(own);
    }
  }

  private static final
  class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean cMemOwn;
    public transient long swigCPtr;


    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 196197).a) {
        this.cMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final
    void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 196198).a) {
        if (this.swigCPtr != 0L) {
          if (this.cMemOwn) {
            // The flag is cleared before the native delete and the pointer after it. Whichever of
            // delete() and the cleaner runs first does the one free.
            this.cMemOwn = false;
            AttachmentToJsonReqStruct.deleteCPtr(this.swigCPtr);
          }

          this.swigCPtr = 0L;
        }
      }
    }
  }
}
