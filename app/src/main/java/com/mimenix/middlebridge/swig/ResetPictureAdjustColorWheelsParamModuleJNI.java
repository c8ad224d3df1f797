/*
 * Declares the native entry points for the color-wheel reset parameter struct and loads
 * "middle-bridge" when the class initializes. ResetPictureAdjustColorWheelsParam uses these to
 * allocate, free and upcast its native object. The struct has three fields with getter/setter
 * pairs: reset_type as an int, reset_all as a boolean and segment_id as a String. Each accessor
 * takes the raw pointer followed by the Java wrapper that owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetPictureAdjustColorWheelsParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns a pointer to a newly allocated struct, which the no-argument wrapper constructor then
   * owns.
   */
  public final static native long new_ResetPictureAdjustColorWheelsParam();
  public final static native void delete_ResetPictureAdjustColorWheelsParam(long jarg1);
  /**
   * Result is passed to the ActionParam base constructor.
   */
  public final static native long ResetPictureAdjustColorWheelsParam_SWIGUpcast(long jarg1);
  /**
   * The first argument is the raw pointer and the second is the wrapper it came from; this layout
   * repeats for every accessor below.
   */
  public final static native int ResetPictureAdjustColorWheelsParam_reset_type_get(long jarg1, ResetPictureAdjustColorWheelsParam jarg1_);
  public final static native void ResetPictureAdjustColorWheelsParam_reset_type_set(long jarg1, ResetPictureAdjustColorWheelsParam jarg1_, int jarg2);
  public final static native boolean ResetPictureAdjustColorWheelsParam_reset_all_get(long jarg1, ResetPictureAdjustColorWheelsParam jarg1_);
  public final static native void ResetPictureAdjustColorWheelsParam_reset_all_set(long jarg1, ResetPictureAdjustColorWheelsParam jarg1_, boolean jarg2);
  public final static native String ResetPictureAdjustColorWheelsParam_segment_id_get(long jarg1, ResetPictureAdjustColorWheelsParam jarg1_);
  public final static native void ResetPictureAdjustColorWheelsParam_segment_id_set(long jarg1, ResetPictureAdjustColorWheelsParam jarg1_, String jarg2);

  
  public ResetPictureAdjustColorWheelsParamModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247383).a) {
            }
    }

  // Runs the given action once obj is no longer reachable.
  public static void registerCleaner(Object obj, Runnable runnable) {
        // The runnable must not reference obj; otherwise obj stays reachable and the action never
        // runs.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 247381).a) {
            Cleaner.create(obj, runnable);
        }
    }

  // Loads the native bridge; a missing library is ignored here.
  static {
        // Any other Throwable from loading still propagates, and a skipped load surfaces later as
        // a failing native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247382).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
