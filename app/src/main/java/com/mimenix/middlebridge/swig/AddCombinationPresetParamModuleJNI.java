/*
 * Declares the native functions behind AddCombinationPresetParam: a get and set pair for each
 * field (strings, an int track index, a boolean, long times and a track-type vector), plus create,
 * delete and upcast functions. The static initialiser loads the middle-bridge library when the
 * class is first initialised. registerCleaner ties a Runnable to an object's reachability, and the
 * wrapper classes use it to free native memory that is never deleted explicitly.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddCombinationPresetParamModuleJNI {
  /**
   * Static hook checked by the constructor, the static initialiser and registerCleaner; while it
   * is null, each of them runs its normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each field accessor takes the native object's address in jarg1 and its Java wrapper in jarg1_;
   * getters return the field value and setters write jarg2 into the field.
   */
  public final static native String AddCombinationPresetParam_preset_id_get(long jarg1, AddCombinationPresetParam jarg1_);
  public final static native void AddCombinationPresetParam_preset_id_set(long jarg1, AddCombinationPresetParam jarg1_, String jarg2);
  public final static native String AddCombinationPresetParam_segment_info_get(long jarg1, AddCombinationPresetParam jarg1_);
  public final static native void AddCombinationPresetParam_segment_info_set(long jarg1, AddCombinationPresetParam jarg1_, String jarg2);
  public final static native String AddCombinationPresetParam_keyframes_get(long jarg1, AddCombinationPresetParam jarg1_);
  public final static native void AddCombinationPresetParam_keyframes_set(long jarg1, AddCombinationPresetParam jarg1_, String jarg2);
  public final static native String AddCombinationPresetParam_dependent_materials_get(long jarg1, AddCombinationPresetParam jarg1_);
  public final static native void AddCombinationPresetParam_dependent_materials_set(long jarg1, AddCombinationPresetParam jarg1_, String jarg2);
  public final static native int AddCombinationPresetParam_track_index_get(long jarg1, AddCombinationPresetParam jarg1_);
  public final static native void AddCombinationPresetParam_track_index_set(long jarg1, AddCombinationPresetParam jarg1_, int jarg2);
  public final static native boolean AddCombinationPresetParam_need_insert_target_track_get(long jarg1, AddCombinationPresetParam jarg1_);
  public final static native void AddCombinationPresetParam_need_insert_target_track_set(long jarg1, AddCombinationPresetParam jarg1_, boolean jarg2);
  public final static native long AddCombinationPresetParam_source_start_time_get(long jarg1, AddCombinationPresetParam jarg1_);
  public final static native void AddCombinationPresetParam_source_start_time_set(long jarg1, AddCombinationPresetParam jarg1_, long jarg2);
  public final static native long AddCombinationPresetParam_source_duration_get(long jarg1, AddCombinationPresetParam jarg1_);
  public final static native void AddCombinationPresetParam_source_duration_set(long jarg1, AddCombinationPresetParam jarg1_, long jarg2);
  public final static native long AddCombinationPresetParam_start_time_get(long jarg1, AddCombinationPresetParam jarg1_);
  public final static native void AddCombinationPresetParam_start_time_set(long jarg1, AddCombinationPresetParam jarg1_, long jarg2);
  /**
   * The vector field crosses as a native address: the getter returns a long pointer rather than a
   * wrapper, and the setter takes both the vector's address and its Java object.
   */
  public final static native long AddCombinationPresetParam_in_track_types_get(long jarg1, AddCombinationPresetParam jarg1_);
  public final static native void AddCombinationPresetParam_in_track_types_set(long jarg1, AddCombinationPresetParam jarg1_, long jarg2, VectorOfLVVETrackType jarg2_);
  /**
   * new_ returns the address of a freshly allocated native object, and delete_ frees the object at
   * the given address, so each address from new_ must reach delete_ exactly once.
   */
  public final static native long new_AddCombinationPresetParam();
  public final static native void delete_AddCombinationPresetParam(long jarg1);
  public final static native long AddCombinationPresetParam_SWIGUpcast(long jarg1);

  static {
    // The library loads only when no redirect is installed or the redirect does not report the
    // call as handled. An UnsatisfiedLinkError from the load is swallowed, so the failure surfaces
    // only later, when a native method is first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184394).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * Instances carry no state; every member used here is static.
   */
  public AddCombinationPresetParamModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184395);
      if (proxy.a) {
        return;
      }
    }

  }

  // Runs the given action once the object becomes unreachable.
  public static void registerCleaner(java.lang.Object o, java.lang.Runnable r) {
    // If the redirect handles the call, nothing is registered.
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(o, r, null, changeQuickRedirect, true, 184393);
      if (proxy.a) {
        return;
      }
    }
    // Cleaner.create holds o only through a phantom reference, so r must not reference o, or o
    // never becomes unreachable. The wrapper classes pass a static nested CustomCleanupWrapper
    // that holds just the pointer and the ownership flag.
    Cleaner.create(o, r);
  }
}
