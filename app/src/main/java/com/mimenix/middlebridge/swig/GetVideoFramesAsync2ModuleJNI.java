/*
 * Declares the native entry points for the GetVideoFramesAsync2 request and response structs. Each
 * struct has a constructor, a destructor, a smart-pointer upcast and get/set pairs for its fields,
 * and each accessor takes both the raw pointer and the Java wrapper object. The static initializer
 * loads the "middle-bridge" library when the class is first initialized, which happens before any
 * of these static natives can be called. registerCleaner is the one Java-side helper; the struct
 * wrappers use it to attach their cleanup runnables.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoFramesAsync2ModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public final static native boolean GetVideoFramesAsync2RespStruct_clb_ret_get(long jarg1, GetVideoFramesAsync2RespStruct jarg1_);
  /**
   * sun.misc.Cleaner runs the runnable once, on the reference-handler thread, after o becomes
   * phantom reachable. The runnable must not refer to o, or o stays reachable and the runnable
   * never runs. The returned Cleaner need not be stored, because Cleaner.create keeps it in its
   * own list until it runs.
   */
  public static void registerCleaner(Object o, Runnable runnable){
    if (patchRedirect != null && PatchProxy.a(o, runnable, null, patchRedirect, true, 220934).a) {
      return;
    }

    Cleaner.create(o, runnable);
  }
  public final static native void delete_GetVideoFramesAsync2RespStruct(long jarg1);
  public final static native long GetVideoFramesAsync2RespStruct_frame_bytes_get(long jarg1, GetVideoFramesAsync2RespStruct jarg1_);
  public final static native void delete_GetVideoFramesAsync2ReqStruct(long jarg1);
  public final static native long GetVideoFramesAsync2ReqStruct_pts_us_get(long jarg1, GetVideoFramesAsync2ReqStruct jarg1_);
  public final static native int GetVideoFramesAsync2RespStruct_result_get(long jarg1, GetVideoFramesAsync2RespStruct jarg1_);
  /**
   * The vector argument arrives as both its raw pointer and its wrapper, in the same way as the
   * struct arguments.
   */
  public final static native void GetVideoFramesAsync2ReqStruct_pts_us_set(long jarg1, GetVideoFramesAsync2ReqStruct jarg1_, long jarg2, VectorOfLongLong jarg2_);
  public final static native long GetVideoFramesAsync2RespStruct_frame_height_get(long jarg1, GetVideoFramesAsync2RespStruct jarg1_);
  public final static native long GetVideoFramesAsync2RespStruct_p_obj_get(long jarg1, GetVideoFramesAsync2RespStruct jarg1_);
  public final static native int GetVideoFramesAsync2RespStruct_callback_type_get(long jarg1, GetVideoFramesAsync2RespStruct jarg1_);
  public final static native String GetVideoFramesAsync2ReqStruct_segment_id_get(long jarg1, GetVideoFramesAsync2ReqStruct jarg1_);
  public final static native int GetVideoFramesAsync2ReqStruct_height_get(long jarg1, GetVideoFramesAsync2ReqStruct jarg1_);
  public final static native void GetVideoFramesAsync2RespStruct_callback_type_set(long jarg1, GetVideoFramesAsync2RespStruct jarg1_, int jarg2);
  public final static native void GetVideoFramesAsync2RespStruct_p_obj_set(long jarg1, GetVideoFramesAsync2RespStruct jarg1_, long jarg2);
  public final static native int GetVideoFramesAsync2ReqStruct_width_get(long jarg1, GetVideoFramesAsync2ReqStruct jarg1_);
  public final static native void GetVideoFramesAsync2ReqStruct_width_set(long jarg1, GetVideoFramesAsync2ReqStruct jarg1_, int jarg2);
  public final static native void GetVideoFramesAsync2RespStruct_result_set(long jarg1, GetVideoFramesAsync2RespStruct jarg1_, int jarg2);
  /**
   * GetVideoFramesAsync2ReqStruct passes this result to ReqStruct and keeps the original pointer
   * for its own use and for deletion.
   */
  public final static native long GetVideoFramesAsync2ReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void GetVideoFramesAsync2ReqStruct_height_set(long jarg1, GetVideoFramesAsync2ReqStruct jarg1_, int jarg2);
  public final static native void GetVideoFramesAsync2RespStruct_frame_pts_set(long jarg1, GetVideoFramesAsync2RespStruct jarg1_, long jarg2);
  public final static native void GetVideoFramesAsync2ReqStruct_segment_id_set(long jarg1, GetVideoFramesAsync2ReqStruct jarg1_, String jarg2);
  public final static native long GetVideoFramesAsync2RespStruct_frame_pts_get(long jarg1, GetVideoFramesAsync2RespStruct jarg1_);
  public final static native long GetVideoFramesAsync2RespStruct_frame_width_get(long jarg1, GetVideoFramesAsync2RespStruct jarg1_);
  public final static native void GetVideoFramesAsync2RespStruct_clb_ret_set(long jarg1, GetVideoFramesAsync2RespStruct jarg1_, boolean jarg2);
  public final static native long new_GetVideoFramesAsync2RespStruct();
  public final static native void GetVideoFramesAsync2RespStruct_frame_height_set(long jarg1, GetVideoFramesAsync2RespStruct jarg1_, long jarg2);
  public final static native void GetVideoFramesAsync2RespStruct_frame_width_set(long jarg1, GetVideoFramesAsync2RespStruct jarg1_, long jarg2);

  static {
    // Loading is skipped only when a patch redirect handles the initializer.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 220935).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public final static native void GetVideoFramesAsync2RespStruct_frame_bytes_set(long jarg1, GetVideoFramesAsync2RespStruct jarg1_, long jarg2);
  public final static native long new_GetVideoFramesAsync2ReqStruct();
  public final static native String kGetVideoFramesAsync2_get();
  /**
   * Instances carry no state; apart from this constructor, every member is static.
   */
  public GetVideoFramesAsync2ModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220936).a) {
      return;
    }

  }
  /**
   * Counterpart of the request upcast; GetVideoFramesAsync2RespStruct hands its result to
   * RespStruct.
   */
  public final static native long GetVideoFramesAsync2RespStruct_SWIGSmartPtrUpcast(long jarg1);
}
