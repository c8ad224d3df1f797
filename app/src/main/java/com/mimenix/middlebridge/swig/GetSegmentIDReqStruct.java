/*
 * Holds a raw pointer to a native segment-ID request and manages its lifetime, freeing it through
 * a cleaner-registered CustomCleanupWrapper or an explicit delete(). getCPtr and getObjPointer
 * expose the pointer for native calls and read it from the cleaner when one exists, so a released
 * object reports 0. swigSetCMemOwn drops or regains ownership after construction and keeps this
 * object's flag and the cleaner's flag in step. As in every method here, a non-null
 * changeQuickRedirect may handle a call first and skip the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSegmentIDReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;

  public GetSegmentIDReqStruct(long cPtr, boolean cMemOwn) {
    // The base class gets the upcast pointer, while this class keeps the original cPtr for its own
    // deletion call.
    super(GetSegmentIDModuleJNI.GetSegmentIDReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 219174).a) {
      return;
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemOwn;
    // A borrowed pointer gets no cleaner, so cleanup stays null and getCPtr falls back to the cPtr
    // field.
    if (cMemOwn)
      GetSegmentIDModuleJNI.registerCleaner(this, cleanup = new CustomCleanupWrapper(cPtr, cMemOwn));
    else
      cleanup = null;
  }

  private transient CustomCleanupWrapper cleanup;

  /**
   * Static nested, so the cleanup action holds no reference to the request; otherwise the request
   * would stay reachable and the cleaner would never run.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 219171).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }

    // Releases the native object once, if it is still owned
    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 219172).a) {
        return;
      }
      if (cPtr != 0) {
        if (cMemOwn) {
          cMemOwn = false;
          deleteCPtr(cPtr);
        }
        // Zeroing this copy is what getCPtr reports after release, and it makes any repeated run
        // do nothing.
        cPtr = 0;
      }
    }

    protected transient boolean cMemOwn;
    public transient long cPtr;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 219176).a) {
      return;
    }
    if (cPtr != 0) {
      // Running the cleaner instead of calling deleteCPtr directly zeroes the cleaner's pointer
      // too, so a later GC-triggered run cannot free the object twice.
      if (cMemOwn) {
        if (cleanup != null) {
          cleanup.run();
        }
        cMemOwn = false;
      }
      cPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(GetSegmentIDReqStruct obj) {
    // The cleaner's copy wins when present because run() zeroes it. An owned request returns its
    // pointer until it is deleted and 0 afterwards, a borrowed one returns cPtr, and a null
    // argument gives 0.
    return (obj == null) ? 0 : ((obj.cleanup != null) ? obj.cleanup.cPtr : obj.cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(own, this, redirect, false, 219173).a) {
      return;
    }
    this.cMemOwn = own;
    if (cleanup != null) {
      // Keeping the cleaner's flag in step means passing false stops both delete() and the
      // GC-triggered cleanup from freeing the native object.
      cleanup.cMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 219178).a) {
      return;
    }
    GetSegmentIDModuleJNI.delete_GetSegmentIDReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 219180);
      if (result.a) {
        // A redirected call supplies the pointer through result.h instead of getCPtr.
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public GetSegmentIDReqStruct() {
    // Ownership is true, so the newly allocated native request is freed by delete() or by its
    // cleaner.
    this(GetSegmentIDModuleJNI.new_GetSegmentIDReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 219181);
    }
  }

}
