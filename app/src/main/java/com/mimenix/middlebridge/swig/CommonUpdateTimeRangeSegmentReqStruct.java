/*
 * Wraps a native request struct for a time-range segment update as a Java object, holding its
 * native pointer and letting callers read and replace its params. The constructors either adopt an
 * existing pointer or allocate a new native object. Owned instances register a
 * CustomCleanupWrapper, so the native object is freed by delete() or, if delete() is never called,
 * by the cleanup path once this object is unreachable. swigSetCMemOwn keeps the ownership flags on
 * this class and on the wrapper in step, and the wrapper zeroes its pointer after running so the
 * native delete happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CommonUpdateTimeRangeSegmentReqStruct extends DraftReqStruct {
  /**
   * When set, each method first consults PatchProxy and skips its own body if the returned
   * result's flag is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Pointer to the derived native object; the base class is given the upcast form instead.
   */
  private transient long swigCPtr;

  /**
   * True only while this Java object is responsible for freeing the native object.
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * Null for unowned instances; otherwise it is the same wrapper registered for cleanup, so
   * delete() and the cleanup path share one pointer and one ownership flag.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public CommonUpdateTimeRangeSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
    super(CommonUpdateTimeRangeSegmentModuleJNI.CommonUpdateTimeRangeSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203677).a) {
      swigCPtr = cPtr;
      swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        // The wrapper holds only copies of the pointer and flag, not this object, so registering
        // it does not keep this instance reachable and cleanup can still fire.
        CommonUpdateTimeRangeSegmentModuleJNI.register(this,
                  (cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn)));
      } else {
        cleanupWrap = null;
      }
    }
  }

  public CommonUpdateTimeRangeSegmentReqStruct() {
    // Allocates a fresh native struct and takes ownership of it.
    this(CommonUpdateTimeRangeSegmentModuleJNI.new_CommonUpdateTimeRangeSegmentReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203683).a) {

    }
  }

  // Releases the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203674).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203675).a) {
        // A wrapper that has already run holds 0 here and does nothing, so delete() followed later
        // by the cleanup path frees the native object only once.
        if (swigCPtr != 0) {
          if (swigCMemOwn) {
            // Cleared before freeing, so that if the native delete throws, a later run will not
            // try to free the same pointer again.
            swigCMemOwn = false;
            CommonUpdateTimeRangeSegmentReqStruct.deleteInner(swigCPtr);
          }
          swigCPtr = 0;
        }
      }
    }
  }

  public static long getCPtr(CommonUpdateTimeRangeSegmentReqStruct obj) {
    long cPtr;
    if (obj == null) {
      cPtr = 0;
    } else {
      CustomCleanupWrapper cleanupWrap = obj.cleanupWrap;
      // Prefers the wrapper's pointer, which becomes 0 once the wrapper has run, so an owned
      // instance reports 0 after it has been freed.
      cPtr = cleanupWrap != null ? cleanupWrap.swigCPtr : obj.swigCPtr;
    }
    return cPtr;
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203682);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 203681).a) {
      CommonUpdateTimeRangeSegmentModuleJNI.delete_CommonUpdateTimeRangeSegmentReqStruct(cPtr);
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203679).a) {
      // Frees the native object only while it is owned, then zeroes the pointer; a second delete()
      // skips straight to super.delete().
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
          if (cleanupWrap != null) {
            cleanupWrap.run();
          }
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0;
      }
      super.delete();
    }
  }

  public UpdateTimeRangeParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203684);
      if (proxy.a) {
        return (UpdateTimeRangeParam)proxy.b;
      }
    }
    long cPtr = CommonUpdateTimeRangeSegmentModuleJNI.CommonUpdateTimeRangeSegmentReqStruct_params_get(this.swigCPtr, this);
    // The returned wrapper is created without ownership, so deleting it never frees the params
    // held by this struct; a zero native pointer yields null.
    return (cPtr == 0) ? null : new UpdateTimeRangeParam(cPtr, false);
  }

  public void setParams(UpdateTimeRangeParam value) {
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 203678).a) {
      CommonUpdateTimeRangeSegmentModuleJNI.CommonUpdateTimeRangeSegmentReqStruct_params_set(this.swigCPtr, this, UpdateTimeRangeParam.getCPtr(value), value);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 203676).a) {
      // Also updates the wrapper's flag so a later run honours the change; with false, running the
      // wrapper only zeroes its pointer and leaves the native object alive.
      this.swigCMemOwnDerived = own;
      CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
      if (cleanupWrap != null) {
        cleanupWrap.swigCMemOwn = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  public CommonUpdateTimeRangeSegmentReqStruct(long cPtr) {
    // Adopts cPtr and takes ownership of it.
    this(cPtr, true);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 203680).a) {

    }
  }
}
