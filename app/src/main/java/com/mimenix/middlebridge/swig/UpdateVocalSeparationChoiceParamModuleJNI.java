/*
 * Declares the native constructor, destructor, upcast and field accessors of the vocal separation
 * choice parameter, and loads the middle-bridge library when the class is initialized. Each
 * accessor takes the object's raw pointer plus its Java wrapper. String fields cross as Java
 * Strings and choice as an int. time_range and removed_sounds cross as raw pointers paired with
 * TimeRangeParam and VectorOfString wrappers. UpdateVocalSeparationChoiceParam uses the
 * allocation, upcast and delete entries and registers its cleanup through register.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVocalSeparationChoiceParamModuleJNI {
  public static final native long new_UpdateVocalSeparationChoiceParam();
  /**
   * Converts the pointer into the form passed to the ActionParam superclass constructor.
   */
  public static final native long UpdateVocalSeparationChoiceParam_SWIGUpcast(long jarg1);
  /**
   * Frees the native object. UpdateVocalSeparationChoiceParam reaches this from its cleanup
   * wrapper through deleteInner.
   */
  public static final native void delete_UpdateVocalSeparationChoiceParam(long jarg1);
  /**
   * Passing the wrapper with its pointer keeps that Java object referenced, and so not cleaned,
   * for the length of the native call.
   */
  public static final native String UpdateVocalSeparationChoiceParam_seg_id_get(long jarg1, UpdateVocalSeparationChoiceParam jarg1_);
  public static final native void UpdateVocalSeparationChoiceParam_seg_id_set(long jarg1, UpdateVocalSeparationChoiceParam jarg1_, String jarg2);
  public static final native int UpdateVocalSeparationChoiceParam_choice_get(long jarg1, UpdateVocalSeparationChoiceParam jarg1_);
  public static final native void UpdateVocalSeparationChoiceParam_choice_set(long jarg1, UpdateVocalSeparationChoiceParam jarg1_, int jarg2);
  public static final native String UpdateVocalSeparationChoiceParam_enter_from_get(long jarg1, UpdateVocalSeparationChoiceParam jarg1_);
  public static final native void UpdateVocalSeparationChoiceParam_enter_from_set(long jarg1, UpdateVocalSeparationChoiceParam jarg1_, String jarg2);
  public static final native String UpdateVocalSeparationChoiceParam_final_algorithm_get(long jarg1, UpdateVocalSeparationChoiceParam jarg1_);
  public static final native void UpdateVocalSeparationChoiceParam_final_algorithm_set(long jarg1, UpdateVocalSeparationChoiceParam jarg1_, String jarg2);
  public static final native String UpdateVocalSeparationChoiceParam_production_path_get(long jarg1, UpdateVocalSeparationChoiceParam jarg1_);
  public static final native void UpdateVocalSeparationChoiceParam_production_path_set(long jarg1, UpdateVocalSeparationChoiceParam jarg1_, String jarg2);
  /**
   * Returns a raw pointer, not a TimeRangeParam, so the caller has to wrap it itself.
   */
  public static final native long UpdateVocalSeparationChoiceParam_time_range_get(long jarg1, UpdateVocalSeparationChoiceParam jarg1_);
  public static final native void UpdateVocalSeparationChoiceParam_time_range_set(long jarg1, UpdateVocalSeparationChoiceParam jarg1_, long jarg2, TimeRangeParam jarg2_);
  public static final native long UpdateVocalSeparationChoiceParam_removed_sounds_get(long jarg1, UpdateVocalSeparationChoiceParam jarg1_);
  /**
   * The setter takes both the raw vector pointer and its VectorOfString wrapper, in the same
   * pattern as the struct's own pointer and wrapper.
   */
  public static final native void UpdateVocalSeparationChoiceParam_removed_sounds_set(long jarg1, UpdateVocalSeparationChoiceParam jarg1_, long jarg2, VectorOfString jarg2_);
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceParamModuleJNI.changeQuickRedirect;
    // If the load fails, it is swallowed here, and the first call to any native method in this
    // class throws UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a((Object) null, changeQuickRedirect, true, 274882).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is silently ignored
      }
    }
  }

  public UpdateVocalSeparationChoiceParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a((Object) this, changeQuickRedirect, false, 274883).a) {
    }
  }

  // frees the native object through arg once obj becomes unreachable
  public static void register(Object obj,Runnable arg) {
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceParamModuleJNI.changeQuickRedirect;
    // When a patch handles registration, no Cleaner is attached, and only an explicit delete frees
    // the native object.
    if (changeQuickRedirect != null && PatchProxy.a(obj, arg, (Object) null, changeQuickRedirect, true, 274881).a) {
      return;
    }
    Cleaner.create(obj,arg);
  }

}
