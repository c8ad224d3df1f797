/*
 * Declares the native entry points that create, free and upcast the split-video request and
 * response structs and that get or set their params and split_segment members. It also offers a
 * helper that attaches a cleanup action to an owning object. The static initializer loads the
 * middle-bridge library when the class is first initialized, which happens before any native
 * method here can run. Each non-native body is skipped when changeQuickRedirect is set and
 * PatchProxy.a returns a result whose a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitVideoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Member accessors take the raw native pointer followed by its Java wrapper, and
   * SplitVideoReqStruct calls them as (swigCPtr, this).
   */
  public final static native String kSplitVideo_get();
  public final static native long new_SplitVideoReqStruct();
  public final static native void delete_SplitVideoReqStruct(long jarg1);
  public final static native long SplitVideoReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void SplitVideoReqStruct_params_set(long jarg1, SplitVideoReqStruct jarg1_, long jarg2, SegmentSplitParam jarg2_);
  public final static native long SplitVideoReqStruct_params_get(long jarg1, SplitVideoReqStruct jarg1_);
  public final static native long new_SplitVideoRespStruct();
  public final static native void delete_SplitVideoRespStruct(long jarg1);
  public final static native long SplitVideoRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void SplitVideoRespStruct_split_segment_set(long jarg1, SplitVideoRespStruct jarg1_, long jarg2, SegmentVideo jarg2_);
  public final static native long SplitVideoRespStruct_split_segment_get(long jarg1, SplitVideoRespStruct jarg1_);

    /**
     * The struct wrappers pass their CustomCleanupWrapper as cleanup. Cleaner runs it once owner
     * becomes phantom-reachable, so native memory is freed even if delete is never called.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 261257).a) {
            Cleaner.create(owner, cleanup);
        }
    }

  static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 261258).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
              ;
          }

      }
  }

  public SplitVideoModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 261259).a) {
      }
  }
}
