/*
 * Declares the native entry points that create and free a native delete-texts-videos parameter
 * object, read and write its fields, and upcast it. Each field accessor takes the object's address
 * as a long plus its Java wrapper. The static block loads middle-bridge before any of these
 * natives can be linked, and registerCleaner ties the freeing of an owned native object to its
 * wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeleteTextsVideosParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public DeleteTextsVideosParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206817).a);
  }

  /**
   * Hands runnable to a Cleaner that runs it once object is only phantom reachable, unless the
   * redirect check intercepts the call; runnable must not refer to object or it never runs.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(object, runnable,
      null, changeQuickRedirect, true, 206815).a)
      Cleaner.create(object, runnable);
  }

  public static final native long new_DeleteTextsVideosParam();

  public static final native void delete_DeleteTextsVideosParam(long ptr);

  public static final native void DeleteTextsVideosParam_draft_path_set(long ptr, DeleteTextsVideosParam param, String value);

  public static final native String DeleteTextsVideosParam_draft_path_get(long ptr, DeleteTextsVideosParam param);

  /**
   * The vector is passed both as its native address and as its Java object.
   */
  public static final native void DeleteTextsVideosParam_text_seg_ids_set(long ptr, DeleteTextsVideosParam param, long valuePtr, VectorOfString value);

  /**
   * Returns the vector's native address as a long.
   */
  public static final native long DeleteTextsVideosParam_text_seg_ids_get(long ptr, DeleteTextsVideosParam param);

  public static final native void DeleteTextsVideosParam_video_time_ranges_set(long ptr, DeleteTextsVideosParam param, long valuePtr, VectorOfTimeRangeParam value);

  public static final native long DeleteTextsVideosParam_video_time_ranges_get(long ptr, DeleteTextsVideosParam param);

  public static final native long DeleteTextsVideosParam_SWIGUpcast(long ptr);

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206816).a)
      try {
        // A failed load is caught here, so class initialization still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }
  }
}
