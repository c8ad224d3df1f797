/*
 * Declares the native entry points for the ReplaceSegmentVideo request and response structs:
 * allocating, upcasting and freeing them, and reading and writing the request's fields by raw
 * address. Besides these, it only registers Cleaner callbacks and loads the native library when
 * the class is initialised. Each field accessor takes the struct's raw address plus the Java
 * wrapper that holds it. Struct-typed fields such as crop and video cross as another raw address,
 * with the matching wrapper object passed alongside on set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceSegmentVideoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kReplaceSegmentVideo_get();

  /**
   * ReplaceSegmentVideoReqStruct's no-argument constructor takes ownership of the address returned
   * here.
   */
  public static final native long new_ReplaceSegmentVideoReqStruct();

  /**
   * The request wrapper hands the result of this call to its superclass constructor, while keeping
   * the original address for its own accessors.
   */
  public static final native long ReplaceSegmentVideoReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Called from the request wrapper's deleteInner; passing the same address twice would free it
   * twice, which the wrapper's zeroing prevents.
   */
  public static final native void delete_ReplaceSegmentVideoReqStruct(long jarg1);

  public static final native void ReplaceSegmentVideoReqStruct_ignore_crop_set(long jarg1,
      ReplaceSegmentVideoReqStruct jarg1_, boolean jarg2);

  public static final native boolean ReplaceSegmentVideoReqStruct_ignore_crop_get(long jarg1,
      ReplaceSegmentVideoReqStruct jarg1_);

  public static final native void ReplaceSegmentVideoReqStruct_crop_set(long jarg1,
      ReplaceSegmentVideoReqStruct jarg1_, long jarg2, VideoCropParam jarg2_);

  /**
   * Struct getters return an address rather than an object; wrapping it is left to the caller.
   */
  public static final native long ReplaceSegmentVideoReqStruct_crop_get(long jarg1,
      ReplaceSegmentVideoReqStruct jarg1_);

  public static final native void ReplaceSegmentVideoReqStruct_video_set(long jarg1,
      ReplaceSegmentVideoReqStruct jarg1_, long jarg2, VideoParam jarg2_);

  public static final native long ReplaceSegmentVideoReqStruct_video_get(long jarg1,
      ReplaceSegmentVideoReqStruct jarg1_);

  public static final native void ReplaceSegmentVideoReqStruct_material_id_set(long jarg1,
      ReplaceSegmentVideoReqStruct jarg1_, String jarg2);

  public static final native String ReplaceSegmentVideoReqStruct_material_id_get(long jarg1,
      ReplaceSegmentVideoReqStruct jarg1_);

  public static final native void ReplaceSegmentVideoReqStruct_record_set(long jarg1,
      ReplaceSegmentVideoReqStruct jarg1_, boolean jarg2);

  public static final native boolean ReplaceSegmentVideoReqStruct_record_get(long jarg1,
      ReplaceSegmentVideoReqStruct jarg1_);

  public static final native void ReplaceSegmentVideoReqStruct_is_only_change_draft_set(long jarg1,
      ReplaceSegmentVideoReqStruct jarg1_, boolean jarg2);

  public static final native boolean ReplaceSegmentVideoReqStruct_is_only_change_draft_get(
      long jarg1, ReplaceSegmentVideoReqStruct jarg1_);

  public static final native long new_ReplaceSegmentVideoRespStruct();

  public static final native long ReplaceSegmentVideoRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void delete_ReplaceSegmentVideoRespStruct(long jarg1);

  // Runs the cleaner once the referent becomes phantom reachable.
  public static void registerCleaner(Object reference, Runnable cleaner) {
    ChangeQuickRedirect changeQuickRedirect = ReplaceSegmentVideoModuleJNI.changeQuickRedirect;
    // If the hook handles registration, no Cleaner is created and the native object is freed only
    // by an explicit delete().
    if (changeQuickRedirect != null && PatchProxy.a(reference, cleaner, null, changeQuickRedirect, true, 246150).a) {
      return;
    }
    // The Cleaner holds only a phantom reference to reference, so the cleaner Runnable must not
    // refer back to it, or the referent would stay reachable and the cleaner would never run.
    Cleaner.create(reference, cleaner);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = ReplaceSegmentVideoModuleJNI.changeQuickRedirect;
    // Unless the hook handles this step, the library is loaded here; a load failure is caught and
    // ignored so class initialisation still completes, and a native method that was never linked
    // throws UnsatisfiedLinkError when called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246151).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * Instances carry no state; every member the wrappers use is static.
   */
  public ReplaceSegmentVideoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ReplaceSegmentVideoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246152).a) {
      return;
    }
  }
}
