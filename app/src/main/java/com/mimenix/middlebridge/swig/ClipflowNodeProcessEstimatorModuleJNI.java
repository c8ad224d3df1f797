/*
 * Declares the native accessors for the time-estimation parameters and for the estimator's single
 * parameter field, plus create and free functions for both types. As in the other module classes,
 * each accessor receives the native address along with the Java wrapper, and struct or vector
 * fields cross as addresses. The library is loaded in the static block before any native here
 * binds, and the wrappers call registerCleaner to tie their free action to their own collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipflowNodeProcessEstimatorModuleJNI {
  // Hotfix hook: when set, a patch may take over the methods below.
  public static ChangeQuickRedirect quickRedirect;

  public static final native void ClipflowNodeTimeEstimatorParam_need_estimate_node_execute_time_set(long selfPtr, ClipflowNodeTimeEstimatorParam self, boolean value);

  public static final native boolean ClipflowNodeTimeEstimatorParam_need_estimate_node_execute_time_get(long selfPtr, ClipflowNodeTimeEstimatorParam self);

  /**
   * Vector fields are set from a native vector's address plus its wrapper and read back only as an
   * address.
   */
  public static final native void ClipflowNodeTimeEstimatorParam_input_values_set(long selfPtr, ClipflowNodeTimeEstimatorParam self, long valuePtr, VectorOfDouble value);

  public static final native long ClipflowNodeTimeEstimatorParam_input_values_get(long selfPtr, ClipflowNodeTimeEstimatorParam self);

  public static final native void ClipflowNodeTimeEstimatorParam_init_estimator_duration_set(long selfPtr, ClipflowNodeTimeEstimatorParam self, double value);

  public static final native double ClipflowNodeTimeEstimatorParam_init_estimator_duration_get(long selfPtr, ClipflowNodeTimeEstimatorParam self);

  public static final native void ClipflowNodeTimeEstimatorParam_types_set(long selfPtr, ClipflowNodeTimeEstimatorParam self, long valuePtr, VectorOfInt value);

  public static final native long ClipflowNodeTimeEstimatorParam_types_get(long selfPtr, ClipflowNodeTimeEstimatorParam self);

  /**
   * The cache key crosses as a Java String, unlike the vector fields.
   */
  public static final native void ClipflowNodeTimeEstimatorParam_cache_key_set(long selfPtr, ClipflowNodeTimeEstimatorParam self, String value);

  public static final native String ClipflowNodeTimeEstimatorParam_cache_key_get(long selfPtr, ClipflowNodeTimeEstimatorParam self);

  public static final native long new_ClipflowNodeTimeEstimatorParam();

  public static final native void delete_ClipflowNodeTimeEstimatorParam(long selfPtr);

  /**
   * This field holds a whole parameter struct, set from its address and wrapper and read back as
   * an address.
   */
  public static final native void ClipflowNodeProcessEstimator_estimator_param_test_set(long selfPtr, ClipflowNodeProcessEstimator self, long valuePtr, ClipflowNodeTimeEstimatorParam value);

  public static final native long ClipflowNodeProcessEstimator_estimator_param_test_get(long selfPtr, ClipflowNodeProcessEstimator self);

  public static final native long new_ClipflowNodeProcessEstimator();

  public static final native void delete_ClipflowNodeProcessEstimator(long selfPtr);

  /**
   * The estimator and parameter wrappers call this from their owning constructors. When the hook's
   * proxy result has its a flag set, no cleaner is registered.
   */
  public static void registerCleaner(Object target, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 202444).a) {
      Cleaner.create(target, cleanup);
    }
  }

  public ClipflowNodeProcessEstimatorModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202446).a) {}
  }

  static {
    // If loadLibrary throws UnsatisfiedLinkError, the error is swallowed, so class initialization
    // succeeds and the failure appears only when a native is first called.
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 202445).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
