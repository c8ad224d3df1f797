/*
 * Wraps a native request struct that carries one SegmentIdParam and is passed where a
 * DraftReqStruct is expected. Each constructor gets a native pointer, either newly allocated or
 * supplied, and hands its upcast form to DraftReqStruct. When the wrapper owns the memory, a
 * CustomCleanupWrapper is registered so the struct is freed exactly once, either by delete() or
 * after this object becomes unreachable. Every method first runs a redirect check that can end the
 * call before the generated body runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoTransformToAllReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * Ownership flag for this derived level, kept apart from the base class flag; delete() and
   * swigSetCMemOwn keep it in step with cleanupWrap.
   */
  private transient boolean swigCMemOwnDerived;

  public VideoTransformToAllReqStruct(long cPtr, boolean cMemoryOwn) {
    // The pointer is upcast before super(), because the base must receive its own view of the
    // native object and super() must come first in Java.
    super(VideoTransformToAllModuleJNI.VideoTransformToAllReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290134).a) {
      return;
    }
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    // Only owning wrappers register cleanup; with a false flag cleanupWrap stays null and nothing
    // is ever freed from this side.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // CustomCleanupWrapper is a static nested class, so it holds no reference back to this
      // wrapper that would keep the wrapper reachable and stop the cleaner from running.
      VideoTransformToAllModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290140);
      if (result.a) {
        return result.h;
      }
    }
    // This resolves through getCPtr, so after cleanup has run it reports 0 rather than the stale
    // pointer.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290137).a) {
      return;
    }
    // If the struct is owned, run() frees it and zeroes the wrapper's copy of the pointer, so a
    // later cleaner run does nothing; super.delete() then handles the base level.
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
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 290133).a) {
      return;
    }
    // The cleanup wrapper's flag is updated too; with false, a later run() clears its pointer
    // without calling deleteInner.
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public SegmentIdParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290135);
      if (result.a) {
        return (SegmentIdParam) result.b;
      }
    }
    long cPtr = VideoTransformToAllModuleJNI.VideoTransformToAllReqStruct_params_get(swigCPtr, this);
    // The returned SegmentIdParam is created with ownership false, so dropping or deleting it does
    // not free memory held by this struct; a zero pointer becomes null.
    return (cPtr == 0) ? null : new SegmentIdParam(cPtr, false);
  }

  public void setParams(SegmentIdParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 290136).a) {
      return;
    }
    // Both the raw pointer and the Java object are passed, so the object stays referenced for the
    // duration of the native call.
    VideoTransformToAllModuleJNI.VideoTransformToAllReqStruct_params_set(swigCPtr, this, SegmentIdParam.getCPointer(value), value);
  }

  public VideoTransformToAllReqStruct() {
    // Allocates a fresh native struct and takes ownership of it.
    this(VideoTransformToAllModuleJNI.new_VideoTransformToAllReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290141).a) {}
  }

  public VideoTransformToAllReqStruct(long cPtr) {
    // Supplying only a pointer means ownership is taken, so the struct is freed when this wrapper
    // is cleaned up.
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 290138).a) {}
  }

  public static long getCPtr(VideoTransformToAllReqStruct obj) {
    // When there is a cleanup wrapper, its pointer is preferred; run() sets it to 0. For example,
    // an owning wrapper after delete() yields 0, and a null argument also yields 0.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.cPtr : obj.swigCPtr);
  }

  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Holds its own copies of the pointer and the ownership flag, because the cleaner may run it
   * after the outer object is gone.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290132).a) {
        return;
      }
      // The ownership flag is cleared before freeing and the pointer is zeroed afterwards, so a
      // second run, from delete() and then the cleaner, frees nothing.
      if (cPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          VideoTransformToAllReqStruct.deleteInner(cPtr);
        }
        cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 290131).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.cPtr = cPtr;
    }

    protected transient boolean swigCMemOwn;
    public transient long cPtr;
  }

  /**
   * Static so the cleanup wrapper can free the struct without an instance; it calls the native
   * destructor for the given pointer.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290139).a) {
      return;
    }
    VideoTransformToAllModuleJNI.delete_VideoTransformToAllReqStruct(cPtr);
  }
}
