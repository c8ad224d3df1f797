/*
 * Declares the native entry points that read and write the fields of a node description and of its
 * simulated-progress config, create and free both types, and operate on a native vector of node
 * descriptions. Each accessor takes the raw native address together with the Java wrapper that
 * holds it, so the wrapper stays reachable, and its cleaner cannot free the memory, while the call
 * runs. Struct-typed fields cross the boundary as long addresses that callers wrap in Java
 * objects. The static block loads the native library before any of these methods can bind, and
 * registerCleaner ties a free action to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipflowNodeDescModuleJNI {
  // Hotfix hook: when set, a patch may take over the methods below.
  public static ChangeQuickRedirect quickRedirect;

  /**
   * String, number and boolean fields pass by value, and each field has a set/get pair with the
   * same selfPtr-plus-owner signature.
   */
  public static final native void ClipflowNodeDesc_scene_id_set(long selfPtr, ClipflowNodeDesc self, String value);

  public static final native String ClipflowNodeDesc_scene_id_get(long selfPtr, ClipflowNodeDesc self);

  public static final native void ClipflowNodeDesc_task_id_set(long selfPtr, ClipflowNodeDesc self, String value);

  public static final native String ClipflowNodeDesc_task_id_get(long selfPtr, ClipflowNodeDesc self);

  public static final native void ClipflowNodeDesc_node_id_set(long selfPtr, ClipflowNodeDesc self, String value);

  public static final native String ClipflowNodeDesc_node_id_get(long selfPtr, ClipflowNodeDesc self);

  public static final native void ClipflowNodeDesc_node_type_set(long selfPtr, ClipflowNodeDesc self, String value);

  public static final native String ClipflowNodeDesc_node_type_get(long selfPtr, ClipflowNodeDesc self);

  public static final native void ClipflowNodeDesc_weight_set(long selfPtr, ClipflowNodeDesc self, double value);

  public static final native double ClipflowNodeDesc_weight_get(long selfPtr, ClipflowNodeDesc self);

  public static final native void ClipflowNodeDesc_block_type_set(long selfPtr, ClipflowNodeDesc self, int value);

  public static final native int ClipflowNodeDesc_block_type_get(long selfPtr, ClipflowNodeDesc self);

  public static final native void ClipflowNodeDesc_parallelism_degree_set(long selfPtr, ClipflowNodeDesc self, int value);

  public static final native int ClipflowNodeDesc_parallelism_degree_get(long selfPtr, ClipflowNodeDesc self);

  public static final native void ClipflowNodeDesc_should_save_global_cache_set(long selfPtr, ClipflowNodeDesc self, boolean value);

  public static final native boolean ClipflowNodeDesc_should_save_global_cache_get(long selfPtr, ClipflowNodeDesc self);

  /**
   * Struct fields go in as the value's address plus its wrapper, but the matching getter returns
   * only an address with no Java object attached.
   */
  public static final native void ClipflowNodeDesc_simulate_progress_config_set(long selfPtr, ClipflowNodeDesc self, long valuePtr, ClipflowNodeSimulateProgressConfig value);

  public static final native long ClipflowNodeDesc_simulate_progress_config_get(long selfPtr, ClipflowNodeDesc self);

  public static final native void ClipflowNodeDesc_params_set(long selfPtr, ClipflowNodeDesc self, long valuePtr, ClipflowNodeBaseParam value);

  public static final native long ClipflowNodeDesc_params_get(long selfPtr, ClipflowNodeDesc self);

  /**
   * Returns the address of a new native node description; delete_ClipflowNodeDesc is its matching
   * free and must run exactly once per address.
   */
  public static final native long new_ClipflowNodeDesc();

  public static final native void delete_ClipflowNodeDesc(long selfPtr);

  public static final native void ClipflowNodeSimulateProgressConfig_simulate_progress_set(long selfPtr, ClipflowNodeSimulateProgressConfig self, boolean value);

  public static final native boolean ClipflowNodeSimulateProgressConfig_simulate_progress_get(long selfPtr, ClipflowNodeSimulateProgressConfig self);

  public static final native void ClipflowNodeSimulateProgressConfig_simulate_progress_curve_type_set(long selfPtr, ClipflowNodeSimulateProgressConfig self, int value);

  public static final native int ClipflowNodeSimulateProgressConfig_simulate_progress_curve_type_get(long selfPtr, ClipflowNodeSimulateProgressConfig self);

  public static final native void ClipflowNodeSimulateProgressConfig_estimated_duration_set(long selfPtr, ClipflowNodeSimulateProgressConfig self, double value);

  public static final native double ClipflowNodeSimulateProgressConfig_estimated_duration_get(long selfPtr, ClipflowNodeSimulateProgressConfig self);

  public static final native long new_ClipflowNodeSimulateProgressConfig();

  public static final native void delete_ClipflowNodeSimulateProgressConfig(long selfPtr);

  /**
   * The vector functions mirror list operations on a native vector: doGet, doSet and doRemove take
   * a single index, and doRemoveRange takes a from and to index pair.
   */
  public static final native long new_VectorOfClipflowNodeDesc();

  public static final native long VectorOfClipflowNodeDesc_doGet(long selfPtr, VectorOfClipflowNodeDesc self, int index);

  public static final native long VectorOfClipflowNodeDesc_doSet(long selfPtr, VectorOfClipflowNodeDesc self, int index, long valuePtr, ClipflowNodeDesc value);

  /**
   * The two add overloads differ only by index: the first takes none and the second inserts at a
   * given position.
   */
  public static final native void VectorOfClipflowNodeDesc_doAdd__SWIG_0(long selfPtr, VectorOfClipflowNodeDesc self, long valuePtr, ClipflowNodeDesc value);

  public static final native void VectorOfClipflowNodeDesc_doAdd__SWIG_1(long selfPtr, VectorOfClipflowNodeDesc self, int index, long valuePtr, ClipflowNodeDesc value);

  public static final native long VectorOfClipflowNodeDesc_doRemove(long selfPtr, VectorOfClipflowNodeDesc self, int index);

  public static final native void VectorOfClipflowNodeDesc_doRemoveRange(long selfPtr, VectorOfClipflowNodeDesc self, int fromIndex, int toIndex);

  public static final native int VectorOfClipflowNodeDesc_doSize(long selfPtr, VectorOfClipflowNodeDesc self);

  public static final native boolean VectorOfClipflowNodeDesc_isEmpty(long selfPtr, VectorOfClipflowNodeDesc self);

  public static final native void VectorOfClipflowNodeDesc_clear(long selfPtr, VectorOfClipflowNodeDesc self);

  /**
   * Capacity travels as a long on both reserve and capacity, while size and indices are int.
   */
  public static final native void VectorOfClipflowNodeDesc_reserve(long selfPtr, VectorOfClipflowNodeDesc self, long capacity);

  public static final native long VectorOfClipflowNodeDesc_capacity(long selfPtr, VectorOfClipflowNodeDesc self);

  public static final native void delete_VectorOfClipflowNodeDesc(long selfPtr);

  /**
   * Cleaner.create runs the action once the target becomes phantom reachable, so the action must
   * not reference the target, or the target would stay reachable and the action would never run.
   * When quickRedirect is set and the proxy result's a flag is true, no cleaner is registered.
   */
  public static void registerCleaner(Object target, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 202421).a) {
      Cleaner.create(target, cleanup);
    }
  }

  /**
   * Does nothing beyond consulting the hook; the class serves only as a holder for static members.
   */
  public ClipflowNodeDescModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202423).a) {}
  }

  static {
    // Runs on first use of the class. If loadLibrary throws UnsatisfiedLinkError, the error is
    // swallowed so class initialization still succeeds, and the first native call throws
    // UnsatisfiedLinkError instead.
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 202422).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
