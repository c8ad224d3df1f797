/*
 * Declares the native entry points for a keyframe-properties parameter struct held in native
 * memory. These are a constructor and destructor, a getter and setter for each field, and an
 * upcast that turns the struct's pointer into a base-type pointer. Wrappers call each accessor
 * with their raw pointer followed by themselves, and object-valued fields are passed as an address
 * followed by their own wrapper. The static initializer loads the bridge library, which must
 * happen before any native method can link, and registerCleaner ties native cleanup to a wrapper's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CommonKeyframePropertiesParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns the address of a newly allocated native struct as a long, the same form every other
   * method here takes as jarg1.
   */
  public final static native long new_CommonKeyframePropertiesParam();
  public final static native void delete_CommonKeyframePropertiesParam(long jarg1);
  public final static native int CommonKeyframePropertiesParam_curveType_get(long jarg1, CommonKeyframePropertiesParam jarg1_);
  public final static native void CommonKeyframePropertiesParam_curveType_set(long jarg1, CommonKeyframePropertiesParam jarg1_, int jarg2);
  /**
   * Object-valued getters (datas, graphData, left_control, right_control) return a native address
   * rather than a Java object, so the caller has to wrap it.
   */
  public final static native long CommonKeyframePropertiesParam_datas_get(long jarg1, CommonKeyframePropertiesParam jarg1_);
  public final static native void CommonKeyframePropertiesParam_datas_set(long jarg1, CommonKeyframePropertiesParam jarg1_, long jarg2, VectorOfDouble jarg2_);
  public final static native long CommonKeyframePropertiesParam_graphData_get(long jarg1, CommonKeyframePropertiesParam jarg1_);
  public final static native void CommonKeyframePropertiesParam_graphData_set(long jarg1, CommonKeyframePropertiesParam jarg1_, long jarg2, GraphParam jarg2_);
  public final static native long CommonKeyframePropertiesParam_left_control_get(long jarg1, CommonKeyframePropertiesParam jarg1_);
  public final static native void CommonKeyframePropertiesParam_left_control_set(long jarg1, CommonKeyframePropertiesParam jarg1_, long jarg2, TransformParam jarg2_);
  public final static native long CommonKeyframePropertiesParam_right_control_get(long jarg1, CommonKeyframePropertiesParam jarg1_);
  public final static native void CommonKeyframePropertiesParam_right_control_set(long jarg1, CommonKeyframePropertiesParam jarg1_, long jarg2, TransformParam jarg2_);
  public final static native String CommonKeyframePropertiesParam_string_value_get(long jarg1, CommonKeyframePropertiesParam jarg1_);
  public final static native void CommonKeyframePropertiesParam_string_value_set(long jarg1, CommonKeyframePropertiesParam jarg1_, String jarg2);
  /**
   * flags and play_head are carried as Java long values in both directions.
   */
  public final static native long CommonKeyframePropertiesParam_flags_get(long jarg1, CommonKeyframePropertiesParam jarg1_);
  public final static native void CommonKeyframePropertiesParam_flags_set(long jarg1, CommonKeyframePropertiesParam jarg1_, long jarg2);
  public final static native long CommonKeyframePropertiesParam_play_head_get(long jarg1, CommonKeyframePropertiesParam jarg1_);
  public final static native void CommonKeyframePropertiesParam_play_head_set(long jarg1, CommonKeyframePropertiesParam jarg1_, long jarg2);
  public final static native long CommonKeyframePropertiesParam_SWIGUpcast(long jarg1);

  // The native library is only loaded when no hotfix patch takes over the initializer.
  static {
    ChangeQuickRedirect changeQuickRedirect = CommonKeyframePropertiesParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203421).a) {
      try {
        // A load failure is caught and dropped, so it only appears as an UnsatisfiedLinkError when
        // a native method is first invoked.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * Hands cleanerRunnable to sun.misc.Cleaner, which runs it once referent is only
   * phantom-reachable. If an installed patch reports that it handled the call, nothing is
   * registered.
   */
  public static void registerCleaner(Object referent, Runnable cleanerRunnable) {
    ChangeQuickRedirect changeQuickRedirect = CommonKeyframePropertiesParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanerRunnable, null, changeQuickRedirect, true, 203420).a) {
      return;
    }
    Cleaner.create(referent, cleanerRunnable);
  }

  /**
   * The class holds only static members, so the constructor does nothing beyond offering the call
   * to the patch hook.
   */
  public CommonKeyframePropertiesParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = CommonKeyframePropertiesParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203422).a) {
      return;
    }
  }

}
