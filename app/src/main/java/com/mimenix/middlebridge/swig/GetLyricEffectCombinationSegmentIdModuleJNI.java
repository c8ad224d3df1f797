/*
 * Binds the native functions for a request carrying a lyric_group_id string and a response
 * carrying a segment_id string and an is_motion_blur flag, plus a constant string getter. The
 * static initializer loads the shared native library before any native method can be called. The
 * request and response wrappers use the new_, delete_ and upcast functions to manage their native
 * objects, and registerCleaner to free them once collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetLyricEffectCombinationSegmentIdModuleJNI {
  static {
    // The library is loaded unless the patch check reports initialization handled.
    if (GetLyricEffectCombinationSegmentIdModuleJNI.changeQuickRedirect == null
        || !PatchProxy.a(null, GetLyricEffectCombinationSegmentIdModuleJNI.changeQuickRedirect, true, 217386).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError error) {
      }
    }
 }

  public static final native long GetLyricEffectCombinationSegmentIdReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Each setter and getter pairs the native pointer with its Java wrapper; strings cross as
   * java.lang.String in both directions.
   */
  public static final native void GetLyricEffectCombinationSegmentIdReqStruct_lyric_group_id_set(long jarg1, GetLyricEffectCombinationSegmentIdReqStruct jarg1_, String jarg2);

  public static final native String GetLyricEffectCombinationSegmentIdReqStruct_lyric_group_id_get(long jarg1, GetLyricEffectCombinationSegmentIdReqStruct jarg1_);

  public static final native long new_GetLyricEffectCombinationSegmentIdReqStruct();

  public static final native void delete_GetLyricEffectCombinationSegmentIdReqStruct(long jarg1);

  public static final native long GetLyricEffectCombinationSegmentIdRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void GetLyricEffectCombinationSegmentIdRespStruct_segment_id_set(long jarg1, GetLyricEffectCombinationSegmentIdRespStruct jarg1_, String jarg2);

  public static final native String GetLyricEffectCombinationSegmentIdRespStruct_segment_id_get(long jarg1, GetLyricEffectCombinationSegmentIdRespStruct jarg1_);

  public static final native void GetLyricEffectCombinationSegmentIdRespStruct_is_motion_blur_set(long jarg1, GetLyricEffectCombinationSegmentIdRespStruct jarg1_, boolean jarg2);

  public static final native boolean GetLyricEffectCombinationSegmentIdRespStruct_is_motion_blur_get(long jarg1, GetLyricEffectCombinationSegmentIdRespStruct jarg1_);

  public static final native long new_GetLyricEffectCombinationSegmentIdRespStruct();

  public static final native void delete_GetLyricEffectCombinationSegmentIdRespStruct(long jarg1);

  /**
   * Returns a string defined on the native side; nothing caches it here.
   */
  public static final native String kGetLyricEffectCombinationSegmentId_get();

  public GetLyricEffectCombinationSegmentIdModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217387).a) {
      return;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The request and response wrappers call this only from their constructors, and only for owned
   * objects.
   */
  public static void registerCleaner(java.lang.Object o, java.lang.Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(o, action, null, changeQuickRedirect, true, 217385).a) {
      return;
    }
    Cleaner.create(o, action);
  }


}
