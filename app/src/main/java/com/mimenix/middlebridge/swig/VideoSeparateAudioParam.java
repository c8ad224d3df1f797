/*
 * Wraps a native separate-audio action parameter on top of ActionParam. The no-argument
 * constructor allocates native memory and owns it, while the two-argument constructor adopts an
 * existing pointer with or without ownership. Owned instances register a CustomCleanupWrapper with
 * a Cleaner, and delete() runs that same wrapper early; the wrapper's zeroed pointer stops a
 * second free whichever path comes last.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoSeparateAudioParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient VideoSeparateAudioParam.CustomCleanupWrapper cleanupWrap;

  public VideoSeparateAudioParam(long cPtr, boolean cMemOwn) {
    // ActionParam receives the pointer converted by SWIGUpcast, while this class keeps the
    // original for getCPtr and deletion.
    super(VideoSeparateAudioParamModuleJNI.VideoSeparateAudioParam_SWIGUpcast(cPtr), cMemOwn, false);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      if (PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 289725).a) {
        return;
      }
    }

    this.swigCPtr = cPtr;
    if (cMemOwn) {
      VideoSeparateAudioParam.CustomCleanupWrapper wrapper = new VideoSeparateAudioParam.CustomCleanupWrapper(cPtr, cMemOwn);
      this.cleanupWrap = wrapper;
      // The Cleaner runs the wrapper after this object becomes phantom reachable, and the run does
      // nothing if delete() has already spent it.
      VideoSeparateAudioParamModuleJNI.registerCleaner(this, wrapper);
    } else {
      this.cleanupWrap = null;
    }

  }

  // Prefers the pointer held by the cleanup wrapper when one exists.
  public static long getCPtr(VideoSeparateAudioParam param) {
    long cPtr;
    if (param == null) {
      cPtr = 0L;
    } else {
      VideoSeparateAudioParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
      // A null param, or one whose wrapper has already run, yields 0.
      cPtr = wrapper != null ? wrapper.swigCPtr : param.swigCPtr;
    }

    return cPtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 289730).a) {
      return;
    }

    // Frees unconditionally; the ownership check lives in CustomCleanupWrapper.run.
    VideoSeparateAudioParamModuleJNI.delete_VideoSeparateAudioParam(cPtr);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      if (PatchProxy.a(this, redirect, false, 289738).a) {
        return;
      }
    }

    if (this.swigCPtr != 0L) {
      // Gated on the inherited ownership flag; an instance adopted with cMemOwn false has no
      // wrapper, so only its pointer field is cleared.
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  public VideoSeparateAudioParam() {
    // Allocates a fresh native parameter block and takes ownership, which registers the cleanup
    // wrapper.
    this(VideoSeparateAudioParamModuleJNI.new_VideoSeparateAudioParam(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      if (PatchProxy.a(this, redirect, false, 289743).a) {
        return;
      }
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
        if (PatchProxy.a(this, redirect, false, 289724).a) {
          return;
        }
      }

      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // Cleared before the free so whichever of delete() or the Cleaner runs second finds
          // nothing to release.
          this.swigCMemOwn = false;
          VideoSeparateAudioParam.deleteInner(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }

    }

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        if (PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 289723).a) {
          return;
        }
      }

      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }
}
