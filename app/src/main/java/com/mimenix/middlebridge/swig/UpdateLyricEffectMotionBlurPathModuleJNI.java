/*
 * Declares the native entry points for the lyric-effect motion-blur-path request and response
 * structs. These cover allocation and deletion, string accessors for the request's group id and
 * blur path, and upcasts to the base struct address. The middle-bridge library is loaded during
 * class initialization, and the class offers the same cleaner registration helper as the other
 * module classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateLyricEffectMotionBlurPathModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  static {
    // The load is skipped only when a patch redirect handles it.
    if(patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 270816).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {
        // A failed load is ignored here.
      }
    }
  }

  public UpdateLyricEffectMotionBlurPathModuleJNI() {
    if(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 270817).a) {
      return;
    }
  }

  public final static native String kUpdateLyricEffectMotionBlurPath_get();
  /**
   * Setters and getters take the raw address together with the wrapper, which stays reachable for
   * the length of the call.
   */
  public final static native void UpdateLyricEffectMotionBlurPathReqStruct_lyric_effect_group_id_set(long jarg1, UpdateLyricEffectMotionBlurPathReqStruct jarg1_, String jarg2);
  public final static native String UpdateLyricEffectMotionBlurPathReqStruct_lyric_effect_group_id_get(long jarg1, UpdateLyricEffectMotionBlurPathReqStruct jarg1_);
  public final static native void UpdateLyricEffectMotionBlurPathReqStruct_motion_blur_path_set(long jarg1, UpdateLyricEffectMotionBlurPathReqStruct jarg1_, String jarg2);
  public final static native String UpdateLyricEffectMotionBlurPathReqStruct_motion_blur_path_get(long jarg1, UpdateLyricEffectMotionBlurPathReqStruct jarg1_);
  public final static native long UpdateLyricEffectMotionBlurPathReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_UpdateLyricEffectMotionBlurPathReqStruct();
  public final static native void delete_UpdateLyricEffectMotionBlurPathReqStruct(long jarg1);
  public final static native long new_UpdateLyricEffectMotionBlurPathRespStruct();
  public final static native void delete_UpdateLyricEffectMotionBlurPathRespStruct(long jarg1);
  public final static native long UpdateLyricEffectMotionBlurPathRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Ties r to o through a cleaner, so r runs after o becomes phantom-reachable.
   */
  public static void registerCleaner(Object o, Runnable r) {
    if(patchRedirect != null && PatchProxy.a(o, r, null, patchRedirect, true, 270815).a) {
      return;
    }
    Cleaner.create(o, r);
  }

}
