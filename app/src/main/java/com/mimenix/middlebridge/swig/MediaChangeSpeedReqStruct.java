/*
 * Wraps a native speed-change request that carries one parameter object, and frees it either
 * explicitly or through the cleaner, as the parameter wrapper does. Unlike that wrapper, it tracks
 * ownership in its own swigCMemOwnDerived flag, and swigSetCMemOwn can move ownership by updating
 * this flag, the cleanup wrapper and the superclass together. setParams and getParams pass
 * pointers through MediaChangeSpeedModuleJNI, and getParams returns a non-owning
 * MediaChangeSpeedParam. getObjPointer exposes the derived pointer through getCPtr, and each
 * method first offers the call to PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MediaChangeSpeedReqStruct extends DraftReqStruct {

  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * Ownership as this subclass sees it, separate from the superclass flag; swigSetCMemOwn keeps
   * the two flags and the wrapper in step.
   */
  private transient boolean swigCMemOwnDerived;

  public MediaChangeSpeedReqStruct(long cPtr, boolean owner) {
    // The superclass receives the smart-pointer upcast of cPtr, while this class keeps cPtr itself
    // in swigCPtr.
    super(MediaChangeSpeedModuleJNI.MediaChangeSpeedReqStruct_SWIGSmartPtrUpcast(cPtr), owner);
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(owner)}, this, changeQuickRedirect, false, 233475).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = owner;
    if (owner) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, owner);
      MediaChangeSpeedModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 233476).a) {
      return;
    }
    if (swigCPtr != 0) {
      // Here the wrapper runs before the flag is cleared; this order works because run() checks
      // and clears its own flag, and a later cleaner run sees pointer 0.
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(MediaChangeSpeedReqStruct obj) {
    // Same rule as the parameter wrapper: the wrapper's pointer is used when one exists, otherwise
    // the field is used, and null gives 0.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Boolean.valueOf(own)}, this, changeQuickRedirect, false, 233474).a) {
      return;
    }
    // With own set to false, the wrapper keeps its pointer but run() skips deleteInner. With own
    // set to true, run() frees again, but only if a wrapper was created at construction, because a
    // non-owning handle never gets one.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  // Releases the native object once, if it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(swigCPtr), Boolean.valueOf(swigCMemOwn)}, this, changeQuickRedirect, false, 233472).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 233473).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          MediaChangeSpeedReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
  }

  public MediaChangeSpeedReqStruct(long cPtr) {
    // The single-argument form adopts cPtr as owned, so the cleaner will free it.
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, this, changeQuickRedirect, false, 233477).a) {
      return;
    }
  }

  public MediaChangeSpeedReqStruct() {
    this(MediaChangeSpeedModuleJNI.new_MediaChangeSpeedReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 233481).a) {
      return;
    }
  }

  private transient MediaChangeSpeedReqStruct.CustomCleanupWrapper cleanupWrap;

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 233480);
      if (proxyResult.a) {
        return proxyResult.h;
      }
    }
    // Returns the derived pointer, not the upcast one given to the superclass; the result is 0
    // once the wrapper has run.
    return getCPtr(this);
  }

  public void setParams(MediaChangeSpeedParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{value}, this, changeQuickRedirect, false, 233482).a) {
      return;
    }
    // A null value becomes pointer 0 through getCPtr, and the value object is passed along so it
    // stays reachable during the call. swigCPtr is read directly, so after delete() the native
    // call receives 0.
    MediaChangeSpeedModuleJNI.MediaChangeSpeedReqStruct_params_set(swigCPtr, this, MediaChangeSpeedParam.getCPtr(value), value);
  }

  public MediaChangeSpeedParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 233479);
      if (proxyResult.a) {
        return (MediaChangeSpeedParam) proxyResult.b;
      }
    }
    long cPtr = MediaChangeSpeedModuleJNI.MediaChangeSpeedReqStruct_params_get(swigCPtr, this);
    // Built with owner set to false, so the returned handle has no cleaner and deleting it frees
    // nothing; a 0 pointer from native code gives null.
    return (cPtr == 0) ? null : new MediaChangeSpeedParam(cPtr, false);
  }

  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(swigCPtr)}, null, changeQuickRedirect, true, 233478).a) {
      return;
    }
    // Frees without checking ownership; only the wrapper's run() calls this, after it has
    // confirmed both ownership and a nonzero pointer.
    MediaChangeSpeedModuleJNI.delete_MediaChangeSpeedReqStruct(swigCPtr);
  }

}
