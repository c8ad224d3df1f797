/*
 * Declares the native functions that create, upcast and destroy a request struct and a response
 * struct. Other natives read and write the request's segment_id, keyframe and resource_path. The
 * static initializer loads the middle-bridge library. Accessors take the raw pointer and the Java
 * wrapper together. registerCleaner schedules a Runnable to run after an object becomes
 * phantom-reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddSingleSmartMotionKeyframesModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long new_AddSingleSmartMotionKeyframesReqStruct();
  public static final native long AddSingleSmartMotionKeyframesReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_AddSingleSmartMotionKeyframesReqStruct(long jarg1);
  public static final native String AddSingleSmartMotionKeyframesReqStruct_segment_id_get(long jarg1, AddSingleSmartMotionKeyframesReqStruct jarg1_);
  public static final native void AddSingleSmartMotionKeyframesReqStruct_segment_id_set(long jarg1, AddSingleSmartMotionKeyframesReqStruct jarg1_, String jarg2);
  public static final native long AddSingleSmartMotionKeyframesReqStruct_keyframe_get(long jarg1, AddSingleSmartMotionKeyframesReqStruct jarg1_);
  /**
   * The keyframe travels as a raw pointer, and the setter also takes the TimeKeyframe object.
   */
  public static final native void AddSingleSmartMotionKeyframesReqStruct_keyframe_set(long jarg1, AddSingleSmartMotionKeyframesReqStruct jarg1_, long jarg2, TimeKeyframe jarg2_);
  public static final native String AddSingleSmartMotionKeyframesReqStruct_resource_path_get(long jarg1, AddSingleSmartMotionKeyframesReqStruct jarg1_);
  public static final native void AddSingleSmartMotionKeyframesReqStruct_resource_path_set(long jarg1, AddSingleSmartMotionKeyframesReqStruct jarg1_, String jarg2);
  public static final native String kAddSingleSmartMotionKeyframes_get();
  public static final native long new_AddSingleSmartMotionKeyframesRespStruct();
  public static final native long AddSingleSmartMotionKeyframesRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_AddSingleSmartMotionKeyframesRespStruct(long jarg1);

  public static void registerCleaner(Object obj, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 186252).a) {
      return;
    }
    // Cleaner keeps the action reachable until it fires, so the caller need not hold its own
    // reference to the action.
    Cleaner.create(obj, action);
  }

  public AddSingleSmartMotionKeyframesModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186254).a) {
    }
  }

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186253).a) {
      try {
        // The first use of this class, whether a native call or registerCleaner, triggers this
        // load. An UnsatisfiedLinkError is caught, so initialization does not fail.
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
