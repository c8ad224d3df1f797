/*
 * Wraps the native transition-to-all request, which holds one SegmentIdParam, so it can be passed
 * as a DraftReqStruct. Construction allocates a new native struct or adopts an existing pointer,
 * and gives the upcast pointer to the base. If ownership is taken, a CustomCleanupWrapper is
 * registered so the struct is freed once, by delete() or by the cleaner. Each method first runs a
 * redirect check that may end the call early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoTransitionToAllReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * Ownership at this derived level; swigSetCMemOwn and delete() keep it in step with the cleanup
   * wrapper.
   */
  private transient boolean swigCMemOwnDerived;

  public VideoTransitionToAllReqStruct(long cPtr, boolean cMemoryOwn) {
    // Upcasting inside super() gives the base its own handle before any field of this class is
    // set.
    super(VideoTransitionToAllModuleJNI.VideoTransitionToAllReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290197).a) {
      return;
    }
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    // Without ownership, cleanupWrap is null and getCPtr falls back to swigCPtr.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The cleanup runnable is a static class, so registering it does not keep this wrapper
      // reachable.
      VideoTransitionToAllModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290203);
      if (result.a) {
        return result.h;
      }
    }
    // Resolves through getCPtr, which reports 0 once the native struct has been freed by cleanup.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290200).a) {
      return;
    }
    // Owned memory is released through the shared run(), which zeroes its pointer, so the cleaner
    // will not free it again; the base level is handled afterwards in super.delete().
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 290196).a) {
      return;
    }
    // The new ownership is pushed into the cleanup wrapper as well; if it is false, cleanup only
    // clears the pointer.
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public SegmentIdParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290198);
      if (result.a) {
        return (SegmentIdParam) result.b;
      }
    }
    long cPtr = VideoTransitionToAllModuleJNI.VideoTransitionToAllReqStruct_params_get(swigCPtr, this);
    // The params object is wrapped without ownership, so it must not be used after this request
    // struct is freed.
    return (cPtr == 0) ? null : new SegmentIdParam(cPtr, false);
  }

  public void setParams(SegmentIdParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 290199).a) {
      return;
    }
    // The raw pointer of value and the value object go to native code together, so value stays
    // referenced during the call.
    VideoTransitionToAllModuleJNI.VideoTransitionToAllReqStruct_params_set(swigCPtr, this, SegmentIdParam.getCPointer(value), value);
  }

  public VideoTransitionToAllReqStruct() {
    // Allocates and owns a new native request struct.
    this(VideoTransitionToAllModuleJNI.new_VideoTransitionToAllReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290204).a) {}
  }

  public VideoTransitionToAllReqStruct(long cPtr) {
    // Adopting a bare pointer implies ownership, so this wrapper will free it.
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 290201).a) {}
  }

  public static long getCPtr(VideoTransitionToAllReqStruct obj) {
    // Example: a null argument gives 0; an owning wrapper whose cleanup has run gives its zeroed
    // cPtr, which is 0; a non-owning wrapper gives swigCPtr.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.cPtr : obj.swigCPtr);
  }

  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Keeps pointer and ownership copies of its own, because the cleaner may call it after the outer
   * wrapper is gone.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290195).a) {
        return;
      }
      // The flag is cleared before deleteInner and cPtr is zeroed after, so repeated runs never
      // free twice.
      if (cPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          VideoTransitionToAllReqStruct.deleteInner(cPtr);
        }
        cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 290194).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.cPtr = cPtr;
    }

    protected transient boolean swigCMemOwn;
    public transient long cPtr;
  }

  /**
   * Static entry used by run() to call the native destructor on the given pointer.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290202).a) {
      return;
    }
    VideoTransitionToAllModuleJNI.delete_VideoTransitionToAllReqStruct(cPtr);
  }
}
