/*
 * Wraps a native video-segment-merge request for Java. The constructors either allocate a new
 * native request or adopt an existing pointer, and the params accessors read and write its
 * parameter block through VideoSegmentMergeModuleJNI. When the object owns its native memory, a
 * CustomCleanupWrapper holding only the pointer and an ownership flag is registered, so the memory
 * is freed by an explicit delete() or later by that registration. getCPtr, delete, swigSetCMemOwn
 * and the wrapper all share that pointer and flag, and the wrapper's zeroed pointer turns a second
 * release into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoSegmentMergeReqStruct extends DraftReqStruct {
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Holds the derived-type pointer used for this class's own native calls; the base class receives
   * the upcast pointer instead, so the two values can differ.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Null when the instance was adopted without ownership, in which case nothing in this class
   * frees the native request.
   */
  private transient VideoSegmentMergeReqStruct.CustomCleanupWrapper cleanupWrap;

  public VideoSegmentMergeReqStruct() {
    // Allocates a fresh native request and passes ownership true, so the two-argument constructor
    // registers a cleanup wrapper for it.
    this(VideoSegmentMergeModuleJNI.new_VideoSegmentMergeReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      // If an installed redirect reports the call handled, construction ends here, after the
      // native allocation has already been made.
      if (PatchProxy.a(this, redirect, false, 289713).a) {
        return;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      // A handled redirect supplies the pointer from result.h in place of the native value.
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 289712);
      if (result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  public VideoSegmentMergeParam getParams() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 289708);
      if (result.a) {
        return (VideoSegmentMergeParam)result.b;
      }
    }

    // Passing this along with the raw pointer keeps the Java owner reachable while the native
    // getter runs.
    long paramsPtr = VideoSegmentMergeModuleJNI.VideoSegmentMergeReqStruct_params_get(this.swigCPtr, this);
    VideoSegmentMergeParam params;
    // A zero pointer from native maps to null; any other value is wrapped with the ownership flag
    // false.
    if (paramsPtr == 0L) {
      params = null;
    } else {
      params = new VideoSegmentMergeParam(paramsPtr, false);
    }

    return params;
  }

  // Prefers the pointer held by the cleanup wrapper when one exists.
  public static long getCPtr(VideoSegmentMergeReqStruct struct) {
    long cPtr;
    if (struct == null) {
      cPtr = 0L;
    } else {
      VideoSegmentMergeReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
      // Once the wrapper has run, its pointer is zero, so a struct whose wrapper is spent reports
      // 0 here.
      cPtr = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
    }

    return cPtr;
  }

  /**
   * Frees the native request without checking ownership; CustomCleanupWrapper.run supplies that
   * check and clears its flag first so this is reached once per pointer.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 289711).a) {
      return;
    }

    VideoSegmentMergeModuleJNI.delete_VideoSegmentMergeReqStruct(cPtr);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      if (PatchProxy.a(this, redirect, false, 289709).a) {
        return;
      }
    }

    // A zero pointer means delete already ran, so a repeat call goes straight to the base delete.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null) {
          // Running the wrapper frees the native request and zeroes the wrapper's pointer, so a
          // later run by the registration does nothing.
          this.cleanupWrap.run();
        }

        this.swigCMemOwnDerived = false;
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  public void setParams(VideoSegmentMergeParam param) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      if (PatchProxy.a(param, this, redirect, false, 289707).a) {
        return;
      }
    }

    // A null param becomes pointer 0 through getCPtr, and the Java param is passed as well so it
    // stays reachable during the call.
    VideoSegmentMergeModuleJNI.VideoSegmentMergeReqStruct_params_set(this.swigCPtr, this, VideoSegmentMergeParam.getCPtr(param), param);
  }

  @Override
  public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      if (PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 289705).a) {
        return;
      }
    }

    // Copies the flag into the wrapper so an eventual cleanup run frees or skips accordingly; on
    // an instance built without ownership there is no wrapper, so setting true only records the
    // flag here.
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
    }

    super.swigSetCMemOwn(swigCMemOwnDerived);
  }

  public VideoSegmentMergeReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      if (PatchProxy.a(cPtr, this, redirect, false, 289710).a) {
        return;
      }
    }
  }

  public VideoSegmentMergeReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
    // The base class gets the pointer converted by SWIGSmartPtrUpcast, while this class keeps the
    // unconverted one.
    super(VideoSegmentMergeModuleJNI.VideoSegmentMergeReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      if (PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 289706).a) {
        // A handled redirect returns before the pointer, flag and cleanup wrapper below are
        // assigned.
        return;
      }
    }

    this.swigCPtr = swigCPtr;
    this.swigCMemOwnDerived = swigCMemOwnDerived;
    if (swigCMemOwnDerived) {
      // The wrapper keeps only the pointer and flag, never this object, so registering it against
      // this does not keep this reachable.
      VideoSegmentMergeReqStruct.CustomCleanupWrapper wrapper = new VideoSegmentMergeReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
      this.cleanupWrap = wrapper;
      VideoSegmentMergeModuleJNI.register(this, wrapper);
    } else {
      this.cleanupWrap = null;
    }

  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        if (PatchProxy.a(this, redirect, false, 289704).a) {
          return;
        }
      }

      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the free, so a second run, from delete() or from the
          // registration, cannot free the same pointer again.
          this.swigCMemOwn = false;
          VideoSegmentMergeReqStruct.deleteInner(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }

    }

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        if (PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 289703).a) {
          return;
        }
      }

      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }
}
