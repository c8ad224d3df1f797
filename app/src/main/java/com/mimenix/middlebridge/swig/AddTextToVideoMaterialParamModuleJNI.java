/*
 * Declares the native entry points for the material parameter object and loads the shared library
 * they live in when the class initializes. Creation, deletion and upcasting work on raw long
 * pointers, while each field accessor takes the object's pointer together with its Java proxy. The
 * fields cover four strings, a nested video parameter object, a long play head and an int source.
 * A Cleaner helper lets the wrapper free native memory after its Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;

public class AddTextToVideoMaterialParamModuleJNI {
  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

  static {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialParamModuleJNI.changeQuickRedirect;
    // A failed load is ignored, so the error reappears as an UnsatisfiedLinkError at the first
    // native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 187054).a) {
      // A missing native library is tolerated here.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }

    public AddTextToVideoMaterialParamModuleJNI() {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187055).a) {
      }
  }

  public static void registerCleaner(Object o, Runnable runnable) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 187053).a) {
          // Runs the runnable at most once after o becomes phantom reachable, so the runnable must
          // not reference o.
          sun.misc.Cleaner.create(o, runnable);
      }
  }

  /**
   * Converts a derived pointer to the ActionParam base pointer; the two may differ, which is why
   * the wrapper keeps both.
   */
  public final static native long AddTextToVideoMaterialParam_SWIGUpcast(long jarg1);
  /**
   * Frees an object made by new_AddTextToVideoMaterialParam; it must be called once per pointer,
   * which the wrapper's flag and zeroing guard.
   */
  public final static native void delete_AddTextToVideoMaterialParam(long jarg1);
  public final static native long new_AddTextToVideoMaterialParam();
  /**
   * String fields are read and written as Java strings keyed by the object's pointer.
   */
  public final static native java.lang.String AddTextToVideoMaterialParam_seg_id_get(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg1_);
  public final static native void AddTextToVideoMaterialParam_seg_id_set(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg1_, java.lang.String jarg2);
  public final static native java.lang.String AddTextToVideoMaterialParam_query_get(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg1_);
  public final static native void AddTextToVideoMaterialParam_query_set(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg1_, java.lang.String jarg2);
  public final static native java.lang.String AddTextToVideoMaterialParam_url_get(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg1_);
  public final static native void AddTextToVideoMaterialParam_url_set(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg1_, java.lang.String jarg2);
  public final static native java.lang.String AddTextToVideoMaterialParam_caption_get(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg1_);
  public final static native void AddTextToVideoMaterialParam_caption_set(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg1_, java.lang.String jarg2);
  /**
   * The video getter returns a raw pointer to the nested VideoParam, and the setter takes both the
   * value's pointer and its proxy.
   */
  public final static native long AddTextToVideoMaterialParam_video_get(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg1_);
  public final static native void AddTextToVideoMaterialParam_video_set(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg1_, long jarg2, com.mimenix.middlebridge.swig.VideoParam jarg2_);
  /**
   * play_head travels as a long and source as an int; no range is checked on the Java side.
   */
  public final static native long AddTextToVideoMaterialParam_play_head_get(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg1_);
  public final static native void AddTextToVideoMaterialParam_play_head_set(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg1_, long jarg2);
  public final static native int AddTextToVideoMaterialParam_source_get(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg1_);
  public final static native void AddTextToVideoMaterialParam_source_set(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg1_, int jarg2);
}
