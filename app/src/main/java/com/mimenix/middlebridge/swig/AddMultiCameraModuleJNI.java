/*
 * Declares the JNI entry points for a native multi-camera add request and response, and for two
 * native vectors of video and audio add parameters. It loads the native library once, when the
 * class is initialised. The request and response wrappers call these static methods with the raw
 * native address they hold. Their constructors register cleanup actions through registerCleanup,
 * so an owned native object is deleted even if delete() is never called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddMultiCameraModuleJNI {
  // Hotfix redirect; when set, a patch may handle the call instead.
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kAddMultiCamera_get();
  /**
   * Returns the address of a freshly allocated native request; the Java constructor that calls it
   * takes ownership of that address.
   */
  public final static native long new_AddMultiCameraReqStruct();
  /**
   * Accessors take the raw native address first and the Java wrapper second; passing the wrapper
   * keeps it reachable, so its cleanup cannot free the address while the native call is still
   * using it.
   */
  public final static native void AddMultiCameraReqStruct_color_correction_set(long jarg1, AddMultiCameraReqStruct jarg1_, boolean jarg2);
  public final static native boolean AddMultiCameraReqStruct_color_correction_get(long jarg1, AddMultiCameraReqStruct jarg1_);
  public final static native void AddMultiCameraReqStruct_add_video_params_set(long jarg1, AddMultiCameraReqStruct jarg1_, long jarg2, VectorOfVideoAddParam jarg2_);
  public final static native long AddMultiCameraReqStruct_add_video_params_get(long jarg1, AddMultiCameraReqStruct jarg1_);
  public final static native void AddMultiCameraReqStruct_add_audio_params_set(long jarg1, AddMultiCameraReqStruct jarg1_, long jarg2, VectorOfAddAudioParam jarg2_);
  public final static native long AddMultiCameraReqStruct_add_audio_params_get(long jarg1, AddMultiCameraReqStruct jarg1_);
  public final static native void AddMultiCameraReqStruct_need_delete_seg_set(long jarg1, AddMultiCameraReqStruct jarg1_, boolean jarg2);
  public final static native boolean AddMultiCameraReqStruct_need_delete_seg_get(long jarg1, AddMultiCameraReqStruct jarg1_);
  public final static native void AddMultiCameraReqStruct_combine_params_set(long jarg1, AddMultiCameraReqStruct jarg1_, long jarg2, SegmentCombinationParam jarg2_);
  public final static native long AddMultiCameraReqStruct_combine_params_get(long jarg1, AddMultiCameraReqStruct jarg1_);
  /**
   * Converts a request address into the address of its base part; the request constructor hands
   * the result to its superclass, so the base and derived wrappers each keep their own pointer to
   * the same object.
   */
  public final static native long AddMultiCameraReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Reached through deleteInner only after the cleanup wrapper has dropped its ownership flag, so
   * an owned address is freed a single time.
   */
  public final static native void delete_AddMultiCameraReqStruct(long jarg1);
  public final static native long new_AddMultiCameraRespStruct();
  public final static native void AddMultiCameraRespStruct_multi_camera_seg_id_set(long jarg1, AddMultiCameraRespStruct jarg1_, String jarg2);
  public final static native String AddMultiCameraRespStruct_multi_camera_seg_id_get(long jarg1, AddMultiCameraRespStruct jarg1_);
  public final static native long AddMultiCameraRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_AddMultiCameraRespStruct(long jarg1);
  public final static native long new_VectorOfVideoAddParam();
  public final static native void delete_VectorOfVideoAddParam(long jarg1);
  /**
   * The two doAdd overloads differ by the extra int index in the second; both take the element's
   * address together with its wrapper.
   */
  public final static native void VectorOfVideoAddParam_doAdd__SWIG_0(long jarg1, VectorOfVideoAddParam jarg1_, long jarg2, VideoAddParam jarg2_);
  public final static native void VectorOfVideoAddParam_doAdd__SWIG_1(long jarg1, VectorOfVideoAddParam jarg1_, int jarg2, long jarg3, VideoAddParam jarg3_);
  /**
   * doRemove, doGet and doSet return a bare native address as a long, which the caller must wrap
   * itself.
   */
  public final static native long VectorOfVideoAddParam_doRemove(long jarg1, VectorOfVideoAddParam jarg1_, int jarg2);
  public final static native void VectorOfVideoAddParam_doRemoveRange(long jarg1, VectorOfVideoAddParam jarg1_, int jarg2, int jarg3);
  public final static native long VectorOfVideoAddParam_doGet(long jarg1, VectorOfVideoAddParam jarg1_, int jarg2);
  public final static native long VectorOfVideoAddParam_doSet(long jarg1, VectorOfVideoAddParam jarg1_, int jarg2, long jarg3, VideoAddParam jarg3_);
  public final static native int VectorOfVideoAddParam_doSize(long jarg1, VectorOfVideoAddParam jarg1_);
  public final static native void VectorOfVideoAddParam_clear(long jarg1, VectorOfVideoAddParam jarg1_);
  public final static native long new_VectorOfAddAudioParam();
  public final static native void delete_VectorOfAddAudioParam(long jarg1);
  public final static native void VectorOfAddAudioParam_doAdd__SWIG_0(long jarg1, VectorOfAddAudioParam jarg1_, long jarg2, AddAudioParam jarg2_);
  public final static native void VectorOfAddAudioParam_doAdd__SWIG_1(long jarg1, VectorOfAddAudioParam jarg1_, int jarg2, long jarg3, AddAudioParam jarg3_);
  public final static native long VectorOfAddAudioParam_doRemove(long jarg1, VectorOfAddAudioParam jarg1_, int jarg2);
  public final static native void VectorOfAddAudioParam_doRemoveRange(long jarg1, VectorOfAddAudioParam jarg1_, int jarg2, int jarg3);
  public final static native long VectorOfAddAudioParam_doGet(long jarg1, VectorOfAddAudioParam jarg1_, int jarg2);
  public final static native long VectorOfAddAudioParam_doSet(long jarg1, VectorOfAddAudioParam jarg1_, int jarg2, long jarg3, AddAudioParam jarg3_);
  public final static native int VectorOfAddAudioParam_doSize(long jarg1, VectorOfAddAudioParam jarg1_);
  public final static native void VectorOfAddAudioParam_clear(long jarg1, VectorOfAddAudioParam jarg1_);
  public final static native boolean VectorOfAddAudioParam_isEmpty(long jarg1, VectorOfAddAudioParam jarg1_);
  public final static native void VectorOfAddAudioParam_reserve(long jarg1, VectorOfAddAudioParam jarg1_, long n);
  public final static native long VectorOfAddAudioParam_capacity(long jarg1, VectorOfAddAudioParam jarg1_);
  public final static native boolean VectorOfVideoAddParam_isEmpty(long jarg1, VectorOfVideoAddParam jarg1_);
  public final static native void VectorOfVideoAddParam_reserve(long jarg1, VectorOfVideoAddParam jarg1_, long n);
  public final static native long VectorOfVideoAddParam_capacity(long jarg1, VectorOfVideoAddParam jarg1_);

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // The library is loaded unless a patch claims this initialiser; if loading fails the error is
    // swallowed, and the first native call then throws UnsatisfiedLinkError instead.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 185522).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A missing native library is ignored here.
      }
    }
  }

  public AddMultiCameraModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 185523).a) {
      return;
    }
  }

  /**
   * Schedules action to run on the Cleaner's own thread once obj becomes phantom-reachable. The
   * action must not hold a reference to obj, or obj stays reachable and the action never runs. The
   * returned Cleaner is discarded, so early release goes through the wrapper's own run() rather
   * than through it.
   */
  @SuppressWarnings("all")
  public static void registerCleanup(final Object obj, final Runnable action){
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(obj, action, null, redirect, true, 185521).a) {
      return;
    }
	Cleaner.create(obj, action);
  }
}
