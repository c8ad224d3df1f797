/*
 * Declares the native entry points for two native records, AlgorithmTaskOverlayInfo and
 * AlgorithmTaskInfo, and loads the "middle-bridge" library that implements them when the class
 * initializes. Each record is addressed by a raw native pointer passed as a long. For each record,
 * new_ returns a fresh pointer, the get/set pairs read or write one field through that pointer
 * together with its Java wrapper, and delete_ frees it. Wrapper classes call registerCleaner so
 * that freeing happens once the wrapper is collected. None of the natives can be used until the
 * static initializer has loaded the library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlgorithmTaskInfoModuleJNI {
  /**
   * The static initializer and registerCleaner run their own code only when this is null or the
   * PatchProxy result's a flag is false; the constructor consults it but ignores the result.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns the address of a newly allocated overlay record; the Java no-argument constructor
   * passes it on with ownership set to true, so the Cleaner frees it later.
   */
  public final static native long new_AlgorithmTaskOverlayInfo();
  /**
   * Accessors take the raw pointer first and the wrapper object second; the pointer is not checked
   * on the Java side, so a zero or already freed address goes straight to native code.
   */
  public final static native int AlgorithmTaskOverlayInfo_type_get(long jarg1, AlgorithmTaskOverlayInfo jarg1_);
  public final static native void AlgorithmTaskOverlayInfo_type_set(long jarg1, AlgorithmTaskOverlayInfo jarg1_, int jarg2);
  public final static native int AlgorithmTaskOverlayInfo_priority_get(long jarg1, AlgorithmTaskOverlayInfo jarg1_);
  public final static native void AlgorithmTaskOverlayInfo_priority_set(long jarg1, AlgorithmTaskOverlayInfo jarg1_, int jarg2);
  public final static native String AlgorithmTaskOverlayInfo_algorithm_id_get(long jarg1, AlgorithmTaskOverlayInfo jarg1_);
  public final static native void AlgorithmTaskOverlayInfo_algorithm_id_set(long jarg1, AlgorithmTaskOverlayInfo jarg1_, String jarg2);
  public final static native String AlgorithmTaskOverlayInfo_group_id_get(long jarg1, AlgorithmTaskOverlayInfo jarg1_);
  public final static native void AlgorithmTaskOverlayInfo_group_id_set(long jarg1, AlgorithmTaskOverlayInfo jarg1_, String jarg2);
  /**
   * AlgorithmTaskOverlayInfo.deleteInner forwards here; its cleanup wrapper clears its ownership
   * flag before calling, so one record is freed at most once through that path.
   */
  public final static native void delete_AlgorithmTaskOverlayInfo(long jarg1);
  /**
   * Uses the same pointer convention as the overlay record and adds fields for task id, two
   * queue-time values, progress, state, trigger type and sub type.
   */
  public final static native long new_AlgorithmTaskInfo();
  public final static native int AlgorithmTaskInfo_type_get(long jarg1, AlgorithmTaskInfo jarg1_);
  public final static native void AlgorithmTaskInfo_type_set(long jarg1, AlgorithmTaskInfo jarg1_, int jarg2);
  public final static native int AlgorithmTaskInfo_priority_get(long jarg1, AlgorithmTaskInfo jarg1_);
  public final static native void AlgorithmTaskInfo_priority_set(long jarg1, AlgorithmTaskInfo jarg1_, int jarg2);
  public final static native String AlgorithmTaskInfo_algorithm_id_get(long jarg1, AlgorithmTaskInfo jarg1_);
  public final static native void AlgorithmTaskInfo_algorithm_id_set(long jarg1, AlgorithmTaskInfo jarg1_, String jarg2);
  public final static native String AlgorithmTaskInfo_group_id_get(long jarg1, AlgorithmTaskInfo jarg1_);
  public final static native void AlgorithmTaskInfo_group_id_set(long jarg1, AlgorithmTaskInfo jarg1_, String jarg2);
  public final static native String AlgorithmTaskInfo_task_id_get(long jarg1, AlgorithmTaskInfo jarg1_);
  public final static native void AlgorithmTaskInfo_task_id_set(long jarg1, AlgorithmTaskInfo jarg1_, String jarg2);
  public final static native long AlgorithmTaskInfo_in_queue_time_get(long jarg1, AlgorithmTaskInfo jarg1_);
  public final static native void AlgorithmTaskInfo_in_queue_time_set(long jarg1, AlgorithmTaskInfo jarg1_, long jarg2);
  public final static native long AlgorithmTaskInfo_in_queue_time_ms_get(long jarg1, AlgorithmTaskInfo jarg1_);
  public final static native void AlgorithmTaskInfo_in_queue_time_ms_set(long jarg1, AlgorithmTaskInfo jarg1_, long jarg2);
  public final static native double AlgorithmTaskInfo_progress_get(long jarg1, AlgorithmTaskInfo jarg1_);
  public final static native void AlgorithmTaskInfo_progress_set(long jarg1, AlgorithmTaskInfo jarg1_, double jarg2);
  public final static native int AlgorithmTaskInfo_state_get(long jarg1, AlgorithmTaskInfo jarg1_);
  public final static native void AlgorithmTaskInfo_state_set(long jarg1, AlgorithmTaskInfo jarg1_, int jarg2);
  public final static native int AlgorithmTaskInfo_triggerType_get(long jarg1, AlgorithmTaskInfo jarg1_);
  public final static native void AlgorithmTaskInfo_triggerType_set(long jarg1, AlgorithmTaskInfo jarg1_, int jarg2);
  public final static native String AlgorithmTaskInfo_subType_get(long jarg1, AlgorithmTaskInfo jarg1_);
  public final static native void AlgorithmTaskInfo_subType_set(long jarg1, AlgorithmTaskInfo jarg1_, String jarg2);
  public final static native void delete_AlgorithmTaskInfo(long jarg1);
  static {
    // A failed load is caught and dropped, so the class still initializes and the first native
    // call then throws UnsatisfiedLinkError instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189064).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
  /**
   * sun.misc.Cleaner runs the runnable once obj becomes phantom-reachable; the runnable must hold
   * no reference to obj, or obj never becomes unreachable and the runnable never runs.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 189063).a) {
      Cleaner.create(obj, runnable);
    }
  }

  /**
   * All members are static, so an instance has no state to set up.
   */
  public AlgorithmTaskInfoModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 189065);
    }
  }
}
