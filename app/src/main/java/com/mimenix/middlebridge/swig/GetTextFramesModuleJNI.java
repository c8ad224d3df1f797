/*
 * Declares the native entry points for a module whose request carries a video resource path,
 * segment id, list of timestamps, placeholder text and a width and height. Its response carries a
 * width, height and an image. For each struct there is a constructor, destructor and upcast, plus
 * get/set pairs that take the raw struct pointer and its Java wrapper. The static initializer
 * loads the middle-bridge library when the class is initialized. registerCleaner attaches cleanup
 * actions for owning wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetTextFramesModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kGetTextFrames_get();
  public final static native long new_GetTextFramesReqStruct();
  public final static native void delete_GetTextFramesReqStruct(long jarg1);
  public final static native long GetTextFramesReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * String fields (video_resource_path, segment_id, placeholderText) are passed as Java Strings in
   * both directions.
   */
  public final static native String GetTextFramesReqStruct_video_resource_path_get(long jarg1, GetTextFramesReqStruct jarg1_);
  public final static native void GetTextFramesReqStruct_video_resource_path_set(long jarg1, GetTextFramesReqStruct jarg1_, String jarg2);
  public final static native String GetTextFramesReqStruct_segment_id_get(long jarg1, GetTextFramesReqStruct jarg1_);
  public final static native void GetTextFramesReqStruct_segment_id_set(long jarg1, GetTextFramesReqStruct jarg1_, String jarg2);
  /**
   * pts_us crosses as a native pointer. Its setter takes that pointer together with the
   * VectorOfLongLong wrapper that holds it, rather than a Java array.
   */
  public final static native long GetTextFramesReqStruct_pts_us_get(long jarg1, GetTextFramesReqStruct jarg1_);
  public final static native void GetTextFramesReqStruct_pts_us_set(long jarg1, GetTextFramesReqStruct jarg1_, long jarg2, VectorOfLongLong jarg2_);
  public final static native String GetTextFramesReqStruct_placeHolderText_get(long jarg1, GetTextFramesReqStruct jarg1_);
  public final static native void GetTextFramesReqStruct_placeHolderText_set(long jarg1, GetTextFramesReqStruct jarg1_, String jarg2);
  /**
   * The request's width and height are plain int fields.
   */
  public final static native int GetTextFramesReqStruct_width_get(long jarg1, GetTextFramesReqStruct jarg1_);
  public final static native void GetTextFramesReqStruct_width_set(long jarg1, GetTextFramesReqStruct jarg1_, int jarg2);
  public final static native int GetTextFramesReqStruct_height_get(long jarg1, GetTextFramesReqStruct jarg1_);
  public final static native void GetTextFramesReqStruct_height_set(long jarg1, GetTextFramesReqStruct jarg1_, int jarg2);
  public final static native long new_GetTextFramesRespStruct();
  public final static native void delete_GetTextFramesRespStruct(long jarg1);
  public final static native long GetTextFramesRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The response's width and height are int fields like the request's.
   */
  public final static native int GetTextFramesRespStruct_width_get(long jarg1, GetTextFramesRespStruct jarg1_);
  public final static native void GetTextFramesRespStruct_width_set(long jarg1, GetTextFramesRespStruct jarg1_, int jarg2);
  public final static native int GetTextFramesRespStruct_height_get(long jarg1, GetTextFramesRespStruct jarg1_);
  public final static native void GetTextFramesRespStruct_height_set(long jarg1, GetTextFramesRespStruct jarg1_, int jarg2);
  /**
   * image crosses only as a native pointer (long), and its setter takes just that pointer with no
   * Java wrapper.
   */
  public final static native long GetTextFramesRespStruct_image_get(long jarg1, GetTextFramesRespStruct jarg1_);
  public final static native void GetTextFramesRespStruct_image_set(long jarg1, GetTextFramesRespStruct jarg1_, long jarg2);

    static {
        // Loading is skipped when a patch redirect handles the initializer; otherwise it happens
        // once, at class initialization.
        if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 220352).a) {
            try {
              System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError e) {
              // Load failure is ignored here.
            }
        }
    }
    public GetTextFramesModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220353).a) {
            return;
        }
    }

  public static void registerCleaner(Object cleanableObj, Runnable action) {
    if(changeQuickRedirect != null && PatchProxy.a(cleanableObj, action, null, changeQuickRedirect, true, 220351).a) {
        return;
    }
    // The action runs after cleanableObj becomes phantom-reachable, and the cleaner stays
    // reachable on its own, so the returned handle is not kept. An action that referenced
    // cleanableObj would keep it from ever being collected.
    Cleaner.create(cleanableObj, action);
  }
}
