/*
 * Declares the JNI entry points for the adjust-preset-frames request and response wrappers, and
 * loads the middle-bridge native library when the class initialises. The request struct has string
 * fields for three resource paths and a segment id, a vector of timestamps, and width and height;
 * the response has an image address, width and height. Each field has a native getter and setter
 * that take the struct's address together with its Java wrapper, and new_/delete_ pairs allocate
 * and free the structs. registerCleaner ties a wrapper's release action to that wrapper being
 * garbage collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAdjustPresetFramesModuleJNI {

  /**
   * Redirect hook read by every guarded body in this class; while it stays null, each guarded body
   * runs unconditionally.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesModuleJNI.changeQuickRedirect;
    // The load is skipped only when a redirect is set and the PatchProxy result has its a flag
    // true; otherwise it runs once, at class initialisation, before any native below can be
    // reached.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213913).a) {
      try {
        // A failed load is swallowed, so class initialisation still succeeds; the natives below
        // then throw UnsatisfiedLinkError when first called, unless the library has been loaded
        // elsewhere.
        System.loadLibrary("middle-bridge");
      } catch (java.lang.UnsatisfiedLinkError e) {
        
      }
    }
  }

  /**
   * Reads a native string value; unlike the accessors below it takes no struct address.
   */
  public final static native String kGetAdjustPresetFrames_get();
  /**
   * Each accessor takes the struct's native address plus its Java wrapper; passing the wrapper
   * keeps it reachable, so its cleaner cannot free the struct during the native call.
   */
  public final static native String GetAdjustPresetFramesReqStruct_video_resource_path_get(long jarg1, GetAdjustPresetFramesReqStruct jarg1_);
  public final static native void GetAdjustPresetFramesReqStruct_video_resource_path_set(long jarg1, GetAdjustPresetFramesReqStruct jarg1_, String jarg2);
  public final static native String GetAdjustPresetFramesReqStruct_color_curves_resource_path_get(long jarg1, GetAdjustPresetFramesReqStruct jarg1_);
  public final static native void GetAdjustPresetFramesReqStruct_color_curves_resource_path_set(long jarg1, GetAdjustPresetFramesReqStruct jarg1_, String jarg2);
  public final static native String GetAdjustPresetFramesReqStruct_primary_color_wheels_resource_path_get(long jarg1, GetAdjustPresetFramesReqStruct jarg1_);
  public final static native void GetAdjustPresetFramesReqStruct_primary_color_wheels_resource_path_set(long jarg1, GetAdjustPresetFramesReqStruct jarg1_, String jarg2);
  public final static native String GetAdjustPresetFramesReqStruct_log_color_wheels_resource_path_get(long jarg1, GetAdjustPresetFramesReqStruct jarg1_);
  public final static native void GetAdjustPresetFramesReqStruct_log_color_wheels_resource_path_set(long jarg1, GetAdjustPresetFramesReqStruct jarg1_, String jarg2);
  public final static native String GetAdjustPresetFramesReqStruct_segment_id_get(long jarg1, GetAdjustPresetFramesReqStruct jarg1_);
  public final static native void GetAdjustPresetFramesReqStruct_segment_id_set(long jarg1, GetAdjustPresetFramesReqStruct jarg1_, String jarg2);
  public final static native long GetAdjustPresetFramesReqStruct_pts_us_get(long jarg1, GetAdjustPresetFramesReqStruct jarg1_);
  /**
   * The setter takes a vector's address plus its wrapper, but the matching getter returns only a
   * bare address, and nothing in this class registers a cleaner for it.
   */
  public final static native void GetAdjustPresetFramesReqStruct_pts_us_set(long jarg1, GetAdjustPresetFramesReqStruct jarg1_, long jarg2, VectorOfLongLong jarg2_);
  public final static native int GetAdjustPresetFramesReqStruct_width_get(long jarg1, GetAdjustPresetFramesReqStruct jarg1_);
  public final static native void GetAdjustPresetFramesReqStruct_width_set(long jarg1, GetAdjustPresetFramesReqStruct jarg1_, int jarg2);
  public final static native int GetAdjustPresetFramesReqStruct_height_get(long jarg1, GetAdjustPresetFramesReqStruct jarg1_);
  public final static native void GetAdjustPresetFramesReqStruct_height_set(long jarg1, GetAdjustPresetFramesReqStruct jarg1_, int jarg2);
  /**
   * Turns a request-struct address into the address handed to the ReqStruct base constructor; the
   * wrapper constructors call it before setting their own fields.
   */
  public final static native long GetAdjustPresetFramesReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Each address returned by new_ should reach its delete_ counterpart at most once; the wrappers'
   * cleanup runnables keep to this by zeroing their copy after deleting.
   */
  public final static native long new_GetAdjustPresetFramesReqStruct();
  public final static native void delete_GetAdjustPresetFramesReqStruct(long jarg1);
  public final static native long new_GetAdjustPresetFramesRespStruct();
  public final static native void delete_GetAdjustPresetFramesRespStruct(long jarg1);
  /**
   * The image field crosses the boundary as a raw long address in both directions.
   */
  public final static native long GetAdjustPresetFramesRespStruct_image_get(long jarg1, GetAdjustPresetFramesRespStruct jarg1_);
  public final static native void GetAdjustPresetFramesRespStruct_image_set(long jarg1, GetAdjustPresetFramesRespStruct jarg1_, long jarg2);
  public final static native int GetAdjustPresetFramesRespStruct_width_get(long jarg1, GetAdjustPresetFramesRespStruct jarg1_);
  public final static native void GetAdjustPresetFramesRespStruct_width_set(long jarg1, GetAdjustPresetFramesRespStruct jarg1_, int jarg2);
  public final static native int GetAdjustPresetFramesRespStruct_height_get(long jarg1, GetAdjustPresetFramesRespStruct jarg1_);
  public final static native void GetAdjustPresetFramesRespStruct_height_set(long jarg1, GetAdjustPresetFramesRespStruct jarg1_, int jarg2);
  public final static native long GetAdjustPresetFramesRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Runs cleanupAction once obj becomes phantom-reachable; the action must not refer to obj, or
   * obj stays reachable and the action never fires.
   */
  public static void registerCleaner(Object obj, Runnable cleanupAction) {
    ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(obj, cleanupAction, null, changeQuickRedirect, true, 213912).a) {
      Cleaner.create(obj, cleanupAction);
    }
  }
  /**
   * All fields and other methods are static, so an instance carries no state beyond the guarded
   * redirect check.
   */
  public GetAdjustPresetFramesModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = GetAdjustPresetFramesModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null ||
        !PatchProxy.a(this, changeQuickRedirect, false, 213914).a) {
        }
  }
  
}
