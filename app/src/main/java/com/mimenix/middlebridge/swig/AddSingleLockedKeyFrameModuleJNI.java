/*
 * Declares native entry points for a request struct and a response struct: for each, a
 * constructor, a smart-pointer upcast and a destructor. It also declares getters and setters for
 * the request's fields. The middle-bridge library is loaded when the class is first initialized.
 * Each field accessor takes the raw pointer together with the owning Java object. registerCleaner
 * ties a Runnable to an object's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddSingleLockedKeyFrameModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long new_AddSingleLockedKeyFrameReqStruct();
  public static final native long AddSingleLockedKeyFrameReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_AddSingleLockedKeyFrameReqStruct(long jarg1);
  public static final native String AddSingleLockedKeyFrameReqStruct_segment_id_get(long jarg1, AddSingleLockedKeyFrameReqStruct jarg1_);
  public static final native void AddSingleLockedKeyFrameReqStruct_segment_id_set(long jarg1, AddSingleLockedKeyFrameReqStruct jarg1_, String jarg2);
  /**
   * Returns the keyframe as a raw pointer, while the matching setter takes both a pointer and its
   * TimeKeyframe wrapper.
   */
  public static final native long AddSingleLockedKeyFrameReqStruct_keyframe_get(long jarg1, AddSingleLockedKeyFrameReqStruct jarg1_);
  public static final native void AddSingleLockedKeyFrameReqStruct_keyframe_set(long jarg1, AddSingleLockedKeyFrameReqStruct jarg1_, long jarg2, TimeKeyframe jarg2_);
  public static final native String AddSingleLockedKeyFrameReqStruct_resource_path_get(long jarg1, AddSingleLockedKeyFrameReqStruct jarg1_);
  public static final native void AddSingleLockedKeyFrameReqStruct_resource_path_set(long jarg1, AddSingleLockedKeyFrameReqStruct jarg1_, String jarg2);
  public static final native boolean AddSingleLockedKeyFrameReqStruct_is_adjust_blur_get(long jarg1, AddSingleLockedKeyFrameReqStruct jarg1_);
  public static final native void AddSingleLockedKeyFrameReqStruct_is_adjust_blur_set(long jarg1, AddSingleLockedKeyFrameReqStruct jarg1_, boolean jarg2);
  public static final native String kAddSingleLockedKeyFrame_get();
  public static final native long new_AddSingleLockedKeyFrameRespStruct();
  public static final native long AddSingleLockedKeyFrameRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_AddSingleLockedKeyFrameRespStruct(long jarg1);

  public static void registerCleaner(Object obj, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 186221).a) {
      return;
    }
    // The action runs once obj becomes phantom-reachable, so the action must not refer to obj, or
    // it would never run.
    Cleaner.create(obj, action);
  }

  public AddSingleLockedKeyFrameModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186223).a) {
    }
  }

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186222).a) {
      try {
        // Loading in the static initializer means the library is in place before any native method
        // of this class can be called. A failed load is caught, so the class still finishes
        // initializing.
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
